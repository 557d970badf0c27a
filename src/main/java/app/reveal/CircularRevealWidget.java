package app.reveal;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Implemented by views that can draw a circular reveal.
 */
public interface CircularRevealWidget {

    /**
     * Called when a reveal animation starts.
     */
    void startReveal();
    /**
     * Sets the drawable drawn over the circular reveal.
     *
     * @param drawable The drawable to be used.
     */
    void setCircularRevealOverlayDrawable(Drawable drawable);


    /**
     * Called when a reveal animation ends.
     */
    void finishReveal();

    /**
     * Same signature as android.view.View.isOpaque(), so a View subclass implementing this
     * interface satisfies it through the inherited method without declaring it again.
     */
    boolean isOpaque();

    /**
     * Returns the info for the current circular reveal.
     *
     * @return A {@link RevealInfo} object that describes the circular reveal.
     */
    RevealInfo getRevealInfo();

    /**
     * Sets the updated info for the current circular reveal.
     *
     * @param revealInfo The {@link RevealInfo} to set.
     */
    void setRevealInfo(RevealInfo revealInfo);

    /**
     * Sets the color of anything being drawn over the view after it's clipped.
     *
     * @param color an argb color.
     */
    void setCircularRevealScrimColor(int color);

    /**
     * Gets the color of anything being drawn over the view after it's clipped.
     *
     * @return an argb color.
     */
    int getCircularRevealScrimColor();

    /**
     * Draws the reveal onto the given canvas.
     *
     * @param canvas the canvas to draw onto.
     */
    void drawReveal(Canvas canvas);
}
