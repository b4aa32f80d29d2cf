/*
 * Draws a long value as a row of digit sprites, loading one sprite per digit from the resource
 * manager by name and index. SetValue formats the number and recomputes the alignment offset from
 * the total sprite width. Draw shifts the start x by that offset, then places the sprites left to
 * right.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.Align;

/**
 * Элемент для отображения чисел
 */
public class NumberItem extends Item {
	/**
	 * Index i holds the sprite for digit i, filled by GetSprite(sprite_name, i).
	 */
	private Sprite[] digits;
	
	/**
	 * Текущее значение
	 */
	private String numberString;
	
	/**
	 * Выравнивание
	 */
	private Align align;
	
	/**
	 * Смещение относительно x
	 */
	private float offset;
	
	public NumberItem(ResourceManager resources, String sprite_name, Align align) {
		digits = new Sprite[10];
		numberString = "";
		this.align = align;
		offset = 0.f;
		for (int i = 0; i < 10; i++) {
			digits[i] = resources.GetSprite(sprite_name, i); 
		}
	}

	/**
	 * Вычислить смещение
	 */
	private void CalcOffset() {
		switch (align) {
		case LEFT:
			offset = 0.f;
			break;
		case RIGHT:
			// Negative offsets pull the start left, so a width of 48 gives -48 for RIGHT (the
			// right edge lands on x) and -24 for CENTER.
			offset = -GetWidth();
			break;
		case CENTER:
			offset = -GetWidth()/2.f;
			break;
		default:
			break;
		}
	}
	
	/**
	 * Сопоставить диапазону
	 * @param c символ
	 * @return число для индекса в массиве digits[]
	 */
	private int MapCharToInt(char c) {
		int r;
		switch (c) {
		case '1':
			r = 1;
			break;
		case '2':
			r = 2;
			break;
		case '3':
			r = 3;
			break;
		case '4':
			r = 4;
			break;
		case '5':
			r = 5;
			break;
		case '6':
			r = 6;
			break;
		case '7':
			r = 7;
			break;
		case '8':
			r = 8;
			break;
		case '9':
			r = 9;
			break;
		// Any non-digit character, such as the '-' from Long.toString(-5), maps to 0 and is drawn
		// with the zero sprite.
		default:
			r = 0;
			break;
		}
		return r;
	}

	@Override
	public void Draw(SpriteBatch batch, float x, float y) {
		if (!visible) return;
		
		x += offset;
		for (int i = 0; i < numberString.length(); i++) {
			char c = numberString.charAt(i);
			Sprite sprite = digits[MapCharToInt(c)];
			sprite.setPosition(x, y);
			sprite.draw(batch);
			x += sprite.getWidth();
		}
	}

	@Override
	public float GetWidth() {
		float width = 0.f;
		for (int i = 0; i < numberString.length(); i++) {
			char c = numberString.charAt(i);
			Sprite sprite = digits[MapCharToInt(c)];
			width += sprite.getWidth();
		}
		return width;
	}

	/**
	 * Установить значение
	 * @param value
	 */
	public void SetValue(long value) {
		this.numberString = Long.toString(value);
		// The offset depends on GetWidth, so it must follow the new string.
		CalcOffset();
	}
	
}
