// Stand-in for NewbieGuide (com.app.hubert.guide, JitPack only, not served here).
package com.app.hubert.guide.listener;

import android.graphics.Canvas;
import android.graphics.RectF;

/** Draws over a highlight (a border, a mark) once the overlay has cut it out. */
public interface OnHighlightDrewListener {
    void onHighlightDrew(Canvas canvas, RectF rectF);
}
