/*
 * Builds the rules screen from a background, a label, four buttons and a pager that holds six
 * pages: Page_01, Page_02, two Page_03 instances, Page_04 and Page_05. The prev and next buttons
 * step the pager, the back button calls Back on the screens object from Cuc, and the options
 * button opens a new OptionsWindow. The public setters pass sprites and prize numbers to the page
 * that shows them. The pages are created in the constructor, so the setters can be called any time
 * after it.
 */
package com.synoza.slotoboom.help;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.HighlightedButton;
import com.synoza.items.Pager;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.slotoboom.Cuc;
import com.synoza.slotoboom.RH;
import com.synoza.slotoboom.lobby.windows.OptionsWindow;

public class Help extends Scene {
    
    private StaticItem background;
    private StaticItem label;
    
    private Pager pager;
    private HighlightedButton prevButton;
    private HighlightedButton nextButton;
    private HighlightedButton backButton;
    private HighlightedButton optionsButton;
    
    private Page_01 page_01; //nairės pusės bonus info
    private Page_02 page_02; //nairės pusės freespins ir wild info
    /**
     * Two paytable pages of four symbol columns each, indexed by the page argument of SetSymbol.
     */
    private Page_03[] page_03;
    private Page_04 page_04; //linijos
    private Page_05 page_05;
    
    public Help(){
        
        page_03 = new Page_03[2];

        background = new StaticItem(RH.Sprite("game", "field-help"));
        label = new StaticItem(RH.Sprite("game", "help-rules-label"));
        pager = new Pager();
        // The callbacks read the pager field when a button is pressed, and by then the constructor
        // has already assigned it.
        prevButton = new HighlightedButton(RH.Sprite("game", "help-button-prev"), null, RH.Sprite("game", "help-button-next-hl"), 0, 1, 0.5f, -3, new ItemCallback(){
            @Override public void Event(long eventID) {
                pager.PrevPage();
            }
        });
        
        nextButton = new HighlightedButton(RH.Sprite("game", "help-button-next"), null, RH.Sprite("game", "help-button-next-hl"), 0, 1, 0.5f, -3, new ItemCallback(){
            @Override public void Event(long eventID) {
                pager.NextPage();
            }
        });
        
        backButton = new HighlightedButton(RH.Sprite("game", "help-button-back"), null, RH.Sprite("game", "help-button-back-hl"), 0, 1, 0.5f, -3, new ItemCallback(){
            @Override public void Event(long eventID) {
                Cuc.GetScreens().Back();
            }
        });
        
        optionsButton = new HighlightedButton(RH.Sprite("game", "button-options"), RH.Sprite("game", "button-options-dis"), RH.Sprite("game", "button-options-hl"), 0, 1, 0.5f, -3, new ItemCallback(){
            @Override public void Event(long eventID) {
                Cuc.GetScreens().ShowWindow(new OptionsWindow());
            }
        });
        
        // Pages are added to the pager in this order, so GoToPage(0) below starts on Page_01.
        page_01 = new Page_01(); pager.AddPage(page_01);
        page_02 = new Page_02(); pager.AddPage(page_02);
        // Both Page_03 instances go in one after another, between Page_02 and Page_04.
        for(int i = 0; i < page_03.length; i++) { page_03[i] = new Page_03(); pager.AddPage(page_03[i]); }
        page_04 = new Page_04(); pager.AddPage(page_04);
        page_05 = new Page_05(); pager.AddPage(page_05);
        
        pager.GoToPage(0);
        
        AddItem(background);
        AddItem(label);
        
        AddItem(prevButton);
        AddItem(backButton);
        AddItem(nextButton);
        
        AddItem(optionsButton);
        
        AddItem(pager);
        
        // Prev, back and next are spaced 60 apart (95.5, 155.5, 215.5) on a shared y of 10, which
        // puts back in the middle.
        prevButton.x = 95.5f;
        backButton.x = 155.5f;
        nextButton.x = 215.5f;
        nextButton.y = 10;
        backButton.y = 10;
        prevButton.y = 10;
        
        label.x = 153;
        label.y = 218;
        
        optionsButton.x = 339;
        optionsButton.y = 219;
        
    }
    
    public void Reset() { }

    public void SetBackground(Sprite sprite) {
        
    }

    public void SetBonusSymbols(Sprite sprite) {
        page_01.SetBonusSymbol(sprite);
    }

    /**
     * Page_02 sets the origin and scale on the sprites passed in, so these Sprite objects are
     * changed for every other user of them too.
     */
    public void SetNonWildSymbols(Sprite s1, Sprite s2, Sprite s3) {
        page_02.SetNonWildSymbols(s1, s2, s3);
    }

    /**
     * A maxWinFreeSpin above 1 picks the text that shows both numbers, and anything else picks the
     * one-number text.
     */
    public void SetScatterParams(int freeSpinWin, int maxWinFreeSpin) {
        page_02.SetScatterParams(freeSpinWin, maxWinFreeSpin);
    }

    public void SetScatterPrizes(int five, int four, int three, int two) {
        page_02.SetScatterPrizes(five, four, three, two);
    }

    public void SetScatterSymbol(Sprite sprite) {
        page_02.SetScatterSymbol(sprite);
    }

    /**
     * page selects the Page_03 (0 or 1), column the symbol on it (0 to 3).
     */
    public void SetSymbol(int page, int column, Sprite sprite, int three, int four, int five) {
        // A page outside 0 to 1 or a column outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        page_03[page].SetSymbol(column, sprite, three, four, five);
    }

    public void SetWildMul(int wildMul) {
        
    }

    public void SetWildPrizes(int five, int four, int three, int two) {
        page_02.SetWildPrizes(five, four, three, two);
    }

    public void SetWildSymbol(Sprite sprite) {
        page_02.SetWildSymbol(sprite);
    }
    
}
