/*
 * Sets up one five-reel slot by handing the base Game its free-spin count, pay table, reel symbol
 * strings, a double-up scene and a wheel-of-fortune bonus, with every asset loaded from the PACK
 * path. The constructor runs Init before it positions the skin and the reels. InitAnimations binds
 * an animation to each symbol character. InitHelp fills the help screen with prizes copied from
 * NewYearLinePatterns, so the two places must change together.
 */
package com.synoza.slotoboom.games.new_year;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.slotoboom.RH;
import com.synoza.slotoboom.bonus_game.BonusGame_WOF;
import com.synoza.slotoboom.bonus_game.wof.WOF_Symbol;
import com.synoza.slotoboom.double_game.DoubleGameScene;
import com.synoza.slotoboom.games.Game;
import com.synoza.slotoboom.games.LampOffset;
import com.synoza.slotoboom.games.patterns.LinePatterns;
import com.synoza.slotoboom.help.Help;

/**
 * Слот New Year
 */
public class NewYear extends Game {

	/**
	 * Passed both to Init and to SetScatterParams in InitHelp, so the free-spin count played and
	 * the count shown stay the same.
	 */
	private static final int FREE_SPINS = 5;

	// Пакет для анимаций и спрайта
	private final static String PACK = "games/new_year";

	// Символы слота
	private final static String symbols[] = {
		"",
		"",
		"",
		"",
		""
	};

	// Линии выигрыша и коэфициенты
	private final static LinePatterns linePatterns =  new NewYearLinePatterns(new char[] {}, 'w', new char[] {}, 'b', 's');

	private Sprite backSprite;	
	
	// Иконки бонусной игры
	private final WOF_Symbol wofSymbols[] = new WOF_Symbol[] {
		new WOF_Symbol(Sprites.SYM_1, -87.0f, -87.0f),
		new WOF_Symbol(Sprites.SYM_2, -117.0f, -23.0f),
		new WOF_Symbol(Sprites.SYM_3, -87.0f, 40.0f),
		new WOF_Symbol(Sprites.SYM_4, -23.0f, 70.0f),
		new WOF_Symbol(Sprites.SYM_5, 40.0f, 40.0f),
		new WOF_Symbol(Sprites.SYM_6, 70.0f, -23.0f),
		new WOF_Symbol(Sprites.SYM_7, 43.0f, -92.0f)
	};
	
	public NewYear() {
		DoubleGameScene doubleScene = new DoubleGameScene(this, PACK);
		// The integer 2 given here is also the second argument of SetScatterParams in InitHelp;
		// keep the two equal.
		Init(FREE_SPINS, linePatterns, symbols, doubleScene, new BonusGame_WOF(this, PACK, wofSymbols), PACK, 341.3f, 2, new LampOffset(-3.0f, -4.5f, -3.0f, -4.3f));
		SetSkinPos(0, 46);
		// One x position per reel, five in all, spaced 64.5 apart: 1.5 + 64.5 = 66.0, and so on up
		// to 259.5.
		slot.SetWheelsX(new float[]{1.5f, 66.0f, 130.5f, 195.0f, 259.5f});
		// Lowers the reels' y by one unit after Init has placed them.
		slot.y--;
	}

	/**
	 * The 's', 'w' and 'b' keys are the scatter, wild and bonus characters given to
	 * NewYearLinePatterns. The last argument is 10.0f for those three and for '1' to '3', and 1.0f
	 * for '4' to '8'.
	 */
	@Override
	protected void InitAnimations() {
		// инициализируем анимации для всех символов слота
		AddAnimation('s', PACK, Animations.SYM_S, 10.0f);
		AddAnimation('w', PACK, Animations.SYM_W, 10.0f);
		AddAnimation('b', PACK, Animations.SYM_B, 10.0f);
		AddAnimation('1', PACK, Animations.SYM_1, 10.0f);
		AddAnimation('2', PACK, Animations.SYM_2, 10.0f);
		AddAnimation('3', PACK, Animations.SYM_3, 10.0f);
		AddAnimation('4', PACK, Animations.SYM_4, 1.0f);
		AddAnimation('5', PACK, Animations.SYM_5, 1.0f);
		AddAnimation('6', PACK, Animations.SYM_6, 1.0f);
		AddAnimation('7', PACK, Animations.SYM_7, 1.0f);
		AddAnimation('8', PACK, Animations.SYM_8, 1.0f);
	}

	// Заполняет таблицу выигрышных комбинаций в меню помощи
	@Override
	protected void InitHelp(final Help help) {
		// Must equal the wild multiplier 2 that NewYearLinePatterns passes to LinePatterns.
		help.SetWildMul(2);									// Множитель вайлда
		help.SetScatterParams(FREE_SPINS, 2);						// Параметры скаттера, первым количество фриспинов
		help.SetBackground(backSprite);						// Установка фона игры
		help.SetWildSymbol(RH.Sprite(PACK, Sprites.SYM_W, 1));		// Отобразить вайлд
		help.SetNonWildSymbols(	RH.Sprite(PACK, Sprites.SYM_S, 1), RH.Sprite(PACK, Sprites.SYM_B, 1), RH.Sprite(PACK, Sprites.SYM_B, 1));// Символы, которые вайлд не заменяет
		help.SetBonusSymbols(RH.Sprite(PACK, Sprites.SYM_B, 1)); 	// Изображение бонусной игры
		help.SetScatterSymbol(RH.Sprite(PACK, Sprites.SYM_S, 1));	// Отобразить скаттер
		// Same figures as prizes[8] in NewYearLinePatterns, for 5, 4, 3 and 2 symbols.
		help.SetWildPrizes(10000, 2000, 200, 5);			// Сколько стоит вайлд на 5, 4, 3, 2 позиции
		// Same figures as prizes[9] in NewYearLinePatterns.
		help.SetScatterPrizes(50, 25, 5, 2);				// Сколько стоит скаттер на 5, 4, 3, 2 позиции
		// Прайс для остальных символов
		help.SetSymbol(0, 0, RH.Sprite(PACK, Sprites.SYM_1, 1), 200, 1000, 5000);
		// The three numbers are the 3, 4 and 5 of a kind prizes and mirror NewYearLinePatterns in
		// reverse order. SYM_1 above shows prizes[7] (200, 1000, 5000), this row shows prizes[6],
		// and so on down to SYM_8, which shows prizes[0] (3, 5, 10).
		help.SetSymbol(0, 1, RH.Sprite(PACK, Sprites.SYM_2, 1), 100, 200, 1000);
		help.SetSymbol(0, 2, RH.Sprite(PACK, Sprites.SYM_3, 1), 50, 100, 200);
		help.SetSymbol(0, 3, RH.Sprite(PACK, Sprites.SYM_4, 1), 25, 50, 100);
		help.SetSymbol(1, 0, RH.Sprite(PACK, Sprites.SYM_5, 1), 15, 25, 60);
		help.SetSymbol(1, 1, RH.Sprite(PACK, Sprites.SYM_6, 1), 10, 15, 30);
		help.SetSymbol(1, 2, RH.Sprite(PACK, Sprites.SYM_7, 1), 5, 10, 15);
		help.SetSymbol(1, 3, RH.Sprite(PACK, Sprites.SYM_8, 1), 3, 5, 10);
	}

}
