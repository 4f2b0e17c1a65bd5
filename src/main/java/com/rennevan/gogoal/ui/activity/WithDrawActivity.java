/*
 * Withdrawal screen: it lists the user's withdrawal accounts as a stacked card pager, reads an
 * amount and submits a withdrawal for the card on screen. WithdrawPresenter loads the accounts,
 * and updateData turns the result into either the add-card prompt or a pager with an index view. A
 * LiveEventBus event reloads the accounts after a new card is added. The withdraw button checks
 * its preconditions, shows a loading overlay as an in-flight guard, and on success updates the
 * stored member info, the balance text and the main screen's coins. CardTransformer draws the
 * pages on the right as a shrinking stack behind the current card.
 */
package com.rennevan.gogoal.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MemberInfoBean;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.WithdrawAccountModel;
import com.rennevan.gogoal.model.WithdrawModel;
import com.rennevan.gogoal.presenter.WithdrawPresenter;
import com.rennevan.gogoal.ui.adapter.WithdrawAccountPagerAdapter;
import com.rennevan.gogoal.ui.views.WitchCardIndexView;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.scoreGame.ui.dialog.MatchBetResultDialog;

import java.util.List;

public class WithDrawActivity extends BaseActivity implements BaseView {
    @BindView(R.id.withdraw_edt_amount)
    EditText mEditAmount;
    @BindView(R.id.withdraw_viewpager)
    ViewPager mViewpager;
    @BindView(R.id.withdraw_index_view)
    WitchCardIndexView mIndexView;
    @BindView(R.id.withdraw_iv_arrow)
    ImageView mIvArrow;
    @BindView(R.id.withdraw_layout_add_card)
    LinearLayout withdrawLayoutAddCard;
    @BindView(R.id.deposit_layout_success)
    ScrollView depositLayoutSuccess;
    @BindView(R.id.include_progress_loading)
    RelativeLayout mLayoutLoading;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;
    @BindView(R.id.withdraw_tv_balance)
    TextView mTvBalance;
    @BindView(R.id.withdraw_layout_add_card_big)
    RelativeLayout mLayoutAddCard;

    /**
     * Null until updateData receives a non-empty account list; the withdraw button does nothing
     * while it is null.
     */
    private WithdrawAccountPagerAdapter mAccountPagerAdapter;

    /**
     * Receives the bound state and success layouts, so it can only be built after
     * ButterKnife.bind.
     */
    private WithdrawPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.activity_withdraw);
        // Order matters: binding fills the view fields that initView and the presenter constructor
        // use next.
        ButterKnife.bind(this);
        initView();
        presenter = new WithdrawPresenter(this, includeStateLayout, depositLayoutSuccess);
        presenter.getWithdrawAccount();
        // The observer is tied to this activity's lifecycle, so a card added on
        // WithdrawAddNewCardActivity reloads the account list while this screen exists.
        LiveEventBus
                .get("ADD_WITHDRAW_NEW_CARD", WithdrawAccountModel.DataBean.class)
                .observe(this, dataBean -> {
                    presenter.getWithdrawAccount();
                });

        // Passing true reverses the drawing order, so lower positions are drawn on top and the
        // current card covers the stacked ones behind it.
        mViewpager.setPageTransformer(true, new CardTransformer());
        /**
         *  Add onPageChangeListener listener to pass the location of the currently selected page
         */
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int position, float arg1, int arg2) {
            }

            // Keeps the dot or card index in step with the pager; the index view gets the same
            // list as the adapter in updateData.
            @Override
            public void onPageSelected(int position) {
                mIndexView.setIndex(position);
            }
        });
    }

    private void initView() {
        // The two arrays are paired by position: the first view id receives the first string, and
        // so on, so their order must stay aligned.
        ResourceUtils.batchSetString(this, new int[]{
                R.id.deposit_h_title,
                R.id.withdraw_h_your_balance,
                R.id.withdraw_h_enter_amount,
                R.id.withdraw_h_usd,
                R.id.deposit_h_choose_amount,
                R.id.deposit_h_add_card,
                R.id.withdraw_h_add_new_card,
        }, new int[]{
                R.string.withdraw_mex,
                R.string.your_balance,
                R.string.withdraw_mex_enter_amount,
                R.string.withdraw_mex_usd,
                R.string.withdraw_mex_bank_account,
                R.string.withdraw_mex_add_card,
                R.string.withdraw_mex_add_new
        });

        // Shows the cached balance; it is refreshed again after a successful withdrawal.
        mTvBalance.setText(String.format("$%s", UserInfoModel.getCoinStrPoint()));
    }


    /**
     * Expects a WithdrawAccountModel; any other BaseModel fails the cast. With an empty list only
     * the large add-card layout is shown, otherwise a fresh adapter replaces the pager's content.
     */
    @Override
    public void updateData(BaseModel model) {
        WithdrawAccountModel accountModel = (WithdrawAccountModel) model;
        if (accountModel.getData().isEmpty()) {
            withdrawLayoutAddCard.setVisibility(View.GONE);
            mLayoutAddCard.setVisibility(View.VISIBLE);
        } else {
            mLayoutAddCard.setVisibility(View.GONE);
            mAccountPagerAdapter = new WithdrawAccountPagerAdapter(mContext, (List) accountModel.getData());
            mViewpager.setAdapter(mAccountPagerAdapter);
            mIndexView.setList((List) accountModel.getData());
            // The swipe hint arrow appears only when there is more than one account to page
            // through.
            if (accountModel.getData().size() > 1) mIvArrow.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.transaction_btn_back, R.id.withdraw_btn_withdraw,
            R.id.withdraw_layout_add_card_2, R.id.withdraw_layout_add_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.transaction_btn_back:
                finish();
                break;
            // Both add-card entries open the same screen; its result comes back through the
            // ADD_WITHDRAW_NEW_CARD event, not through an activity result.
            case R.id.withdraw_layout_add_card_2:
            case R.id.withdraw_layout_add_card:
                startActivity(new Intent(mContext, WithdrawAddNewCardActivity.class));
                break;
            case R.id.withdraw_btn_withdraw:
                // With no account there is no id to send, so the tap is ignored.
                if (mAccountPagerAdapter == null
                        || mAccountPagerAdapter.getCount() < 1) {
                    return;
                }
                // The visible loading overlay doubles as an in-flight flag, so a second tap during
                // a request sends nothing.
                if (mLayoutLoading.getVisibility() == View.VISIBLE) return;
                String amount = mEditAmount.getText().toString();
                if (StringUtils.isEmpty(amount)) return;

                // For example "12.5" parses to 12.5, while "abc" throws and the tap is ignored
                // without a message.
                double bigDecimal;
                try {
                    bigDecimal = Double.parseDouble(amount);
                } catch (NumberFormatException e) {
                    return;
                }

                // Set before the request so the guard above blocks repeats; both callbacks hide it
                // again.
                mLayoutLoading.setVisibility(View.VISIBLE);
                // The account id is taken from whichever pager page is current at the moment of
                // the tap.
                WithdrawModel.withdraw(bindToLifecycle(),
                        mAccountPagerAdapter.getDataList(mViewpager.getCurrentItem()).getId(),
                        bigDecimal, 0,
                        new BaseHttpCallBack() {
                            @Override
                            public void onException(int code, String msg) {
                                // Shows the server message and clears the overlay so the user can
                                // retry.
                                ToastUtil.showToastByIOS(mContext, msg);
                                mLayoutLoading.setVisibility(View.GONE);
                            }

                            @Override
                            public void onComplete(BaseModel baseBean) {
                                mLayoutLoading.setVisibility(View.GONE);
                                // The dialog's button closes the whole withdrawal screen, not just
                                // the dialog.
                                new MatchBetResultDialog(mContext,
                                        R.mipmap.match_bet_result_icon_success,
                                        ResourceUtils.hcString(R.string.result_success_title), "",
                                        R.string.btn_confirm) {
                                    @Override
                                    public void onClickBtn() {
                                        WithDrawActivity.this.finish();
                                    }
                                }.show();
                                WithdrawModel withdrawModel = (WithdrawModel) baseBean;
                                // The member info is updated only when the response carries data,
                                // and the balance text below then reads the updated value.
                                if (withdrawModel.getData() != null) {
                                    MemberInfoBean.updateUserInfo(withdrawModel.getData().getMemberInfo());
                                }
                                mTvBalance.setText(String.format("$%s", UserInfoModel.getCoinStrPoint()));
                                // Posts an empty payload; listeners of this key only need the
                                // signal to refresh their coin display.
                                LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
                            }
                        });

                break;
        }
    }

    /**
     * Lays out the pages as a deck: pages to the left fade and shrink away, while pages to the
     * right are pulled back over the current slot, scaled down and raised.
     */
    public class CardTransformer implements ViewPager.PageTransformer {

        /**
         * PAGE_OFFSET is the vertical step in pixels per page position; MIN_SCALE is the scale a
         * page reaches at position 1.
         */
        private static final int PAGE_OFFSET = 100;
        private static final float MIN_SCALE = 0.5f;
        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();
            // position is the page's offset from the current page in page widths: 0 is centred, -1
            // is one page to the left, 1 is one page to the right.
            if (position < -1.0f) {
                //Off-screen view on the left
                view.setAlpha(0.0f);
            } else if (position <= 0.0f) {
                view.setAlpha(1.0f+position);
                // Fade and shrink the page on the left as it leaves
                float scaleFactor = (1.0f-Math.abs(position)) * (1.0f-MIN_SCALE) + MIN_SCALE;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
            } else {
                // This alpha is replaced on every path below: full opacity up to position 2, a
                // fade between 2 and 3, and hidden beyond 3.
                view.setAlpha(1.0f+position);
                if (position <= 3.0f){
                    if(position <= 2.0f){
                        view.setAlpha(1.0f);
                    }else {
                        // For example, position 2.5 gives alpha 1 − 0.5 = 0.5.
                        view.setAlpha(1.0f-(position-2));
                    }
                    //Stack the pages on the right behind the current one
                    view.setTranslationX(pageWidth * -position);
                }else {
                    view.setAlpha(0.0f);
                }
                // Each following page is shifted up by PAGE_OFFSET * position, corrected for its scale
                float scaleFactor = (1.0f-Math.abs(position)) * (1.0f-MIN_SCALE) + MIN_SCALE;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

                // The second term lifts the page by half the height lost to scaling, aligning its
                // top edge. For example, at position 1 with a height of 400 px, y = −100 − (400 −
                // 200) / 2 = −200.
                float y = -position*PAGE_OFFSET-(pageHeight-scaleFactor*pageHeight)/2;
                view.setTranslationY(y);
            }
        }

    }
}
