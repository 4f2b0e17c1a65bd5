/*
 * Shows the help page for the pick game. It fills titles, rule texts and icons, turns the tail of
 * the first rule into a styled link, and closes the host activity from either of two taps.
 * onCreateView binds the views, then runs initView before setSpanString, so the spanned text is
 * the last value given to the first rule view. Both taps log an analytics event before leaving,
 * and the link also opens another screen through ActivityJumpUtils.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SuperPickHowToPlayFragment extends Fragment {

    @BindView(R.id.super_pick_play_now)
    TextView superPickPlayNow;
    @BindView(R.id.fragment_play_tip_1)
    TextView fragmentPlayTip1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_superpick_howtoplay, container, false);
        ButterKnife.bind(this, view);
        // Order matters: initView's string list includes fragment_play_tip_1, so setSpanString has
        // to run afterwards for its styled text to be the one that remains.
        initView();
        setSpanString();
        return view;
    }

    /**
     * Builds rule_content1, then a space, then the click text, and styles only the click text.
     * With a 20-character rule and a 5-character click text, the spans cover offsets 21 to 26.
     * SPAN_EXCLUSIVE_EXCLUSIVE stops the styling from spreading to text inserted at either edge.
     */
    private void setSpanString() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(ResourceUtils.hcString(R.string.super_pick_rule_content1) + " ");
        String string = ResourceUtils.hcString(R.string.super_pick_rule_click);
        spannableString.append(string);
        spannableString.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.dp2px(getActivity(), 15)), spannableString.length() - string.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), spannableString.length() - string.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                AppsFlyerEventUtil.eventAppsFlyer(getActivity(),"Click_the_How_to_win_button_in_the_help_window");
                ActivityJumpUtils.jump(getActivity(), 55, null);
                getActivity().finish();
            }

        }, spannableString.length() - string.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffe733")), spannableString.length() - string.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        fragmentPlayTip1.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        fragmentPlayTip1.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Each id array has the same length as its resource array: eleven strings and five images,
     * matched index by index. Keep both arrays in the same order when editing.
     */
    public void initView() {

        ResourceUtils.batchSetString(getActivity(),
                new int[]{R.id.fragment_play_title_1, R.id.fragment_play_title_2, R.id.fragment_play_title_3, R.id.fragment_play_title_4,
                        R.id.fragment_play_tip_1, R.id.fragment_play_tip_2, R.id.fragment_play_tip_3, R.id.fragment_play_tip_4,
                        R.id.fragment_tv_play_straight, R.id.fragment_tv_play_box, R.id.fragment_tv_play_content
                }, new int[]{R.string.super_pick_rule_title1, R.string.super_pick_rule_title2, R.string.super_pick_rule_title3, R.string.super_pick_rule_title4,
                        R.string.super_pick_rule_content1, R.string.super_pick_rule_content2, R.string.super_pick_rule_content3, R.string.super_pick_rule_content4,
                        R.string.super_pick_type_straight, R.string.super_pick_type_box, R.string.home_game_btn_play
                });

        ResourceUtils.batchSetImage(getActivity(),
                new int[]{R.id.fragment_iv_play_straight, R.id.fragment_iv_play_box, R.id.fragment_iv_play_img_2, R.id.fragment_iv_play_img_4,
                        R.id.super_pick_play_now
                }, new int[]{R.mipmap.straight_icon, R.mipmap.box_icon, R.mipmap.super_lotto_time_icon, R.mipmap.super_lotto_pop_share_img_1, R.mipmap.btn_bg_big_yellow
                });
    }

    @OnClick(R.id.super_pick_play_now)
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.super_pick_play_now:
                AppsFlyerEventUtil.eventAppsFlyer(getActivity(),"Click_the_Enter_button_in_the_help_window");
                getActivity().finish();
                break;
        }
    }


}
