/*
 * Names of bitmap fonts; ResourceManager.LoadFont turns each into graphics/fonts/<name>.fnt, so
 * FONT_NORMAL loads graphics/fonts/f-normal.fnt, scaled to half size.
 */
package com.synoza.resource;

/**
 * Fields are static but not final, so any code can reassign a name before fonts are loaded,
 * changing which file is read and which key it is stored under.
 */
public class Fonts
{
  /**
   * Обычный
   */
  public static String FONT_NORMAL           = "f-normal";
  
  /**
   * Деньги
   */
  public static String FONT_MONEY            = "f-money";
  
  /**
   * Уровень
   */
  public static String FONT_LEVEL            = "f-level";
  
  /**
   * Таймер бонуса
   */
  public static String FONT_BONUS_TIMER      = "f-bonus-timer";
  
  /**
   * Цифры
   */
  public static String FONT_DIGIT            = "f-digit";
  
  /**
   * Бесплатные вращения
   */
  public static String FONT_FREE_SPINS       = "f-free-spins";
  
  public static String FONT_GAME_LEVEL       = "f-game-level";
  
  public static String FONT_HELP_TEXT        = "f-help-text";
  
  public static String FONT_HELP_PRIZES      = "f-help-prizes";
  
  public static String FONT_HELP_WILD_PRIZES = "f-help-wild-prizes";
  
  public static String FONT_BUY              = "f-buy";
  
  public static String FONT_BUY_CREDITS      = "f-buy-credits";
  
  public static String FONT_BUY_DISCOUNT     = "f-buy-discount";
  /**
   * Each name also serves as the font table key.
   */
  public static String FONT_OPTIONS_LABELS   = "f-options-labels";
  public static String FONT_DIALOG_BUTTON     = "f-dialog-button";
  public static String FONT_DIALOG_TEXT     = "f-dialog-text";
}
