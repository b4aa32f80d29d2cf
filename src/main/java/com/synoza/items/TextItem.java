package com.synoza.items;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.types.Align;

/**
 * Элемент для текста
 */
public class TextItem extends Item {
	/**
	 * Шрифт
	 */
	private Font font;

	/**
	 * Значение в виде текста
	 */
	private String value;
	
	/**
	 * Выравнивание
	 */
	private Align align;
	
	/**
	 * Смещение относительно x
	 */
	private float offset;
	
	/**
	 * Цвет
	 */
	private Color color;
	
	/**
	 * Масштаб
	 * 1.0f - не масштабировать
	 */
	private float scale = 1.0f;

	public TextItem(Font font) {
		value = "";
		offset = 0.f;
		align = Align.LEFT;
		
		// Все спрайты белые
		color = Color.WHITE;
		
		// Шрифт
		this.font = font;
	}
	
	public TextItem(Font font, float scale) {
		value = "";
		offset = 0.f;
		align = Align.LEFT;

		// Все спрайты белые
		color = Color.WHITE;
	
		// Шрифт
		this.font = font;
		
		// Масштабированный шрифт
		SetScale(scale);
	}

	/**
	 * Вычислить смещение
	 */
	private void UpdateOffset() {
		switch (align) {
		case LEFT:
			offset = 0.f;
			break;
		case RIGHT:
			// Offset uses the width at the time of SetValue or SetAlign; SetScale does not
			// recompute it.
			offset = -GetWidth();
			break;
		case CENTER:
			offset = -GetWidth()/2.f;
			break;
		default:
			break;
		}
	}
	
	@Override
	public void Draw(SpriteBatch spriteBatch, float x, float y) {
		if (!visible) return;
		
		float startX = x;
		x += offset; // Учитываем выравнивание
		
		for (int i = 0; i < value.length(); i++) {
			// Index steps one char at a time, so a surrogate pair is read twice: once as a code
			// point, then as its low surrogate.
			int code = value.codePointAt(i);
			
			// Специальные условия
			if (code == 10) {
				// Переход на следующую строчку
				y -= font.height*scale;
				// The new line starts at the aligned x again; lines go down by the scaled font
				// height.
				x = offset + startX;
			} else if (code == 32) {
				// Пробел
				x += 7.f*scale;
			} else {
				// Получаем спрайт
				Sprite sprite = font.GetChar(code);
				if (sprite != null) {
					sprite.setPosition(x, y);
					
					// Размеры для масштабирования
					float w = sprite.getWidth();
					float h = sprite.getHeight();
					sprite.setSize(scale*w, scale*h);
					
					sprite.setColor(color);
					sprite.draw(spriteBatch);
					
					// Cдвигаем курсор
					x += sprite.getWidth() + font.diffX*scale;
					
					// Восстанавливаем размеры изображения
					sprite.setSize(w, h);
				}
			}
		}
	}

	/**
	 * Получить текущий цвет
	 * @return
	 */
	public Color GetColor() {
		return color;
	}
	
	@Override
	public float GetWidth() {
		float currentWidth = 0.f;
		float maxWidth = 0.f;
		for (int i = 0; i < value.length(); i++) {
			int code = value.codePointAt(i);
			
			// Специальные условия
			if (code == 10) {
				// Переход на следующую строчку, сравниваем, что получилось?
				currentWidth = (currentWidth > maxWidth) ? currentWidth : maxWidth;
				maxWidth = currentWidth;
				currentWidth = 0;
			} else if (code == 32) {
				// Пробел
				currentWidth += 7.f*scale;
			} else {
				// Получаем спрайт
				Sprite sprite = font.GetChar(code);
				if (sprite == null) {
					// Символа нет в шрифте, он не рисуется
					continue;
				}
				
				// Размеры для масштабирования
				float w = sprite.getWidth();
				float h = sprite.getHeight();
				sprite.setSize(scale*w, scale*h);
					
				currentWidth += sprite.getWidth() + font.diffX*scale;
				
				// Восстанавливаем размеры изображения
				sprite.setSize(w, h);
			}
		}
		
		return (currentWidth > maxWidth) ? currentWidth : maxWidth;
	}
	
	/**
	 * Изменить выравнивание
	 * @param align
	 */
	public void SetAlign(Align align) {
		this.align = align;
		UpdateOffset();
	}

	/**
	 * Установить текущий цвет
	 * @param color
	 */
	public void SetColor(Color color) {
		this.color = color;
	}
	
	/**
	 * Установить текущий масштаб
	 * @param scale
	 */
	public void SetScale(float scale) {
		this.scale = scale;
	}
	
	/**
	 * Записать значение
	 * @param value
	 */
	public void SetValue(String value) {
		this.value = value;
		UpdateOffset();
	}

}
