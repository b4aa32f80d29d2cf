/*
 * Two animations of the bonus-safe sprite share frames 1–3, then show frames 4–7 on a win or 8–11
 * on a loss.
 */
package com.synoza.resource;

import com.synoza.items.resources.AnimationRes;

public class Anims
{
  public static final AnimationRes BONUS_SAFE_WIN  = new AnimationRes("bonus-safe", new int[] { 1, 2, 3, 4, 5, 6, 7 });
  
  public static final AnimationRes BONUS_SAFE_LOSS = new AnimationRes("bonus-safe", new int[] { 1, 2, 3, 8, 9, 10, 11 });
}
