/*
 * Draws one card as a background plus a clickable face sprite, both rotated by the same angle
 * around their (0,0) origin and sharing one scale. SetCard only loads a face into pic, while Show
 * or SetSprite pushes it to the displayed sprite. This lets a card hold a hidden face while
 * showing a back.
 */
package com.synoza.slotoboom.double_game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.slotoboom.Cuc;
import com.synoza.slotoboom.RH;

public class Card extends ItemsContainer {
	private float rotation  = 0.0f;
	private float scale = 1.0f;
	
	private Sprite pic;
	private StaticItem back;
	private StaticItem sprite;
	private float offsetX = 0.0f;
	private float offsetY = 0.0f;
	private String packName;
	
	public int card = -1;
	
	private ClickableItem button;
	
	public Card(int id, String packName, float rotation, ItemCallback c) {
		this.packName = packName;
		this.rotation = rotation;
		
		back = RH.Static("game", "card-bg");
		
		sprite = new StaticItem(null);
		button = new ClickableItem(id, sprite, c);
		
		AddItem(back);
		AddItem(button);
		
		System.out.println("Rotation: "+rotation);
		
		// A rotated card places its face at a different inset on the background than an upright
		// one.
		if (rotation != 0)
		{
			button.x  = 10.0f;
			button.y  = 7.0f;
		} else
		{
			button.x  = 7.0f;
			button.y  = 9.0f;
		}
		
		back.GetSprite().setOrigin(0, 0);
		back.GetSprite().setRotation(rotation);
	}
	
	public float GetHeight() {return sprite.GetHeight();}
	public float GetWidth() {return sprite.GetWidth();};
	
	public void Hide() {visible = false;};
	
	/**
	 * Undoes only the last SetOffset, since SetOffset keeps just its latest x and y.
	 */
	public void ResetOffset() {
		x -= offsetX;
		y -= offsetY;
		offsetX = 0.0f;
		offsetY = 0.0f;
	}
	
	public void SetCard(int r) {
		card = r;
		pic = Cuc.Resources().GetSprite("game", "card", r);
		pic.setOrigin(0, 0);
		pic.setRotation(rotation);
		pic.setScale(scale);
	}
	
	public void SetOffset(float x, float y) {
		offsetX = x;
		offsetY = y;
		this.x += offsetX;
		this.y += offsetY;
	}
	
	/**
	 * Needs pic set first by SetCard or SetSprite.
	 */
	public void SetScale(float s) {
		scale = s;
		pic.setScale(scale);
		back.GetSprite().setScale(scale);
	}
	
	/**
	 * Unlike SetCard, the given sprite is displayed at once; the scene uses this for card backs.
	 */
	@Override
	public void SetSprite(Sprite sprite) {
		pic = sprite;
		pic.setOrigin(0, 0);
		pic.setRotation(rotation);
		pic.setScale(scale);
		this.sprite.SetSprite(pic);
	}
	
	public void Show() {
		visible = true;
		sprite.SetSprite(pic);
	}
};
