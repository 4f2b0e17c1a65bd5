/*
 * Builds one step of the match guide overlay: when the guide layout is inflated, it moves the
 * guide's main panel to just below the given match row and picks the arrow and text for the stage.
 * isSemifinal and isFinish choose which arrow shows and whether the text is visible, but only
 * isFinish changes the wording. In that case the wording includes the activity's mGuideOdds. The
 * text is built as two differently coloured parts joined in one SpannableString.
 */
package com.rennevan.simulateCup.ui.activity;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.RelativeGuide;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.utils.StringUtils;

class SimulateCupMatchGuide extends RelativeGuide {
    final SimulateCupActivity activity;
    final LinearLayout layoutMatch;
    final boolean isSemifinal;
    final boolean isFinish;

    SimulateCupMatchGuide(
            final SimulateCupActivity activity,
            int layout, int direction,
            final LinearLayout layoutMatch,
            final boolean isSemifinal,
            final boolean isFinish) {
        super(layout, direction);
        this.activity = activity;
        this.layoutMatch = layoutMatch;
        this.isSemifinal = isSemifinal;
        this.isFinish = isFinish;
    }

    @Override
    protected void onLayoutInflated(View view, Controller controller) {
        super.onLayoutInflated(view, controller);
        TextView mTvGuide = (TextView) view.findViewById(R.id.guide_text);
        RelativeLayout layout_main = (RelativeLayout) view.findViewById(R.id.guide_main_layout);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout_main.getLayoutParams();
        int[] location = new int[2];
        layoutMatch.getLocationInWindow(location);
        // Top margin is the row's window y plus its height; a row at y=300 with height 120 gives
        // the panel a top margin of 420.
        params.topMargin = layoutMatch.getHeight() + location[1];
        // The params object was changed in place, so a layout pass is requested for the new margin
        // to take effect.
        layout_main.requestLayout();
        ImageView mIconArrow = (ImageView) view.findViewById(R.id.guide_icon_arrow);
        ImageView mIconArrowRight = (ImageView) view.findViewById(R.id.guide_icon_arrow_right);
        // Neither flag set: only the left arrow shows and the text is hidden, although its
        // background is still assigned.
        if (!isSemifinal && !isFinish) {
            mIconArrow.setVisibility(View.VISIBLE);
            mIconArrowRight.setVisibility(View.GONE);
            mTvGuide.setVisibility(View.GONE);
            mTvGuide.setBackgroundResource(R.mipmap.gudie_text_bg);
        } else {
            mIconArrow.setVisibility(View.GONE);
            mTvGuide.setVisibility(View.VISIBLE);
            mIconArrowRight.setVisibility(View.VISIBLE);
            mTvGuide.setBackgroundResource(R.mipmap.gudie_text_bg_right);
        }
        String text1 = ResourceUtils.hcString(R.string.guide_cup_semifinal_bet_tips);
        String text2 = ResourceUtils.hcString(R.string.guide_click_play);
        // Finishing replaces both parts; the odds go through doubleRemoveDecimal before being
        // formatted into the win tips string.
        if (isFinish) {
            text1 = String.format(ResourceUtils.hcString(R.string.guide_cup_semifinal_win_tips), StringUtils.doubleRemoveDecimal(activity.mGuideOdds));
            text2 = ResourceUtils.hcString(R.string.guide_click_continue);
        }
        // Spans use end-exclusive ranges on the joined string: with a 10-char text1 and a 4-char
        // text2, black covers 0 to 10 and green covers 10 to 14.
        SpannableString wordSpan = new SpannableString(text1 + text2);
        wordSpan.setSpan(
                new ForegroundColorSpan(Color.parseColor("#000000")), 0, text1.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordSpan.setSpan(
                new ForegroundColorSpan(Color.parseColor("#5DC004")), text1.length(),
                wordSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvGuide.setText(wordSpan);
    }
}
