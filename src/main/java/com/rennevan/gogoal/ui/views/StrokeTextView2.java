/*
 * Draws outlined text itself, without calling TextView's onDraw. Each frame paints the text twice
 * with the view's own paint: first filled and stroked in the border color with fake bold, then
 * plain fill in the text color. Both passes go through drawText, which sets the x position from
 * alignStyle and computes a vertically centered baseline from the font metrics. Colors are
 * switched by writing TextView's current-color field through reflection and then setting the paint
 * color. onMeasure widens the view so that the text and both stroke edges fit.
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
import android.widget.TextView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;

import java.lang.reflect.Field;

/**
 * 描边文字控件
 */

public class StrokeTextView2 extends TextView {

    private TextPaint paint;//画笔
    private float borderWidth = 2;//边框宽度
    private int borderColor;//边框颜色
    /**
     * A value of 0 means unset, and onDraw then falls back to the default color of
     * getTextColors().
     */
    private int textColor;//文字颜色
    private int bottomY = 0;
    private Paint.FontMetrics mFontMetrics;
    private TextGravity alignStyle = TextGravity.Center;

    public StrokeTextView2(Context context) {
        super(context);
        init(context, null, 0);
    }

    public StrokeTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public StrokeTextView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    public void setBorderGradient(LinearGradient linearGradient) {
        getPaint().setShader(linearGradient);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        //初始化画笔
        paint = this.getPaint();
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        int colorId = a.getResourceId(R.styleable.StrokeTextView_stv_border_color, 0);
        if (0 < colorId) {
            borderColor = ResourceUtils.hcColor(colorId);
        } else {
            borderColor = a.getColor(R.styleable.StrokeTextView_stv_border_color, 0xffffff);
        }
        borderWidth = a.getDimension(R.styleable.StrokeTextView_stv_border_width, 2);
        // stv_text_gravity picks the gravity by position in TextGravity, wrapping with modulo: 3
        // maps to Center. A negative value would give a negative index.
        alignStyle = TextGravity.values()[a.getInt(R.styleable.StrokeTextView_stv_text_gravity, 0) % TextGravity.values().length];
        paint.setTextAlign(Paint.Align.CENTER);//设置与指定的x相关的文本绘制方式。
        mFontMetrics = paint.getFontMetrics();

    }

    /**
     * 传入的大小按px处理
     *
     * @param textSize
     */
    @Override
    public void setTextSize(float textSize) {
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    //设置边框宽度
    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
    }

    //设置边框颜色
    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    //设置边框颜色 及文字颜色
    public void setBorderColor(int borderColor, int borderTxtColor) {
        this.borderColor = borderColor;
        this.textColor = borderTxtColor;
        // Only this two-argument setter requests a redraw; the single-value setters store values
        // that show up on the next draw.
        postInvalidate();
    }

    public void setStr(String s) {
        setText(s);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        /**
         * 宽度至少容纳整段文字、左右内边距和两侧描边
         * */
        String measureText = getText().toString();
        int measureH;
        measureH = getMeasuredHeight();
        int measureW;
        // Example: text 120px wide, padding of 10 on each side and a border of 2 give 120 + 20 + 4
        // = 144, which replaces a measured width of 130. The height stays as TextView measured it.
        measureW = (int) Math.max(paint.measureText(measureText) + getPaddingLeft() + getPaddingRight() + (borderWidth * 2), getMeasuredWidth());

        setMeasuredDimension(measureW, measureH);
    }

    /**
     * Returns the spec size for EXACTLY or AT_MOST, and 500 for UNSPECIFIED.
     */
    private int measureHeight(int psize) {
        int result;
        int specMode = MeasureSpec.getMode(psize);
        int specSize = MeasureSpec.getSize(psize);
        if (specMode == MeasureSpec.EXACTLY || specMode == MeasureSpec.AT_MOST) {
            result = specSize;
        } else {
            result = 500;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 不调用super.onDraw，否则文字会绘制两次
        /**
         * 先绘制描边字体
         * */
        setTextColorUseReflection(borderColor);
        // The stroke plus fake bold make the first pass thicker than the glyphs, so the second
        // pass leaves a rim of border color around them.
        paint.setStrokeWidth(borderWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setFakeBoldText(true);
        drawText(canvas);

        /**
         * 后绘制具体文字
         *
         * */
        if (0 == textColor) {
            setTextColorUseReflection(getTextColors().getDefaultColor());
        } else {
            setTextColorUseReflection(textColor);
        }
        // The paint is the same object used in the first pass, so every setting changed there must
        // be reset here.
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setFakeBoldText(false);
        drawText(canvas);
    }

    private void drawText(Canvas canvas) {
        float coordinateX = borderWidth;
        paint.setTextAlign(Paint.Align.CENTER);
        switch (alignStyle) {
            case Center:
                // Center uses the horizontal midpoint with CENTER alignment. Right and Left keep a
                // gap of borderWidth from the edge so the stroke has room inside the view.
                coordinateX = (float) (getWidth() / 2.0);
                paint.setTextAlign(Paint.Align.CENTER);
                break;
            case Right:
                coordinateX = getWidth() - this.borderWidth;
                paint.setTextAlign(Paint.Align.RIGHT);
                break;
            case Left:
                coordinateX = this.borderWidth;
                paint.setTextAlign(Paint.Align.LEFT);
                break;
        }
        // 基线：控件垂直中点加半个字高，再减去descent
        mFontMetrics = paint.getFontMetrics();
        // Example: height 100, font top -30, bottom 8 and descent 7 give 50 + 38/2 - 7 = 62.
        // paddingBottom is then subtracted from this when drawing.
        float calculateY = (float) (getHeight() / 2.0 + Math.ceil(mFontMetrics.bottom - mFontMetrics.top) / 2.0 - mFontMetrics.descent);
        canvas.drawText(getText().toString(), coordinateX, calculateY - getPaddingBottom(), paint);
    }

    private void setTextColorUseReflection(int color) {
        Field textColorField;
        try {
            // This writes TextView's private current-color field directly instead of calling
            // setTextColor. Any of the three caught failures is only printed, and the paint color
            // below is still set.
            textColorField = TextView.class.getDeclaredField("mCurTextColor");
            textColorField.setAccessible(true);
            textColorField.set(this, color);
            textColorField.setAccessible(false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        paint.setColor(color);
    }

    /**
     * The order of these constants matters, because the stv_text_gravity integer indexes them by
     * position.
     */
    public enum TextGravity {
        Center, Left, Right
    }
}
