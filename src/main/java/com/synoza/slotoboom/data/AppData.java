/*
 * Holds an app entry's title, id, level and active flag, fixed at construction; Path is read from
 * preferences under "app-path-" plus the id on each call.
 */
package com.synoza.slotoboom.data;

import com.synoza.slotoboom.Cuc;

public class AppData {
	private String id;
	private String title;
	private int level;
	private boolean active = true;
	
	public AppData(String title, String id, int level, boolean active) {
		this.title = title;
		this.id = id;
		this.level = level;
		this.active = active;
	}
	
	public boolean Active(){
		return active;
	}
	
	public String Id() {
		return id;
	}
	
	public int Level() {
		return level;
	}
	
	public String Path() {
		return Cuc.Prefs().GetString("app-path-" + id, "");
	}
	
	public String Title() {
		return title;
	}	
};
