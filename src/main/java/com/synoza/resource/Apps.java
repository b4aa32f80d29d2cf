/*
 * Holds the fixed list of game entries shown by position: each AppData pairs a display title with
 * an id, and GetApp maps a list position back to its entry. Every id except more_apps matches a
 * game folder name in Packs without the games/ prefix.
 */
package com.synoza.resource;

import com.synoza.slotoboom.data.AppData;

public class Apps
{
  public static final String     MORE_APPS_TITLE   = "More Apps";

  public static final String     CLASSIC_TITLE     = "Classic";

  public static final String     MAFIA_TITLE       = "Mafia";

  public static final String     WILD_WEST_TITLE   = "Wild West";

  /**
   * Here the display title differs from the id: the cards id is shown as Lucky Win.
   */
  public static final String     CARDS_TITLE       = "Lucky Win";

  public static final String     LUCKY_PIRATES_TITLE = "Lucky Pirates";

  public static final String     SPORTS_TITLE      = "Sports";

  public static final String     EGYPT_TITLE       = "Egypt";

  public static final String     GOLD_TITLE        = "Gold";

  public static final String     MYSTICAL_TITLE    = "Mystical";

  public static final String     NEW_YEAR_TITLE    = "New Year";

  public static final String     PARTY_BONUS_TITLE = "Party bonus";

  public static final String     SLOTO_VEGAS_TITLE = "Sloto vegas";

  /**
   * Ids are lower-case with underscores, unlike the spaced, capitalised titles.
   */
  public static final String     MORE_APPS_ID      = "more_apps";

  public static final String     CLASSIC_ID        = "classic";

  public static final String     MAFIA_ID          = "mafia";

  public static final String     WILD_WEST_ID      = "wild_west";

  public static final String     CARDS_ID          = "cards";

  public static final String     LUCKY_PIRATES_ID  = "lucky_pirates";

  public static final String     SPORTS_ID         = "sports";

  public static final String     EGYPT_ID          = "egypt";

  public static final String     GOLD_ID           = "gold";

  public static final String     MYSTICAL_ID       = "mystical";

  public static final String     NEW_YEAR_ID       = "new_year";

  public static final String     PARTY_BONUS_ID    = "party_bonus";

  public static final String     SLOTO_VEGAS_ID    = "sloto_vegas";

  /**
   * Array order is the position order GetApp uses, so inserting an entry shifts every later
   * position; there are 13 entries, with index 0 the more-apps entry.
   */
  public static final AppData[] appList           = new AppData[] {
      new AppData(MORE_APPS_TITLE, MORE_APPS_ID, 1, true),
      new AppData(CLASSIC_TITLE, CLASSIC_ID, 1, true),
      new AppData(MAFIA_TITLE, MAFIA_ID, 2, true),
      new AppData(WILD_WEST_TITLE, WILD_WEST_ID, 4, true),
      new AppData(CARDS_TITLE, CARDS_ID, 6, true),
      new AppData(LUCKY_PIRATES_TITLE, LUCKY_PIRATES_ID, 8, true),
      new AppData(SPORTS_TITLE, SPORTS_ID, 10, true),
      new AppData(EGYPT_TITLE, EGYPT_ID, 12, true),
      new AppData(GOLD_TITLE, GOLD_ID, 14, true),
      new AppData(MYSTICAL_TITLE, MYSTICAL_ID, 16, true),
      new AppData(NEW_YEAR_TITLE, NEW_YEAR_ID, 18, true),
      new AppData(PARTY_BONUS_TITLE, PARTY_BONUS_ID, 20, true),
      new AppData(SLOTO_VEGAS_TITLE, SLOTO_VEGAS_ID, 22, true)
  };



  /**
   * Returns null for any position outside 0..12, so callers must check; for example GetApp(12)
   * gives the Sloto vegas entry, while GetApp(13) or GetApp(-1) gives null.
   */
  public static AppData GetApp(int position)
  {
    if (position >= 0 && position < appList.length)
    {
      return appList[position];
    }
    return null;
  }
}
