// Stand-in for NewbieGuide (com.app.hubert.guide, JitPack only, not served here).
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

/** One highlighted view on a guide page: its shape, corner radius, padding and options. */
public class HighLight {
    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    final View view;
    final RectF windowRect;
    final Shape shape;
    final int round;
    final int padding;
    final HighlightOptions options;

    HighLight(View view, RectF windowRect, Shape shape, int round, int padding, HighlightOptions options) {
        this.view = view;
        this.windowRect = windowRect;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }

    public Shape getShape() {
        return shape;
    }

    public int getRound() {
        return round;
    }

    public HighlightOptions getOptions() {
        return options;
    }

    /** The view's bounds (or the fixed window rectangle), grown by the padding, in the coordinates of the given overlay. */
    public RectF getRectF(View overlay) {
        int[] viewLocation = new int[2];
        int[] overlayLocation = new int[2];
        RectF rect = new RectF();
        overlay.getLocationInWindow(overlayLocation);
        if (windowRect != null) {
            rect.set(windowRect);
            rect.offset(-overlayLocation[0], -overlayLocation[1]);
            rect.inset(-padding, -padding);
            return rect;
        }
        if (view == null) {
            return rect;
        }
        view.getLocationInWindow(viewLocation);
        float left = viewLocation[0] - overlayLocation[0];
        float top = viewLocation[1] - overlayLocation[1];
        rect.set(left - padding, top - padding, left + view.getWidth() + padding, top + view.getHeight() + padding);
        return rect;
    }
}
