/*
 * Sets up one slot game on top of Game. The constructor builds a DoubleGameScene and a
 * BonusGame_WOF from the "games/classic" pack, then passes them to Init along with the shared
 * static line patterns and symbol list. It then places the skin and the five wheels.
 * InitAnimations registers one animation per symbol character. InitHelp gives Help the free-spin
 * count and prize amounts, which mirror ClassicLinePatterns.SetPrizes.
 */
package com.synoza.slotoboom.games.classic;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.slotoboom.RH;
import com.synoza.slotoboom.bonus_game.BonusGame_WOF;
import com.synoza.slotoboom.bonus_game.wof.WOF_Symbol;
import com.synoza.slotoboom.double_game.DoubleGameScene;
import com.synoza.slotoboom.games.Game;
import com.synoza.slotoboom.games.LampOffset;
import com.synoza.slotoboom.games.patterns.LinePatterns;
import com.synoza.slotoboom.help.Help;

public class Classic extends Game {
    private static final String PACK = "games/classic";
    /**
     * Passed both to Init and to help.SetScatterParams, so both receive the same number; change it
     * here, not at either call.
     */
    private static final int FREE_SPINS = 5;

    public Classic() {
        DoubleGameScene doubleGame = new DoubleGameScene(this, PACK);
        // wofSymbols is an instance field, and Java runs instance field initializers after the
        // superclass constructor but before this body, so the array is already built when it is
        // passed here.
        final BonusGame_WOF wof = new BonusGame_WOF(this, PACK, wofSymbols);
        // linePatterns and symbols are static, so every Classic instance hands Init the same
        // objects; SetSkinPos and slot.SetWheelsX follow Init and use the inherited slot field.
        Init(FREE_SPINS, linePatterns, symbols, doubleGame, wof, PACK, 341,1, new LampOffset(-0.5f, 0.5f, -2, -1));
        SetSkinPos(20,50);
        // Five wheel x positions spaced 64.5 apart: 1.5 + k × 64.5 for k = 0 to 4 gives 1.5, 66,
        // 130.5, 195, 259.5.
        slot.SetWheelsX(new float[] { 1.5f, 66, 130.5f, 195, 259.5f });
    }

    @Override
    protected void InitAnimations() {
        // 's', 'w' and 'b' are the scatter, wild and bonus characters given to
        // ClassicLinePatterns; they and '1' to '3' take 9.5 as the last argument, while '4' to '8'
        // take 1.
        AddAnimation('s', PACK, Animations.SYM_S, 9.5f);
        AddAnimation('w', PACK, Animations.SYM_W, 9.5f);
        AddAnimation('b', PACK, Animations.SYM_B, 9.5f);

        AddAnimation('1', PACK, Animations.SYM_1, 9.5f);
        AddAnimation('2', PACK, Animations.SYM_2, 9.5f);
        AddAnimation('3', PACK, Animations.SYM_3, 9.5f);

        AddAnimation('4', PACK, Animations.SYM_4, 1);
        AddAnimation('5', PACK, Animations.SYM_5, 1);
        AddAnimation('6', PACK, Animations.SYM_6, 1);
        AddAnimation('7', PACK, Animations.SYM_7, 1);
        AddAnimation('8', PACK, Animations.SYM_8, 1);
    }

    @Override
    protected void InitHelp(Help help) {
        help.SetWildMul(1);
        help.SetScatterParams(FREE_SPINS, 1);
        help.SetBackground(backSprite);
        help.SetWildSymbol(RH.Sprite(PACK, "", 1));
        help.SetNonWildSymbols(RH.Sprite(PACK, "", 1), RH.Sprite(PACK, "", 1), RH.Sprite(PACK, "", 1));
        help.SetBonusSymbols(RH.Sprite(PACK, "", 1));
        help.SetScatterSymbol(RH.Sprite(PACK, "", 1));
        // Wild amounts equal prizes[8] in ClassicLinePatterns read from five matches down to two
        // (10000, 2000, 200, 5), and scatter amounts equal prizes[9] (50, 25, 5, 2), so an edit
        // must be made in both places.
        help.SetWildPrizes(10000, 2000, 200, 5);
        help.SetScatterPrizes(50, 25, 5, 2);
        // Each row's three amounts equal one prizes entry for 3, 4 and 5 matches: (0,0) to (0,3)
        // match prizes[7] down to prizes[4], and (1,0) to (1,3) match prizes[3] down to prizes[0].
        help.SetSymbol(0, 0, RH.Sprite(PACK, "", 1), 200, 1000, 5000);
        help.SetSymbol(0, 1, RH.Sprite(PACK, "", 1), 100, 200, 1000);
        help.SetSymbol(0, 2, RH.Sprite(PACK, "", 1), 50, 100, 200);
        help.SetSymbol(0, 3, RH.Sprite(PACK, "", 1), 25, 50, 100);
        help.SetSymbol(1, 0, RH.Sprite(PACK, "", 1), 15, 25, 60);
        help.SetSymbol(1, 1, RH.Sprite(PACK, "", 1), 10, 15, 30);
        help.SetSymbol(1, 2, RH.Sprite(PACK, "", 1), 5, 10, 15);
        help.SetSymbol(1, 3, RH.Sprite(PACK, "", 1), 3, 5, 10);
    }

    /**
     * Seven entries, each a string plus a pair of integers, handed to BonusGame_WOF in the
     * constructor.
     */
    private final WOF_Symbol[] wofSymbols = {
            new WOF_Symbol("", -87, -87),
            new WOF_Symbol("", -117, -23),
            new WOF_Symbol("", -87, 40),
            new WOF_Symbol("", -23, 70),
            new WOF_Symbol("", 40, 40),
            new WOF_Symbol("", 70, -23),
            new WOF_Symbol("", 43, -92),
    };
    private static final String symbols[] = { "", "", "", "", "" };
    /**
     * Static, so one instance built at class load serves every Classic; 'w' is passed as its wild,
     * 'b' as its bonus and 's' as its scatter character.
     */
    private static final LinePatterns linePatterns = new ClassicLinePatterns(new char[] {}, 'w', new char[] {}, 'b', 's');

    private Sprite backSprite;
}
