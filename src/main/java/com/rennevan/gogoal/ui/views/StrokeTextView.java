/*
 * Draws outlined text by stacking two text views. This view paints its text with a stroke-style
 * paint in the border color, and an inner TextView, contentText, paints the filled text on top of
 * it. Measuring, layout and drawing are forwarded to contentText with the same arguments.
 * onMeasure copies this view's text into contentText whenever the two differ. init() copies the
 * text color, gravity and typeface to contentText before switching this view's own color to the
 * border color, so it has to run again after any of those change.
 */
package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;

/**
 * 描边文字：本身绘制描边，内部的contentText绘制文字
 */
public class StrokeTextView extends TextViewCustom {

    private TextView contentText = null;

    private float borderWidth = 10;
    private int borderColor = 0xffff0000;

    private int mWidthMeasureSpec;
    private int mHeightMeasureSpec;


    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The inner view is built from the same attributes, so it starts with the same text
        // settings this view reads from them.
        contentText = new TextView(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        borderWidth = array.getDimension(R.styleable.StrokeTextView_stv_border_width, 5);
        int colorId = array.getResourceId(R.styleable.StrokeTextView_stv_border_color, 0);
        // A positive resource id is resolved through ResourceUtils.hcColor; otherwise the
        // attribute is read as a literal color.
        if (0 < colorId) {
            borderColor = ResourceUtils.hcColor(colorId);
        } else {
            borderColor = array.getColor(R.styleable.StrokeTextView_stv_border_color, 0xffffff);
        }
        array.recycle();

        init();
    }

    public StrokeTextView(Context context) {
        this(context, null);
        contentText = new TextView(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        contentText = new TextView(context, attrs);
    }

    public void setBorderWidth(float f) {
        // The width is only stored here; the paint's stroke width picks it up the next time init()
        // runs, for example through setBorderColor.
        this.borderWidth = f;
    }

    /**
     * The same pixel size is applied to both views so the outline and the fill line up.
     */
    public void setTextSize(int px) {
        float textSize = (float) px;
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setBorderColor(int colorId, int textId) {
        // Both arguments are used as color values, not resource ids. The text color is set before
        // init() so that init() copies it to contentText; after that, this view's own color
        // becomes the border color.
        this.borderColor = colorId;
        setTextColor(textId);
        init();
        invalidate();
    }

    public void setBorderGradient(LinearGradient linearGradient) {
        contentText.getPaint().setShader(linearGradient);
    }

    public TextView getContentText() {
        return contentText;
    }

    public void init() {
        // These copies must come before setTextColor(borderColor) below, otherwise contentText
        // would take the border color too.
        contentText.setTextColor(getTextColors());
        contentText.setGravity(getGravity());
        contentText.setTypeface(getTypeface());
        TextPaint tp = getPaint();
        tp.setStrokeWidth(borderWidth);
        tp.setStyle(Paint.Style.STROKE);
        tp.setColor(borderColor);
        setTextColor(borderColor);
        setGravity(getGravity());
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        contentText.setLayoutParams(params);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mWidthMeasureSpec = widthMeasureSpec;
        mHeightMeasureSpec = heightMeasureSpec;
        CharSequence txt = contentText.getText();
        // Text is set on this view, and contentText receives it here, once per change, before both
        // views are measured.
        if (null == txt || !txt.equals(getText())) {
            contentText.setText(getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        contentText.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        contentText.layout(left, top, right, bottom);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The stroked text is drawn first and the inner view's filled text over it, so the fill
        // covers the inner half of the outline.
        super.onDraw(canvas);
        contentText.draw(canvas);
    }


}
