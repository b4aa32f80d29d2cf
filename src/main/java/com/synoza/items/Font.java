/*
 * Glyph source for text rendering. It fetches one sprite per character code from a ResourceManager
 * pack on first use and caches it by code. Space and newline have no sprite and return null.
 * StringWidth gives unscaled widths that CenteredText multiplies by its scale.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.resources.ResourceManager;

import java.util.HashMap;

public class Font {
	
	private ResourceManager resources;
	private HashMap<Integer, Sprite> sprites;
	private String pack;
	private String fontSpriteName;

	public float diffX;
	public float height;

	public Font(float diffX, float height, String pack, String fontSpriteName, ResourceManager resources) {
		this.sprites = new HashMap<Integer, Sprite>();

		this.diffX = diffX;
		this.height = height;

		this.pack = pack;
		this.fontSpriteName = fontSpriteName;
		this.resources = resources;
	}

	public Sprite GetChar(int code) {
		if(code == 0x20 || code == 0x0A)
			return null;
		else {
			Sprite res = sprites.get(code);
			if(res == null) {
				res = resources.GetSprite(pack, fontSpriteName, code);
				sprites.put(code, res);
			}
			return res;
		}
	}

	/**
	 * The unscaled width is the sum, for each glyph, of its width plus diffX, so a trailing diffX
	 * is included. A space adds 7, and characters without a sprite add nothing.
	 */
	public float StringWidth(String text) {
		float res = 0;
		for(int c = 0; c < text.length(); ++c) {

			int code = text.codePointAt(c);
			Sprite sprite = GetChar(code);

			if(code == ' ')
				res += 7;
			else if(sprite != null)
				res += sprite.getWidth() + diffX;
		}

		return res;
	}
}
