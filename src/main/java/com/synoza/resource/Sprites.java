/*
 * Holds string keys as public compile-time constants, grouped by screen or widget, with no methods
 * and no state. Many buttons come in up to three sibling forms: a plain key, a key ending in "-hl"
 * and a key ending in "-dis". A widget that changes state therefore picks among these constants
 * rather than building names. Each value is a constant expression, so javac copies it into every
 * class that reads it, and a changed value takes effect there only after those classes are
 * recompiled too.
 */
package com.synoza.resource;

public class Sprites {

	/**
	 * The lobby next and previous buttons have only a plain and a "-dis" form; no "-hl" key is
	 * declared for either.
	 */
	public static final String LOBBY_BACKGROUND = "background";
	public static final String LOBBY_BUTTON_NEXT = "button-next";
	public static final String LOBBY_BUTTON_PREV = "button-prev";
	public static final String LOBBY_BUTTON_NEXT_DIS = "button-next-dis";
	public static final String LOBBY_BUTTON_PREV_DIS = "button-prev-dis";

	/**
	 * SPIN, AUTO, LINES and MAXLINES have all three forms below, STOP has no disabled form, and
	 * DOUBLE and CLOSE have only their plain key.
	 */
	public static final String BUTTON_MAXLINES = "button-maxlines";
	public static final String BUTTON_LINES = "button-lines";
	public static final String BUTTON_DOUBLE = "button-double";
	public static final String BUTTON_SPIN = "button-spin";
	public static final String BUTTON_AUTO = "button-auto";
	public static final String BUTTON_STOP = "button-stop";
	public static final String BUTTON_CLOSE = "button-close";
	public static final String BUTTON_MAXLINES_HL = "button-maxlines-hl";
	public static final String BUTTON_LINES_HL = "button-lines-hl";
	public static final String BUTTON_SPIN_HL = "button-spin-hl";
	public static final String BUTTON_AUTO_HL = "button-auto-hl";
	public static final String BUTTON_STOP_HL = "button-stop-hl";
	
	/**
	 * Constant names here end in _DISABLED but the values end in "-dis", so search by value, not
	 * by name, when matching an asset name.
	 */
	public static final String BUTTON_MAXLINES_DISABLED = "button-maxlines-dis";
	public static final String BUTTON_LINES_DISABLED = "button-lines-dis";
	public static final String BUTTON_SPIN_DISABLED = "button-spin-dis";
	public static final String BUTTON_AUTO_DISABLED = "button-auto-dis";

	public static final String CREDITS_PANEL = "credits-panel";
	public static final String WIN_PANEL = "win-panel";
	public static final String BET_PANEL = "bet-panel";

	/**
	 * Options and paytable each have a full plain, "-hl" and "-dis" set.
	 */
	public static final String BUTTON_OPTIONS = "button-options";
	public static final String BUTTON_PAYTABLE = "button-paytable";
	public static final String BUTTON_OPTIONS_HL = "button-options-hl";
	public static final String BUTTON_PAYTABLE_HL = "button-paytable-hl";
	public static final String BUTTON_OPTIONS_DISABLED = "button-options-dis";
	public static final String BUTTON_PAYTABLE_DISABLED = "button-paytable-dis";

	public static final String SKIN = "skin";
	/**
	 * BUTTON_LOBBY has a plain and an "-hl" key only, and BUTTON_RATE has just the plain key.
	 */
	public static final String BUTTON_LOBBY = "button-lobby";
	public static final String BUTTON_RATE = "button-rate";
	public static final String BUTTON_LOBBY_HL = "button-lobby-hl";

	public static final String GAME_ICON = "game-icon";
	public static final String GAME_ICON_LOCK = "game-icon-lock";

	public static final String OPTIONS_WINDOW_BACK = "options-window-back";
	public static final String OPTIONS_WINDOW_BUTTON_FACEBOOK = "options-window-button-facebook";
	public static final String OPTIONS_WINDOW_BUTTON_OTHERS = "options-window-button-others";
	public static final String BUTTON_PREFS = "button-prefs";
	/**
	 * The bet button's three forms are declared out of order, with BUTTON_BET itself further down
	 * the group.
	 */
	public static final String BUTTON_BET_DISABLED = "button-bet-dis";
	public static final String BUTTON_BET_HL = "button-bet-hl";
	public static final String OPTIONS_WINDOW_BUTTON_RATE = "options-window-button-rate";
	public static final String OPTIONS_WINDOW_SOUND_OFF = "options-window-sound-off";
	public static final String OPTIONS_WINDOW_SOUND_ON = "options-window-sound-on";
	public static final String BUTTON_BET = "button-bet";
	public static final String OPTIONS_LABEL = "options-label";
	public static final String INFO_WINDOW = "info-window";
	public static final String INFO_WINDOW_CLOSE = "info-window-close";
	/**
	 * This value spells out "-disabled" instead of the "-dis" suffix the other disabled keys use.
	 */
	public static final String BUTTON_DISABLED = "button-disabled";

	public static final String EXP_PANEL = "exp-panel";
	public static final String EXP_PROGRESS_BG = "exp-progress-bg";
	public static final String EXP_PROGRESS_FG = "exp-progress-fg";
	/**
	 * These values read "button-buy..." without "game", and differ from BUTTON_BUY below, whose
	 * value is "buy-button" with the words reversed.
	 */
	public static final String BUTTON_BUY_GAME_DISABLED = "button-buy-dis";
	public static final String BUTTON_BUY_GAME_HL = "button-buy-hl";
	public static final String BUTTON_BUY_GAME = "button-buy";

	public static final String TIE = "tie";
	public static final String LOSS = "loss";
	public static final String FREE_SPINS_LABEL = "free-spins-label";
	public static final String WIN_LABEL = "win-label";

	public static final String HELP_WILD = "help-wild";
	public static final String DIALOG_BG = "dialog-bg";
	public static final String HELP_ARROW = "help-arrow";
	public static final String HELP_RULES_LABEL = "help-rules-label";
	/**
	 * The previous button has no "-hl" key, while the next and back buttons do.
	 */
	public static final String HELP_BUTTON_PREV = "help-button-prev";
	public static final String HELP_BUTTON_NEXT = "help-button-next";
	public static final String HELP_BUTTON_NEXT_HL = "help-button-next-hl";
	public static final String HELP_BUTTON_BACK = "help-button-back";
	public static final String HELP_BUTTON_BACK_HL = "help-button-back-hl";

	public static final String HELP_CARDS = "help-cards";
	/**
	 * HELP_BONUS_WILD maps to "help-wild-label" and HELP_BONUS_SCATTER to "help-scatter-label", so
	 * neither value contains "bonus"; HELP_WILD is the plain "help-wild".
	 */
	public static final String HELP_BONUS_WILD = "help-wild-label";
	public static final String HELP_BONUS_SCATTER = "help-scatter-label";
	public static final String HELP_BONUS = "help-bonus";
	public static final String HELP_LINES = "help-lines";
	public static final String HELP_SCATTER = "help-scatter";
	public static final String HELP_BONUS_LABEL = "help-bonus-label";
	public static final String HELP_DOUBLE = "help-double";
	/**
	 * These two put "button" last in the value, unlike the "button-..." keys above.
	 */
	public static final String BUTTON_BUY = "buy-button";
	public static final String BUTTON_GET = "get-button";
	public static final String HELP_DOUBLE_PIC = "help-double-pic";
	public static final String BACK = "back";
	public static final String CARD_BACK = "card-back";

	public static final String WOF_BUTTON = "wof-button";
	/**
	 * Uses the full "-disabled" suffix, like BUTTON_DISABLED.
	 */
	public static final String WOF_BUTTON_DISABLED = "wof-button-disabled";
	public static final String WOF_BORDER = "wof-border";
	public static final String WOF_EXIT = "wof-exit";
	public static final String WOF_CENTER_GLOW = "wof-center-glow";
	public static final String WOF_CENTER = "wof-center";
	public static final String WOF_SECTORS = "wof-sectors";
	public static final String WOF_ARROW = "wof-arrow";
	public static final String FREE_SPINS_PANEL = "free-spins-panel";
	public static final String DEALER_LABEL = "dealer-label";
	public static final String WHEEL_BG = "wheel-bg";
	public static final String TOTAL_BET_PANEL = "total-bet-panel";
	public static final String TOTAL_BET_LABEL = "total-bet-label";

	public static final String YES_BUTTON = "yes-button";
	public static final String NO_BUTTON = "no-button";
	public static final String PRIZE_LOSS_LABEL = "prize-loss-label";
	public static final String PRIZE_TIE_LABEL = "prize-tie-label";
	public static final String PRIZE_WIN_LABEL = "prize-win-label";
	public static final String DIALOG_BUTTON_CLOSE = "dialog-button-close";
	public static final String DIALOG_BUTTON_OK = "dialog-button-ok";
	public static final String CARD_BG = "card-bg";
	public static final String CARD = "card";
	/**
	 * The SHARE_* values here are the same text as the SHARE_* constants in StringId, but they are
	 * separate constants, so editing one leaves the other unchanged.
	 */
	public static final String SHARE_5000 = "share-5000";
	public static final String SHARE_2000 = "share-2000";
	public static final String SHARE_5 = "share-5";
	public static final String SHARE_4 = "share-4";
	public static final String SHARE_LEVEL = "share-level";
	/**
	 * Value is "share-button", again with "button" last.
	 */
	public static final String BUTTON_SHARE = "share-button";
	public static final String SHARE_BONUS = "share-bonus";
	public static final String SHARE_TELL = "share-tell";
	public static final String SHARE_FS = "share-fs";
	public static final String LABEL_BUY = "buy-label";
	public static final String TITLE = "title";
	public static final String RATE_STAR = "rate-star";
	/**
	 * Values run "number-1" to "number-20" with no gaps, so a key built as "number-" plus n
	 * matches a declared key only for n from 1 to 20.
	 */
	public static final String NUMBER_1 = "number-1";
	public static final String NUMBER_2 = "number-2";
	public static final String NUMBER_3 = "number-3";
	public static final String NUMBER_4 = "number-4";
	public static final String NUMBER_5 = "number-5";
	public static final String NUMBER_6 = "number-6";
	public static final String NUMBER_7 = "number-7";
	public static final String NUMBER_8 = "number-8";
	public static final String NUMBER_9 = "number-9";
	public static final String NUMBER_10 = "number-10";
	public static final String NUMBER_11 = "number-11";
	public static final String NUMBER_12 = "number-12";
	public static final String NUMBER_13 = "number-13";
	public static final String NUMBER_14 = "number-14";
	public static final String NUMBER_15 = "number-15";
	public static final String NUMBER_16 = "number-16";
	public static final String NUMBER_17 = "number-17";
	public static final String NUMBER_18 = "number-18";
	public static final String NUMBER_19 = "number-19";
	public static final String NUMBER_20 = "number-20";
	public static final String HELP_BOX = "help-box";
	public static final String HELP_BOX_BIG = "help-box-big";
	public static final String HELP_BOX_SMALL = "help-box-small";
	public static final String DAILY_BONUS_LABEL = "daily-bonus-label";
	public static final String SIDE = "side";
	public static final String FIELD_GAME = "field-game";
	public static final String FIELD_HELP = "field-help";
	public static final String FIELD = "field";

	public static final String WIN = "win";
	public static final String LOCK = "lock";

	public static final String WINDOW_TOP = "window-top";

	public static final String WINDOW_BG = "window-bg";
	public static final String PROGRESS = "progress";
	public static final String DOUBLE_GAME_LABEL = "double-game-label";
	/**
	 * The value is "double-back", while BONUS_GAME_BACK below maps to "bonus-game-bg"; the names
	 * don't predict the values.
	 */
	public static final String DOUBLE_GAME_BACK = "double-back";
	public static final String BUY_WINDOW_LIST = "buy-window-list";
	public static final String BUY_WINDOW_BUTTONS_PANEL = "buy-window-buttons-panel";
	public static final String BUY_WINDOW_BUTTON_BUY = "buy-window-button-buy";
	public static final String BONUS_SHELF = "bonus-shelf";
	public static final String BONUS_SHELF_GLOW = "bonus-shelf-glow";
	public static final String BONUS_LIGHTS = "bonus-lights";
	public static final String BONUS_SAFE = "bonus-safe";
	public static final String BONUS_GAME_BACK = "bonus-game-bg";
	public static final String BONUS_PRIZE_LABEL = "bonus-prize-label";
	public static final String BONUS_CLOSE_BUTTON = "bonus-close-button";
	public static final String BONUS_LABEL = "bonus-label";
	public static final String BONUS_STEP_LABEL = "bonus-step-label";
	public static final String BONUS_GAME_LABEL = "bonus-game-label";

	public static final String LINES_PANEL = "lines-panel";

}
