package com.synoza.resource;

/**
 * Keys ending in "-" are prefixes; a suffix is appended to form the full key.
 */
public class Prefs
{
  /**
   * Деньги
   */
  public static final String MONEY_VALUE = "money-value";
  
  /**
   * Опыт
   */
  public static final String EXP_VALUE = "exp-value";
  
  /**
   * Путь к приложению
   */
  public static final String APP_PATH = "app-path-";
  
  /**
   * Бесплатные вращения
   */
  public static final String FREE_SPINS = "free-spins-";
  
  /**
   * Ставка при бесплатных вращениях
   */
  public static final String FS_BET = "fs-bet-";
  
  /**
   * Линии при бесплатных вращениях
   */
  public static final String FS_LINES = "fs-lines-";
  
  /**
   * Время бонуса
   */
  public static final String BONUS_TIME = "bonus-time";
  
  /**
   * Звук включён
   */
  public static final String SOUND_ON = "sound-on";
  
  /**
   * Номер новости
   */
  public static final String NEWS_NUMBER = "news_number";
  
  /**
   * Нужно ли показывать окно оценки приложения
   */
  public static final String SHOW_RATE_WINDOW = "show-rate-window";
}
