/*
 * Shows one static help-cards image at a fixed position, and nothing changes it after
 * construction.
 */
package com.synoza.slotoboom.help;

import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.slotoboom.RH;

public class Page_05 extends ItemsContainer {
    public Page_05(){
        StaticItem cards = RH.Static("game", "help-cards");
        AddItem(cards);
        cards.x = 50;
        cards.y = 54;
    }
}
