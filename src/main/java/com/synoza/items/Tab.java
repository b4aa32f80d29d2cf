/*
 * A clickable tab whose face is a StaticItem showing the on sprite at first. SetOn and SetOff swap
 * that item's sprite between the two given sprites, and the width comes from the wrapped item.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Таб, реагирует на клики
 */
public class Tab extends ClickableItem {
	/**
	 * Включен
	 */
	private Sprite on;
	
	/**
	 * Выключен
	 */
	private Sprite off;
	
	public Tab(Sprite on, Sprite off) {
		super(new StaticItem(on), null);
		this.on = on;
		this.off = off;
	}
	
	/**
	 * Установить выключенный
	 */
	public void SetOff() {
		StaticItem item = (StaticItem)this.item;
		item.SetSprite(off);
	}
	
	/**
	 * Установить включенный
	 */
	public void SetOn() {
		StaticItem item = (StaticItem)this.item;
		item.SetSprite(on);
	}
	
	@Override
	public float GetWidth() {
		return item.GetWidth();
	}
}
