/*
 * Game loader that runs the callback at once on the calling thread, with value 0 and no progress
 * display.
 */
package com.synoza.system;

import com.synoza.items.types.ItemCallback;

public class GameLoaderDummy implements IGameLoader {

	@Override
	public void Load(ItemCallback callback) {
		callback.Event(0);
	}

}
