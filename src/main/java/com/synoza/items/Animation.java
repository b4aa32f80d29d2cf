/*
 * Frame animation built on StaticItem. It swaps the inherited sprite among a frame array as time
 * passes in Update. frameRate holds milliseconds per frame, so the default of 50 gives 20 fps.
 * When the last frame is passed, the animation either wraps or holds the last frame, and then
 * notifies an optional end callback.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.types.ItemCallback;

public class Animation extends StaticItem {

	protected int currentFrame;
	protected double frameRate;
	protected double forNextFrame;
	protected int frameDiff;
	protected boolean animate;
	protected ItemCallback endCallback; 
	protected boolean stopAfterEnd;
	protected Sprite[] frames;

	public Animation(Sprite[] animation) {
		super(null);
		currentFrame = 0;
		frameRate = 50;
		forNextFrame = 0;
		frameDiff = 0;
		animate = false;
		endCallback = null;
		stopAfterEnd = false;
		frames = animation;
		Reset();
	}

	public int GetCurrentFrame() { return currentFrame; }
	public Sprite GetFrame(int index) {
		return frames[index];
	}

	/**
	 * Indices at or past the frame count are ignored and leave the current frame unchanged.
	 */
	public void GoToFrame(int index) {
		if(index < frames.length) {
			currentFrame = index;
			sprite = frames[index];
		}
	}

	public void Pause() { animate = false; }
	public void Play() { animate = true; frameDiff = 1; }
	public void Reset() {
		currentFrame = 0;
		forNextFrame = 0;
		if(frames != null && frames.length > 0)
			sprite = frames[currentFrame];
	}

	public void SetAnimation(Sprite[] animation) {
		frames = animation;
		currentFrame = 0;
		GoToFrame(currentFrame);
		Stop();
	}

	public void SetCurrentFrame(int number) { GoToFrame(number % frames.length); }
	public void SetEndCallback(boolean stopAfterEnd, ItemCallback callback) {
		this.stopAfterEnd = stopAfterEnd;
		endCallback = callback;
	}

	/**
	 * Converts frames per second to milliseconds per frame; for example, 25 fps becomes 40 ms.
	 */
	public void SetFPS(float fps) { frameRate = 1000.0 / fps; }
	/**
	 * time is in seconds; with frameRate 50 and time 0.26, round(260/50)=5, which is then wrapped
	 * by the frame count.
	 */
	public void SetFrameByTime(float time) {
		GoToFrame((int)(Math.round((1000.0f * time) / frameRate) % frames.length));
	}

	public void SetRandomFrame() {
		currentFrame = (int)Math.floor(Math.random() * frames.length);
		GoToFrame(currentFrame);
	}

	public void Stop()
	{
		animate = false;
		forNextFrame = 0;
	}
	
	/**
	 * delta is in seconds. With frameRate 50 and delta 0.12, the accumulator reaches 120 ms,
	 * advances two frames and keeps the remaining 20 ms for the next call.
	 */
	public void Update(float delta) {
		if(animate) {
			forNextFrame += 1000.0f * delta;
			while(forNextFrame >= frameRate) {
				forNextFrame -= frameRate;
				++currentFrame;
			}

			// Detected before wrapping, because the modulo below hides the overrun.
			boolean animationEnded = (currentFrame >= frames.length);

			currentFrame %= frames.length;
			GoToFrame(currentFrame);

			if(animationEnded) {
				// With stopAfterEnd set, the wrapped frame is replaced by the last frame and
				// playback halts.
				if(stopAfterEnd) {
					currentFrame = frames.length - 1;
					GoToFrame(currentFrame);
					Stop();
				}

				if(endCallback != null)
					endCallback.Event(0);
			}
		}
	}
}
