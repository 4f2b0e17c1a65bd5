/*
 * Binds each menu entry to a row showing its image and title, plus an extra text and icon whose
 * content depends on the entry's click type and on the user info given at construction. Each bind
 * first resets the recycled row's extra views, then picks a string key for the click type and
 * installs a click handler that passes that key and a follow-up action to the BtnTriggerAdManager.
 * Per-type overrides follow: a countdown for type 70, reward amounts for 28, 73 and 9, and
 * bound-account displays with their own click handlers for 73, 9 and 41. One CountDownTimer field
 * is shared across rows and cancelled when the adapter is detached.
 */
package com.rennevan.userinfo.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.constants.PrizeType;
import com.rennevan.gogoal.model.CheckPhoneCodeModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.adapter.BaseRvAdapter;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.BtnTriggerAdManager;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.scoreGame.ui.dialog.MatchBetResultDialog;
import com.rennevan.userinfo.model.UserCenterMenuModel;
import com.rennevan.userinfo.ui.activity.MyActivity;

import java.util.List;

public class UserCenterMenuAdapter extends BaseRvAdapter<UserCenterMenuAdapter.ViewHolder, UserCenterMenuModel> {


    /**
     * Read on every bind for verification status, bound accounts, reward items and the countdown
     * end; it is set only in the constructor.
     */
    private UserInfoModel.DataBean mUserInfo;
    /**
     * Reset to empty on every bind, and left empty for click types outside the switch or whose
     * condition fails.
     */
    String mKey = "";
    private MyActivity mActivity;
    private BtnTriggerAdManager mBtnTriggerAdManager;

    public UserCenterMenuAdapter(MyActivity mActivity, Context context, List<UserCenterMenuModel> list, UserInfoModel.DataBean userInfo, BtnTriggerAdManager manager) {
        super(context, list);
        this.mActivity = mActivity;
        mUserInfo = userInfo;
        mBtnTriggerAdManager = manager;
    }

    @Override
    protected ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_usercenter_menu;
    }

    /**
     * Holds the most recently started countdown; starting a new one cancels the previous one, and
     * detaching the adapter cancels whatever is left.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Glide.with(mContext).load(mDataList.get(position).getTitleImg()).into(holder.menuIv);
        holder.menuTv.setText(mDataList.get(position).getTitle());
        // Rows are recycled, so a timer stored in this view's tag by an earlier bind is stopped
        // first; otherwise its ticks would overwrite the text of whatever entry the row now shows.
        Object oldTimer = holder.menuTvExtra.getTag();
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }
        holder.menuTvExtra.setTag(null);
        // Restores the extra views to the defaults captured in the ViewHolder constructor, because
        // the overrides below change color, typeface, text and visibility only for some click
        // types.
        holder.menuTvExtra.setVisibility(View.VISIBLE);
        holder.menuTvExtra.setText("");
        holder.menuTvExtra.setTextColor(holder.extraTextColors);
        holder.menuTvExtra.setTypeface(holder.extraTypeface);
        holder.menuIvExtra.setVisibility(View.VISIBLE);

        mKey = "";
        // Types 9, 73 and 41 get a key only when the matching email status, PayPal value or mobile
        // number is present; the other listed types always get one, and unlisted types keep the
        // empty key.
        switch (mDataList.get(position).getClickType()) {
            case 9:
                if (mUserInfo.getEmailVfStatus() == 1) {
                    mKey = "user_center_email";
                }
                break;
            case 73:
                if (!StringUtils.isEmpty(mUserInfo.getPaypal())) {
                    mKey = "user_center_paypal";
                }
                break;
            case 68:
                mKey = "user_center_wallet";
                break;
            case 70:
                mKey = "user_center_dividends";
                break;
            case 11:
                mKey = "user_center_transactions";
                break;
            case 75:
                mKey = "user_center_address";
                break;
            case 41:
                if(!StringUtils.isEmpty(mUserInfo.getMobile())){
                    mKey = "user_center_phone";
                }
                break;
            case 103:
                mKey = "user_center_account_history";
                break;
            case 37:
                mKey = "user_center_prizes";
                break;
        }
        // Each item's click handlers use the key computed while binding that item
        final String key = mKey;
        // At click time the handler reads the entry again by the position captured here. Type 75
        // jumps with a bundle holding type 1, type 41 may first check a stored phone code, and all
        // other types go through jumpOther with the entry's click type and value.
        holder.itemView.setOnClickListener(v -> {
            mBtnTriggerAdManager.triggerAd(key, () -> {
                if (mDataList.get(position).getClickType() == 75) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    ActivityJumpUtils.jump(mContext, 75, bundle);
                } else if (mDataList.get(position).getClickType() == 41) {
                    // The code is checked only when both a phone and a sent code are stored;
                    // status 1 in the response shows a success toast and asks the activity to
                    // reload user info, while missing data or any other status falls back to the
                    // normal jump.
                    if (BaseApplication.phone != null && BaseApplication.sendCode != null) {
                        CheckPhoneCodeModel.Companion.checkPhoneCode(BaseApplication.phone, BaseApplication.sendCode, model -> {
                            CheckPhoneCodeModel checkModel = (CheckPhoneCodeModel) model;
                            if (checkModel.getData()!= null && checkModel.getData().getStatus() == 1){
                                ToastUtil.showSuccessToastByIOS(mContext, ResourceUtils.hcString(R.string.bundle_phone_success_done));
                                mActivity.requestUserInfo();
                            }else {
                                ActivityJumpUtils.jumpOther(mContext, mDataList.get(position).getClickType(), mDataList.get(position).getClickValue());
                            }
                        });
                    }else {
                        ActivityJumpUtils.jumpOther(mContext, mDataList.get(position).getClickType(), mDataList.get(position).getClickValue());
                    }
                } else {
                    ActivityJumpUtils.jumpOther(mContext, mDataList.get(position).getClickType(), mDataList.get(position).getClickValue());
                }
            });
        });

        // Type 70 gets extra text only when the end value is non-zero; values at or above
        // 2145888000 show the permanent label instead of a countdown.
        if (mDataList.get(position).getClickType() == 70 && mUserInfo.getLuckyEndAt() != 0) {
            holder.menuTvExtra.setTextColor(Color.parseColor("#fffb00"));
            if (mUserInfo.getLuckyEndAt() >= 2145888000L) {
                holder.menuTvExtra.setText(ResourceUtils.hcString(R.string.earning_noble_permanent));
            } else {
                // The end value is scaled by 1000 before BaseApplication.getCurrentTime() is
                // subtracted, and 2000 ms is added; for example an end value of 100 against a
                // current time of 90000 gives 100000 - 90000 + 2000 = 12000 ms, about twelve
                // one-second ticks.
                long countDownTime = mUserInfo.getLuckyEndAt() * 1000 - BaseApplication.getCurrentTime() + 2000;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new CountDownTimer(countDownTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        holder.menuTvExtra.setText(DateUtil.countdownTimeForDividend(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        // When time runs out the extra text is hidden; the next bind of this row
                        // makes it visible again through the reset above.
                        holder.menuTvExtra.setVisibility(View.GONE);
                        cancel();
                    }
                }.start();
                // Stored on the view as well, so the next bind of this row can find and cancel it
                // even after the shared field points to another timer.
                holder.menuTvExtra.setTag(countDownTimer);
            }
        }
        if (mUserInfo.getInviteItem() != null && mDataList.get(position).getClickType() == 28) {
            holder.menuTvExtra.setTypeface(Typeface.DEFAULT_BOLD);
            holder.menuTvExtra.setTextColor(Color.parseColor("#fffb00"));
            // Dollar rewards are kept in hundredths: an item number of 250 is divided by 100.00 to
            // 2.5 before formatting and shown after "+$". In audit mode the text stays empty from
            // the reset and the extra icon is hidden; other item ids show the raw number after
            // "+".
            if (mUserInfo.getInviteItem().getItemId() == PrizeType.Dollar) {
                if(!VersionCheckModel.isAudit()){
                    holder.menuTvExtra.setText(String.format("+$%s", StringUtils.formatNumPresent(mUserInfo.getInviteItem().getItemNum() / 100.00)));
                }else {
                    holder.menuIvExtra.setVisibility(View.GONE);
                }
            } else {
                holder.menuTvExtra.setText(String.format("+%s",mUserInfo.getInviteItem().getItemNum()));
            }
            if (mUserInfo.getInviteItem().getItemNum() != 0) {
                Glide.with(mContext).load(mUserInfo.getInviteItem().getItemPic()).into(holder.menuIvExtra);
            }
        }

        // A bound PayPal account replaces the title and extra text and installs a click handler
        // that only shows a confirmation dialog, still behind the same key; without an account,
        // the bind reward is shown the same way as the invite reward above.
        if (mDataList.get(position).getClickType() == 73) {
            if (!StringUtils.isEmpty(mUserInfo.getPaypal())) {
                holder.menuTv.setText(ResourceUtils.hcString(R.string.user_info_paypal));
                holder.menuTvExtra.setText(mUserInfo.getPaypal());
                holder.menuTvExtra.setTextColor(ResourceUtils.hcColor(R.color.color_7361ff));
                holder.menuIvExtra.setVisibility(View.GONE);
                // Replaces the listener set earlier in this bind, so the jump action no longer
                // runs for this row.
                holder.itemView.setOnClickListener(v -> {
                    mBtnTriggerAdManager.triggerAd(key, () -> {
                        MatchBetResultDialog.showSuccess(mContext, ResourceUtils.hcString(R.string.paypal_bundled), "");
                    });
                });
            } else {
                if (mUserInfo.getBindPaypalItem() != null) {
                    holder.menuTvExtra.setTypeface(Typeface.DEFAULT_BOLD);
                    holder.menuTvExtra.setTextColor(Color.parseColor("#fffb00"));
                    if (mUserInfo.getBindPaypalItem().getItemId() == PrizeType.Dollar) {
                        if(!VersionCheckModel.isAudit()){
                            holder.menuTvExtra.setText(String.format("+$%s", StringUtils.formatNumPresent(mUserInfo.getBindPaypalItem().getItemNum() / 100.00)));
                        }else {
                            holder.menuIvExtra.setVisibility(View.GONE);
                        }
                    } else {
                        holder.menuTvExtra.setText(String.format("+%s", mUserInfo.getBindPaypalItem().getItemNum()));
                    }
                    if (mUserInfo.getBindPaypalItem().getItemNum() != 0) {
                        Glide.with(mContext).load(mUserInfo.getBindPaypalItem().getItemPic()).into(holder.menuIvExtra);
                    }
                }
            }
        }

        // Email entries follow the same pattern, keyed on a verification status of 1 and using the
        // email reward item when unverified.
        if (mDataList.get(position).getClickType() == 9) {
            if (mUserInfo.getEmailVfStatus() == 1) {
                holder.menuTv.setText(ResourceUtils.hcString(R.string.user_info_email));
                holder.menuTvExtra.setText(mUserInfo.getEmail());
                holder.menuTvExtra.setTextColor(ResourceUtils.hcColor(R.color.color_7361ff));
                holder.menuIvExtra.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(v -> {
                    mBtnTriggerAdManager.triggerAd(key, () -> {
                        MatchBetResultDialog.showSuccess(mContext, ResourceUtils.hcString(R.string.email_bundled), "");
                    });
                });
            } else {
                if (mUserInfo.getVfEmailItem() != null) {
                    holder.menuTvExtra.setTypeface(Typeface.DEFAULT_BOLD);
                    holder.menuTvExtra.setTextColor(Color.parseColor("#fffb00"));
                    if (mUserInfo.getVfEmailItem().getItemId() == PrizeType.Dollar) {
                        if(!VersionCheckModel.isAudit()){
                            holder.menuTvExtra.setText(String.format("+$%s", StringUtils.formatNumPresent(mUserInfo.getVfEmailItem().getItemNum() / 100.00)));
                        }else {
                            holder.menuIvExtra.setVisibility(View.GONE);
                        }
                    } else {
                        holder.menuTvExtra.setText(String.format("+%s", mUserInfo.getVfEmailItem().getItemNum()));
                    }
                    if (mUserInfo.getVfEmailItem().getItemNum() != 0) {
                        Glide.with(mContext).load(mUserInfo.getVfEmailItem().getItemPic()).into(holder.menuIvExtra);
                    }
                }
            }
        }
        // A stored mobile number is shown after "+" with a dialog-only click handler; unlike
        // PayPal and email, the extra icon stays visible, and an empty number leaves the extra
        // text blank with no reward.
        if (mDataList.get(position).getClickType() == 41) {
            if (!StringUtils.isEmpty(mUserInfo.getMobile())) {
                holder.menuTv.setText(ResourceUtils.hcString(R.string.user_info_phone));
                holder.menuTvExtra.setTextColor(ResourceUtils.hcColor(R.color.color_7361ff));
                holder.menuTvExtra.setText(String.format("+%s", mUserInfo.getMobile()));
                holder.itemView.setOnClickListener(v -> {
                    mBtnTriggerAdManager.triggerAd(key, () -> {
                        MatchBetResultDialog.showSuccess(mContext, ResourceUtils.hcString(R.string.phone_bundled), "");
                    });
                });
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.menu_iv)
        ImageView menuIv;
        @BindView(R.id.menu_tv)
        TextView menuTv;
        @BindView(R.id.menu_tv_extra)
        TextView menuTvExtra;
        @BindView(R.id.menu_iv_extra)
        ImageView menuIvExtra;

        /**
         * Captured right after binding, before any bind changes them, so onBindViewHolder can
         * restore the layout's original text colors and typeface on recycled rows.
         */
        final ColorStateList extraTextColors;
        final Typeface extraTypeface;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            extraTextColors = menuTvExtra.getTextColors();
            extraTypeface = menuTvExtra.getTypeface();
        }
    }
}
