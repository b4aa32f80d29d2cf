/*
 * Lays out the wild and scatter help page. On the left are two help boxes, wild at y 140 and
 * scatter at y 70, each with a symbol slot, a label image and a four-line prize text. To the right
 * is a row of three small boxes for non-wild symbols, with a localized caption and a free-spin
 * info text. The symbol slots start with null sprites and the prize and info texts stay empty
 * until the setters fill them.
 */
package com.synoza.slotoboom.help;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.resource.Fonts;
import com.synoza.resource.strings.Strings;
import com.synoza.slotoboom.RH;

public class Page_02 extends ItemsContainer{
    
    /**
     * Size of both non-wild arrays, matching the three sprites that SetNonWildSymbols takes.
     */
    private final int NON_WILD_SYMBOLS = 3;
    private StaticItem[] nonWildBox;
    private StaticItem[] nonWildSymbols;
    
    private StaticItem wildBox;
    private StaticItem scatterBox;
    
    private StaticItem wildSymbol;
    private StaticItem scatterSymbol;
            
    private StaticItem wildLabel;
    private StaticItem scatterLabel;
    
    private TextItem infoLabel;
    
    private TextItem wildPrizes;
    private TextItem scatterPrizes;
    
    public Page_02(){
        nonWildBox = new StaticItem[NON_WILD_SYMBOLS];
        nonWildSymbols = new StaticItem[NON_WILD_SYMBOLS];
        
        wildBox = RH.Static("game", "help-box");
        scatterBox = RH.Static("game", "help-box");
            
        wildSymbol = new StaticItem(null);
        scatterSymbol = new StaticItem(null);
        
        // The small boxes start at x 170 and step by 43, giving 170, 213 and 256, with each symbol
        // placed one unit above its box.
        float x = 170;
        for(int i = 0; i < nonWildBox.length; i++){
            nonWildBox[i] = RH.Static("game", "help-box-small");
            nonWildBox[i].x = x; nonWildBox[i].y = 140;
            
            nonWildSymbols[i] = new StaticItem(null);
            nonWildSymbols[i].x = x; nonWildSymbols[i].y = 141;
            
            x += 43;
            
            AddItem(nonWildBox[i]);
            AddItem(nonWildSymbols[i]);
        }
        
        wildLabel = RH.Static("game", "help-wild-label");
        scatterLabel = RH.Static("game", "help-scatter-label");
        // The caption stays a local variable because its text is set once here and nothing changes
        // it afterwards.
        TextItem nonWildLabel = new TextItem(RH.GetFont(Fonts.FONT_HELP_TEXT));
        nonWildLabel.SetValue(Strings.Get("help-wild"));
        infoLabel = new TextItem(RH.GetFont(Fonts.FONT_HELP_TEXT));
        
        AddItem(wildBox);
        AddItem(scatterBox);
        AddItem(wildSymbol);
        AddItem(scatterSymbol);
        AddItem(wildLabel);
        AddItem(scatterLabel);
        AddItem(nonWildLabel);
        AddItem(infoLabel);
        
        wildLabel.x = 95; wildLabel.y = 179;
        scatterLabel.x = 95; scatterLabel.y = 108;
        
        wildBox.x = 40; wildBox.y = 140;
        scatterBox.x = 40; scatterBox.y = 70;
        
        wildSymbol.x = 40; wildSymbol.y = 141;
        scatterSymbol.x = 40; scatterSymbol.y = 71;
        
        wildPrizes = new TextItem(RH.GetFont(Fonts.FONT_HELP_WILD_PRIZES));
        AddItem(wildPrizes);
        wildPrizes.x = 94;
        wildPrizes.y = 163;
        
        scatterPrizes = new TextItem(RH.GetFont(Fonts.FONT_HELP_WILD_PRIZES));
        AddItem(scatterPrizes);
        scatterPrizes.x = 94;
        scatterPrizes.y = 93;
        
        // Spanish puts the caption at y 185, and every other language uses y 176.
        if("es".equals(Strings.GetLanguage())){
            nonWildLabel.x = 170;
            nonWildLabel.y = 185;
        } else {
            nonWildLabel.x = 170;
            nonWildLabel.y = 176;
        }
        
        infoLabel.x = 170;
        infoLabel.y = 90;
        
    }

    public void SetNonWildSymbols(Sprite s1, Sprite s2, Sprite s3){
        // Setting the origin to 0,0 makes the 0.75 scale shrink each sprite toward its bottom-left
        // corner, so it stays at the slot position. Null sprites are skipped.
        if(s1 != null) { s1.setOrigin(0, 0); s1.setScale(0.75f); }
        if(s2 != null) { s2.setOrigin(0, 0); s2.setScale(0.75f); }
        if(s3 != null) { s3.setOrigin(0, 0); s3.setScale(0.75f); }
        
        // Null arguments are passed through, so those slots get a null sprite.
        nonWildSymbols[0].SetSprite(s1);
        nonWildSymbols[1].SetSprite(s2);
        nonWildSymbols[2].SetSprite(s3);
    }
    
    public void SetScatterParams(int freeSpinWin, int maxWinFreeSpin){
        if(maxWinFreeSpin > 1){
            // For example, freeSpinWin 10 and maxWinFreeSpin 3 fill {1} with 10 and {2} with 3 in
            // the two-number text.
            infoLabel.SetValue(Strings.Get("help-fs-2").replace("{1}", freeSpinWin + "").replace("{2}", maxWinFreeSpin + ""));
        } else {
            infoLabel.SetValue(Strings.Get("help-fs-1").replace("{1}", freeSpinWin + ""));
        }
    }
    
    public void SetScatterPrizes(int five, int four, int three, int two){
        // Lists the highest count first, so 100, 25, 5, 2 gives the lines "5x100", "4x25", "3x5"
        // and "2x2".
        scatterPrizes.SetValue("5x" + five + "\n4x" + four + "\n3x" + three + "\n2x" + two);
    }
    
    public void SetScatterSymbol(Sprite sprite){
        scatterSymbol.SetSprite(sprite);
    }
    
    public void SetWildPrizes(int five, int four, int three, int two){
        // Uses the same four-line format as the scatter prizes.
        wildPrizes.SetValue("5x" + five + "\n4x" + four + "\n3x" + three + "\n2x" + two);
    }
    
    public void SetWildSymbol(Sprite sprite){
        wildSymbol.SetSprite(sprite);
    }
    
}
