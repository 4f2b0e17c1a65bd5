/*
 * Walks a list of awards with one index. onCreate makes the dialog fill the whole window, wires
 * the close, share and view buttons, and shows the award at index 0. Close advances the index and
 * redraws, or dismisses the dialog after the last award. showAward rebuilds the prize row each
 * time, and the share and view buttons always act on the award at the current index. Share also
 * writes a flag to shared preferences, which is reset to false whenever the dialog is created.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.NoticeAwardModel;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.ShareUtils;
import com.rennevan.gogoal.utils.StringUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Full-screen notice of the guess awards, one award at a time: its prizes, "share" (its share text,
 * then the dialog closes when the user comes back: DESTRY_REWARD_DIALOG) and "view" (the award's
 * jump). Closing shows the next award until none is left.
 */
public class RewardFullDialog extends BaseDialog {

    /**
     * Must be non-null and non-empty, because showAward reads the award at index 0 as soon as the
     * dialog is created.
     */
    private final List<NoticeAwardModel.DataBean.GuessBallAwardsBean> mAwards;
    /**
     * Position of the shown award. It starts at 0, only grows, and stays below mAwards.size().
     */
    private int mIndex;
    private LinearLayout mLayoutPrizes;

    public RewardFullDialog(Context context, List<NoticeAwardModel.DataBean.GuessBallAwardsBean> awards) {
        super(context);
        mAwards = awards;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reward_full);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Reset on each creation, so a true value left by an earlier dialog does not carry over.
        BaseApplication.getSpUtil().putBoolean("DESTRY_REWARD_DIALOG", false);
        mLayoutPrizes = findViewById(R.id.dialog_reward_full_layout_prizes);
        findViewById(R.id.dialog_reward_full_iv_close).setOnClickListener(v -> showNext());
        findViewById(R.id.dialog_reward_full_btn_share).setOnClickListener(v -> {
            BaseApplication.getSpUtil().putBoolean("DESTRY_REWARD_DIALOG", true);
            ShareUtils.shareUrl(mContext, mAwards.get(mIndex).getShareContent(), true);
        });
        findViewById(R.id.dialog_reward_full_btn_view).setOnClickListener(v -> {
            NoticeAwardModel.DataBean.GuessBallAwardsBean award = mAwards.get(mIndex);
            dismiss();
            ActivityJumpUtils.jumpOther(mContext, award.getClickType(), award.getClickValue());
        });
        showAward();
    }

    private void showNext() {
        // With 3 awards, close at index 0 shows 1 and at 1 shows 2. At 2 the test 3 < 3 fails and
        // the dialog is dismissed.
        if (mIndex + 1 < mAwards.size()) {
            mIndex++;
            showAward();
        } else {
            dismiss();
        }
    }

    private void showAward() {
        NoticeAwardModel.DataBean.GuessBallAwardsBean award = mAwards.get(mIndex);
        findViewById(R.id.dialog_reward_full_btn_share).setVisibility(
                StringUtils.isEmpty(award.getShareContent()) ? View.GONE : View.VISIBLE);
        // A clickType of 0 or below hides the view button.
        findViewById(R.id.dialog_reward_full_btn_view).setVisibility(award.getClickType() > 0 ? View.VISIBLE : View.GONE);
        // Cleared before the null check, so an award without prizes never shows the previous
        // award's items.
        mLayoutPrizes.removeAllViews();
        if (award.getPrizes() == null) {
            return;
        }
        // The 56 dp icon size is converted to pixels once and reused for every prize.
        int size = AutoSizeUtils.dp2px(mContext, 56);
        for (LoginModel.DataBean.NewRegisterItemsBean prize : award.getPrizes()) {
            LinearLayout item = new LinearLayout(mContext);
            item.setOrientation(LinearLayout.VERTICAL);
            ImageView icon = new ImageView(mContext);
            GlideUtil.setImage(mContext, icon, prize.getItemPic());
            item.addView(icon, new LinearLayout.LayoutParams(size, size));
            TextView num = new TextView(mContext);
            num.setTextColor(0xFFFFFFFF);
            num.setText(String.format("x%s", StringUtils.doubleRemoveDecimal(prize.getItemNum())));
            item.addView(num, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every item gets a 10 dp start margin, the first one included.
            lp.setMarginStart(AutoSizeUtils.dp2px(mContext, 10));
            mLayoutPrizes.addView(item, lp);
        }
    }
}
