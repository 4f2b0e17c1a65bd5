/*
 * Shows a reward image loaded from a URL, with a reward caption, in the dialog_sign layout;
 * tapping the confirm image dismisses it.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.utils.GlideUtil;

public class PrizeDialog extends TransparentDialog {
    @BindView(R.id.iv_reward) ImageView ivReward;
    @BindView(R.id.tv_reward) TextView  tvReward;

    private String mUrl;
    private String mRewardText;

    /**
     * url and rewardText are only stored here and are read later in initData.
     */
    public PrizeDialog(Context context, String url, String rewardText) {
        super(context);
        mUrl = url;
        mRewardText = rewardText;
    }

    @Override protected int getLayoutId() {
        return R.layout.dialog_sign;
    }

    @Override protected void initData() {
        // Both views are made visible before they are filled, whatever visibility the layout gives
        // them.
        ivReward.setVisibility(View.VISIBLE);
        tvReward.setVisibility(View.VISIBLE);

        GlideUtil.setImage(mContext, ivReward, mUrl);
        tvReward.setText(mRewardText);
    }

    @OnClick(R.id.iv_confirm) public void close() {
        dialogDismiss();
    }
}
