/*
 * Draws one sprite at the given position and reports its size, or zero for both dimensions when no
 * sprite is set.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Элемент со статичным спрайтом
 */
public class StaticItem extends Item {
	public Sprite sprite;
	
	public StaticItem(Sprite sprite) {
		this.sprite = null;
		// Going through SetSprite means an overriding SetSprite also runs during construction.
		SetSprite(sprite);
	}

	@Override
	public void Draw(SpriteBatch spriteBatch, float x, float y) {
		if (sprite != null && visible) {
			sprite.setPosition(x, y);
			sprite.draw(spriteBatch);
		}
	}

	@Override
	public float GetHeight() {
		// A null sprite yields zero, so empty items still measure safely.
		return (sprite == null) ? 0.0f : sprite.getHeight();
	}

	@Override
	public Sprite GetSprite() {
		return sprite;
	}

	@Override
	public float GetWidth() {
		return (sprite == null) ? 0.0f : sprite.getWidth();
	}

	@Override
	public void SetSprite(Sprite s) {
		sprite = s;
	}

	@Override
	public void Update(float delta) {
		// Нет обновлений
	}

}
