/*
 * Shows the coin rules page. Texts and icons are filled in by batch resource calls, the cash
 * section is hidden during audit or when exchange is forbidden, and an underlined button opens
 * another screen and closes the host activity. While its view exists,
 * SuperPrizeManager.mIsStoreActivity is true; onCreateView sets it and onDestroyView clears it.
 * Opening the page also stores a preference flag saying the description has been shown.
 */
package com.rennevan.gogoal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.manager.SuperPrizeManager;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.StringUtils;

public class CoinsDescriptionFragment extends BaseFragment {

    private View                         mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated before initView, which looks up every child view inside mView.
        mView   = inflater.inflate(R.layout.fragment_coins_rules, container, false);
        initView();

        // Written on every view creation, so the flag stays true once the page has been seen.
        BaseApplication.getSpUtil().putBoolean("OPEN_COIN_DESCRIPTION_DIALOG", true);
        SuperPrizeManager.mIsStoreActivity = true;
        return mView;
    }

    private void initView() {
        // The two arrays pair up by index: each view id gets the string at the same position, so
        // their order and length must match.
        ResourceUtils.batchSetString(mView, new int[]{R.id.coins_rules_tv_diamond_title, R.id.coins_rules_tv_diamond_tips,
                        R.id.coins_rules_tv_coin_title, R.id.coins_rules_tv_coin_tips, R.id.coins_rules_tv_cash_title,
                        R.id.coins_rules_tv_cash_tips, R.id.coins_rules_btn,R.id.coins_rules_tv_exp_tips},
                new int[]{R.string.coins_rules_diamond, R.string.coins_rules_diamond_tips,R.string.coins_rules_coins,
                        R.string.coins_rules_coins_tips, R.string.coins_rules_cash, R.string.coins_rules_cash_tips,
                        R.string.coins_rules_btn,R.string.coins_rules_exp_tips});
        // Paired by position in the same way: each icon view gets the image at its index.
        ResourceUtils.batchSetImage(mView, new int[]{R.id.coins_rules_iv_icon_coin, R.id.coins_rules_iv_icon_diamond, R.id.coins_rules_iv_icon_cash},
                new int[]{R.mipmap.coins_rules_coins, R.mipmap.match_top_icon_diamond, R.mipmap.img_cash});
        RelativeLayout rlCash = (RelativeLayout) mView.findViewById(R.id.coins_rules_layout_cash);
        // Either condition alone hides the whole cash row, including its title, tips and icon.
        if (VersionCheckModel.isAudit() || VersionCheckModel.isForbiddenExchange()){
            rlCash.setVisibility(View.GONE);
        }


        TextView tvBtn = (TextView) mView.findViewById(R.id.coins_rules_btn);
        // Sets the button text again with an underline, replacing the plain text that the batch
        // call put there.
        StringUtils.setUnderline(tvBtn, ResourceUtils.hcString(R.string.coins_rules_btn));
        tvBtn.setOnClickListener(v -> {
            // Opens route 15 with no extra data, then closes the host only if the fragment is
            // still attached.
            ActivityJumpUtils.jump(mContext, 15, null);
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the flag that onCreateView set, so it is true only while this view exists.
        SuperPrizeManager.mIsStoreActivity = false;
    }

}
