/*
 * Names of texture-atlas packs, given as folders under graphics/: LoadPack and LoadAndProcessPack
 * read the atlas from graphics/<name>/pack and its images from graphics/<name>/. The trailing
 * slash in GAMES nests every game pack one level deeper, so CLASSIC resolves to
 * graphics/games/classic/pack.
 */
package com.synoza.resource;

/**
 * Each name is also the key under which the loaded atlas is stored and looked up by GetSprite, so
 * a pack must be requested with the exact string it was loaded with.
 */
public class Packs
{
  /**
   * Общая часть игры
   */
  public final static String GAME          = "game";

  /**
   * Лобби
   */
  public static final String LOBBY         = "lobby";

  /**
   * Шрифты
   */
  public static final String FONTS         = "fonts";

  /**
   * Игры
   */
  public static final String GAMES         = "games/";

  /**
   * Классический
   */
  public static final String CLASSIC       = GAMES + "classic";

  /**
   * Мафия
   */
  public static final String MAFIA         = GAMES + "mafia";

  /**
   * Дикий запад
   */
  public static final String WILD_WEST     = GAMES + "wild_west";

  /**
   * Лаки пираты
   */
  public static final String LUCKY_PIRATES = GAMES + "lucky_pirates";

  /**
   * Карты
   */
  public static final String CARDS         = GAMES + "cards";

  /**
   * Спорт
   */
  public static final String SPORTS        = GAMES + "sports";

  /**
   * Египет
   */
  public static final String EGYPT         = GAMES + "egypt";

  /**
   * Золото
   */
  public static final String GOLD          = GAMES + "gold";

  /**
   * Мистика
   */
  public static final String MYSTICAL      = GAMES + "mystical";

  /**
   * Новый год
   */
  public static final String NEW_YEAR      = GAMES + "new_year";

  /**
   * Вечеринка
   */
  public static final String PARTY_BONUS   = GAMES + "party_bonus";

  /**
   * Лас-вегас
   */
  public static final String SLOTO_VEGAS   = GAMES + "sloto_vegas";

  /**
   * Язык
   */
  public static final String LANG          = "lang";
}
