package com.synoza.slotoboom;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.Animation;
import com.synoza.items.Font;
import com.synoza.items.StaticItem;
import com.synoza.items.resources.AnimationRes;

/**
 * Shortcuts that fetch sprites, fonts and animations from the ResourceManager registered in Cuc,
 * wrapping them in StaticItem or Animation where needed. Overloads without a pack name use
 * "lobby". Every call needs Cuc.SetResources to have run first.
 */
public class RH {
	public static StaticItem Static(String name){
		return Static("lobby", name);
	}
	public static StaticItem Static(String pack, String name){
		Sprite sp = Sprite(pack, name);
		return new StaticItem(sp);
	}
	public static Sprite LangSprite(String name){
		return Cuc.Resources().GetLangSprite(name);
	}
	public static Font GetFont(String name){
		return Cuc.Resources().GetFont(name); 
	}
	public static Animation NewAnim(AnimationRes an){
		return NewAnim("lobby", an);
	}
	public static Animation NewAnim(String pack, AnimationRes an){
		// Builds a new Animation on every call.
		Animation a = new Animation(Cuc.Resources().GetAnimation(pack, an));
		return a;
	}
	public static Sprite Sprite(String name){
		return Sprite("lobby", name);
	}
	public static Sprite Sprite(String pack, String name, int index){
		return Cuc.Resources().GetSprite(pack, name, index);
	}
	public static Sprite Sprite(String pack, String name){
		return Cuc.Resources().GetSprite(pack, name);
	}
}
