/*
 * Binds the views of a rank screen's layout to fields of RankTotalWinFragment, using ButterKnife's
 * Utils lookups on a root view, and releases them again through the Unbinder contract. The
 * constructor does the whole binding in one pass, so each listed id must be present in the
 * inflated layout at construction time. Afterwards the fragment reads the views straight from its
 * own fields. unbind() is the one clean-up path: it detaches this binder from the fragment and
 * nulls the same fields, so the pair must be called in the order construct, then unbind once.
 */
package com.rennevan.gogoal.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.StrokeTextView2;

/**
 * Keeps the bound fragment until unbind(), so the binder can later clear exactly the fields it
 * filled.
 */
public class RankTotalWinFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind(); null afterwards marks the binding as
     * cleared.
     */
    private RankTotalWinFragment target;

    /**
     * The source view must be the root that contains every id below. A missing id, or a view of
     * the wrong class, makes the Utils call throw, and the quoted "field '...'" text is the
     * description that ends up in that error message.
     */
    public RankTotalWinFragment_ViewBinding(RankTotalWinFragment target, View source) {
        // Stored before any lookup, so the binder holds the target even if a later lookup throws
        // partway through.
        this.target = target;

        // The list and the refresh layout are bound first, before the fragment's own rank row that
        // follows.
        target.mTotalWinRv = Utils.findRequiredViewAsType(source, R.id.rank_total_win_rv, "field 'mTotalWinRv'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.rank_total_win_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mIvRank = Utils.findRequiredViewAsType(source, R.id.fragment_rank_total_iv_rank, "field 'mIvRank'", ImageView.class);
        target.mTvRank = Utils.findRequiredViewAsType(source, R.id.fragment_rank_total_tv_rank, "field 'mTvRank'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.fragment_rank_total_iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mIvAvatarFrame = Utils.findRequiredViewAsType(source, R.id.fragment_rank_total_iv_avatar_frame, "field 'mIvAvatarFrame'", ImageView.class);
        target.mIvAvatarCrown = Utils.findRequiredViewAsType(source, R.id.fragment_rank_total_avatar_crown, "field 'mIvAvatarCrown'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.fragment_rank_total_tv_name, "field 'mTvName'", TextView.class);
        target.mTvWin = Utils.findRequiredViewAsType(source, R.id.fragment_rank_total_tv_win, "field 'mTvWin'", TextView.class);
        target.mIvPrize = Utils.findRequiredViewAsType(source, R.id.fragment_rank_total_iv_prize, "field 'mIvPrize'", ImageView.class);
        target.mTvPrize = Utils.findRequiredViewAsType(source, R.id.fragment_rank_total_tv_prize, "field 'mTvPrize'", TextView.class);
        // The state layout is bound as a RelativeLayout, so the include in the layout must have
        // that class or the cast check fails.
        target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
        target.ivContainerBg = Utils.findRequiredViewAsType(source, R.id.iv_container_bg, "field 'ivContainerBg'", ImageView.class);
        // The end-time label must be the StrokeTextView2 custom view, not a plain TextView, or
        // binding fails.
        target.mTvEndsTime = Utils.findRequiredViewAsType(source, R.id.rank_tv_ends_time, "field 'mTvEndsTime'", StrokeTextView2.class);
        target.ivEndsIn = Utils.findRequiredViewAsType(source, R.id.iv_ends_in, "field 'ivEndsIn'", ImageView.class);
        // Plain findRequiredView does no cast, so rankContainer1 only needs a View-typed field;
        // the same holds for the other findRequiredView bindings below.
        target.rankContainer1 = Utils.findRequiredView(source, R.id.rank_container1, "field 'rankContainer1'");
        // Slot 1 binds a container plus name, rate, icon, count, avatar, frame, crown, level and
        // country views. Slots 2 and 3 repeat the same set with suffixes 2 and 3, so a new view in
        // one slot needs the matching id in all three.
        target.tvRankName1 = Utils.findRequiredViewAsType(source, R.id.tv_rank_name1, "field 'tvRankName1'", TextView.class);
        target.tvRankRate1 = Utils.findRequiredViewAsType(source, R.id.tv_rank_rate1, "field 'tvRankRate1'", TextView.class);
        target.ivRankIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_rank_icon1, "field 'ivRankIcon1'", ImageView.class);
        target.tvRankCount1 = Utils.findRequiredViewAsType(source, R.id.tv_rank_count1, "field 'tvRankCount1'", TextView.class);
        target.ivRankAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_rank_avatar1, "field 'ivRankAvatar1'", ImageView.class);
        target.ivRankFrame1 = Utils.findRequiredViewAsType(source, R.id.iv_rank_frame1, "field 'ivRankFrame1'", ImageView.class);
        target.ivRankCrown1 = Utils.findRequiredViewAsType(source, R.id.iv_rank_crown1, "field 'ivRankCrown1'", ImageView.class);
        target.ivRankLevel1 = Utils.findRequiredViewAsType(source, R.id.iv_rank_level1, "field 'ivRankLevel1'", ImageView.class);
        target.ivRankCountry1 = Utils.findRequiredViewAsType(source, R.id.iv_rank_country1, "field 'ivRankCountry1'", ImageView.class);
        // Second slot, built with the same pattern as slot 1.
        target.rankContainer2 = Utils.findRequiredView(source, R.id.rank_container2, "field 'rankContainer2'");
        target.tvRankName2 = Utils.findRequiredViewAsType(source, R.id.tv_rank_name2, "field 'tvRankName2'", TextView.class);
        target.tvRankRate2 = Utils.findRequiredViewAsType(source, R.id.tv_rank_rate2, "field 'tvRankRate2'", TextView.class);
        target.ivRankIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_rank_icon2, "field 'ivRankIcon2'", ImageView.class);
        target.tvRankCount2 = Utils.findRequiredViewAsType(source, R.id.tv_rank_count2, "field 'tvRankCount2'", TextView.class);
        target.ivRankAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_rank_avatar2, "field 'ivRankAvatar2'", ImageView.class);
        target.ivRankFrame2 = Utils.findRequiredViewAsType(source, R.id.iv_rank_frame2, "field 'ivRankFrame2'", ImageView.class);
        target.ivRankCrown2 = Utils.findRequiredViewAsType(source, R.id.iv_rank_crown2, "field 'ivRankCrown2'", ImageView.class);
        target.ivRankLevel2 = Utils.findRequiredViewAsType(source, R.id.iv_rank_level2, "field 'ivRankLevel2'", ImageView.class);
        target.ivRankCountry2 = Utils.findRequiredViewAsType(source, R.id.iv_rank_country2, "field 'ivRankCountry2'", ImageView.class);
        // Third slot, built with the same pattern as slot 1.
        target.rankContainer3 = Utils.findRequiredView(source, R.id.rank_container3, "field 'rankContainer3'");
        target.tvRankName3 = Utils.findRequiredViewAsType(source, R.id.tv_rank_name3, "field 'tvRankName3'", TextView.class);
        target.tvRankRate3 = Utils.findRequiredViewAsType(source, R.id.tv_rank_rate3, "field 'tvRankRate3'", TextView.class);
        target.ivRankIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_rank_icon3, "field 'ivRankIcon3'", ImageView.class);
        target.tvRankCount3 = Utils.findRequiredViewAsType(source, R.id.tv_rank_count3, "field 'tvRankCount3'", TextView.class);
        target.ivRankAvatar3 = Utils.findRequiredViewAsType(source, R.id.iv_rank_avatar3, "field 'ivRankAvatar3'", ImageView.class);
        target.ivRankFrame3 = Utils.findRequiredViewAsType(source, R.id.iv_rank_frame3, "field 'ivRankFrame3'", ImageView.class);
        target.ivRankCrown3 = Utils.findRequiredViewAsType(source, R.id.iv_rank_crown3, "field 'ivRankCrown3'", ImageView.class);
        target.ivRankLevel3 = Utils.findRequiredViewAsType(source, R.id.iv_rank_level3, "field 'ivRankLevel3'", ImageView.class);
        target.ivRankCountry3 = Utils.findRequiredViewAsType(source, R.id.iv_rank_country3, "field 'ivRankCountry3'", ImageView.class);
        // The title labels and title containers sit outside the three numbered slots.
        target.tvRankTitle = Utils.findRequiredViewAsType(source, R.id.tv_rank_title, "field 'tvRankTitle'", TextView.class);
        target.tvNikeNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_nike_name_title, "field 'tvNikeNameTitle'", TextView.class);
        target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
        target.tvPrizeTitle = Utils.findRequiredViewAsType(source, R.id.tv_prize_title, "field 'tvPrizeTitle'", TextView.class);
        // myContainer, ivMyBg and titleContainer are bound untyped, so their fields can stay plain
        // View.
        target.myContainer = Utils.findRequiredView(source, R.id.my_container, "field 'myContainer'");
        target.ivMyBg = Utils.findRequiredView(source, R.id.iv_my_bg, "field 'ivMyBg'");
        target.titleContainer = Utils.findRequiredView(source, R.id.title_container, "field 'titleContainer'");
        // The level and country icons here are bound separately from the per-slot level and
        // country icons above.
        target.ivRankMyLevel = Utils.findRequiredViewAsType(source, R.id.iv_rank_my_level, "field 'ivRankMyLevel'", ImageView.class);
        target.ivCountry = Utils.findRequiredViewAsType(source, R.id.iv_country, "field 'ivCountry'", ImageView.class);
    }

    /**
     * Must be called at most once per binder, typically when the fragment's view is torn down, so
     * the fragment stops holding views of a destroyed layout.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled before the fragment fields are cleared.
        RankTotalWinFragment target = this.target;
        // A second call finds target already null and throws, instead of silently nulling fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind() call hits the exception above.
        this.target = null;

        // Nulls each field the constructor assigned, in the same order. A field added to the
        // constructor must also be added here, or its view outlives the binding.
        target.mTotalWinRv = null;
        target.mRefresh = null;
        target.mIvRank = null;
        target.mTvRank = null;
        target.mIvAvatar = null;
        target.mIvAvatarFrame = null;
        target.mIvAvatarCrown = null;
        target.mTvName = null;
        target.mTvWin = null;
        target.mIvPrize = null;
        target.mTvPrize = null;
        target.includeStateLayout = null;
        target.ivContainerBg = null;
        target.mTvEndsTime = null;
        target.ivEndsIn = null;
        // Slot fields are cleared in the same three groups they were bound in.
        target.rankContainer1 = null;
        target.tvRankName1 = null;
        target.tvRankRate1 = null;
        target.ivRankIcon1 = null;
        target.tvRankCount1 = null;
        target.ivRankAvatar1 = null;
        target.ivRankFrame1 = null;
        target.ivRankCrown1 = null;
        target.ivRankLevel1 = null;
        target.ivRankCountry1 = null;
        target.rankContainer2 = null;
        target.tvRankName2 = null;
        target.tvRankRate2 = null;
        target.ivRankIcon2 = null;
        target.tvRankCount2 = null;
        target.ivRankAvatar2 = null;
        target.ivRankFrame2 = null;
        target.ivRankCrown2 = null;
        target.ivRankLevel2 = null;
        target.ivRankCountry2 = null;
        target.rankContainer3 = null;
        target.tvRankName3 = null;
        target.tvRankRate3 = null;
        target.ivRankIcon3 = null;
        target.tvRankCount3 = null;
        target.ivRankAvatar3 = null;
        target.ivRankFrame3 = null;
        target.ivRankCrown3 = null;
        target.ivRankLevel3 = null;
        target.ivRankCountry3 = null;
        target.tvRankTitle = null;
        target.tvNikeNameTitle = null;
        target.titleView = null;
        target.tvPrizeTitle = null;
        target.myContainer = null;
        target.ivMyBg = null;
        target.titleContainer = null;
        target.ivRankMyLevel = null;
        // Last field cleared; it matches the last lookup in the constructor.
        target.ivCountry = null;
    }
}
