/*
 * Shows an avatar frame item, either as obtained or as not affordable with coins, with the buttons
 * chosen by type. TYPE_COIN_INSUFF shows the coin and ad buttons; any other type shows the success
 * buttons (apply, and share unless VersionCheckModel.isAudit is true). The duration label comes
 * from the item count: a forever text for PrizeType.FOREVER, a day count otherwise, and hidden at
 * zero. Every handled click ends in dismiss. Apply sends the frame choice through SetFramesModel,
 * and the ad button calls an optional listener.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.constants.PrizeType;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.ExchangePropModel;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.SetFramesModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.GlideUtil;

public class AvatarFrameDialog extends BaseDialog {

    /**
     * Any type other than TYPE_COIN_INSUFF gets the success layout, not only this value.
     */
    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_COIN_INSUFF = 2;
    @BindView(R.id.avatar_tv_title)
    TextView mTvTitle;
    @BindView(R.id.avatar_iv_item)
    ImageView mIvItem;
    @BindView(R.id.avatar_layout_btn_success)
    LinearLayout mLayoutBtnSuccess;
    @BindView(R.id.iv_video_ad)
    ImageView mVideoAd;
    @BindView(R.id.avatar_layout_btn_coin)
    RelativeLayout mLayoutBtnCoin;
    @BindView(R.id.avatar_btn_share)
    TextView btnShare;
    @BindView(R.id.avatar_tv_item_time)
    TextView mTvTime;


    private int mType;
    /**
     * Must be non-null. onCreate reads its picture and count, and apply reads its id.
     */
    private ExchangePropModel.DataBean mDataBean;
    /**
     * Optional. When set in the success case, its picture and count replace those shown from
     * mDataBean.
     */
    private LoginModel.DataBean.NewRegisterItemsBean mItemsBean;
    private onClickListener onClickListener;

    public AvatarFrameDialog(Context context, int type, ExchangePropModel.DataBean dataBean) {
        super(context);
        mType = type;
        mDataBean = dataBean;
    }

    public AvatarFrameDialog(Context context, int type, ExchangePropModel.DataBean dataBean, LoginModel.DataBean.NewRegisterItemsBean itemsBean) {
        super(context);
        mType = type;
        mDataBean = dataBean;
        mItemsBean = itemsBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_avatar_frame);

        ButterKnife.bind(this);

        // Loaded first; in the success case with mItemsBean set, another image is loaded over it.
        GlideUtil.setImage(mContext, mIvItem, mDataBean.getItemPic());

        // For example, a count of 7 shows day_title formatted with 7, FOREVER shows the forever
        // text, and 0 hides the label.
        if (mDataBean.getItemNum() != 0) {
            mTvTime.setVisibility(View.VISIBLE);
            if (mDataBean.getItemNum() == PrizeType.FOREVER) {
                mTvTime.setText(ResourceUtils.hcString(R.string.avatar_time_forever));
            } else {
                mTvTime.setText(String.format(ResourceUtils.hcString(R.string.day_title), mDataBean.getItemNum()));
            }
        } else {
            mTvTime.setVisibility(View.GONE);
        }

        // In the coin case, a non-forever label uses watchGetItemNum instead of itemNum.
        // Visibility was already set above from itemNum, so an itemNum of 0 keeps the label hidden
        // even though its text is set.
        if (mType == TYPE_COIN_INSUFF) {
            mTvTitle.setText(ResourceUtils.hcString(R.string.avatar_frame_title_coin));
            if (mDataBean.getItemNum() == PrizeType.FOREVER) {
                mTvTime.setText(ResourceUtils.hcString(R.string.avatar_time_forever));
            } else {
                mTvTime.setText(String.format(ResourceUtils.hcString(R.string.day_title), mDataBean.getWatchGetItemNum()));
            }
            mLayoutBtnSuccess.setVisibility(View.GONE);
            mLayoutBtnCoin.setVisibility(View.VISIBLE);
        } else {
            mTvTitle.setText(ResourceUtils.hcString(R.string.succeed));
            mLayoutBtnSuccess.setVisibility(View.VISIBLE);
            mLayoutBtnCoin.setVisibility(View.GONE);
            btnShare.setVisibility(VersionCheckModel.isAudit() ? View.GONE : View.VISIBLE);

            if (mItemsBean != null) {
                GlideUtil.setImage(mContext, mIvItem, mItemsBean.getItemPic());
                // Visibility and text both depend on itemsBean's count. A count of 0 leaves the
                // earlier visibility as it was.
                if (mItemsBean.getItemNum() != 0) {
                    mTvTime.setVisibility(View.VISIBLE);
                    if (mItemsBean.getItemNum() == PrizeType.FOREVER) {
                        mTvTime.setText(ResourceUtils.hcString(R.string.avatar_time_forever));
                    } else {
                        mTvTime.setText(String.format(ResourceUtils.hcString(R.string.day_title), (int) mItemsBean.getItemNum()));
                    }
                }
            }
        }
    }

    @OnClick({R.id.avatar_btn_share, R.id.dialog_btn_close, R.id.avatar_btn_apply, R.id.avatar_btn_coin, R.id.avatar_btn_ad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.avatar_btn_apply:
                // The request is sent and the dialog dismisses at once. The completion callback
                // may run after the dialog is gone. It touches no views: it posts an empty string
                // on update_frame_event and stores the picture as the cached user's avatar frame.
                SetFramesModel.setFrame(mDataBean.getItemId(), new BaseHttpCallBack() {

                    @Override
                    public void onComplete(BaseModel baseBean) {
                        LiveEventBus.get("update_frame_event").post("");
                        UserInfoModel.getUserInfo().getData().setAvatarFrame(mDataBean.getItemPic());
                    }
                });
                dismiss();
                break;

            case R.id.dialog_btn_close:
                dismiss();
                break;

            case R.id.avatar_btn_coin:
                ActivityJumpUtils.jump(mContext, 7, null);
                dismiss();
                break;

            case R.id.avatar_btn_ad:
                // The listener is optional. Without one, the ad button only dismisses.
                if (onClickListener != null) {
                    onClickListener.onClickAd();
                }
                dismiss();
                break;

            case R.id.avatar_btn_share:
                // Sends the text of avatar_frame_share_url as plain text with ACTION_SEND to an
                // app that handles it.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, ResourceUtils.hcString(R.string.avatar_frame_share_url));
                shareIntent.setType("text/plain");
                mContext.startActivity(shareIntent);
                dismiss();
                break;
        }

    }

    /**
     * Only onClickAd is ever called on this listener.
     */
    public void setOnClickListener(AvatarFrameDialog.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * onClickAd has an empty default, so an implementer may leave it out.
     */
    public interface onClickListener {
        default void onClickAd() {
        }
    }


}
