/*
 * Adds only the name of the table that holds this kind.
 */
package com.example.qinggong.model;

/**
 * A 月子 article.
 */
public class Yuezi extends Article {
	public static final String TABLENAME="yuezi";
}
