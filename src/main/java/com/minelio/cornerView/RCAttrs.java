/*
 * Declares the shape settings of a view: a radius for each corner, drawing as a circle, a stroke
 * colour and width, and whether the background is clipped. Radii are set as int but read back as
 * float.
 */
package com.minelio.cornerView;

public interface RCAttrs {

    float getBottomLeftRadius();

    float getBottomRightRadius();

    int getStrokeColor();

    int getStrokeWidth();

    float getTopLeftRadius();

    float getTopRightRadius();

    boolean isClipBackground();

    boolean isRoundAsCircle();

    void setBottomLeftRadius(int radius);

    void setBottomRightRadius(int radius);

    void setClipBackground(boolean clipBackground);

    void setRadius(int radius);

    void setRoundAsCircle(boolean roundAsCircle);

    void setStrokeColor(int color);

    void setStrokeWidth(int width);

    void setTopLeftRadius(int radius);

    void setTopRightRadius(int radius);
}
