/*
 * Fills the SuperLotto help screen with titles, tips and icons, and closes the hosting activity
 * after logging an analytics event when the play button is tapped.
 */
package com.rennevan.SuperLotto.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;

public class SuperLottoHowToPlayFragment extends Fragment {
	@BindView(R.id.super_lotto_play_now) TextView superLottoPlayNow;

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_superlotto_howtoplay, container, false);
		ButterKnife.bind(this, view);
		initView();
		return view;
	}

	public void initView() {
		// Eleven view ids and eleven string ids, listed in the same order.
		ResourceUtils.batchSetString(getActivity(),
				new int[] { R.id.fragment_play_title_1, R.id.fragment_play_title_2, R.id.fragment_play_title_3,
						R.id.fragment_play_tip_1, R.id.fragment_play_tip_2, R.id.fragment_play_tip_3,
						R.id.fragment_tv_play_content, R.id.super_lotto_play_now, R.id.super_lotto_award_num,
						R.id.tv_super_lotto_rule_number_6, R.id.tv_super_lotto_rule_number_1 },
				new int[] { R.string.super_lotto_rule_title1, R.string.super_lotto_rule_title2,
						R.string.super_lotto_rule_title3, R.string.super_lotto_rule_content1,
						R.string.super_lotto_rule_content2, R.string.super_lotto_rule_content3, R.string.super_lotto_jackpot,
						R.string.home_game_btn_play, R.string.super_lotto_jackpot_num, R.string.super_lotto_rule_number_6,
						R.string.super_lotto_rule_number_1 });

		// The play button is listed here as well as in the string call, so it gets both text and
		// an image from the two calls.
		ResourceUtils.batchSetImage(getActivity(),
				new int[] { R.id.fragment_iv_play_img_2, R.id.fragment_iv_play_img_3, R.id.super_lotto_play_now },
				new int[] { R.mipmap.super_lotto_time_icon, R.mipmap.super_lotto_jackpot_icon, R.mipmap.btn_bg_big_yellow });
	}

	/**
	 * Only the play button is wired to this method; other ids fall through to the default case and
	 * do nothing.
	 */
	@OnClick(R.id.super_lotto_play_now) public void viewClick(View view) {
		switch (view.getId()) {
		case R.id.super_lotto_play_now:
			AppsFlyerEventUtil.eventAppsFlyer(getActivity(), "super_lotto_Click_the_Enter_button_in_the_help_window");
			getActivity().finish();
			break;
		default:
			break;
		}
	}
}
