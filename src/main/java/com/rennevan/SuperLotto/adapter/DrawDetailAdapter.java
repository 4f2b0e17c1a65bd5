/*
 * Lists a user's draw entries from an inflated item_draw_detail row: issue number, creation time
 * and a state label. The label has three looks. Status 1 shows an unsettled text. Otherwise a
 * positive bonus shows a green "won" text with the amount, and zero or less shows a "lost" badge
 * image. resetState runs before each bind so that settings made for one look don't carry over into
 * another row's look.
 */
package com.rennevan.SuperLotto.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.SuperLotto.model.Ball5DrawDetailModel;
import com.rennevan.SuperLotto.presenter.Super5BallDrawDetailPresenter;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.rennevan.gogoal.utils.DateUtil;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class DrawDetailAdapter extends BaseLoadMoreRecyclerAdapter<Ball5DrawDetailModel.DataBean, DrawDetailAdapter.ViewHolder> {


    /**
     * The presenter is passed only to the base class and is not used here directly.
     */
    public DrawDetailAdapter(Context context, List<Ball5DrawDetailModel.DataBean> datas, Super5BallDrawDetailPresenter presenter) {
        super(context, datas, presenter);
    }

    @Override
    protected int getItemType(int position) {
        // Every row shares one type and one layout, so a holder can be rebound to a row in a
        // different state. The state view is restored to its layout values before each branch.
        return 0;
    }

    @Override
    protected RecyclerView.ViewHolder createItemView(ViewGroup parent, int type) {

        // Inflating with the parent but attachToRoot false gives the row layout params suited to
        // the RecyclerView, while letting it attach the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_draw_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItemView(ViewHolder viewHolder, int position) {

        // mDataBean is the inherited data list; the issue is appended after the localised prefix
        // and a space.
        viewHolder.itemDrawDraw.setText(ResourceUtils.hcString(R.string.ball_5_draw_h_draw) + " " + mDataBean.get(position).getIssue());

        // createdAt is in seconds, so it is converted to milliseconds with a long multiply before
        // formatting.
        viewHolder.itemDrawTime.setText(DateUtil.getTime(mDataBean.get(position).getCreatedAt() * 1000L));
        resetState(viewHolder.itemDrawState);
        // Status 1 is checked before the bonus, so an entry in that state shows as unsettled
        // whatever its bonus is.
        if(mDataBean.get(position).getStatus()==1){
            viewHolder.itemDrawState.setText(ResourceUtils.hcString(R.string.transaction_tab_unsettled));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.itemDrawState.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        }else {
            // A settled entry with bonus 250, for example, shows the won text followed by ": 250"
            // in bold green.
            if(mDataBean.get(position).getBonus()>0){
                viewHolder.itemDrawState.setText(ResourceUtils.hcString(R.string.super_lotto_transaction_won)+": "+mDataBean.get(position).getBonus());
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.itemDrawState.getLayoutParams();
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                viewHolder.itemDrawState.setTextColor(Color.parseColor("#4cff9a"));
                viewHolder.itemDrawState.setTypeface(Typeface.DEFAULT_BOLD);
            }else {
                viewHolder.itemDrawState.setBackground(ResourceUtils.hcMipmap(R.mipmap.super_lotto_content_list_icon_lose));
                // Padding at the top and right moves the lost text down and away from the corner
                // of the badge image.
                viewHolder.itemDrawState.setPadding(0,AutoSizeUtils.dp2px(mContext,13),AutoSizeUtils.dp2px(mContext,13),0);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.itemDrawState.getLayoutParams();
                // A negative right margin pushes the badge 12dp past the row's right edge.
                layoutParams.rightMargin = AutoSizeUtils.dp2px(mContext,-12);
                viewHolder.itemDrawState.setText(ResourceUtils.hcString(R.string.super_lotto_transaction_lost));
                viewHolder.itemDrawState.setTextColor(Color.WHITE);
                viewHolder.itemDrawState.setTypeface(Typeface.DEFAULT_BOLD);
                // setWidth and setHeight pin the badge to 60dp by 38dp, and resetState undoes that
                // on the next bind.
                viewHolder.itemDrawState.setWidth(AutoSizeUtils.dp2px(mContext,60));
                viewHolder.itemDrawState.setHeight(AutoSizeUtils.dp2px(mContext,38));
            }

        }
    }

    /**
     * Undoes what the won text and the lost badge change: item_draw_detail's white text, no
     * background, padding or margin, and wrap_content size.
     */
    private void resetState(TextView state) {
        state.setBackground(null);
        state.setPadding(0, 0, 0, 0);
        ((RelativeLayout.LayoutParams) state.getLayoutParams()).rightMargin = 0;
        state.setTextColor(Color.WHITE);
        // setWidth fixes both the minimum and the maximum width to one value, so both bounds have
        // to be opened up again.
        state.setMinWidth(0);
        state.setMaxWidth(Integer.MAX_VALUE);
        // setHeight fixes the minimum and maximum height in pixels; setting line bounds replaces
        // those pixel bounds, which frees the height to wrap the text again.
        state.setMinLines(0);
        state.setMaxLines(Integer.MAX_VALUE);
    }

    /**
     * Static holder whose three fields are filled by ButterKnife from the ids in its annotations.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_draw_draw)
        TextView itemDrawDraw;
        @BindView(R.id.item_draw_time)
        TextView itemDrawTime;
        @BindView(R.id.item_draw_state)
        TextView itemDrawState;

        public ViewHolder(View itemView) {
            super(itemView);
            // bind runs the generated ViewHolder binding, which throws if any of the three ids is
            // missing from the inflated row.
            ButterKnife.bind(this, itemView);

        }
    }

}
