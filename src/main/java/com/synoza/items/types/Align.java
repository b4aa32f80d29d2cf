/*
 * Lists the three horizontal alignment values: LEFT, RIGHT and CENTER.
 */
package com.synoza.items.types;

public enum Align {
	LEFT, RIGHT, CENTER
}
