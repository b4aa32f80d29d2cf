/*
 * Pages the game icons six at a time, in two rows of three, and only passes on start-game clicks
 * from icons on the visible page. currentGame holds the index of the first icon on the page; Next
 * and Prev move it by one page and lay the page out again. Lock badges are refreshed whenever exp
 * publishes a change.
 */
package com.synoza.slotoboom.lobby;

import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Publisher;
import com.synoza.items.types.ItemCallback;
import com.synoza.slotoboom.Cuc;

public class GameIconsList extends ItemsContainer {
	public static final int	ICONS_IN_PAGE	= 6;

	private GameIcon[]			list;
	private int							currentGame		= 0;

	public GameIconsList(int gamesNum, final ItemCallback startGameCallback) {
		super();
		list = new GameIcon[gamesNum];
		ItemCallback callback = new ItemCallback() {
			@Override
			public void Event(long value) {
			}
		};
		for (int i = 0; i < gamesNum; i++) {
			list[i] = new GameIcon(i, callback, new ItemCallback() {
				@Override
				public void Event(long value) {
					// Only icons of the current page may start a game
					if (value >= currentGame
							&& value <= currentGame + ICONS_IN_PAGE - 1) startGameCallback
							.Event(value);
				}
			});
			AddItem(list[i]);
		}
		Cuc.GetData().exp.Subscribe(new Publisher.Notification() {
			@Override
			public void Notify() {
				UpdateLocks();
			}
		});
		UpdatePage();
	}

	private void UpdateLocks() {
		for (int i = 0; i < list.length; ++i) {
			list[i].UpdateLock();
		}
	}

	private void UpdatePage() {
		for (int i = 0; i < list.length; ++i) {
			list[i].visible = false;
		}
		float rowY = 134f;
		float x = 60;
		// With currentGame 6, icons 6, 7 and 8 go to x 60, 145 and 230 at y 134. After index 8 the
		// row drops to y 58 and x restarts at 60 for icons 9, 10 and 11.
		for (int i = currentGame; i < list.length && i < currentGame
				+ ICONS_IN_PAGE; ++i) {
			list[i].visible = true;
			list[i].x = x;
			list[i].y = rowY;
			x += 85;
			if (i == currentGame + ICONS_IN_PAGE / 2 - 1) {
				rowY -= 76;
				x = 60;
			}
		}
	}

	public int GetCurrentGame() {
		return currentGame;
	}

	public int GetGamesNum() {
		return list.length;
	}

	public Item GetIcon(int i) {
		return list[i].GetIcon();
	}

	public void Next() {
		// Advances only while currentGame is below length minus six. With 14 games the page starts
		// are 0, 6 and 12, and at 12 Next does nothing because 12 is not below 8.
		if (currentGame < list.length - ICONS_IN_PAGE) {
			currentGame += ICONS_IN_PAGE;
			UpdatePage();
		}
	}

	public void Prev() {
		if (currentGame != 0) {
			currentGame -= ICONS_IN_PAGE;
			UpdatePage();
		}
	}

	public void ResetIconsScale(){
		for(int i=0; i<list.length; ++i){
			list[i].ResetScale();
		}
	}

}
