/*
 * Records each saved friend's current favourite flag in one static map shared by all instances.
 */
package com.Valravia.Translator.models;

import java.util.HashMap;
import java.util.Map;

// keeps each saved friend's favourite state for the app's lifetime
public class DataManager {
	static final Map<Myfriend, Boolean> saved = new HashMap<>();

	public void saveMyFriend(Myfriend friend) {
		saved.put(friend, friend.active);
	}
}
