/*
 * Draws a multi-line string with glyph sprites from a Font. Each line is centered horizontally on
 * tx, and the lines step downward by font.height times scale. GetWidth measures the widest line
 * with the same spacing rules, so layout code can size around the text.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class CenteredText extends Item {
	private String    value;
	private float     scale;
	private Color     color;
	private Font      font;

	public CenteredText(Font font) {
		value = "";
		scale = 1.0f;
		color = Color.WHITE;
		this.font = font;
	}

	public CenteredText(Font font, float scale) {
		value = "";
		this.scale = 1.0f;
		color = Color.WHITE;
		this.font = font;

		SetScale(scale);
	}

	/**
	 * Glyph sprites are shared through the Font cache. Each one is scaled only for its draw and
	 * then restored, so other texts see the original size. A space advances 7*scale, and each
	 * glyph advances its scaled width plus diffX*scale.
	 */
	private void DrawLine(SpriteBatch sb, String line, float x, float y) {
		for(int c = 0; c < line.length(); ++c) {
			int code = line.codePointAt(c);
			Sprite sprite = font.GetChar(code);
			if(code == ' ')
				x += 7.0f * scale;
			else if(sprite != null) {
				sprite.setPosition(x, y);
				float w = sprite.getWidth();
				float h = sprite.getHeight();
				sprite.setSize(w * scale, h * scale);
				sprite.setColor(color);
				sprite.draw(sb);
				x += sprite.getWidth() + font.diffX * scale;
				sprite.setSize(w, h);
			}
		}
	}
	
	public void Draw(SpriteBatch sb, float tx, float ty) {
		if(!visible) return;

		String[] lines = value.split("\n");
		for(String line : lines)
		{
			DrawLine(sb, line, tx - font.StringWidth(line) * scale / 2, ty);
			ty -= font.height * scale;
		}
	}

	public Color GetColor() { return color; }
	/**
	 * Splits on '\n' and keeps the largest line width. The last line is compared after the loop
	 * because it has no trailing newline.
	 */
	public float GetWidth() {
		float stringWidth = 0;
		float maxWidth = 0;
		for(int c = 0; c < value.length(); ++c) {
			int code = value.codePointAt(c);
			if(code == '\n') {
				if(stringWidth > maxWidth)
					maxWidth = stringWidth;
				stringWidth = 0;
			}
			else if(code == ' ')
				stringWidth += 7.0f * scale;
			else {
				Sprite sprite = font.GetChar(code);
				float w = sprite.getWidth();
				float h = sprite.getHeight();
				sprite.setSize(w * scale, h * scale);
				stringWidth += sprite.getWidth() + font.diffX * scale;
				sprite.setSize(w, h);
			}
		}
		
		if(stringWidth > maxWidth)
			maxWidth = stringWidth;
		
		return maxWidth;
	}

	public void SetColor(Color c) { color = c; }
	public void SetScale(float s) { scale = s; }
	public void SetText(String t) { value = t; }
}
