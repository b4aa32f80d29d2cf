/*
 * Draws a payline as a chain of 3-unit-wide filled strips through the points in coords, offset by
 * the parent position. When the shared PrizeSquares holds any squares, each segment is clipped
 * against every 50x50 square and the dots are skipped; otherwise whole segments and the round dots
 * are drawn. Draw pauses the SpriteBatch around all ShapeRenderer work. Save and Restore keep one
 * snapshot of both visibility flags.
 */
package com.synoza.slotoboom.games;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.synoza.items.Item;
import com.synoza.slotoboom.ClipLine;
import com.synoza.slotoboom.Cuc;

public class Line extends Item
{
    /**
     * Flat x,y pairs relative to the parent; an odd length would index past the end, and fewer
     * than four values draw nothing.
     */
    private float[] coords = null;
    private float[] dots = null;
    private Color color = null;
    private boolean[] draw = null;

    private PrizeSquares squares;

    public boolean blinkVisible = true;

    public Line(float[] coords, float[] dots , Color color, PrizeSquares squares)
    {
        this.coords = coords;
        this.dots = dots;
        this.color = color;
        this.squares = squares;

        draw = new boolean[coords.length / 2];
    }

    private void DrawDot(float x, float y)
    {
        Cuc.GetShapeRenderer().circle(x, y, 4.0f);
    }

    /**
     * Builds a quad around the segment from two triangles, moving each end 1.5 units along the
     * perpendicular (sin a, -cos a). For (0,0)-(10,0): a=0, so the corners are (0,-1.5),
     * (10,-1.5), (10,1.5), (0,1.5).
     */
    public static void DrawLine(ShapeRenderer shapeRenderer, float x1, float y1, float x2, float y2)
    {
        float a = (float)Math.atan2(y2 - y1, x2 - x1);
        float rdx = 3.0f / 2.0f * (float)Math.sin(a);
        float rdy = 3.0f / 2.0f * (float)Math.cos(a);

        float ldx = 3.0f / 2.0f * (float)Math.sin(a);
        float ldy = 3.0f / 2.0f * (float)Math.cos(a);

        shapeRenderer.triangle(x1 + ldx, y1 - ldy, x2 + rdx, y2 - rdy, x2 - rdx, y2 + rdy);
        shapeRenderer.triangle(x2 - rdx, y2 + rdy, x1 - ldx, y1 + ldy, x1 + ldx, y1 - ldy);
    }

    private void DrawLineInner(ShapeRenderer shapeRenderer, float x1, float y1, float x2, float y2)
    {
        DrawLine(shapeRenderer, x1 - 1, y1, x2, y2);
    }

    @Override
    public void Draw(SpriteBatch batch, float parentX, float parentY)
    {
        if (visible && blinkVisible) {
            ShapeRenderer shapeRenderer = Cuc.GetShapeRenderer();

            // The SpriteBatch is ended before the ShapeRenderer begins and is begun again at the
            // end; copying its matrices gives the shapes the same camera and transform.
            batch.end();

            shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
            shapeRenderer.setTransformMatrix  (batch.getTransformMatrix());

            shapeRenderer.setColor(color);

            if (squares.squaresNum > 0) {
                shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

                for (int i = 0; i < draw.length; i++) {
                    draw[i] = false;
                }

                for (int i = 2; i < coords.length; i += 2) {
                    float x1 = coords[i - 2] + parentX;
                    float y1 = coords[i - 1] + parentY;
                    float x2 = coords[i]     + parentX;
                    float y2 = coords[i + 1] + parentY;

                    // The rectangle holds the segment end points: (x, y) - (width, height)
                    Rectangle line = new Rectangle();
                    line.x = x1;
                    line.y = y1;
                    line.width = x2;
                    line.height = y2;

                    // Each call reads the rectangle's current end points and writes back into it,
                    // so the clipping by each square builds on the previous one.
                    for (int a = 0; a < squares.squaresNum; a++) {
                        ClipLine.Clip(line.x, line.y, line.width, line.height, squares.xs[a], squares.ys[a],
                                50.0f, 50.0f, line);
                    }

                    // Only pieces ending at least 5 units right of their start are drawn; a
                    // shorter piece, or one that runs leftward, is skipped.
                    if (line.width - line.x >= 5.0f) {
                        DrawLineInner(shapeRenderer, line.x, line.y, line.width, line.height);
                    }
                }

                shapeRenderer.end();
            } else {
                shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
                for (int i = 2; i < coords.length; i += 2) {
                    DrawLineInner(shapeRenderer, parentX + coords[i - 2], parentY + coords[i - 1],
                                                 parentX + coords[i - 0], parentY + coords[i + 1]);
                }
                shapeRenderer.end();

                shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
                for (int i = 0; i < dots.length; i += 2) {
                    // Each dot is drawn 1.5 units below its stored point.
                    DrawDot(dots[i] + parentX, dots[i + 1] + parentY - 1.5f);
                }
                shapeRenderer.end();
            }

            batch.begin();
        }
    }

    /**
     * Until Save is first called both are false, so an earlier Restore hides the line.
     */
    private boolean saveBlinkVisible;
    private boolean saveVisible;

    public void Restore()
    {
        blinkVisible = saveBlinkVisible;
        visible = saveVisible;
    }

    public void Save()
    {
        saveBlinkVisible = blinkVisible;
        saveVisible = visible;
    }
}
