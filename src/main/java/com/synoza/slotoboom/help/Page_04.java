/*
 * Shows one static help-lines image at a fixed position, and nothing changes it after
 * construction.
 */
package com.synoza.slotoboom.help;

import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.slotoboom.RH;

public class Page_04 extends ItemsContainer {
    
    public Page_04(){
        StaticItem lines = RH.Static("game", "help-lines");
        AddItem(lines);
        lines.x = 30;
        lines.y = 60.5f;
    }
    
}
