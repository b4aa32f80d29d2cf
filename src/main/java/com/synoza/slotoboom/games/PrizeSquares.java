/*
 * Draws coloured square frames over winning symbols using libGDX's ShapeRenderer; Lines adds up to
 * 40 squares per display with AddSquare and clears them with Reset.
 */
package com.synoza.slotoboom.games;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.synoza.items.ItemsContainer;

public class PrizeSquares extends ItemsContainer {
	public final float SIZE = 50;
	public float[] xs = new float[40];
	public float[] ys = new float[40];
	private Color[] colors = new Color[40];
	public int squaresNum = 0;
	private ShapeRenderer shape;
	
	public PrizeSquares()
	{
		shape = new ShapeRenderer();
	}
	
	public void AddSquare(float x, float y, Color c)
	{
		xs[squaresNum] = x;
		ys[squaresNum] = y;
		colors[squaresNum] = c;
		squaresNum++;
	}
	
	@Override
	public void Draw(SpriteBatch batch, float offsetX, float offsetY) 
	{
		{
			// ShapeRenderer cannot draw while the SpriteBatch is active, so the batch is ended
			// here and restarted afterwards, and its matrices are reused so the squares line up
			// with the sprites.
			batch.end();
			float x, y;
			shape.setProjectionMatrix(batch.getProjectionMatrix());
			shape.setTransformMatrix(batch.getTransformMatrix());
			for (int i = 0; i < squaresNum; i++)
			{
				shape.setColor(colors[i]);
				shape.begin(ShapeRenderer.ShapeType.Filled);
				x = xs[i];
				y = ys[i];
				Line.DrawLine(shape, x - 2, y, x + SIZE + 1, y);
				Line.DrawLine(shape, x + SIZE - 0.5f, y, x + SIZE - 0.5f, y + SIZE);
				Line.DrawLine(shape, x + SIZE + 1, y + SIZE, x - 2, y + SIZE);
				Line.DrawLine(shape, x - 0.5f, y + SIZE, x - 0.5f, y);
				shape.end();
			}
			batch.begin();
		}
	}
	
	
	public void Reset()
	{
		squaresNum = 0;
	}
	
}
