/*
 * Connects the holder's @BindView fields to views inside the item view, and later clears them. The
 * constructor looks up each id under source and casts the view to the field's type. unbind nulls
 * every field and its own target, so a second call fails.
 */
package com.rennevan.main.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

/**
 * ButterKnife.bind(this, itemView) in the holder finds this class by the holder's class name plus
 * the _ViewBinding suffix.
 */
public class MainHotSuperLottoViewHolder_ViewBinding implements Unbinder {
    private MainHotSuperLottoViewHolder target;

    public MainHotSuperLottoViewHolder_ViewBinding(MainHotSuperLottoViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the quoted field description is used in that error message.
        target.mLayoutLotto = Utils.findRequiredViewAsType(source, R.id.home_lotto_layout_outer, "field 'mLayoutLotto'", RelativeLayout.class);
        target.mTvLottoJackpot = Utils.findRequiredViewAsType(source, R.id.home_lotto_tv_jackpot, "field 'mTvLottoJackpot'", TextView.class);
        target.mLayoutLottoRandomNum = Utils.findRequiredViewAsType(source, R.id.home_lotto_layout_random, "field 'mLayoutLottoRandomNum'", LinearLayout.class);
        target.mLayoutLottoTime = Utils.findRequiredViewAsType(source, R.id.home_lotto_layout_time, "field 'mLayoutLottoTime'", LinearLayout.class);
        target.mTvPickLeft = Utils.findRequiredViewAsType(source, R.id.home_lotto_btn_pick_left, "field 'mTvPickLeft'", TextView.class);
        target.mTvPickRight = Utils.findRequiredViewAsType(source, R.id.home_lotto_btn_pick_right, "field 'mTvPickRight'", TextView.class);
        target.mBtnPayHome = Utils.findRequiredViewAsType(source, R.id.home_lotto_btn_play, "field 'mBtnPayHome'", TextView.class);
        target.mIvRefresh = Utils.findRequiredViewAsType(source, R.id.home_lotto_btn_refresh, "field 'mIvRefresh'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.home_lotto_h_title, "field 'mTvTitle'", TextView.class);
        target.mHJackpot = Utils.findRequiredViewAsType(source, R.id.home_lotto_h_jackpot, "field 'mHJackpot'", TextView.class);
        target.mHYourNum = Utils.findRequiredViewAsType(source, R.id.home_lotto_h_your_num, "field 'mHYourNum'", TextView.class);
        target.mHClosIn = Utils.findRequiredViewAsType(source, R.id.home_lotto_h_clos_in, "field 'mHClosIn'", TextView.class);
    }

    @Override
    public void unbind() {
        MainHotSuperLottoViewHolder target = this.target;
        // Unbinding twice is an error, detected here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the holder no longer keeps references to the item's views.
        target.mLayoutLotto = null;
        target.mTvLottoJackpot = null;
        target.mLayoutLottoRandomNum = null;
        target.mLayoutLottoTime = null;
        target.mTvPickLeft = null;
        target.mTvPickRight = null;
        target.mBtnPayHome = null;
        target.mIvRefresh = null;
        target.mTvTitle = null;
        target.mHJackpot = null;
        target.mHYourNum = null;
        target.mHClosIn = null;
    }
}
