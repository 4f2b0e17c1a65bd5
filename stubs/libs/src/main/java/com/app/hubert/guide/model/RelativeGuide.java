// Stand-in for NewbieGuide (com.app.hubert.guide, JitPack only, not served here).
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;

import com.app.hubert.guide.core.Controller;

/**
 * A guide layout shown beside a highlight. A single side (Gravity.LEFT, TOP, RIGHT or BOTTOM)
 * puts it next to the highlight on that side; any other gravity leaves it where its own layout
 * puts it on the overlay (top left, with its margins).
 */
public class RelativeGuide {
    public final int layout;
    public final int gravity;
    public final int padding;

    public RelativeGuide(int layout, int gravity) {
        this(layout, gravity, 0);
    }

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }

    /** Called once the layout is inflated, before it is shown; subclasses fill it in. */
    protected void onLayoutInflated(View view, Controller controller) {
    }

    /** Inflates the layout for the overlay (the Controller calls this). */
    public View getGuideLayout(android.view.ViewGroup overlay, Controller controller) {
        View view = android.view.LayoutInflater.from(overlay.getContext()).inflate(layout, overlay, false);
        onLayoutInflated(view, controller);
        return view;
    }

    /** How far the inflated view, laid out at the overlay's origin (with its margins), moves to sit beside the highlight. */
    public int[] offsetFor(RectF highlight, View view) {
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        boolean side = horizontal == Gravity.LEFT || horizontal == Gravity.RIGHT;
        boolean level = vertical == Gravity.TOP || vertical == Gravity.BOTTOM;
        if (side == level) {
            return new int[]{0, 0};
        }
        int x = (int) highlight.left;
        int y = (int) highlight.top;
        if (horizontal == Gravity.LEFT) {
            x = (int) highlight.left - padding - view.getWidth();
        } else if (horizontal == Gravity.RIGHT) {
            x = (int) highlight.right + padding;
        } else if (vertical == Gravity.TOP) {
            y = (int) highlight.top - padding - view.getHeight();
        } else {
            y = (int) highlight.bottom + padding;
        }
        return new int[]{x, y};
    }
}
