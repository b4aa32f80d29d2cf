/*
 * Holds four fixed offsets, the x and y of a lamp and of a light, passed from Game.Init into
 * Lines.
 */
package com.synoza.slotoboom.games;

public class LampOffset {
    public final float lampXOffset;
    public final float lampYOffset;
    public final float lightXOffset;
    public final float lightYOffset;

    public LampOffset(float lampXOffset, float lampYOffset, float lightXOffset, float lightYOffset) {
        this.lampXOffset = lampXOffset;
        this.lampYOffset = lampYOffset;
        this.lightXOffset = lightXOffset;
        this.lightYOffset = lightYOffset;
    }
}
