/*
 * The constructors only store the texts; the views are found and filled in onCreate, which runs on
 * the first show. setBottomAdImage can be called before or after that, because the id is stored
 * and applied once the image view exists. Every tap except the close icon goes to the optional
 * Listener, and once a listener is set the dialog no longer closes by itself.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.utils.StringUtils;

/**
 * White tips dialog: a title, an optional message and up to two buttons (an empty text hides a
 * button). Without a listener a button only closes the dialog. TYPE_TREASURE_GET_MONEY, where both
 * buttons lead somewhere, adds a close icon.
 */
public class BaseWhiteBgDialog extends BaseDialog {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_TREASURE_GET_MONEY = 1;

    private final String mTitle;
    private final String mContent;
    private final String mCancel;
    private final String mConfirm;
    /**
     * Only TYPE_TREASURE_GET_MONEY changes anything: it shows the close icon.
     */
    private final int mType;
    private int mBottomAdImage;
    private ImageView mIvBottomAd;
    private Listener mListener;

    public BaseWhiteBgDialog(Context context, String title, String cancel, String confirm) {
        // Empty content, so the message line is hidden.
        this(context, title, "", cancel, confirm, TYPE_NORMAL);
    }

    public BaseWhiteBgDialog(Context context, String title, String cancel, String confirm, int type) {
        this(context, title, "", cancel, confirm, type);
    }

    public BaseWhiteBgDialog(Context context, String title, String content, String cancel, String confirm) {
        this(context, title, content, cancel, confirm, TYPE_NORMAL);
    }

    /**
     * All public constructors end here; the texts are applied later in onCreate.
     */
    private BaseWhiteBgDialog(Context context, String title, String content, String cancel, String confirm, int type) {
        super(context);
        mTitle = title;
        mContent = content;
        mCancel = cancel;
        mConfirm = confirm;
        mType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base_white_bg);
        setText(R.id.dialog_white_bg_tv_title, mTitle);
        setText(R.id.dialog_white_bg_tv_content, mContent);
        setText(R.id.dialog_white_bg_btn_cancel, mCancel);
        setText(R.id.dialog_white_bg_btn_confirm, mConfirm);
        // With a listener set the dialog is not dismissed; the listener has to call dismiss
        // itself.
        findViewById(R.id.dialog_white_bg_btn_cancel).setOnClickListener(v -> {
            if (mListener != null) mListener.onClickCancel(); else dismiss();
        });
        findViewById(R.id.dialog_white_bg_btn_confirm).setOnClickListener(v -> {
            if (mListener != null) mListener.onClickConfirm(); else dismiss();
        });
        View close = findViewById(R.id.dialog_white_bg_iv_close);
        close.setVisibility(mType == TYPE_TREASURE_GET_MONEY ? View.VISIBLE : View.GONE);
        // The close icon always just dismisses, whatever the listener.
        close.setOnClickListener(v -> dismiss());
        mIvBottomAd = findViewById(R.id.dialog_white_bg_iv_bottom_ad);
        mIvBottomAd.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickBottomAd();
        });
        // Applies an image set before onCreate; with none set, mBottomAdImage is 0 and the image
        // is hidden.
        setBottomAdImage(mBottomAdImage);
    }

    private void setText(int id, String text) {
        TextView view = findViewById(id);
        view.setText(text);
        // Title and message follow the same empty-text rule as the buttons.
        view.setVisibility(StringUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * An image under the dialog that calls onClickBottomAd; 0 hides it.
     */
    public void setBottomAdImage(int resId) {
        mBottomAdImage = resId;
        // Before onCreate there is no view yet; onCreate applies the stored id.
        if (mIvBottomAd == null) {
            return;
        }
        if (resId == 0) {
            mIvBottomAd.setVisibility(View.GONE);
        } else {
            mIvBottomAd.setImageResource(resId);
            mIvBottomAd.setVisibility(View.VISIBLE);
        }
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Every method has an empty default, so a listener can override just one; a cancel or confirm
     * not overridden then does nothing, not even dismiss.
     */
    public interface Listener {
        default void onClickCancel() {
        }

        default void onClickConfirm() {
        }

        default void onClickBottomAd() {
        }
    }
}
