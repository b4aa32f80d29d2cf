/*
 * Free-spins badge: a sprite label with a white number drawn over it, hidden until Set receives a
 * positive count.
 */
package com.synoza.slotoboom.lobby;

import com.badlogic.gdx.graphics.Color;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.resource.Fonts;
import com.synoza.slotoboom.Cuc;

public class FreeSpinsLabel extends ItemsContainer {
	private CenteredText	value	= new CenteredText(Cuc  .Resources()
																	.GetFont(Fonts.FONT_NORMAL));

	private StaticItem		label	= new StaticItem(Cuc.Resources()
																		.GetSprite("lobby",
																						"free-spins-label"));

	public FreeSpinsLabel() {
		value.SetColor(Color.WHITE);
		AddItem(label);
		AddItem(value);
		label.y = 15;
		value.x = 13;
		visible = false;
	}

	/**
	 * A zero or negative count hides the whole container, but the text is still updated, so a
	 * later positive count shows the newest number.
	 */
	public void Set(int count) {
		if (count > 0) visible = true;
		else visible = false;
		value.SetText(count + "");
	}
}
