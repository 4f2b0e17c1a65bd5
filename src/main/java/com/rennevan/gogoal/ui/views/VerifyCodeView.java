/*
 * Shows a numeric code as a row of separate boxes, while a single EditText stretched over them
 * with transparent text takes the actual input. On each text change, one character is copied into
 * each box and the listener is told whether the code has reached MAX digits. setVerifyCode must be
 * called after any setMAX and before typing starts. It builds the boxes and the length filter from
 * the current MAX, and the watcher indexes the box array that it creates.
 */
package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennevan.gogoal.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 验证码View
 */
public class VerifyCodeView extends RelativeLayout {

    private TextView[] mTextViews;
    LinearLayout mLayoutTv;
    private EditText mEditText;

    private String mInputContent;
    private InputCompleteListener inputCompleteListener;
    public int MAX = 6;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        /**
         * 用来展示TextView
         */
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, AutoSizeUtils.dp2px(context, 50));
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mLayoutTv = new LinearLayout(context);
        // The box row is added first, so the EditText added below sits above it in the layout and
        // receives the touches.
        this.addView(mLayoutTv, lp);

        /**
         * 用来监听用户输入，覆盖在TextView上方，文字透明
         */
        LayoutParams lp2 = new LayoutParams(LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(context, 50));
        mEditText = new EditText(context);
        mEditText.setBackground(null);
        mEditText.setCursorVisible(true);
        // A very large, transparent text size keeps the real digits from showing over the boxes.
        mEditText.setTextSize(1000);
        mEditText.setTextColor(Color.TRANSPARENT);
        //设置软键盘输入类型
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        this.addView(mEditText, lp2);
        setEditTextListener();
    }

    //初始化TextView
    public void setVerifyCode(Context mContext) {
        // The filter caps input at MAX characters, so a longer paste or a longer setmInputContent
        // value is cut to MAX.
        InputFilter[] filters = {new InputFilter.LengthFilter(MAX)};
        mEditText.setFilters(filters);
        mTextViews = new TextView[MAX];
        // Clearing the row first lets this method run again, for example after setMAX, without
        // duplicating boxes.
        mLayoutTv.removeAllViews();
        LinearLayout.LayoutParams lpView, textParams;
        for (int i = 0; i < MAX; i++) {
            // A 10dp spacer goes before every box except the first. For MAX 6, six 40dp boxes and
            // five spacers make a row 290dp wide.
            if (i > 0) {
                lpView = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 10), LayoutParams.WRAP_CONTENT);
                View view = new View(mContext);
                mLayoutTv.addView(view, lpView);
            }
            textParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 40), AutoSizeUtils.dp2px(mContext, 50));
            mTextViews[i] = new TextView(mContext);
            mTextViews[i].setBackgroundResource(R.drawable.shape_5f32db_radius_8dp);
            mTextViews[i].setGravity(Gravity.CENTER);
            mTextViews[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 24));
            mTextViews[i].setTextColor(Color.parseColor("#fff700"));
            mTextViews[i].setTypeface(Typeface.DEFAULT_BOLD);
            mLayoutTv.addView(mTextViews[i], textParams);
        }
    }

    //添加EditText监听
    private void setEditTextListener() {
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This runs on every change, deletions included.
                mInputContent = mEditText.getText().toString();
                if (inputCompleteListener != null) {
                    // With MAX 6, typing "1234" calls invalidContent, and the sixth digit calls
                    // inputComplete. The listener is told before the boxes are updated.
                    if (mInputContent.length() >= MAX) {
                        inputCompleteListener.inputComplete();
                    } else {
                        inputCompleteListener.invalidContent();
                    }
                }
                // Boxes beyond the current length are cleared, so deleted digits disappear.
                for (int i = 0; i < MAX; i++) {
                    if (i < mInputContent.length()) {
                        mTextViews[i].setText(String.valueOf(mInputContent.charAt(i)));
                    } else {
                        mTextViews[i].setText("");
                    }
                }
            }
        });
    }

    /**
     * 输入完毕的监听
     */
    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }

    public String getEditContent() {
        // This stays null until the EditText's text first changes.
        return mInputContent;
    }

    /**
     * The text goes through the EditText, so the watcher above updates the boxes and notifies the
     * listener.
     */
    public void setmInputContent(String s) {
        if (mEditText != null) {
            mEditText.setText(s);
        }
    }

    public int getMAX() {
        return MAX;
    }

    public void setMAX(int MAX) {
        // The new value takes effect only when setVerifyCode next runs, which rebuilds the length
        // filter and the boxes.
        this.MAX = MAX;
    }
}
