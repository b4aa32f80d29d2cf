package com.synoza.items.types;

/**
 * Width and height in floats, so that divisions by them are never integer divisions.
 */
public class Size {
	public float w;
	public float h;

	/**
	 * Leaves w and h at 0, so divide by them only after setting both.
	 */
	public Size() {
	}

	public Size(float w, float h) {
		this.w = w;
		this.h = h;
	}
}
