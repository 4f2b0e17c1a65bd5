// Stand-in for NewbieGuide (com.app.hubert.guide, JitPack only, not served here).
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;

import java.util.ArrayList;
import java.util.List;

/** The overlay of one guide page: dims the screen, cuts out the highlights, holds their guide views. */
@SuppressLint("ViewConstructor")
class GuideLayout extends FrameLayout {
    private final GuidePage page;
    private final Controller controller;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<View> guideViews = new ArrayList<>();
    private final List<HighLight> guideOwners = new ArrayList<>();
    private final List<RectF> rects = new ArrayList<>();

    /**
     * Unlike NewbieGuide's overlay, this one adds no page layout and plays no enter or exit
     * animations.
     */
    GuideLayout(Context context, GuidePage page, Controller controller) {
        super(context);
        this.page = page;
        this.controller = controller;
        setWillNotDraw(false);
        setClickable(true);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        for (HighLight highLight : page.getHighLights()) {
            HighlightOptions options = highLight.getOptions();
            if (options != null && options.relativeGuide != null) {
                View view = options.relativeGuide.getGuideLayout(this, controller);
                guideViews.add(view);
                guideOwners.add(highLight);
                addView(view);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        rects.clear();
        for (HighLight highLight : page.getHighLights()) {
            rects.add(highLight.getRectF(this));
        }
        for (int i = 0; i < guideViews.size(); i++) {
            View view = guideViews.get(i);
            HighLight owner = guideOwners.get(i);
            int[] offset = owner.getOptions().relativeGuide.offsetFor(owner.getRectF(this), view);
            view.offsetLeftAndRight(offset[0]);
            view.offsetTopAndBottom(offset[1]);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(page.getBackgroundColor());
        List<HighLight> highLights = page.getHighLights();
        for (int i = 0; i < highLights.size() && i < rects.size(); i++) {
            HighLight highLight = highLights.get(i);
            RectF rect = rects.get(i);
            switch (highLight.getShape()) {
                case CIRCLE:
                    canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, clearPaint);
                    break;
                case OVAL:
                    canvas.drawOval(rect, clearPaint);
                    break;
                case ROUND_RECTANGLE:
                    canvas.drawRoundRect(rect, highLight.getRound(), highLight.getRound(), clearPaint);
                    break;
                default:
                    canvas.drawRect(rect, clearPaint);
            }
            HighlightOptions options = highLight.getOptions();
            if (options != null && options.onHighlightDrewListener != null) {
                options.onHighlightDrewListener.onHighlightDrew(canvas, rect);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Here any tap outside a clickable highlight moves to the next page or ends the guide;
        // NewbieGuide does so only while the page is everywhereCancelable, which is its default.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            List<HighLight> highLights = page.getHighLights();
            for (int i = 0; i < highLights.size() && i < rects.size(); i++) {
                HighlightOptions options = highLights.get(i).getOptions();
                if (options != null && options.onClickListener != null && rects.get(i).contains(event.getX(), event.getY())) {
                    options.onClickListener.onClick(this);
                    return true;
                }
            }
            controller.onPageTapped();
        }
        return true;
    }
}
