/*
 * Lays out the bonus help page: a box with a symbol slot over it, a bonus label image, a localized
 * description and a larger prizes text. Only the symbol sprite can change after construction,
 * through SetBonusSymbol.
 */
package com.synoza.slotoboom.help;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.resource.Fonts;
import com.synoza.resource.strings.Strings;
import com.synoza.slotoboom.RH;

public class Page_01 extends ItemsContainer {
    
    private StaticItem box;
    private StaticItem bonusSymbol;
    private StaticItem helpBonusLabel;
    
    public Page_01(){
        box = RH.Static("game", "help-box");
        // The slot starts with a null sprite until SetBonusSymbol supplies one.
        bonusSymbol = new StaticItem(null);
        helpBonusLabel = RH.Static("game", "help-bonus-label");
        
        AddItem(box);
        AddItem(bonusSymbol);
        AddItem(helpBonusLabel);
        
        box.x = 40; box.y = 140;
        // The symbol sits one unit above the box's y of 140 so that it lands inside the frame.
        bonusSymbol.x = 40; bonusSymbol.y = 141;
        
        helpBonusLabel.x = 94;
        helpBonusLabel.y = 176;
        
        TextItem label = new TextItem(RH.GetFont(Fonts.FONT_HELP_TEXT));
        label.SetValue(Strings.Get("help-bonus"));
        AddItem(label);
        label.x = 94;
        label.y = 157;
        
        TextItem prizes = new TextItem(RH.GetFont(Fonts.FONT_HELP_TEXT));
        prizes.SetScale(1.1f);
        // The two prize strings are joined directly, with no separator added between them.
        prizes.SetValue(Strings.Get("help-prizes-1") + Strings.Get("help-prizes-2"));
        AddItem(prizes);
        prizes.x = 40;
        prizes.y = 110;
    }

    public void SetBonusSymbol(Sprite sprite) {
        bonusSymbol.SetSprite(sprite);
    }
    
}
