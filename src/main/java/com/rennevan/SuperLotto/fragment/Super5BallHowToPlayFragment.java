/*
 * Fills the five-ball help screen with its titles, texts and icons, then turns the end of the
 * first rule text into a tappable link. onCreateView binds the views, sets all plain strings and
 * images through initView, and only then overwrites the first content text with the styled version
 * from setSpanString. Both the link and the play button close the hosting activity; the link first
 * opens another screen and the button first logs an analytics event.
 */
package com.rennevan.SuperLotto.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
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
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class Super5BallHowToPlayFragment extends Fragment {
	@BindView(R.id.super_5_ball_play_now) TextView super5BallPlayNow;
	@BindView(R.id.super_5_ball_tv_content_1) TextView super5BallContent1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_super5ball_howtoplay, container, false);
		ButterKnife.bind(this, view);
		initView();
		// Must follow initView, which sets plain text on the first content view; running it
		// earlier would let that plain text replace the link.
		setSpanString();
		return view;
	}

	private void setSpanString() {
		SpannableStringBuilder spb = new SpannableStringBuilder();
		// The added space separates the rule text from the link; with a 10-character rule and a
		// 4-character link the builder is 15 long and every span below covers [11,15).
		spb.append(ResourceUtils.hcString(R.string.ball_5_rule_content1) + " ");
		String clickStr = ResourceUtils.hcString(R.string.ball_5_rule_click);
		spb.append(clickStr);
		spb.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.dp2px(getActivity(), 13)), spb.length() - clickStr.length(),
				spb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spb.setSpan(new UnderlineSpan(), spb.length() - clickStr.length(), spb.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Tapping the link opens the screen reached through jump code 61, then finishes this
		// activity.
		spb.setSpan(new ClickableSpan() {
			@Override public void onClick(View p0) {
				ActivityJumpUtils.jump(getActivity(), 61, null);
				getActivity().finish();
			}
		}, spb.length() - clickStr.length(), spb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spb.setSpan(new ForegroundColorSpan(Color.parseColor("#21bd46")), spb.length() - clickStr.length(), spb.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		super5BallContent1.setText(spb);
		// Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan.
		super5BallContent1.setMovementMethod(LinkMovementMethod.getInstance());
	}

	public void initView() {
		// Ten view ids and ten string ids, listed in the same order; the first content view gets
		// plain text here that setSpanString later replaces.
		ResourceUtils.batchSetString(getActivity(), new int[] { R.id.super_5_ball_tv_title_1, R.id.super_5_ball_tv_title_2,
				R.id.super_5_ball_tv_title_3, R.id.super_5_ball_tv_title_4, R.id.super_5_ball_tv_content_1,
				R.id.super_5_ball_tv_content_2, R.id.super_5_ball_tv_content_3, R.id.super_5_ball_tv_content_4,
				R.id.super_5_ball_tv_subtitle_1, R.id.super_5_ball_play_now }, new int[] { R.string.ball_5_rule_title1,
				R.string.ball_5_rule_title2, R.string.ball_5_rule_title3, R.string.ball_5_rule_title4,
				R.string.ball_5_rule_content1, R.string.ball_5_rule_content2, R.string.ball_5_rule_content3,
				R.string.ball_5_rule_content4, R.string.ball_5_rule_subtitle1, R.string.home_game_btn_play });

		ResourceUtils.batchSetImage(getActivity(),
				new int[] { R.id.super_5_ball_img_1, R.id.super_5_ball_img_2, R.id.super_5_ball_img_3, R.id.super_5_ball_img_4 },
				new int[] { R.mipmap.img_pop_help_icon_play, R.mipmap.img_pop_help_icon_number,
						R.mipmap.img_pop_help_icon_countdown, R.mipmap.img_pop_help_icon_prize });

		super5BallPlayNow.setBackground(ResourceUtils.hcMipmap(R.mipmap.img_btn_blue_bg));
		// Adds 15 dp of bottom padding to the play button, converted to pixels for this activity.
		super5BallPlayNow.setPadding(0, 0, 0, AutoSizeUtils.dp2px(getActivity(), 15));
	}

	/**
	 * Logs the help-window enter event, then closes the activity hosting this fragment.
	 */
	@OnClick(R.id.super_5_ball_play_now) public void viewClick(View view) {
		switch (view.getId()) {
		case R.id.super_5_ball_play_now:
			AppsFlyerEventUtil.eventAppsFlyer(getActivity(), "super_5_ball_Click_the_Enter_button_in_the_help_window");
			getActivity().finish();
			break;
		default:
			break;
		}
	}
}
