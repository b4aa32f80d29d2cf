/*
 * Configures one five-reel slot game on top of Game. The constructor hands Init the free-spin
 * count, the line-pattern table, reel symbol names, a double-game scene and a bonus game, and then
 * adjusts the skin and reel positions. The two overrides bind each symbol letter to an animation
 * and fill the help screen, whose payout figures repeat the table in SportsLinePatterns.
 */
package com.synoza.slotoboom.games.sport;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.slotoboom.RH;
import com.synoza.slotoboom.bonus_game.impl.BonusGamesFactory;
import com.synoza.slotoboom.double_game.DoubleGameScene;
import com.synoza.slotoboom.games.Game;
import com.synoza.slotoboom.games.LampOffset;
import com.synoza.slotoboom.games.patterns.LinePatterns;
import com.synoza.slotoboom.help.Help;

public class Sports extends Game {

    /**
     * Used both by Init and by the help screen's scatter parameters, so the count the game awards
     * and the count the help shows stay equal.
     */
    private static final int FREE_SPINS = 10;
    private static final float RIGHT_COLUMN_OFFSET = 341.3f;

    private static final String PACK = "games/sports";

    private static final String[] symbols = {
            "",
            "", "",
            "", ""
    };

    /**
     * 'w', 'b' and 's' are passed here as the wild, bonus and scatter letters, and InitAnimations
     * registers animations under those same letters, so renaming one means changing both places.
     */
    private static final LinePatterns linePatterns = new SportsLinePatterns(
            new char[] {},
            'w',
            new char[] {  },
            'b',
            's'
    );


    private Sprite backSprite;

    public Sports() {
        DoubleGameScene scene = new DoubleGameScene(this, PACK);
        Init(FREE_SPINS, linePatterns, symbols, scene, BonusGamesFactory.CreateBonusGame_4(this), PACK, RIGHT_COLUMN_OFFSET, 1, new LampOffset(-3, -4.5f, -2.2f, -3.5f));
        SetSkinPos(0, 46);

        // Five reel x positions, each 64.5 from the next, for example 66 - 1.5 = 64.5; these and
        // the y shift are applied only after Init has received the rest of the setup.
        slot.SetWheelsX(new float[] { 1.5f, 66, 130.5f, 195, 259.5f });
        slot.y -= 1;
    }

    @Override
    protected void InitAnimations() {
        // The letters s, w, b, 1, 2 and 3 pass 10 as the last argument, while 4 to 8 pass 1.
        AddAnimation('s', PACK, Animations.SYM_S, 10);
        AddAnimation('w', PACK, Animations.SYM_W, 10);
        AddAnimation('b', PACK, Animations.SYM_B, 10);

        AddAnimation('1', PACK, Animations.SYM_1, 10);
        AddAnimation('2', PACK, Animations.SYM_2, 10);
        AddAnimation('3', PACK, Animations.SYM_3, 10);

        AddAnimation('4', PACK, Animations.SYM_4, 1);
        AddAnimation('5', PACK, Animations.SYM_5, 1);
        AddAnimation('6', PACK, Animations.SYM_6, 1);
        AddAnimation('7', PACK, Animations.SYM_7, 1);
        AddAnimation('8', PACK, Animations.SYM_8, 1);
    }

    @Override
    protected void InitHelp(Help help) {
        help.SetWildMul(2);
        help.SetScatterParams(FREE_SPINS, 1);

        help.SetBackground(backSprite);
        help.SetWildSymbol(RH.Sprite(PACK, "", 1));
        help.SetNonWildSymbols(RH.Sprite(PACK, "", 1), RH.Sprite(PACK, "", 1), RH.Sprite(PACK, "", 1));
        help.SetBonusSymbols(RH.Sprite(PACK, "", 1));
        help.SetScatterSymbol(RH.Sprite(PACK, "", 1));

        // These figures must match SportsLinePatterns: wild 10000/2000/200/5 are prizes[8] for
        // runs of 5, 4, 3 and 2, and scatter 50/25/5/2 are prizes[9] in the same order.
        help.SetWildPrizes(10000, 2000, 200, 5);
        help.SetScatterPrizes(50, 25, 5, 2);

        // Each row lists the prizes for runs of 3, 4 and 5 of one table entry, so row 0,0 equals
        // prizes[7] and row 1,3 equals prizes[0].
        help.SetSymbol(0, 0, RH.Sprite(PACK, "", 1), 200, 1000, 5000);
        help.SetSymbol(0, 1, RH.Sprite(PACK, "", 1), 100, 200, 1000);
        help.SetSymbol(0, 2, RH.Sprite(PACK, "", 1), 50, 100, 200);
        help.SetSymbol(0, 3, RH.Sprite(PACK, "", 1), 25, 50, 100);

        help.SetSymbol(1, 0, RH.Sprite(PACK, "", 1), 15, 25, 60);
        help.SetSymbol(1, 1, RH.Sprite(PACK, "", 1), 10, 15, 30);
        help.SetSymbol(1, 2, RH.Sprite(PACK, "", 1), 5, 10, 15);
        help.SetSymbol(1, 3, RH.Sprite(PACK, "", 1), 3, 5, 10);
    }
}
