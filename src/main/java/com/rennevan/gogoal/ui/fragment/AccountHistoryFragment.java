/*
 * Account-history screen built on a tab container with three slots. The left tab shows a
 * CoinFragment for coins. The middle slot is null, so its button is hidden. The right tab shows a
 * CoinFragment for vouchers unless a version switch is closed or audit mode is on. The starting
 * tab comes from the TYEP_INDEX argument, and switching to the left or right tab goes through
 * triggerAd, which makes the switch once its callback fires.
 */
package com.rennevan.gogoal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.VersionCheckModel;

/**
 * 账户历史
 */

public class AccountHistoryFragment extends TwoButtonFragment {

    /**
     * Argument key read in onCreateView; its values are the TYPE_ constants below.
     */
    public static final String TYEP_INDEX = "TYEP_INDEX";
    public static final int TYPE_DIAMOND = 1;
    public static final int TYPE_COIN = 2;
    public static final int TYPE_TICKET = 3;
    public static final int TYPE_VOUCHERS = 5;

    public int mIndex = TYPE_COIN;

    public static Fragment getInstance() {
        return new AccountHistoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the parent builds the view; a missing key falls back to TYPE_COIN.
        mIndex = getArguments().getInt(TYEP_INDEX, TYPE_COIN);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initFragment() {
        fragmentLeft = initFragmentLeft();
        fragmentRight = initFragmentRight();
        fragmentMiddle = initFragmentMiddle();
        // A null slot hides its radio button, so when the right slot is switched off only the left
        // tab remains.
        if (fragmentMiddle == null) rbMiddle.setVisibility(View.GONE);
        if (fragmentRight == null) rbRight.setVisibility(View.GONE);
        if (fragmentLeft == null) rbLeft.setVisibility(View.GONE);
        selectorFragment(getTabStr(mIndex));
        /**
         * 被选中回掉
         */
        rgGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_left:
                    // Left and right switches wait for triggerAd's callback; the middle one
                    // switches at once.
                    triggerAd("account_history_coin", () -> selectorFragment("left"));
                    break;
                case R.id.rb_middle:
                    selectorFragment("middle");
                    break;
                case R.id.rb_right:
                    triggerAd("account_history_vouchers", () -> selectorFragment("right"));
                    break;
            }
        });

    }

    /**
     * 选中左或右
     *
     * @param mIndex
     */
    private String getTabStr(int mIndex) {
        // TYPE_COIN selects "left"; TYPE_DIAMOND checks the left button but returns "middle";
        // TYPE_TICKET and TYPE_VOUCHERS both select "right"; any other value returns null.
        String tabStr = null;
        if (mIndex == TYPE_DIAMOND) {
            rbLeft.setChecked(true);
            tabStr = "middle";
        } else if (mIndex == TYPE_COIN) {
            rbLeft.setChecked(true);
            tabStr = "left";
        } else if (mIndex == TYPE_TICKET) {
            rbRight.setChecked(true);
            tabStr = "right";
        } else if (mIndex == TYPE_VOUCHERS) {
            rbRight.setChecked(true);
            tabStr = "right";
        }
        return tabStr;
    }

    /**
     * 获取左边Fragment
     *
     * @return
     */
    @Override
    protected Fragment initFragmentLeft() {
        return CoinFragment.getInstance(TYPE_COIN);
    }

    /**
     * 获取中间Fragment
     *
     * @return
     */
    @Override
    protected Fragment initFragmentMiddle() {
        return null;
    }

    /**
     * 获取右边Fragment
     *
     * @return
     */
    @Override
    protected Fragment initFragmentRight() {
        // Same condition as in setButtonTextRight; the two must change together so that a hidden
        // tab also has no label.
        if (VersionCheckModel.isSwitchClose(8796093022208L) || VersionCheckModel.isAudit())
            return null;
        return CoinFragment.getInstance(TYPE_VOUCHERS);
    }

    /**
     * 设置按钮文字
     *
     * @return
     */
    @Override
    protected String setButtonTextLeft() {
        return ResourceUtils.hcString(R.string.coin);
    }

    @Override
    protected String setButtonTextMiddle() {
        return "";
    }

    @Override
    protected String setButtonTextRight() {
        if (VersionCheckModel.isSwitchClose(8796093022208L) || VersionCheckModel.isAudit())
            return "";
        return ResourceUtils.hcString(R.string.vouchers);
    }

}
