/*
 * Shows one ranking board, with the signed-in user's own row in a header, the first three entries
 * in fixed podium views and every later entry in a RecyclerView. onCreateView binds the views,
 * reads the type and tag arguments, styles the page and fills the header from the stored user
 * info, then asks RankParentPresenter for data. The presenter answers through the BaseView
 * callbacks updateData, onHttpException and onRefreshFailure. updateData splits the list between
 * the podium and the adapter, fills the own row from the returned my entry and starts a one-second
 * countdown to the settlement time. When that countdown reaches zero it triggers the
 * pull-to-refresh, which requests the data again, so the board reloads itself once the period
 * ends.
 */
package com.rennevan.gogoal.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.constants.PrizeType;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.RankModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.presenter.RankParentPresenter;
import com.rennevan.gogoal.ui.adapter.RankTotalWinRvAdapter;
import com.rennevan.gogoal.ui.views.StrokeTextView2;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 最高投资回报率（总盈利）
 */
public class RankTotalWinFragment extends BaseFragment implements BaseView {

    /**
     * Bundle keys written by getInstance and read back in onCreateView. Keeping them in the
     * arguments lets the values come back when Android recreates the fragment.
     */
    private static final String RANK_TYPE = "rank_type";
    private static final String RANK_TAG = "rank_tag";
    @BindView(R.id.rank_total_win_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.fragment_rank_total_iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.fragment_rank_total_iv_avatar_frame)
    ImageView mIvAvatarFrame;
    @BindView(R.id.fragment_rank_total_iv_rank)
    ImageView mIvRank;
    @BindView(R.id.fragment_rank_total_tv_rank)
    TextView mTvRank;
    @BindView(R.id.fragment_rank_total_tv_name)
    TextView mTvName;
    @BindView(R.id.fragment_rank_total_tv_win)
    TextView mTvWin;
    @BindView(R.id.fragment_rank_total_iv_prize)
    ImageView mIvPrize;
    @BindView(R.id.fragment_rank_total_tv_prize)
    TextView mTvPrize;
    @BindView(R.id.rank_tv_ends_time)
    StrokeTextView2 mTvEndsTime;
    @BindView(R.id.rank_total_win_rv)
    RecyclerView mTotalWinRv;
    @BindView(R.id.iv_country)
    ImageView ivCountry;
    @BindView(R.id.fragment_rank_total_avatar_crown)
    ImageView mIvAvatarCrown;
    @BindView(R.id.iv_rank_my_level)
    ImageView ivRankMyLevel;
    //皇冠
    @BindView(R.id.iv_rank_crown1)
    ImageView ivRankCrown1;
    @BindView(R.id.iv_rank_crown2)
    ImageView ivRankCrown2;
    @BindView(R.id.iv_rank_crown3)
    ImageView ivRankCrown3;
    //头像框
    @BindView(R.id.iv_rank_frame1)
    ImageView ivRankFrame1;
    @BindView(R.id.iv_rank_frame2)
    ImageView ivRankFrame2;
    @BindView(R.id.iv_rank_frame3)
    ImageView ivRankFrame3;
    //头像
    @BindView(R.id.iv_rank_avatar1)
    ImageView ivRankAvatar1;
    @BindView(R.id.iv_rank_avatar2)
    ImageView ivRankAvatar2;
    @BindView(R.id.iv_rank_avatar3)
    ImageView ivRankAvatar3;
    //图标
    @BindView(R.id.iv_rank_icon1)
    ImageView ivRankIcon1;
    @BindView(R.id.iv_rank_icon2)
    ImageView ivRankIcon2;
    @BindView(R.id.iv_rank_icon3)
    ImageView ivRankIcon3;
    //等级
    @BindView(R.id.iv_rank_level1)
    ImageView ivRankLevel1;
    @BindView(R.id.iv_rank_level2)
    ImageView ivRankLevel2;
    @BindView(R.id.iv_rank_level3)
    ImageView ivRankLevel3;
    //顶部
    @BindView(R.id.iv_rank_country1)
    ImageView ivRankCountry1;
    @BindView(R.id.iv_rank_country2)
    ImageView ivRankCountry2;
    @BindView(R.id.iv_rank_country3)
    ImageView ivRankCountry3;
    @BindView(R.id.rank_container1)
    View rankContainer1;
    @BindView(R.id.tv_rank_name1)
    TextView tvRankName1;
    @BindView(R.id.tv_rank_rate1)
    TextView tvRankRate1;
    @BindView(R.id.tv_rank_count1)
    TextView tvRankCount1;
    @BindView(R.id.rank_container2)
    View rankContainer2;
    @BindView(R.id.tv_rank_name2)
    TextView tvRankName2;
    @BindView(R.id.tv_rank_rate2)
    TextView tvRankRate2;
    @BindView(R.id.tv_rank_count2)
    TextView tvRankCount2;
    @BindView(R.id.rank_container3)
    View rankContainer3;
    @BindView(R.id.tv_rank_name3)
    TextView tvRankName3;
    @BindView(R.id.tv_rank_rate3)
    TextView tvRankRate3;
    @BindView(R.id.tv_rank_count3)
    TextView tvRankCount3;
    /**
     * Created in onCreateView and used both for the first load and for every pull-to-refresh
     * request.
     */
    private RankParentPresenter mPresenter;

    /**
     * Board type from the arguments. Only the exact value RANK_FRAGMENT_TAG_TOTAL_WIN selects the
     * profit colours and the plain-number sum display; any other value shows sums as percentages.
     */
    private String mType;
    private Unbinder unbinder;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;
    /**
     * Defaults to TAG_RANK, but onCreateView replaces it with the tag argument whenever arguments
     * exist, even when that argument is null.
     */
    private String mTag="TAG_RANK";
    @BindView(R.id.iv_ends_in)
    ImageView ivEndsIn;
    @BindView(R.id.iv_container_bg)
    ImageView ivContainerBg;
    @BindView(R.id.tv_rank_title)
    TextView tvRankTitle;
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.tv_prize_title)
    TextView tvPrizeTitle;
    @BindView(R.id.my_container)
    View myContainer;
    @BindView(R.id.iv_my_bg)
    View ivMyBg;
    @BindView(R.id.title_container)
    View titleContainer;
    @BindView(R.id.tv_nike_name_title)
    TextView tvNikeNameTitle;

    /**
     * Factory that stores the tag and type as arguments instead of passing them to a constructor,
     * because the fragment must keep its no-argument constructor for recreation.
     */
    public static RankTotalWinFragment getInstance(String tag,String type) {
        RankTotalWinFragment fragment = new RankTotalWinFragment();
        Bundle bundle = new Bundle();
        bundle.putString(RANK_TYPE, type);
        bundle.putString(RANK_TAG, tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rank_total_win, container, false);
        // Binding has to come first, since initView and the header code below write straight into
        // the bound fields.
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            mType = getArguments().getString(RANK_TYPE);
        }
        if (getArguments() != null) {
            mTag = getArguments().getString(RANK_TAG);
        }

        // Any tag other than TAG_RANK hides the countdown label and its icon. A null tag keeps
        // them shown.
        if (mTag!=null&&!mTag.equals("TAG_RANK")){
            ivEndsIn.setVisibility(View.GONE);
            mTvEndsTime.setVisibility(View.GONE);
        }
        // Styling runs before the presenter starts loading, so the first data arrives into views
        // that already have their final colours.
        initView();
        // The presenter receives the state layout and the list so it can manage their loading or
        // empty display itself.
        mPresenter = new RankParentPresenter(this, includeStateLayout, mTotalWinRv);
        mPresenter.getRankInfo(false, mType,mTag);

        // When getRankInfo returns false the spinner is not stopped here; updateData,
        // onHttpException or onRefreshFailure stop it once the request ends.
        mRefresh.setOnRefreshListener(refreshLayout -> {
            boolean success = mPresenter.getRankInfo(true, mType,mTag);
            if (success) {
                mRefresh.finishRefresh();
            }
        });

        mTotalWinRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Fills the header from locally stored user info before any ranking data arrives. Without
        // stored info the header keeps its layout defaults until handleMyRank or updateData sets
        // it.
        if (UserInfoModel.getUserInfo() != null) {
            if (TextUtils.isEmpty(UserInfoModel.getUserInfo().getData().getAvatar())) {
                Glide.with(mContext).load(R.mipmap.user_icon_normal)
                        .apply(GlideUtil.getIconOptions()).into(mIvAvatar);
            } else {
                Glide.with(mContext).load(UserInfoModel.getUserInfo().getData().getAvatar())
                        .apply(GlideUtil.getIconOptions()).into(mIvAvatar);
            }
            mTvName.setText(UserInfoModel.getUserInfo().getData().getUsername());
            if (TextUtils.isEmpty(UserInfoModel.getUserInfo().getData().getAvatarFrame())) {
                Glide.with(getContext())
                        .load(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big))
                        .apply(GlideUtil.getIconFrameOptions())
                        .into(mIvAvatarFrame);
            } else {
                Glide.with(getContext()).load(UserInfoModel.getUserInfo().getData().getAvatarFrame())
                        .apply(GlideUtil.getIconFrameOptions())
                        .into(mIvAvatarFrame);
            }

            // The crown is shown only when the user identity equals 2. Every other value hides it.
            if (UserInfoModel.getUserInfo().getData().getUserIdentity() == 2) {
                mIvAvatarCrown.setVisibility(View.VISIBLE);
            } else {
                mIvAvatarCrown.setVisibility(View.GONE);
            }

            //用户等级
            GlideUtil.setLevelImage(ivRankMyLevel, UserInfoModel.getUserInfo().getData().getLevel());
        }

        return view;
    }

    private void initView() {
        // Only the total-win board is restyled with fixed backgrounds and colours. Every other
        // type keeps the colours defined in the layout XML.
        if (mType.equals("RANK_FRAGMENT_TAG_TOTAL_WIN")) {
            ivContainerBg.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.bg_rank_profits));
            ivEndsIn.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.ic_profits_ends_in));

            mTvEndsTime.setBorderColor(Color.parseColor("#a501ba"));

            tvRankRate1.setBackgroundResource(R.drawable.shape_350346_radius_25dp);
            tvRankRate2.setBackgroundResource(R.drawable.shape_350346_radius_25dp);
            tvRankRate3.setBackgroundResource(R.drawable.shape_350346_radius_25dp);
            tvRankRate1.setTextColor(Color.parseColor("#f082ff"));
            tvRankRate2.setTextColor(Color.parseColor("#f082ff"));
            tvRankRate3.setTextColor(Color.parseColor("#f082ff"));

            tvRankTitle.setTextColor(Color.parseColor("#f082ff"));
            tvNikeNameTitle.setTextColor(Color.parseColor("#f082ff"));
            titleView.setBackgroundColor(Color.parseColor("#f082ff"));
            tvPrizeTitle.setTextColor(Color.parseColor("#f082ff"));

            myContainer.setBackgroundColor(Color.parseColor("#660872"));
            mTvWin.setTextColor(Color.parseColor("#f082ff"));

            ivMyBg.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_6a0876_radius_5dp));
            titleContainer.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_4d420450_radius_5dp));
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife sets the bound fields back to null here. That is why the refresh, callback
        // and countdown code check mRefresh or mTvEndsTime for null before using them.
        unbinder.unbind();
    }

    /**
     * autoRefresh shows the refresh animation and fires the listener set in onCreateView, which
     * issues a new getRankInfo(true, ...) request. Calls made after the view is destroyed do
     * nothing.
     */
    public void refreshData() {
        if (mRefresh!=null){
            mRefresh.autoRefresh();
        }
    }

    @Override
    public void updateData(BaseModel baseBean) {
        // A response that arrives after onDestroyView finds the bound views cleared and is
        // dropped.
        if (mRefresh==null)
            return;
        mRefresh.finishRefresh();
        if (baseBean != null) {
            // The cast assumes the presenter passes a model whose data is a RankModel.DataBean.
            RankModel.DataBean data = (RankModel.DataBean) baseBean.getData();
            if (data != null) {
                // setEndsTime is called before the list is read, so the countdown restarts on
                // every successful load.
                setEndsTime(data.getSettledAt());
                if (data.getList() != null) {
                    // Each of the three blocks moves the current head of the list into a podium
                    // slot and removes it. With five entries, slots one to three are filled and
                    // the adapter gets the remaining two. With two entries, only the first two
                    // containers are made visible by this code.
                    if (data.getList().size() > 0) {
                        RankModel.DataBean.ListBean listBean = data.getList().get(0);
                        initRankView(listBean, rankContainer1, tvRankName1, tvRankRate1, tvRankCount1,
                                ivRankIcon1, ivRankAvatar1, ivRankFrame1, ivRankCrown1, ivRankLevel1, ivRankCountry1);
                        // Removing the shown entry makes the next entry index 0 for the following
                        // block and keeps the podium rows out of the adapter's list.
                        data.getList().remove(listBean);
                    }

                    if (data.getList().size() > 0) {
                        RankModel.DataBean.ListBean listBean = data.getList().get(0);
                        initRankView(listBean, rankContainer2, tvRankName2, tvRankRate2, tvRankCount2,
                                ivRankIcon2, ivRankAvatar2, ivRankFrame2, ivRankCrown2, ivRankLevel2, ivRankCountry2);
                        data.getList().remove(listBean);
                    }

                    if (data.getList().size() > 0) {
                        RankModel.DataBean.ListBean listBean = data.getList().get(0);
                        initRankView(listBean, rankContainer3, tvRankName3, tvRankRate3, tvRankCount3,
                                ivRankIcon3, ivRankAvatar3, ivRankFrame3, ivRankCrown3, ivRankLevel3, ivRankCountry3);
                        data.getList().remove(listBean);
                    }
                }

                // A new adapter is built on each update, holding what is left of the list after
                // the podium entries are removed.
                RankTotalWinRvAdapter adapter = new RankTotalWinRvAdapter(getContext(), data.getList(), mType);
                mTotalWinRv.setAdapter(adapter);
                RankModel.DataBean.MyBean my = data.getMy();
                // Without a my entry the header falls back to stored user info, and the rank and
                // prize fields show "- -" placeholders.
                if (my != null) {
                    handleMyRank(my);
                } else {
                    if (UserInfoModel.getUserInfo() != null) {
                        mTvName.setText(UserInfoModel.getUserInfo().getData().getUsername());
                        mTvWin.setText(StringUtils.doubleRemoveDecimal(UserInfoModel.getUserInfo().getData().getCoin()));
                    }

                    mTvWin.setVisibility(View.GONE);
                    mTvRank.setText("- -");
                    mIvRank.setVisibility(View.GONE);
                    mIvPrize.setVisibility(View.GONE);
                    mTvPrize.setText("- -");
                    // An empty flag string is passed so the country image is reset instead of
                    // keeping a flag from an earlier response.
                    GlideUtil.setCountryFlag(mContext, ivCountry, "");
                }
            }

        }
    }

    /**
     * Fills one podium slot from one list entry. The container is made visible first, so slots
     * that receive no entry keep whatever visibility the layout gives them.
     */
    private void initRankView(RankModel.DataBean.ListBean listBean, View container,
                              TextView tvRankName, TextView tvRankRate, TextView tvRankCount,
                              ImageView ivRankIcon, ImageView ivRankAvatar, ImageView ivRankFrame,
                              ImageView ivRankCrown, ImageView ivRankLevel, ImageView ivRankCountry) {
        container.setVisibility(View.VISIBLE);
        //等级
        GlideUtil.setLevelImage(ivRankLevel, listBean.getLevel());
        //昵称
        tvRankName.setText(listBean.getUsername());
        //收益率  资产增值率
        if (mType.equals("RANK_FRAGMENT_TAG_TOTAL_WIN")) {
            // On the total-win board the sum is shown as a whole number through
            // StringUtils.initNumToInt.
            tvRankRate.setText(StringUtils.initNumToInt(listBean.getSum()));
        } else {
            // The cast applies to the sum before the division, so this is integer division. A sum
            // of 1234.5 becomes 1234, then 1234 / 100 = 12, and the label shows "12%".
            tvRankRate.setText((int) listBean.getSum() / 100 + "%");
        }
        //奖品数量
        if (listBean.getPrizeItemId() == PrizeType.Dollar) {
            // Dollar prizes show a "$" amount and the server's prize image only when
            // VersionCheckModel.isAudit() is false. A prize count of 0 shows "- -" in every
            // branch.
            if (!VersionCheckModel.isAudit()) {
                tvRankCount.setText(listBean.getPrizeItemNum() != 0 ? String.format("$%s",
                        StringUtils.formatNumPresent(listBean.getPrizeItemNum())) : "- -");
                //奖品图标
                GlideUtil.setImage(mContext, ivRankIcon, listBean.getPrizeItemPic());
            } else {
                //替换美元图标
                ivRankIcon.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.signin_icon_coin));
                // In audit mode the coin icon replaces the server image and the count is
                // multiplied by 7000.0 before formatting, so 2 becomes 14000.0.
                tvRankCount.setText(listBean.getPrizeItemNum() != 0 ?
                        String.format("%s", StringUtils.formatDouble(listBean.getPrizeItemNum() * 7000.0)) : "- -");
            }
        } else {
            // Non-dollar prizes are shown with formatDouble and their own image, whatever the
            // audit state.
            tvRankCount.setText(listBean.getPrizeItemNum() != 0 ? StringUtils.formatDouble(listBean.getPrizeItemNum()) : "- -");
            //奖品图标
            GlideUtil.setImage(mContext, ivRankIcon, listBean.getPrizeItemPic());
        }
        //头像
        if (StringUtils.isEmpty(listBean.getAvatar())) {
            // An empty avatar falls back to the default user icon. The same pattern with the
            // default big frame applies to the avatar frame below.
            Glide.with(mContext).load(ResourceUtils.hcMipmap(R.mipmap.user_icon_normal))
                    .apply(GlideUtil.getIconOptions()).into(ivRankAvatar);
        } else {
            Glide.with(mContext).load(listBean.getAvatar())
                    .apply(GlideUtil.getIconOptions()).into(ivRankAvatar);
        }
        //头像框
        if (TextUtils.isEmpty(listBean.getAvatarFrame())) {
            Glide.with(mContext).load(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big))
                    .apply(GlideUtil.getIconFrameOptions())
                    .into(ivRankFrame);
        } else {
            Glide.with(mContext).load(listBean.getAvatarFrame())
                    .apply(GlideUtil.getIconFrameOptions())
                    .into(ivRankFrame);
        }
        //皇冠
        if (listBean.getUserIdentity() == 2) {
            // As in the header, only user identity value 2 shows the crown on a podium entry.
            ivRankCrown.setVisibility(View.VISIBLE);
        } else {
            ivRankCrown.setVisibility(View.GONE);
        }
        //国旗
        GlideUtil.setCountryFlag(mContext, ivRankCountry, listBean.getCountryFlag());
    }


    /**
     * Holds the running countdown subscription, so that a new setEndsTime or onDestroy can stop
     * it.
     */
    private Disposable disposable;

    /**
     * endsTime is in seconds, while BaseApplication.getCurrentTime() is divided by 1000 here, so
     * it is treated as milliseconds. For endsTime 1000 and a current time of 990000 ms, 10 seconds
     * remain and the label is given 1000*1000 - 990000 = 10000 ms.
     */
    public void setEndsTime(long endsTime) {
        // A settlement time already in the past leaves the label unchanged and starts no ticker. A
        // remaining time of exactly zero passes this check, and the ticker's first tick then ends
        // it.
        if (endsTime - BaseApplication.getCurrentTime() / 1000 < 0){
            return;
        }

        // The label is written at once, because the interval only emits its first tick after one
        // second.
        mTvEndsTime.setText(DateUtil.countdownTimeShowHour(endsTime * 1000 - BaseApplication.getCurrentTime()));
        // Disposing the previous ticker stops repeated loads from stacking several countdowns on
        // the same label.
        if (disposable!=null){
            disposable.dispose();
        }
        // Ticks come on an io-thread timer and are moved to the main thread, because onNext writes
        // to a TextView.
        Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is stored here, so onNext can stop its own ticker when
                        // the time runs out.
                        disposable=d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Each second the countdown text is redrawn. Once the end time is reached
                        // the ticker stops and one refresh starts.
                        if ((endsTime - BaseApplication.getCurrentTime() / 1000) <= 0){
                            disposable.dispose();
                            refreshData();
                        }else {
                            // This ticker is only stopped in onDestroy, so it can keep ticking
                            // after onDestroyView has cleared the label.
                            if (mTvEndsTime!=null){
                                mTvEndsTime.setText(DateUtil.countdownTimeShowHour(endsTime * 1000 - BaseApplication.getCurrentTime()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Fills the header row from the server's entry for the current user, replacing the values
     * taken from stored user info in onCreateView.
     */
    private void handleMyRank(RankModel.DataBean.MyBean my) {
        // Ranks 1 to 3 are shown as medal images with the number text hidden. Any other value,
        // including 0 or negative numbers, is shown as plain text.
        if (my.getRank() == 1) {
            mIvRank.setImageResource(R.mipmap.ranking_middle_list_icon_one);
            mIvRank.setVisibility(View.VISIBLE);
            mTvRank.setVisibility(View.GONE);
        } else if (my.getRank() == 2) {
            mIvRank.setImageResource(R.mipmap.ranking_middle_list_icon_two);
            mIvRank.setVisibility(View.VISIBLE);
            mTvRank.setVisibility(View.GONE);
        } else if (my.getRank() == 3) {
            mIvRank.setImageResource(R.mipmap.ranking_middle_list_icon_three);
            mIvRank.setVisibility(View.VISIBLE);
            mTvRank.setVisibility(View.GONE);
        } else {
            mTvRank.setText(String.valueOf(my.getRank()));
            mTvRank.setVisibility(View.VISIBLE);
            mIvRank.setVisibility(View.GONE);
        }
        
        // The stored username from onCreateView is kept when the server sends a null or empty
        // name.
        if (my.getUsername() != null && !my.getUsername().isEmpty()) {
            mTvName.setText(my.getUsername());
        }
        if (mType.equals("RANK_FRAGMENT_TAG_TOTAL_WIN")) {
            mTvWin.setText(StringUtils.formatDouble(my.getSum()));
        } else {
            // Unlike the podium, the header keeps the fraction: a sum of 1234 becomes 12.34 before
            // formatNumPresent and the "%" suffix.
            mTvWin.setText(StringUtils.formatNumPresent(my.getSum() / 100.0) + "%");
        }
        // A prize count of zero or less leaves mTvPrize untouched, so it keeps whatever text it
        // already had.
        if (my.getPrizeItemNum() > 0) {
            // The "$" form is used only for dollar prizes outside audit mode. In audit mode dollar
            // prizes fall through to formatNum without the multiplier used on the podium.
            if (my.getPrizeItemId() == PrizeType.Dollar && !VersionCheckModel.isAudit()) {
                mTvPrize.setText(String.format("$%s", StringUtils.formatNumPresent(my.getPrizeItemNum())));
            } else {
                mTvPrize.setText(StringUtils.formatNum(my.getPrizeItemNum()));
            }
        }
        
        if (StringUtils.isEmpty(my.getAvatar())) {
            Glide.with(getContext()).load(ResourceUtils.hcMipmap(R.mipmap.user_icon_normal))
                    .apply(GlideUtil.getIconOptions()).into(mIvAvatar);
        } else {
            Glide.with(getContext()).load(my.getAvatar())
                    .apply(GlideUtil.getIconOptions()).into(mIvAvatar);
        }

        // In audit mode the prize image is not loaded, so mIvPrize keeps its earlier image.
        if (!VersionCheckModel.isAudit()) {
            GlideUtil.setImage(mContext, mIvPrize, my.getPrizeItemPic());
        }

        if (TextUtils.isEmpty(my.getAvatarFrame())) {
            Glide.with(getContext())
                    .load(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big))
                    .apply(GlideUtil.getIconFrameOptions())
                    .into(mIvAvatarFrame);
        } else {
            Glide.with(getContext()).load(my.getAvatarFrame())
                    .apply(GlideUtil.getIconFrameOptions())
                    .into(mIvAvatarFrame);
        }

        //国旗
        GlideUtil.setCountryFlag(mContext, ivCountry, my.getCountryFlag());
    }


    @Override
    public void onHttpException(String msg) {
        // Error callbacks can also arrive after the view is gone, so the spinner is stopped only
        // while the refresh layout is still bound.
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }
        ToastUtil.showToastByIOS(mContext, msg);
    }

    @Override
    public void onRefreshFailure(String msg) {
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }
        ToastUtil.showToastByIOS(mContext, msg);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown outlives onDestroyView and is stopped only here, which ends its ticks and
        // stops it from calling refreshData on a destroyed fragment.
        if (disposable!=null){
            disposable.dispose();
        }
    }
}
