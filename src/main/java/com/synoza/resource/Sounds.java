/*
 * Sound names that LoadSound maps to audio/<name>.mp3 and also uses as playback keys.
 */
package com.synoza.resource;

public class Sounds
{
  /**
   * LINES loads and plays audio/wheels-select.mp3, not a file named after the constant.
   */
  public static final String LINES        = "wheels-select";
  public static final String BET          = "bet";
  public static final String SPIN_START   = "spin-start";
  public static final String SPIN_STOP    = "spin-stop";
  public static final String WIN          = "win";
  public static final String BONUS_GAME   = "bonus-game";
  public static final String BONUS_WIN    = "bonus-win";
  public static final String BONUS_LOSS   = "bonus-loss";
  public static final String MAX_LINES    = "max-lines";
  public static final String PAYTABLE     = "paytable";
  
  /**
   * Lists all ten names for LoadSounds; their order doesn't affect lookup.
   */
  public static final String[] slot = new String[] { SPIN_START, SPIN_STOP,
      LINES, BET, WIN, BONUS_GAME, BONUS_WIN, BONUS_LOSS, MAX_LINES, PAYTABLE };
}
