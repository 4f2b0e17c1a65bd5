/*
 * Claims a guide reward, but only after all eight guide flags read through
 * BaseApplication.getSpUtil() are stored as false. When the claim succeeds, it updates member info
 * from the response and opens GuideDrawDialog. In every path the loading view, if given, is
 * hidden, and the caller's callback, if given, gets onComplete(null).
 */
package com.rennevan.gogoal.model;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.ui.activity.GuideDrawDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GuideRewardModel extends BaseModel<GuideRewardModel.DataBean> {

    public GuideRewardModel(){
    }

    public static void receiveGuideReward(final Context activity, final View loadinView, final BaseHttpCallBack callBack){

        // Every flag defaults to true, so a key that was never written counts as a guide still to
        // show. On a fresh install all eight read true, and the method returns without any
        // request.
        boolean isGuideShowPoker = BaseApplication.getSpUtil().getBoolean("GUIDE_POKER", true);
        boolean isGuideShowSuperCup = BaseApplication.getSpUtil().getBoolean("GUIDE_SUPER_CUP", true);
        boolean isGuideShowScoreMatch = BaseApplication.getSpUtil().getBoolean("GUIDE_SCORE_MATCH", true);
        boolean isGuideShowScoreBasketball = BaseApplication.getSpUtil().getBoolean("GUIDE_SCORE_BASKETBALL", true);
        boolean isGuideShowScoreBaseball = BaseApplication.getSpUtil().getBoolean("GUIDE_SCORE_BASEBALL", true);
        boolean isGuideShowSuperLotto = BaseApplication.getSpUtil().getBoolean("GUIDE_SUPER_LOTTO", true);
        boolean isGuideShowSuperPick = BaseApplication.getSpUtil().getBoolean("GUIDE_SUPER_PICK", true);
        boolean isGuideShowSuper5Ball = BaseApplication.getSpUtil().getBoolean("GUIDE_SUPER_5BALL", true);

        // Any single true flag is enough to skip the claim. For example, if seven flags are stored
        // false and GUIDE_SUPER_5BALL is unset, the method still returns early.
        if(isGuideShowPoker || isGuideShowSuperCup || isGuideShowScoreMatch || isGuideShowScoreBasketball || isGuideShowScoreBaseball
                || isGuideShowSuperLotto || isGuideShowSuperPick || isGuideShowSuper5Ball){
            if(loadinView != null)
                loadinView.setVisibility(View.GONE);
            if(callBack != null)
                callBack.onComplete(null);
            return;
        }
        // The caller's callBack is not handed to the subscriber; an inner callback stands in. So
        // the caller never sees the response model, only null, on success and failure alike.
        BaseRetrofit.getTradeRetrofit().receiveGuideReward()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GuideRewardModel>(new BaseHttpCallBack() {
                    @Override
                    public void onComplete(BaseModel baseBean) {
                        if(loadinView != null)
                            loadinView.setVisibility(View.GONE);
                        // The caller is notified before member info is updated and before the
                        // dialog is started.
                        if(callBack != null)
                            callBack.onComplete(null);
                        GuideRewardModel guideRewardModel = (GuideRewardModel) baseBean;
                        MemberInfoBean.updateUserInfo(guideRewardModel.getData().getMemberInfo());
                        Intent intent = new Intent(activity, GuideDrawDialog.class);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onException(int code, String message) {
                        if(loadinView != null)
                            loadinView.setVisibility(View.GONE);
                        if(callBack != null)
                            callBack.onComplete(null);
                    }
                }));
    }

    public static class DataBean{
        private MemberInfoBean memberInfo;

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }
    }
}
