/*
 * Adds only the name of the table that holds this kind.
 */
package com.example.qinggong.model;

/**
 * A 备孕 article.
 */
public class Beiyun extends Article {
	public static final String TABLENAME="beiyun";
}
