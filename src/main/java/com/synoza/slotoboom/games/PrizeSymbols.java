/*
 * Collects up to 40 animations with fixed screen positions and plays them in step from one shared
 * clock. AddAnim fills the next free slot, Update advances the clock, Draw renders every filled
 * slot at the clock's frame, and Reset empties all slots and restarts the clock.
 */
package com.synoza.slotoboom.games;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.synoza.items.Animation;
import com.synoza.items.ItemsContainer;
import com.synoza.slotoboom.Cuc;

public class PrizeSymbols extends ItemsContainer
{
	private void DrawRect( float x, float y, float width, float height, Color c )
	{
		ShapeRenderer sr = Cuc.GetShapeRenderer();
		sr.setColor( c );
		sr.begin(ShapeRenderer.ShapeType.Filled);
		sr.rect( x, y, width, height );
		sr.end();
	}

	private Animation anims[] = new Animation[40];
	private Color colors[] = new Color[40];

	private float xs[] = new float[40];
	private float ys[] = new float[40];

	private int currentAnim = 0;
	private float animTime = 0.0f;

	/**
	 * Entries are stored in call order; once 40 are stored, further calls are dropped without
	 * notice until Reset.
	 */
	public void AddAnim( Animation anim, float x, float y, Color color )
	{
		if ( currentAnim < anims.length )
		{
			anims[currentAnim] = anim;

			xs[currentAnim] = x;
			ys[currentAnim] = y;

			colors[currentAnim] = color;

			currentAnim++;
		}
	}

	@Override
	public void Draw(SpriteBatch batch, float x, float y)
	{
		for ( int i=0; i<anims.length; i++ )
		{
			if ( anims[i] != null )
			{
				batch.end();

				batch.begin();
				// The frame is saved before drawing and restored after it, so the Animation object
				// keeps its own frame state and only this draw uses the time-based frame.
				int frame = anims[i].GetCurrentFrame();
				anims[i].SetFrameByTime( animTime );
				anims[i].Draw( batch, xs[i], ys[i] );
				anims[i].SetCurrentFrame( frame );
			}
		}

	}

	public void Reset()
	{
		for ( int i=0; i<anims.length; i++ )
		{
			if ( anims[i] != null )
				anims[i] = null;
		}

		currentAnim = 0;
		animTime = 0.0f;
	}

	@Override
	public void Update(float delta)
	{
		animTime += delta;
	}


}
