/*
 * One safe in the bonus game: a clickable safe sprite on a shelf, with win and loss animations, a
 * glow and a prize text. Init creates and places every part and must run before any other method,
 * since all fields are null until then. Win or Loss marks the safe open, hides the button and
 * plays the matching animation. The glow and prize only appear when the win animation's end
 * callback fires. Reset returns everything to the closed, clickable state.
 */
package com.synoza.slotoboom.bonus_game.impl;

import com.synoza.items.Animation;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Anims;
import com.synoza.resource.Fonts;
import com.synoza.slotoboom.Cuc;
import com.synoza.slotoboom.RH;
import com.synoza.slotoboom.bonus_game.BonusItem;

public class SafeWithShelf extends BonusItem {

	private StaticItem shelf;
	private ClickableItem button;
	private Animation win;
	private Animation loss;
	private StaticItem glow;
	private CenteredText prize;
	private boolean isOpen = false;

	public SafeWithShelf() {
	}

	@Override
	public void Init(int id, ItemCallback click) {
		shelf = RH.Static("game", "bonus-shelf");
		glow = RH.Static("game", "bonus-shelf-glow");
		win = new Animation(Cuc.Resources().GetAnimation("game", Anims.BONUS_SAFE_WIN));
		loss = new Animation(Cuc.Resources().GetAnimation("game", Anims.BONUS_SAFE_LOSS));

		prize = new CenteredText(RH.GetFont(Fonts.FONT_HELP_PRIZES));
		button = new ClickableItem(id, RH.Sprite("game", "bonus-safe", 1), click);

		AddItem(shelf);
		AddItem(win);
		AddItem(loss);
		AddItem(button);
		AddItem(glow);
		AddItem(prize);
		// This sets the starting state, in which only the shelf and the button are visible.
		Reset();

		win.SetEndCallback(true, new ItemCallback() {
			@Override
			public void Event(long id) {
				glow.visible = true;
				prize.visible = true;
			}
		});
		loss.SetEndCallback(true, null);

		// Смещение всех объектов относительно центра
		button.x = loss.x = win.x = 35;
		button.y = loss.y = win.y = 39.5f;

		glow.x = 9;
		glow.y = 32;

		prize.x = 55;
		prize.y = 58;

	}

	@Override
	public boolean IsOpenned() {
		return isOpen;
	}

	@Override
	public void Loss() {
		isOpen = true;
		button.visible = false;
		loss.visible = true;
		loss.Play();
	}

	@Override
	public void Reset() {
		win.visible = false;
		loss.visible = false;
		glow.visible = false;
		button.visible = true;
		prize.visible = false;
		prize.SetText("");
		win.Reset();
		loss.Reset();
		isOpen = false;
	}

	@Override
	public void Win(int money) {
		isOpen = true;
		// The amount shown is the value passed in, not anything computed here.
		prize.SetText("" + money);
		button.visible = false;
		win.visible = true;
		win.Play();
	}
}
