/*
 * Lays out one paytable page of four columns, each with a big box, a symbol slot and three
 * right-aligned prize texts. The shared row labels "3:", "4:" and "5:" sit at the left edge.
 * Columns start at x 60 and step by 62, and rows start at y 113 and step down by 23. SetSymbol
 * fills one whole column at a time.
 */
package com.synoza.slotoboom.help;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.types.Align;
import com.synoza.resource.Fonts;
import com.synoza.slotoboom.RH;

public class Page_03 extends ItemsContainer {
    
    private final int SYMBOLS = 4;
    private StaticItem[] boxes;
    private StaticItem[] symbols;
    
    private TextItem[][] prizes;
    private TextItem[] labels;
    
    public Page_03(){ 
        boxes = new StaticItem[SYMBOLS];
        symbols = new StaticItem[SYMBOLS];
        
        // Indexed as prizes[column][row], where row 0 to 2 lines up with the 3, 4 and 5 labels.
        prizes = new TextItem[SYMBOLS][3];
        labels = new TextItem[3];
        
        float x = 60;
        for(int i = 0; i < boxes.length; i++){
            boxes[i] = RH.Static("game", "help-box-big");
            boxes[i].x = x; boxes[i].y = 70;
                        
            symbols[i] = new StaticItem(null);
            // Each symbol sits one unit right of its box's left edge and at y 140, higher than the
            // box's y of 70.
            symbols[i].x = x + 1; symbols[i].y = 140;
            
            AddItem(boxes[i]);
            AddItem(symbols[i]);
            
            x += 62;
        }
        
        float y = 113;
        for(int i = 0; i < labels.length; i++){
            labels[i] = new TextItem(RH.GetFont(Fonts.FONT_HELP_PRIZES));
            // Using i + 3 gives the labels "3:", "4:" and "5:" at y 113, 90 and 67.
            labels[i].SetValue((i + 3) + ":");
            labels[i].x = 35;
            labels[i].y = y;
            
            AddItem(labels[i]);
            
            y -= 23;
        }
        
        // Prize texts start 43 right of the first box and use the same step of 62, giving x values
        // 103, 165, 227 and 289.
        x = 103;
        for(int r = 0; r < prizes.length; r++){
            y = 113;
            for(int i = 0; i < prizes[r].length; i++){
                prizes[r][i] = new TextItem(RH.GetFont(Fonts.FONT_HELP_PRIZES));
                prizes[r][i].SetAlign(Align.RIGHT);

                AddItem(prizes[r][i]);
                
                prizes[r][i].x = x;
                prizes[r][i].y = y;

                y -= 23;
            }
            
            x += 62;
        }
        
    }
    
    /**
     * column must be 0 to 3. Each prize is shown next to its "3:", "4:" or "5:" label, top to
     * bottom.
     */
    public void SetSymbol(int column, Sprite sprite, int three, int four, int five){
        symbols[column].SetSprite(sprite);
        // The prize for three goes in the top row and the prize for five in the bottom row.
        prizes[column][0].SetValue(three + "");
        prizes[column][1].SetValue(four + "");
        prizes[column][2].SetValue(five + "");
    }
}
