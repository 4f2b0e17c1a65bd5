/*
 * Renders each match event of a list as one row, with a centre icon, a minute label and player
 * text on either the host side or the guest side. onBindViewHolder picks the icon, its padding,
 * the side and the text from the event's case type. It then calls initTime to format the minute,
 * and initType or initSubType to append text views to that side's layout. Rows are recycled, so
 * each bind first empties both side layouts and hides both minute labels; only the side that the
 * case selects shows anything. The context and items come from BaseRvAdapter as mContext and
 * mDataList.
 */
package com.rennevan.scoreGame.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.MatchCasePrimaryModel;
import com.rennevan.gogoal.ui.adapter.BaseRvAdapter;
import com.rennevan.gogoal.utils.StringUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Each CasesBean item supplies the case type, stage, minutes, cancel flag and detail players that
 * drive one row.
 */
public class MatchSummaryRvAdapter extends BaseRvAdapter<MatchSummaryRvAdapter.ViewHolder, MatchCasePrimaryModel.DataBean.CasesBean>{

    /**
     * The list is read by position during binding, so row i always shows mDataList item i.
     */
    public MatchSummaryRvAdapter(Context context, List<MatchCasePrimaryModel.DataBean.CasesBean> dataList) {
        super(context, dataList);
    }

    /**
     * Wraps the given item view; the ViewHolder constructor binds all five fields, so the view
     * must carry every id it expects.
     */
    @Override
    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Views added by an earlier bind stay in a recycled holder, so both side layouts are
        // emptied and both labels hidden before new content is added; INVISIBLE rather than GONE
        // keeps each label's space.
        viewHolder.mHostLayout.removeAllViews();
        viewHolder.mGuestLayout.removeAllViews();
        viewHolder.mTvGuestTime.setVisibility(View.INVISIBLE);
        viewHolder.mTvHostTime.setVisibility(View.INVISIBLE);
        // Case types starting with 101 fill the host side with END gravity, and those starting
        // with 102 fill the guest side with START gravity. For example, 101029 shows the host
        // minute, the ball icon with 3dp padding and the host text, while the guest side stays
        // empty.
        switch (mDataList.get(i).getCaseType()){
            case 101025://角球
                viewHolder.mTvHostTime.setVisibility(View.VISIBLE);
                viewHolder.mTvHostTime.setText(initTime(mDataList.get(i).getStage(), mDataList.get(i).getCaseMinutes()));
                viewHolder.mIvType.setPadding(AutoSizeUtils.dp2px(mContext, 3), AutoSizeUtils.dp2px(mContext, 3),
                        AutoSizeUtils.dp2px(mContext, 3), AutoSizeUtils.dp2px(mContext, 3));
                viewHolder.mIvType.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_icon_corner));
                initType(viewHolder.mHostLayout,Gravity.END, "", "");
                break;
            case 101029://进球
                viewHolder.mTvHostTime.setVisibility(View.VISIBLE);
                viewHolder.mTvHostTime.setText(initTime(mDataList.get(i).getStage(), mDataList.get(i).getCaseMinutes()));
                viewHolder.mIvType.setPadding(AutoSizeUtils.dp2px(mContext, 3), AutoSizeUtils.dp2px(mContext, 3),
                        AutoSizeUtils.dp2px(mContext, 3), AutoSizeUtils.dp2px(mContext, 3));
                viewHolder.mIvType.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.case_animation_ball));
                // Stays empty unless the goal is flagged as cancelled; initType attaches a title
                // only when it equals the goal-cancel string, so only in that case does a title
                // view appear, added before the name.
                String mTitle = "";
                if (mDataList.get(i).isCancel())
                    mTitle = ResourceUtils.hcString(R.string.match_goal_cancel);
                // Detail or its primary player may be absent; then null goes in as the name, and
                // initType's empty-name check decides whether a name view is added.
                if (mDataList.get(i).getDetail() != null && mDataList.get(i).getDetail().getPlayerPrimary() != null)
                    initType(viewHolder.mHostLayout, Gravity.END, mDataList.get(i).getDetail().getPlayerPrimary().getPlayerName(), mTitle);
                else
                    initType(viewHolder.mHostLayout, Gravity.END, null, mTitle);
                break;
            case 101032://红牌
                viewHolder.mTvHostTime.setVisibility(View.VISIBLE);
                viewHolder.mTvHostTime.setText(initTime(mDataList.get(i).getStage(), mDataList.get(i).getCaseMinutes()));
                viewHolder.mIvType.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_icon_red_card));
                viewHolder.mIvType.setPadding(AutoSizeUtils.dp2px(mContext, 3), AutoSizeUtils.dp2px(mContext, 3),
                        AutoSizeUtils.dp2px(mContext, 3), AutoSizeUtils.dp2px(mContext, 3));
                // The red-card description is passed as the title, but initType attaches a title
                // only when it matches the goal-cancel string, so just the name shows here.
                if (mDataList.get(i).getDetail() != null && mDataList.get(i).getDetail().getPlayerPrimary() != null)
                    initType(viewHolder.mHostLayout, Gravity.END, mDataList.get(i).getDetail().getPlayerPrimary().getPlayerName(),
                            ResourceUtils.hcString(R.string.match_card_red_describe));
                else
                    initType(viewHolder.mHostLayout, Gravity.END, null,
                            ResourceUtils.hcString(R.string.match_card_red_describe));
                break;
            case 101034://两黄变红
                viewHolder.mTvHostTime.setVisibility(View.VISIBLE);
                viewHolder.mTvHostTime.setText(initTime(mDataList.get(i).getStage(), mDataList.get(i).getCaseMinutes()));
                viewHolder.mIvType.setPadding(AutoSizeUtils.dp2px(mContext, 3), AutoSizeUtils.dp2px(mContext, 3),
                        AutoSizeUtils.dp2px(mContext, 3), AutoSizeUtils.dp2px(mContext, 3));
                viewHolder.mIvType.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_icon_yellow_card));
                if (mDataList.get(i).getDetail() != null && mDataList.get(i).getDetail().getPlayerPrimary() != null)
                    initType(viewHolder.mHostLayout, Gravity.END, mDataList.get(i).getDetail().getPlayerPrimary().getPlayerName(),
                            ResourceUtils.hcString(R.string.match_yellow_red_describe));
                else
                    initType(viewHolder.mHostLayout, Gravity.END, null,
                            ResourceUtils.hcString(R.string.match_yellow_red_describe));
                break;
            case 101055://换人
                viewHolder.mTvHostTime.setVisibility(View.VISIBLE);
                viewHolder.mIvType.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_icon_sub));
                // Vertical padding is 5dp here instead of 3dp, which leaves the substitution icon
                // less height inside the same view.
                viewHolder.mIvType.setPadding(AutoSizeUtils.dp2px(mContext, 3), AutoSizeUtils.dp2px(mContext, 5),
                        AutoSizeUtils.dp2px(mContext, 3), AutoSizeUtils.dp2px(mContext, 5));
                viewHolder.mTvHostTime.setText(initTime(mDataList.get(i).getStage(), mDataList.get(i).getCaseMinutes()));
                // The primary player gets a row with the up icon and the secondary player a row
                // with the down icon, each only if present, so a substitution shows zero, one or
                // two rows.
                if (mDataList.get(i).getDetail() != null && mDataList.get(i).getDetail().getPlayerPrimary() != null)
                    initSubType(viewHolder.mHostLayout, Gravity.END, R.mipmap.match_sub_up_icon,
                            mDataList.get(i).getDetail().getPlayerPrimary().getPlayerName());
                if(mDataList.get(i).getDetail() != null && mDataList.get(i).getDetail().getPlayerSecondary() != null)
                    initSubType(viewHolder.mHostLayout, Gravity.END, R.mipmap.match_sub_down_icon,
                            mDataList.get(i).getDetail().getPlayerSecondary().getPlayerName());
                break;
            // These three types set only the oval icon: no minute label and no side text.
            case 100012:
            case 100013:
            case 100001:
                viewHolder.mIvType.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_icon_sub_oval));
                break;



            // Guest-side cases mirror the host ones, using mGuestLayout, mTvGuestTime and START
            // gravity.
            case 102056://红卡
                viewHolder.mTvGuestTime.setVisibility(View.VISIBLE);
                viewHolder.mIvType.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_icon_red_card));
                viewHolder.mIvType.setPadding(AutoSizeUtils.dp2px(mContext, 3), AutoSizeUtils.dp2px(mContext, 3),
                        AutoSizeUtils.dp2px(mContext, 3), AutoSizeUtils.dp2px(mContext, 3));
                viewHolder.mTvGuestTime.setText(initTime(mDataList.get(i).getStage(), mDataList.get(i).getCaseMinutes()));
                if (mDataList.get(i).getDetail() != null && mDataList.get(i).getDetail().getPlayerPrimary() != null)
                    initType(viewHolder.mGuestLayout, Gravity.START, mDataList.get(i).getDetail().getPlayerPrimary().getPlayerName(),
                            ResourceUtils.hcString(R.string.match_card_red_describe));
                else
                    initType(viewHolder.mGuestLayout, Gravity.START, null,
                            ResourceUtils.hcString(R.string.match_card_red_describe));
                break;
            case 102049://角球
                viewHolder.mTvGuestTime.setVisibility(View.VISIBLE);
                viewHolder.mIvType.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_icon_corner));
                viewHolder.mIvType.setPadding(AutoSizeUtils.dp2px(mContext, 3), AutoSizeUtils.dp2px(mContext, 3),
                        AutoSizeUtils.dp2px(mContext, 3), AutoSizeUtils.dp2px(mContext, 3));
                viewHolder.mTvGuestTime.setText(initTime(mDataList.get(i).getStage(), mDataList.get(i).getCaseMinutes()));
                initType(viewHolder.mGuestLayout,Gravity.START, "", "");
                break;
            case 102053://进球
                viewHolder.mTvGuestTime.setVisibility(View.VISIBLE);
                viewHolder.mIvType.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.case_animation_ball));
                viewHolder.mIvType.setPadding(AutoSizeUtils.dp2px(mContext, 3), AutoSizeUtils.dp2px(mContext, 3),
                        AutoSizeUtils.dp2px(mContext, 3), AutoSizeUtils.dp2px(mContext, 3));
                viewHolder.mTvGuestTime.setText(initTime(mDataList.get(i).getStage(), mDataList.get(i).getCaseMinutes()));
                String mName = "";
                if (mDataList.get(i).isCancel())
                    mName = ResourceUtils.hcString(R.string.match_goal_cancel);
                if (mDataList.get(i).getDetail() != null && mDataList.get(i).getDetail().getPlayerPrimary() != null)
                    initType(viewHolder.mGuestLayout, Gravity.START, mDataList.get(i).getDetail().getPlayerPrimary().getPlayerName(), mName);
                else
                    initType(viewHolder.mGuestLayout, Gravity.START, null, mName);
                break;
            // Uses the yellow-card icon and the yellow-red description, as host case 101034 does.
            case 102058:
                viewHolder.mTvGuestTime.setVisibility(View.VISIBLE);
                viewHolder.mIvType.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_icon_yellow_card));
                viewHolder.mIvType.setPadding(AutoSizeUtils.dp2px(mContext, 3), AutoSizeUtils.dp2px(mContext, 3),
                        AutoSizeUtils.dp2px(mContext, 3), AutoSizeUtils.dp2px(mContext, 3));
                viewHolder.mTvGuestTime.setText(initTime(mDataList.get(i).getStage(), mDataList.get(i).getCaseMinutes()));
                if (mDataList.get(i).getDetail() != null && mDataList.get(i).getDetail().getPlayerPrimary() != null)
                    initType(viewHolder.mGuestLayout, Gravity.START, mDataList.get(i).getDetail().getPlayerPrimary().getPlayerName(),
                            ResourceUtils.hcString(R.string.match_yellow_red_describe));
                else
                    initType(viewHolder.mGuestLayout, Gravity.START, null,
                            ResourceUtils.hcString(R.string.match_yellow_red_describe));
                break;
            case 102079:
                viewHolder.mTvGuestTime.setVisibility(View.VISIBLE);
                viewHolder.mIvType.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_icon_sub));
                viewHolder.mIvType.setPadding(AutoSizeUtils.dp2px(mContext, 3), AutoSizeUtils.dp2px(mContext, 5),
                        AutoSizeUtils.dp2px(mContext, 3), AutoSizeUtils.dp2px(mContext, 5));
                viewHolder.mTvGuestTime.setText(initTime(mDataList.get(i).getStage(), mDataList.get(i).getCaseMinutes()));
                if (mDataList.get(i).getDetail() != null && mDataList.get(i).getDetail().getPlayerPrimary() != null)
                    initSubType(viewHolder.mGuestLayout, Gravity.START, R.mipmap.match_sub_up_icon,
                            mDataList.get(i).getDetail().getPlayerPrimary().getPlayerName());
                if(mDataList.get(i).getDetail() != null && mDataList.get(i).getDetail().getPlayerSecondary() != null)
                    initSubType(viewHolder.mGuestLayout, Gravity.START, R.mipmap.match_sub_down_icon,
                            mDataList.get(i).getDetail().getPlayerSecondary().getPlayerName());
                break;
            // Any unlisted case type shows the corner icon with no minute or text.
            default:
                viewHolder.mIvType.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_icon_corner));
                break;
            
        }
    }

    /**
     * Formats a minute for a time label, switching to the added-time form once the minute passes
     * the stage's limit. For example, stage 2 with 47 gives 45+(2′), stage 8 with 93 gives
     * 90+(3′), and stage 64 or 256 with 122 gives 120+(2′). Any other stage, or a minute at or
     * under the limit such as stage 2 with 45, gives the plain form 45′.
     */
    private String initTime(int mStage, int mMinutes){
        String mTime = String.format("%s′", mMinutes);
        if (mStage == 2){//上半场
            if (mMinutes >= 46)
                mTime = String.format("45+(%s′)", mMinutes - 45);
        }else if(mStage == 8){//下半场
            if (mMinutes >= 91)
                mTime = String.format("90+(%s′)", mMinutes - 90);
        }else if(mStage == 64 || mStage == 256){//加时
            if (mMinutes >= 121)
                mTime = String.format("120+(%s′)", mMinutes - 120);
        }
        return mTime;
    }


    /**
     * Appends one horizontal row to mLayout: a 5x9dp icon from mRes, then the name in bold white
     * 14dp text with a 5dp gap before it, both centred vertically. The row's gravity places it at
     * the start or the end of mLayout. Unlike initType, this method adds the name without an empty
     * check.
     */
    private void initSubType(LinearLayout mLayout, int mGravity, int mRes, String mName){
        //添加球员
        LinearLayout rowLayout = new LinearLayout(mContext);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        ImageView imageView = new ImageView(mContext);
        LinearLayout.LayoutParams imPm = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 5),
                AutoSizeUtils.dp2px(mContext, 9));
        imageView.setImageDrawable(ResourceUtils.hcMipmap(mRes));
        imPm.gravity = Gravity.CENTER_VERTICAL;
        rowLayout.addView(imageView, imPm);
        TextView mPlayerName = new TextView(mContext);
        // AutoSizeUtils turns dp into pixels, and COMPLEX_UNIT_PX applies that pixel value as is,
        // with no further scaling.
        mPlayerName.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 14));
        mPlayerName.setTextColor(Color.WHITE);
        mPlayerName.setText(mName);
        mPlayerName.setTypeface(Typeface.DEFAULT_BOLD);
        LinearLayout.LayoutParams mp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mp.gravity = Gravity.CENTER_VERTICAL;
        mp.setMargins(AutoSizeUtils.dp2px(mContext, 5), 0, 0, 0);
        rowLayout.addView(mPlayerName, mp);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = mGravity;
        mLayout.addView(rowLayout, lp);
    }
    /**
     * Adds up to two text views to mLayout with the given gravity. The first is a light-purple
     * 12dp title, attached only when it equals the goal-cancel string. The second is a bold white
     * 14dp name with a 4dp top margin, attached only when StringUtils.isEmpty returns false for
     * it. mTitle must be non-null, because equals is called on it.
     */
    private void initType(LinearLayout mLayout, int mGravity, String mName, String mTitle){
        TextView mTv = new TextView(mContext);
        mTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 12));
        mTv.setTextColor(Color.parseColor("#b3b1ff"));
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        llp.gravity = mGravity;
        mTv.setText(mTitle);
        if (mTitle.equals(ResourceUtils.hcString(R.string.match_goal_cancel)))
            mLayout.addView(mTv, llp);

        //添加球员
        TextView mPlayerName = new TextView(mContext);
        mPlayerName.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 14));
        mPlayerName.setTextColor(Color.WHITE);
        mPlayerName.setText(mName);
        mPlayerName.setTypeface(Typeface.DEFAULT_BOLD);
        LinearLayout.LayoutParams mp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mp.gravity = mGravity;
        mp.topMargin = AutoSizeUtils.dp2px(mContext, 4);

        if (!StringUtils.isEmpty(mName))
            mLayout.addView(mPlayerName, mp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_match_summary;
    }

    /**
     * Holds the two side layouts that onBindViewHolder fills with text views, plus the two minute
     * labels and the centre icon.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_summary_host_layout)
        LinearLayout mHostLayout;
        @BindView(R.id.item_summary_tv_host_time)
        TextView mTvHostTime;
        @BindView(R.id.item_summary_iv_type)
        ImageView mIvType;
        @BindView(R.id.item_summary_guest_layout)
        LinearLayout mGuestLayout;
        @BindView(R.id.item_summary_tv_guest_time)
        TextView mTvGuestTime;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through MatchSummaryRvAdapter$ViewHolder_ViewBinding; the
            // returned Unbinder is not kept, so this class never clears them.
            ButterKnife.bind(this, itemView);
        }
    }
}
