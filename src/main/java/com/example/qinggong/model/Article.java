/*
 * Plain bean for one article's id, title and content, shared by the three article kinds so each
 * maps to a table with the same columns.
 */
package com.example.qinggong.model;

/**
 * An article kept by id; field names are the server's JSON keys.
 */
public class Article {
	/**
	 * Defaults to 0, and the texts to null, when never set.
	 */
	int id;
	String title,content;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
}
