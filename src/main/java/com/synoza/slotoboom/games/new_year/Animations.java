/*
 * Builds eleven AnimationRes constants once, when the class initializes, each pairing a name from
 * this package's Sprites class with a frames array of length one.
 */
package com.synoza.slotoboom.games.new_year;

import com.synoza.items.resources.AnimationRes;

/**
 * The reel symbols of this game as one-frame animations (index 1) of its Sprites.
 */
public class Animations {
	/**
	 * Each line creates its own one-element array, so no two constants share frames; AnimationRes
	 * keeps that array as given, so writing to an element changes this constant for every reader.
	 */
	public static final AnimationRes SYM_S = new AnimationRes(Sprites.SYM_S, new int[] { 1 });
	public static final AnimationRes SYM_W = new AnimationRes(Sprites.SYM_W, new int[] { 1 });
	public static final AnimationRes SYM_B = new AnimationRes(Sprites.SYM_B, new int[] { 1 });
	public static final AnimationRes SYM_1 = new AnimationRes(Sprites.SYM_1, new int[] { 1 });
	public static final AnimationRes SYM_2 = new AnimationRes(Sprites.SYM_2, new int[] { 1 });
	public static final AnimationRes SYM_3 = new AnimationRes(Sprites.SYM_3, new int[] { 1 });
	public static final AnimationRes SYM_4 = new AnimationRes(Sprites.SYM_4, new int[] { 1 });
	public static final AnimationRes SYM_5 = new AnimationRes(Sprites.SYM_5, new int[] { 1 });
	public static final AnimationRes SYM_6 = new AnimationRes(Sprites.SYM_6, new int[] { 1 });
	public static final AnimationRes SYM_7 = new AnimationRes(Sprites.SYM_7, new int[] { 1 });
	public static final AnimationRes SYM_8 = new AnimationRes(Sprites.SYM_8, new int[] { 1 });
}
