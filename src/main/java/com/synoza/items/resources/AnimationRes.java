package com.synoza.items.resources;

/**
 * An animation as a sprite name and its atlas indexes, one per frame.
 */
public class AnimationRes {
	public final String spriteName;
	public final int[] frames;

	/**
	 * The array is kept as passed, not copied, so changing it later changes this animation.
	 */
	public AnimationRes(String spriteName, int[] frames) {
		this.spriteName = spriteName;
		this.frames = frames;
	}
}
