/*
 * Draws a wheel and spins it through a script of prizes. The constructor puts the border, a
 * half-size loss label and the symbols into an inner rotating container, starting the symbol
 * sprites at -45 and turning each one 45 degrees further. SetScript loads the prizes, and each
 * NextRotation aims at the next prize's angle, or at exitAngle once the script is used up, then
 * starts the spin. On each frame, Update turns the wheel by speed times elapsed until the planned
 * distance is covered. It then snaps to the target and reports the prize.
 */
package com.synoza.slotoboom.bonus_game.wof;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.ItemsContainer;
import com.synoza.items.ItemsContainerWithRotation;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.slotoboom.RH;

public class WheelOfFortune extends ItemsContainer {

	private ItemsContainerWithRotation wheel;
	private StaticItem border;
	
	public interface RotationCallback {
		public void SetRotation(float rotation);
	}
	
	private RotationCallback rotationCallback;
	private ItemCallback stopRotationCallback;
	private float rotation = 0;
	private float toAngle = 0;
	/**
	 * Degrees still to turn in the current spin, counting down toward zero.
	 */
	private float offset = 0;
	private float speed = 0;
	private float exitAngle = 0;
	private int currentScript = 0;
	private boolean rotationFlag = false;
	private WOF_Prize[] script;
	private int prize = 0;
	
	public WheelOfFortune(String group, StaticItem border, WOF_Symbol[] symbols, float speed, float exitAngle, RotationCallback rotationCallback, ItemCallback stopRotationCallback) {
		
		wheel = new ItemsContainerWithRotation();
	
		wheel.AddItem(border);
		border.x = -border.GetWidth()/2;
		border.y = -border.GetHeight()/2;
		
		this.speed = speed;
		this.exitAngle = exitAngle;
		this.rotationCallback = rotationCallback;
		this.stopRotationCallback = stopRotationCallback;
	
		AddItem(wheel);
		
		Sprite sprite = RH.Sprite("game", "prize-loss-label");		
		sprite.setScale(0.5f);
		StaticItem loss = new StaticItem(sprite);
		
		wheel.AddItem(loss);
		loss.x = -128;
		loss.y = -150;
		
		double angle = -45;
		
		for(int i=0;i<symbols.length;i++) {
			sprite = RH.Sprite(group, symbols[i].sprite);
			if(sprite != null) {
				sprite.setOrigin(sprite.getWidth()/2, sprite.getHeight()/2);
				sprite.setRotation((float) angle);
			}
			StaticItem symbol = new StaticItem(sprite);
			symbol.x = symbols[i].x;
			symbol.y = symbols[i].y;
			wheel.AddItem(symbol);
			
			angle-=45;
		}
	}

	private void UpdateWheel() {
		wheel.SetRotation(rotation);
	}
	
	public void NextRotation() {
		if (rotationFlag)
			return;
		
		if (currentScript>=script.length) {
			toAngle = exitAngle;
			// Once the script is used up, the exit spin reports a prize of 0.
			prize = 0;
		} else {
			toAngle = script[currentScript].angle;
			prize = script[currentScript].prize;
			currentScript++;
		}
		
		System.out.println("CurrentScript: "+currentScript+", "+prize);
		
		// Every spin includes at least one full turn: going from 90 to 270 gives 720-270+90=540,
		// and going from 270 to 90 gives 360+180=540, and both land on the target.
		if (rotation < toAngle) {
			offset = 360*2 - toAngle + rotation;
		} else {
			offset = 360 + (rotation - toAngle);
		}
		Rotate(true);
	}
	
	public void Reset() {
		currentScript = 0;
	}
	
	public void Rotate(boolean value) {
		rotationFlag = value;
	}
	
	public void SetRotation(float degree) {
		rotation = degree;
		UpdateWheel();
	}
	
	public void SetScript(WOF_Prize[] script) {
		this.script = script;
		currentScript = 0;
	}
	
	@Override
	public void Update(float elapsed) {
		if (rotationFlag) {
			float delta = speed * elapsed;
			
			rotation-=delta;
			offset-=delta;
			
			// On the last frame offset is zero or negative, so delta+offset is the part of the
			// step actually needed, and the rotations reported add up to the planned distance.
			if (offset <= 0) {				
				if (rotationCallback != null) {
					rotationCallback.SetRotation(delta + offset);
				}
	
				if (stopRotationCallback != null) {
					System.out.println("Stop prize: "+prize);
					stopRotationCallback.Event(prize);
				}
				// Snapping to toAngle removes the overshoot, so the next distance is worked out
				// from the exact target.
				rotation = toAngle;
				Rotate(false);
			} else
			if (rotationCallback != null) {
				rotationCallback.SetRotation(delta);
			}
			
			UpdateWheel();
		}
		
	}
}
