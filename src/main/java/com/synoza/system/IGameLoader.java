package com.synoza.system;

import com.synoza.items.types.ItemCallback;

/**
 * Loads a game's resources, calling back when it may be shown.
 */
public interface IGameLoader {
	/**
	 * On Android a "Loading..." progress dialog stands until loading ends and is hidden once the
	 * game scene is current.
	 */
	public void Load(ItemCallback callback);
}
