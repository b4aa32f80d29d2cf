package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Элемент с возможностью масштабирования
 */
public class ScalableItem extends StaticItem {
	/**
	 * Масштаб в единицах
	 */
	private float scale;
	
	public ScalableItem(Sprite sprite) {
		super(sprite);
		scale = 1.0f;
	}
	
	@Override
	public void Draw(SpriteBatch spriteBatch, float x, float y) {
		if (sprite != null && visible) {
			// Сохраняем размеры изображения
			float w = sprite.getWidth();
			float h = sprite.getHeight();
			
			sprite.setPosition(x, y);
			
			// Размеры для масштабирования
			sprite.setSize(scale*w, scale*h);
			
			// Рисуем
			sprite.draw(spriteBatch);
			
			// Восстанавливаем размеры изображения
			sprite.setSize(w, h);
		}
	}

	/**
	 * Получить текущий масштаб
	 * @return
	 */
	public float GetScale() {
		return scale;
	}

	/**
	 * Установить масштаб
	 * @param scale
	 */
	public void SetScale(float scale) {
		this.scale = scale;
	}
	
}
