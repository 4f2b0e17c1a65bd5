/*
 * Shows prize tiers for the lottery, one list row per distinct award amount, with rows ordered
 * from the largest amount down. The constructor groups the incoming entries by getItemNum and
 * sorts the groups. onCreateViewHolder builds the row views in code, and onBindViewHolder fills
 * one group into a row. For each entry in a group, the row gets a title such as the red and blue
 * counts, a line of coloured balls matching those counts, and the formatted award amount aligned
 * to the end of the row.
 */
package com.rennevan.SuperLotto.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.SuperLotto.model.LottoAwardListModel;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.LanguageType;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LottoAwardListAdapter extends RecyclerView.Adapter<LottoAwardListAdapter.AwardViewHolder> {

    /**
     * Each inner list holds all entries that share one award amount; its index is the adapter
     * position.
     */
    private List<List<LottoAwardListModel.DataBean>> mList;
    private Context mContext;

    public LottoAwardListAdapter(Context context, List<LottoAwardListModel.DataBean> data) {
        mContext = context;
        mList = new ArrayList<>();
        // group the entries by award item, then order the groups by descending key
        Map<Object, List<LottoAwardListModel.DataBean>> listMap = new HashMap<>();
        // data must not be null; entries with equal getItemNum values end up in the same sublist,
        // in input order.
        for (LottoAwardListModel.DataBean dataBean : data) {
            List<LottoAwardListModel.DataBean> subList = listMap.get(dataBean.getItemNum());
            if (subList == null)
                subList = new ArrayList<>();
            subList.add(dataBean);
            listMap.put(dataBean.getItemNum(), subList);
        }

        Object[] keys = listMap.keySet().toArray();
        // Keys are sorted by their natural ordering, so they must be mutually comparable. For
        // amounts 5, 100, 5 and 20 the sorted groups are [5,5], [20], [100], and the reverse below
        // yields [100], [20], [5,5].
        Arrays.sort(keys);
        for (int i = 0; i < keys.length; i++) {
            mList.add(listMap.get(keys[i]));
        }

        Collections.reverse(mList);
    }

    @Override
    public AwardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        RelativeLayout mLayout = new RelativeLayout(mContext);
        mLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        AwardViewHolder awardViewHolder = new AwardViewHolder(mLayout);

        // For every group, and not only the one at this position, this adds one vertical layout
        // per entry, an award text and a divider line; each holder field is left pointing at the
        // last view of its kind that was created.
        for(int n=0;n<mList.size();n++){

            for (int i1 = 0; i1 < mList.get(n).size(); i1++) {
                LinearLayout itemLayout = new LinearLayout(mContext);
                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                itemLayout.setOrientation(LinearLayout.VERTICAL);
                awardViewHolder.itemLayout = itemLayout;
                mLayout.addView(itemLayout,itemParams);
            }

            TextView tvAwardTv = new TextView(mContext);
            // The award text is 125dp wide, pinned to the end edge and centred vertically in the
            // row.
            RelativeLayout.LayoutParams tvAwardParams = new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(mContext,125),ViewGroup.LayoutParams.WRAP_CONTENT);
            tvAwardTv.setTextColor(Color.parseColor("#ffab00"));
            tvAwardTv.setTypeface(Typeface.DEFAULT_BOLD);
            tvAwardParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            tvAwardParams.addRule(RelativeLayout.CENTER_VERTICAL);
            awardViewHolder.awardTv = tvAwardTv;
            mLayout.addView(tvAwardTv,tvAwardParams);

            LinearLayout lineLayout = new LinearLayout(mContext);
            RelativeLayout.LayoutParams lineLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(mContext,1));
            lineLayout.setBackgroundColor(Color.parseColor("#ebebeb"));
            // A 1dp grey line pinned to the bottom of the row acts as the divider between tiers.
            lineLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            awardViewHolder.line = lineLayout;
            mLayout.addView(lineLayout,lineLayoutParams);
        }

        return awardViewHolder;
    }

    @Override
    public void onBindViewHolder(AwardViewHolder awardViewHolder, int i) {

        List<LottoAwardListModel.DataBean> dataBeans = mList.get(i);
        // Bound content goes into the holder's itemLayout, which is emptied first so that a rebind
        // doesn't stack entries twice.
        awardViewHolder.itemLayout.removeAllViews();

        int position = 0;
        for (LottoAwardListModel.DataBean dataBean : dataBeans) {
            position = position+1;
            TextView tvTitle = new TextView(mContext);
            LinearLayout.LayoutParams awardTParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tvTitle.setTextColor(Color.parseColor("#2e2645"));

            awardTParams.topMargin = AutoSizeUtils.dp2px(mContext, position == 1 ? 18 : 12);
            awardViewHolder.titleTv = tvTitle;
            awardViewHolder.itemLayout.addView(tvTitle, awardTParams);

            LinearLayout awardLayout = new LinearLayout(mContext);
            LinearLayout.LayoutParams awardLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            awardLayout.setOrientation(LinearLayout.HORIZONTAL);
            awardLayoutParams.topMargin = AutoSizeUtils.dp2px(mContext, 8);
            awardLayoutParams.bottomMargin = AutoSizeUtils.dp2px(mContext, position == dataBeans.size() ? 18 : 0);
            awardViewHolder.ballLlayout = awardLayout;
            awardViewHolder.itemLayout.addView(awardLayout, awardLayoutParams);

            awardViewHolder.titleTv.setText("");
            // numCount has the form "<red>|<blue>"
            String s = dataBean.getNumCount();
            // The pipe is escaped because split takes a regular expression. Input without two
            // integers around a '|' makes parseInt or the split[1] access throw.
            String[] split = s.split("\\|");
            int red = Integer.parseInt(split[0]);
            int blue = Integer.parseInt(split[1]);
            // In a language other than Chinese, an 's' is added unless there is exactly one red
            // ball, e.g. "2 <red>s".
            String redString = red + " " + ResourceUtils.hcString(R.string.super_lotto_award_list_red) + (LanguageType.getSaveLanguage(mContext).contains("zh") ? "" : red == 1 ? "" : "s");
            String blueString = blue + " " + ResourceUtils.hcString(R.string.super_lotto_award_list_blue);
            // With "3|2" this reads as the red part, then " + 1 " and the blue label; it is only
            // shown when both counts are non-zero.
            String all = (red == 0 ? "" : (red + " " + ResourceUtils.hcString(R.string.super_lotto_award_list_red) + (LanguageType.getSaveLanguage(mContext).contains("zh") ? "" : red == 1 ? "" : "s"))) + " + " +
                    (blue == 0 ? "" : ("1 " + ResourceUtils.hcString(R.string.super_lotto_award_list_blue)));

            awardViewHolder.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 17));
            // Only one part is shown when the other count is zero, e.g. "0|1" gives just the blue
            // text and "4|0" just the red text.
            if (red == 0) {awardViewHolder.titleTv.setText(blueString);}
            else if (blue == 0) {awardViewHolder.titleTv.setText(redString);}
            else {awardViewHolder.titleTv.setText(all);}

            awardViewHolder.awardTv.setText("");
            // Every entry in a group shares the same award amount, so rewriting this text for each
            // entry leaves the group's amount.
            awardViewHolder.awardTv.setText(StringUtils.formatNum(dataBean.getItemNum()));
            awardViewHolder.awardTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 24));

            awardViewHolder.ballLlayout.removeAllViews();
            // One 20dp ball is drawn per matched number: red + blue balls in total, each with 3dp
            // of space on its right.
            for (int ii = 0; ii < red + blue; ii++) {
                TextView tvBallItem = new TextView(mContext);
                LinearLayout.LayoutParams lottoBallParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 20), AutoSizeUtils.dp2px(mContext, 20));
                tvBallItem.setGravity(Gravity.CENTER);
                tvBallItem.setTextColor(Color.WHITE);
                tvBallItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 10));
                tvBallItem.setTypeface(Typeface.DEFAULT_BOLD);
                // When there is a blue count, only the final ball is drawn blue; for "3|2" that
                // makes four red balls and one blue.
                if (blue != 0 && ii == (red + blue - 1)) {
                    tvBallItem.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_lotto_ball_blue_sel));
                } else {
                    tvBallItem.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_lotto_ball_red_sel));
                }
                lottoBallParams.rightMargin = AutoSizeUtils.dp2px(mContext, 3);
                awardViewHolder.ballLlayout.addView(tvBallItem, lottoBallParams);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per award group, not per raw entry.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView creates a separate holder for each
        // row instead of reusing one across rows.
        return position;
    }

    /**
     * Holder fields are set while onCreateViewHolder and onBindViewHolder build views, not looked
     * up by id.
     */
    class AwardViewHolder extends RecyclerView.ViewHolder{

        LinearLayout itemLayout;
        TextView titleTv;
        LinearLayout ballLlayout;
        TextView awardTv;
        LinearLayout line;

        public AwardViewHolder(View itemView) {
            super(itemView);
        }
    }
}
