/*
 * Sets up one five-reel slot game on the shared Game base. A static block builds the symbol name
 * list and the line prize table once per class load. The constructor hands both to Init together
 * with a double-game scene, a bonus game, the asset pack path and layout numbers, and then moves
 * the reels into place. InitAnimations maps each symbol character to its animation, and InitHelp
 * fills the help screen with payouts that mirror MafiaLinePatterns.
 */
package com.synoza.slotoboom.games.mafia;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.slotoboom.RH;
import com.synoza.slotoboom.bonus_game.impl.BonusGamesFactory;
import com.synoza.slotoboom.double_game.DoubleGameScene;
import com.synoza.slotoboom.games.Game;
import com.synoza.slotoboom.games.LampOffset;
import com.synoza.slotoboom.games.patterns.LinePatterns;
import com.synoza.slotoboom.help.Help;

public class Mafia extends Game{
    /**
     * Asset folder prefix used for every sprite, animation and scene lookup in this class.
     */
    private static final String PACK = "games/mafia";
    private static final LinePatterns linePatterns;
    private static final String symbols[];

    /**
     * Used both for Init and for the help scatter text, so the game and its help screen always
     * show the same number.
     */
    private static final int FREE_SPINS = 10;

    static{
        symbols = new String[]{Sprites.SYM_1, Sprites.SYM_2, Sprites.SYM_3, Sprites.SYM_4, Sprites.SYM_5};
        // Both symbol arrays are empty; only the wild 'w', bonus 'b' and scatter 's' codes are
        // given, and InitAnimations registers the same characters.
        linePatterns = new MafiaLinePatterns(
            new char[]{}, 'w',
            new char[]{}, 'b',
            's'
        );
    }

    private Sprite backSprite;

    public Mafia(){
        DoubleGameScene doubleGameScene = new DoubleGameScene(this, PACK);
        Init(FREE_SPINS, linePatterns, symbols, doubleGameScene, BonusGamesFactory.CreateBonusGame_1(this),
                PACK, 341.3f, 2, new LampOffset(-3f, -3.5f, -2.5f, -3f));
        // Runs after Init, and the lines below change the base class's slot field.
        SetSkinPos(0, 46);
        // There is one x offset per reel, each 64.5 apart (66.0 - 1.5 = 64.5, and so on up to
        // 259.5).
        slot.SetWheelsX(new float[]{1.5f, 66.0f, 130.5f, 195.0f, 259.5f});
        slot.y -= 1f;
    }

    @Override
    protected void InitAnimations() {
        // The characters must match those the line patterns use; the special symbols and '1' to
        // '3' get 10.0f, while '4' to '8' get 1.0f.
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

    @Override
    protected void InitHelp(Help help) {
        help.SetWildMul(1);
        help.SetScatterParams(FREE_SPINS, 2);
        help.SetBackground(backSprite);

        help.SetWildSymbol(RH.Sprite(PACK, Sprites.SYM_W, 1));
        help.SetNonWildSymbols(RH.Sprite(PACK, Sprites.SYM_B, 1), RH.Sprite(PACK, Sprites.SYM_B, 1), RH.Sprite(PACK, Sprites.SYM_B, 1));
        help.SetBonusSymbols(RH.Sprite(PACK, Sprites.SYM_B, 1));
        help.SetScatterSymbol(RH.Sprite(PACK, Sprites.SYM_S, 1));

        // These match prizes[8] in MafiaLinePatterns for keys 5, 4, 3 and 2, so a change to either
        // must be made in both.
        help.SetWildPrizes(10000, 2000, 200, 5);
        // These mirror prizes[9] (5 → 50, 4 → 25, 3 → 5, 2 → 2).
        help.SetScatterPrizes(50, 25, 5, 2);

        // The help rows list the line table in reverse: row 0 col 0 shows prizes[7] (200, 1000,
        // 5000), down to row 1 col 3 showing prizes[0] (3, 5, 10).
        help.SetSymbol(0, 0, RH.Sprite(PACK, Sprites.SYM_1, 1), 200, 1000, 5000);
        help.SetSymbol(0, 1, RH.Sprite(PACK, Sprites.SYM_2, 1), 100, 200, 1000);
        help.SetSymbol(0, 2, RH.Sprite(PACK, Sprites.SYM_3, 1), 50, 100, 200);
        help.SetSymbol(0, 3, RH.Sprite(PACK, Sprites.SYM_4, 1), 25, 50, 100);

        help.SetSymbol(1, 0, RH.Sprite(PACK, Sprites.SYM_5, 1), 15, 25, 60);
        help.SetSymbol(1, 1, RH.Sprite(PACK, Sprites.SYM_6, 1), 10, 15, 30);
        help.SetSymbol(1, 2, RH.Sprite(PACK, Sprites.SYM_7, 1), 5, 10, 15);
        help.SetSymbol(1, 3, RH.Sprite(PACK, Sprites.SYM_8, 1), 3, 5, 10);

    }
}
