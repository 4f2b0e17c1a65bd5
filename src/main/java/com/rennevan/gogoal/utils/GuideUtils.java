/*
 * Static helpers that stroke an outline on a Canvas around the rectangle given for a guide
 * highlight, plus a factory for a guide button placed relative to that highlight. Every drawing
 * method builds a new STROKE Paint with anti-aliasing, dither and bitmap filtering, then draws
 * once. They differ only in colour, stroke width, and whether the shape is a dashed rectangle, a
 * rounded rectangle or a circle. Dash lengths and corner radii are given in dp and converted to
 * pixels through the application context, while stroke widths are raw pixels.
 */
package com.rennevan.gogoal.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.RelativeGuide;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GuideUtils {

    /**
     * Draws a dashed rectangle with a 5 px stroke; the stroke is centred on the rectangle's edges,
     * so half its width falls outside rectF.
     */
    public static void HighlightDrew(Canvas canvas, RectF rectF) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // Intervals alternate drawn and skipped lengths: 18dp drawn, then 8dp skipped, starting at
        // phase 0.
        PathEffect pathEffect = new DashPathEffect(new float[]{AutoSizeUtils.dp2px(BaseApplication.getContext(), 18), AutoSizeUtils.dp2px(BaseApplication.getContext(), 8)}, 0);
        paint.setPathEffect(pathEffect);
        canvas.drawRect(rectF, paint);
    }

    public static void HighlightBlueLineDrew(Canvas canvas, RectF rectF) {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#0791FF"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setStrokeWidth(5);
        // Corner radius is 5dp on both axes, converted to pixels on every call.
        canvas.drawRoundRect(rectF, AutoSizeUtils.dp2px(BaseApplication.getContext(), 5), AutoSizeUtils.dp2px(BaseApplication.getContext(), 5), paint);
    }

    public static void HighlightBlueCircleDrew(Canvas canvas, RectF rectF) {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#0791FF"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // Radius is half the rectangle's height and its width is not used, so a 100×40 rect gives
        // a circle of radius 20 centred at the rect's centre.
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.height()/2, paint);
    }

    public static void HighlightWhiteCircleDrew(Canvas canvas, RectF rectF) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.height()/2, paint);
    }

    public static void HighlightOrangeLineDrew(Canvas canvas, RectF rectF) {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#f55109"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // Twice the stroke width (10 px) and corner radius (10dp) of the 5 px rounded variant.
        paint.setStrokeWidth(10);
        canvas.drawRoundRect(rectF, AutoSizeUtils.dp2px(BaseApplication.getContext(), 10), AutoSizeUtils.dp2px(BaseApplication.getContext(), 10), paint);
    }

    public static void HighlightLineDrew(Canvas canvas, RectF rectF, String s) {
        Paint paint = new Paint();
        // The colour string goes through Color.parseColor, which throws IllegalArgumentException
        // for a string it cannot parse, such as one without the leading '#'.
        paint.setColor(Color.parseColor(s));
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setStrokeWidth(10);
        canvas.drawRoundRect(rectF, AutoSizeUtils.dp2px(BaseApplication.getContext(), 10), AutoSizeUtils.dp2px(BaseApplication.getContext(), 10), paint);
    }

    public static void HighlightLineDrew(Canvas canvas, RectF rectF, String s, int width) {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor(s));
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // Width is in pixels, not dp, and unlike the other variants is chosen by the caller.
        paint.setStrokeWidth(width);
        canvas.drawRoundRect(rectF, AutoSizeUtils.dp2px(BaseApplication.getContext(), 10), AutoSizeUtils.dp2px(BaseApplication.getContext(), 10), paint);
    }

    public static RelativeGuide CreateBtnOptions() {
        // The guide's layout is inflated from guide_btn and anchored with LEFT|TOP gravity
        // relative to the highlighted area; the anonymous subclass only fills in the button's
        // label.
        return new RelativeGuide(R.layout.guide_btn, Gravity.LEFT | Gravity.TOP) {
            @Override
            protected void onLayoutInflated(View view, Controller controller) {
                // Calling super first keeps the base class's handling of the inflated view before
                // the label text is set from resources.
                super.onLayoutInflated(view, controller);
                TextView textView = view.findViewById(R.id.guide_btn);
                textView.setText(ResourceUtils.hcString(R.string.guide_continue));

            }
        };
    }

}
