/*
 * Shows a prompt dialog with an optional title, body and sure/cancel buttons, or an unlock-by-ad
 * variant with a single button. The constructors only store strings, and onCreate inflates the
 * layout, hides text views whose string is empty, and wires each button to the optional
 * onClickListener. Unless setIsCustomClickEvent(true) was called, each button click also dismisses
 * the dialog. A static helper reuses the dialog as a login prompt for tourist sessions.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.StringUtils;

/**
 * 类说明:提示框
 */

public class WarmPromptDialog extends BaseDialog {
    /**
     * Only onClickSure must be implemented; onClickCancel and onClickBack default to doing
     * nothing.
     */
    public interface onClickListener {
        void onClickSure();

        default void onClickCancel() {

        }

        default void onClickBack() {

        }
    }

    private ImageView mButBack;
    private TextView mButSure;
    private TextView mButCancel;
    private TextView mTvTitle1;
    private TextView mTvContent1;

    private onClickListener onClickListener;
    /**
     * When true, button clicks only notify the listener and leave the dialog open, so the listener
     * must dismiss it.
     */
    private boolean mIsCustomClickEvent = false;
    private String mContent1;
    private String mTitle1;
    private String mSureStr;
    private String mCancelStr;
    private boolean mIsUnlockAd;
    Context mContext;

    public void setIsCustomClickEvent(boolean isCustomClickEvent) {
        mIsCustomClickEvent = isCustomClickEvent;
    }

    /**
     * Returns true when the session is not a tourist so callers can go on; for tourists it shows
     * the prompt and returns false, using the audit-mode title and tip when
     * VersionCheckModel.isAudit() holds.
     */
    public static boolean showTouristDialog(Context context) {
        if (BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", false)) {
            String title = ResourceUtils.hcString(R.string.tourist_dialog_title);
            String tips = ResourceUtils.hcString(R.string.tourist_dialog_tip);
            if (VersionCheckModel.isAudit()) {
                title = ResourceUtils.hcString(R.string.tourist_dialog_audit_title);
                tips = ResourceUtils.hcString(R.string.tourist_dialog_audit_tip);
            }
            WarmPromptDialog touristDialog =  new WarmPromptDialog(context, title, tips,
                    ResourceUtils.hcString(R.string.tourist_dialog_login), ResourceUtils.hcString(R.string.tourist_dialog_later));
            touristDialog.show();
            // Setting the listener after show() still works because each click handler reads the
            // field at click time.
            touristDialog.setOnClickListener(new onClickListener() {
                @Override
                public void onClickSure() {
                    ActivityJumpUtils.jump(context,
                            27, null);
                }

                @Override
                public void onClickBack() {
                    touristDialog.dismiss();
                }
            });
            return false;
        }
        return true;
    }

    public WarmPromptDialog(Context context, String title, String content, String sureBtn, String cancelBtn) {
        super(context);
        this.mContext = context;
        mTitle1 = title;
        mContent1 = content;
        mSureStr = sureBtn;
        mCancelStr = cancelBtn;
    }

    /**
     * No title is stored here, so initView later receives a null title; the unlock constructor
     * likewise stores no strings.
     */
    public WarmPromptDialog(Context context, String content, String sureBtn, String cancelBtn) {
        super(context);
        this.mContext = context;
        mContent1 = content;
        mSureStr = sureBtn;
        mCancelStr = cancelBtn;
    }

    public WarmPromptDialog(Context context, boolean isUnlockAd) {
        super(context);
        this.mContext = context;
        mIsUnlockAd = isUnlockAd;
    }

    /**
     * Has effect only after onCreate has found the back view and does nothing before that; hiding
     * it also makes onBackPressed ignore the back key.
     */
    public void hideBack() {
        if(mButBack != null) {
            mButBack.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_warm_prompt);

        mTvTitle1 = findViewById(R.id.dialog_warm_prompt_title1);
        mTvContent1 = findViewById(R.id.dialog_warm_prompt_content1);
        mButSure = findViewById(R.id.dialog_warm_prompt_but_sure);
        mButCancel = findViewById(R.id.dialog_warm_prompt_but_cancel);
        mButBack = findViewById(R.id.include_dialog_but_back);
        RelativeLayout unlockAdBtn = findViewById(R.id.unlock_ad_btn);

        // Unlock mode shows only the unlock button and puts the fixed unlock tips in the title
        // view; a click on it counts as sure.
        if(mIsUnlockAd) {
            unlockAdBtn.setOnClickListener(v -> {
                if(null != onClickListener) {
                    onClickListener.onClickSure();
                }
                if(!mIsCustomClickEvent) {
                    dismiss();
                }
            });
            unlockAdBtn.setVisibility(View.VISIBLE);
            mButSure.setVisibility(View.GONE);
            mButCancel.setVisibility(View.GONE);
            mTvContent1.setVisibility(View.GONE);
            initView(ResourceUtils.hcString(R.string.unlock_watch_ad_tips), mTvTitle1);
        } else {
            initView(mSureStr, mButSure);
            initView(mCancelStr, mButCancel);
            initView(mTitle1, mTvTitle1);
            initView(mContent1, mTvContent1);
        }

        mButBack.setOnClickListener(v -> {
            if(null != onClickListener) {
                onClickListener.onClickBack();
            }
            if(!mIsCustomClickEvent) {
                dismiss();
            }
        });
        // Cancel notifies onClickBack and then onClickCancel, so a listener that overrides both
        // gets two calls for one tap.
        mButCancel.setOnClickListener(v -> {
            if(null != onClickListener) {
                onClickListener.onClickBack();
                onClickListener.onClickCancel();
            }
            if(!mIsCustomClickEvent) {
                dismiss();
            }
        });
        mButSure.setOnClickListener(v -> {
            if(null != onClickListener) {
                onClickListener.onClickSure();
            }
            if(!mIsCustomClickEvent) {
                dismiss();
            }
        });
        // When cancel ends up hidden, either from empty cancel text or in unlock mode, the sure
        // button's left margin is dropped; the cast requires its parent to be a LinearLayout.
        if(mButCancel.getVisibility() == View.GONE) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mButSure.getLayoutParams();
            layoutParams.leftMargin = 0;
        }
    }

    /**
     * Null until onCreate has run.
     */
    public TextView getContentTextView(){
        return mTvContent1;
    }

    @Override
    public void onBackPressed() {
        // The back key is ignored while the back icon is hidden; otherwise the default handling
        // runs before the listener's onClickBack.
        if(mButBack.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
            if(null != onClickListener) {
                onClickListener.onClickBack();
            }
        }
    }

    /**
     * Only hides views: a view is never made visible here, so empty text hides it and non-empty
     * text keeps the layout's own visibility.
     */
    private void initView(String content, TextView tv) {
        if(StringUtils.isEmpty(content)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setText(content);
        }
    }

    /**
     * The listener may be replaced or set at any time, because every handler reads this field when
     * a click happens.
     */
    public void setOnClickListener(WarmPromptDialog.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
