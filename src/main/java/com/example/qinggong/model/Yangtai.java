/*
 * Adds only the name of the table that holds this kind.
 */
package com.example.qinggong.model;

/**
 * A 养胎 article.
 */
public class Yangtai extends Article {
	public static final String TABLENAME="yangtai";
}
