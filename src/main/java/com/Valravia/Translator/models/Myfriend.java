/*
 * Mutable friend record whose active flag marks it as a favourite.
 */
package com.Valravia.Translator.models;

// a friend shown in a row of the friends list
public class Myfriend {
	public String firstname;
	public String lastname;
	public boolean active;
}
