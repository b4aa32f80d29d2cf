/*
 * Lobby tile for one game, made of the game's icon, a locked variant of that icon and a badge with
 * the required level, where every click reports the game's index. UpdateLock recomputes the lock's
 * visibility from the game's active flag and from its required level compared with the player's
 * level. Once Scale is called, the icon shrinks a little on each Update until ResetScale restores
 * it. The enabled flag is only read and written while holding the object's monitor.
 */
package com.synoza.slotoboom.lobby;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Apps;
import com.synoza.resource.Fonts;
import com.synoza.slotoboom.Cuc;
import com.synoza.slotoboom.data.AppData;

public class GameIcon extends ItemsContainer {
	private static final float	SPEED	= 500;

	private ClickableItem				icon;
	private ClickableItem				lockIcon;
	private AppData							appData;
	private boolean							enabled	= false;
	private float								scale		= 1;
	private boolean							scaleAnim		= false;

	public GameIcon(final int gameIdx, ItemCallback notLockedCallback,
			final ItemCallback callback) {

		appData = Apps.GetApp(gameIdx);

		ResourceManager resources = Cuc.Resources();

		// Sprites are looked up with gameIdx + 1, so game index 0 asks for entry number 1.
		Sprite iconSprite = resources.GetSprite("lobby", "game-icon",
				gameIdx + 1);
		Sprite lockSprite = resources.GetSprite("lobby", "game-icon-lock",
				gameIdx + 1);

		// Both clickable items ignore the value they receive and report gameIdx instead, so
		// clicking either the icon or its locked variant produces the same event.
		icon = new ClickableItem(iconSprite, new ItemCallback() {
			@Override
			public void Event(long value) {
				callback.Event(gameIdx);
			}
		});
		// Centring the origin makes the later setScale shrink the icon around its middle rather
		// than a corner.
		iconSprite.setOrigin(iconSprite.getWidth() / 2,
				iconSprite.getHeight() / 2);
		lockIcon = new ClickableItem(lockSprite, new ItemCallback() {
			@Override
			public void Event(long value) {
				callback.Event(gameIdx);
			}
		});
		// The lock sprite's origin is only set when the lookup returned a sprite.
		if (lockSprite != null) lockSprite.setOrigin(lockSprite.getWidth() / 2,
				lockSprite.getHeight() / 2);
		lock = new Lock(appData.Level());

		AddItem(icon);
		AddItem(lockIcon);
		AddItem(lock);

		lock.x = 45;
		lock.y = -2;
		UpdateLock();
	}

	private class Lock extends ItemsContainer {
		private StaticItem	lock	= new StaticItem(Cuc.Resources()
																		.GetSprite("lobby",
																						"lock"));

		private CenteredText	level	= new CenteredText(Cuc  .Resources()
																		.GetFont(Fonts.FONT_NORMAL));

		public Lock(int levelValue) {
			AddItem(lock);
			AddItem(level);
			level.SetText(levelValue + "");
			level.x = 26.5f;
			level.y = 14;
		}

	}

	private Lock	lock;

	public void Disable() {
		synchronized (this) {
			enabled = false;
		}
	}

	public void Enable() {
		synchronized (this) {
			enabled = true;
		}
	}

	public Item GetIcon() {
		return icon.GetItem();
	}

	@Override
	public float GetWidth() {
		return icon.GetWidth();
	}

	public boolean IsEnabled() {
		synchronized (this) {
			return enabled;
		}
	}

	@Override
	public boolean ProcessDown(float x, float y) {
		// Touch-down is passed on to the children, but false is returned, so the press is never
		// reported as consumed here.
		super.ProcessDown(x, y);
		return false;
	}

	/**
	 * Starts a shrink that runs until ResetScale, which ResetIconsScale in the list calls.
	 */
	public void Scale() {
		if(	!scaleAnim){
			scaleAnim = true;
		}
	}

	public void ResetScale() {
		scaleAnim = false;
		scale = 1;
		icon.GetItem().GetSprite().setScale(scale);
	}

	@Override
	public void Update(float deltaTime) {
		if(scaleAnim){
			// Each call multiplies the scale by 0.99 regardless of deltaTime, so after 100 updates
			// the icon is at about 0.366 of its size; the scale only approaches zero and never
			// reaches it.
			scale *= 0.99f;
			icon.GetItem().GetSprite().setScale(scale);
		}
	}

	public void UpdateLock() {
		// A missing or inactive game never shows the lock. Otherwise the lock shows only while the
		// required level exceeds the player's level: with level 5 required, player level 4 shows
		// it and level 5 hides it.
		if (appData == null || !appData.Active()) {
			lockIcon.visible = false;
			lock.visible = false;
		} else if (appData.Level() <= Cuc.GetData().exp.GetLevel()) {
			lockIcon.visible = false;
			lock.visible = false;
		} else {
			lockIcon.visible = true;
			lock.visible = true;
		}
	}
}
