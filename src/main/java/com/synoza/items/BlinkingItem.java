/*
 * Container of two items that alternately shows one of them every 0.2 seconds while blinking is
 * on. StopBlink always leaves the first item showing and the second hidden.
 */
package com.synoza.items;

public class BlinkingItem extends ItemsContainer {
	
	private final float BLINK_INTERVAL = 0.2f;
	private Item first, second;
	private float blinkTime = 0;
	private boolean blink = false;
	
	public BlinkingItem(Item first, Item second) {
		this.first = first;
		this.second = second;
		AddItem(first); AddItem(second);
	}
	
	/**
	 * Visibility is unchanged until the first interval elapses, so the first swap happens 0.2 s
	 * later.
	 */
	public void StartBlink() {
		blinkTime = BLINK_INTERVAL;
		blink = true;
	}
	
	public void StopBlink() {
		blink = false;
		first.visible = true;
		second.visible = false;
	}
	
	@Override
	public void Update(float delta) {
		super.Update(delta);
		if(blink) {
			blinkTime -= delta;
			if(blinkTime <= 0) {
				blinkTime = BLINK_INTERVAL;
				if(first.visible) {
					first.visible = false;
					second.visible = true;
				} else {
					first.visible = true;
					second.visible = false;
				}
			}
		}
	}

}
