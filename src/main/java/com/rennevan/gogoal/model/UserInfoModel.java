package com.rennevan.gogoal.model;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.manager.AnalysisManager;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.activity.LoginActivity;
import com.rennevan.gogoal.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UserInfoModel extends BaseModel<UserInfoModel.DataBean> {

    /**
     * Process-wide cache shared by getUserInfo, setUserInfoBean and logout. Null means either not
     * loaded yet or logged out, and getUserInfo cannot tell these apart, so it reads the
     * preference again on each call while this stays null.
     */
    private static UserInfoModel mUserInfo;

    /**
     * 退出登录
     */
    public static void logout(Activity activity) {
        // 清除存在的用户配置（比赛【io】配置）
        AnalysisManager.instanceAnalysisManager().upload();
        // The analysis upload is issued before the user configuration is cleared, while the login
        // and user-info state handled below is still in place.
        MainModel.logoutClearConfig();
        //置空前台时间
        BaseApplication.accessLogTime(0);
        //google退出登录
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getResources().getString(R.string.google_oauth_id))
                .requestId()
                .requestProfile()
                .requestEmail()
                .build();
        // This client is built only to call signOut. The returned task is not awaited, so the rest
        // of logout carries on without waiting for the Google sign-out to finish.
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);
        mGoogleSignInClient.signOut();

        // The server logout is sent the current token value only when every link of the LoginModel
        // chain is present: model, data, token and a non-empty value. Otherwise it is sent an
        // empty string. Checking each link keeps a partly loaded login state from throwing here.
        // The "2" and the null callback are passed as they stand.
        LoginModel.logout("2", (LoginModel.getLoginModel() != null && LoginModel.getLoginModel().getData() != null && LoginModel.getLoginModel().getData().getToken() != null && !StringUtils.isEmpty(LoginModel.getLoginModel().getData().getToken().getTokenValue())) ? LoginModel.getLoginModel().getData().getToken().getTokenValue() : "", null);


        // Clearing through setUserInfoBean also overwrites the stored user-info JSON with an empty
        // string. A later getUserInfo therefore has nothing to reload, and isLogin turns false.
        UserInfoModel.setUserInfoBean(null);
        BaseApplication.isLogin = false;

        // The stored login info is overwritten the same way and the static LoginModel reference is
        // dropped, matching the user-info clearing just above.
        BaseApplication.getSpUtil().putString("GOALON_LOGIN_INFO_KEY", "");
        LoginModel.mLoginModel = null;
        // LoginActivity is started before the other activities are closed, so the app still has a
        // screen to show once the rest of the stack is finished.
        activity.startActivity(new Intent(activity, LoginActivity.class));
        BaseActivity.closeAllActivitiesExcept(LoginActivity.class);
    }

    /**
     * @return 获取用户信息
     */
    public static UserInfoModel getUserInfo() {
        // The JSON is parsed only when the cache is null, so a profile set through setUserInfoBean
        // is returned as is without touching preferences. Empty text and the literal text "null"
        // both leave the cache null, and the method then returns null.
        if (mUserInfo == null) {
            String json = BaseApplication.getSpUtil().getString("GOALON_USER_INFO_KEY", null);
            if (!StringUtils.isEmpty(json) && !json.equals("null")) {
                mUserInfo = BaseApplication.getGson().fromJson(json, UserInfoModel.class);
            }
        }
        return mUserInfo;
    }

    /**
     * @return 是否登录
     */
    public static boolean isLogin() {
        // Logged in means a profile could be cached or loaded and it carries a data payload. When
        // the first getUserInfo call finds a profile, the second call returns that same cached
        // instance without reading preferences again.
        return getUserInfo() != null && getUserInfo().getData() != null;
    }

    /**
     * 保存/刷新 用户信息
     */
    public static void setUserInfoBean(UserInfoModel userInfoModel) {
        // Updates the cache and the stored JSON together. A null argument clears both, which is
        // how logout empties them.
        try {

            //更新用户信息时沿用上一次信息中的推送配置
            if (mUserInfo != null && mUserInfo.getData() != null && userInfoModel != null && userInfoModel.getData() != null) {
                userInfoModel.getData().setIsPushImage(mUserInfo.getData().isPushImage);
            }
            mUserInfo = userInfoModel;
            if (userInfoModel != null) {

                // Serialisation happens after the push value was carried over, so the stored JSON
                // matches the cached object.
                String userInfoJson = BaseApplication.getGson().toJson(userInfoModel);
                // After the JSON is stored, the profile's payment list is copied into the login
                // model's data. That step needs LoginModel and its data to be present. Any
                // exception thrown here is caught below, and by then the cache and the preference
                // have already been replaced.
                BaseApplication.getSpUtil().putString("GOALON_USER_INFO_KEY", userInfoJson);
                //填充支付方式参数
                LoginModel.getLoginModel().getData().setPaymentList(userInfoModel.getData().getPaymentList());
            } else {
                BaseApplication.getSpUtil().putString("GOALON_USER_INFO_KEY", "");
            }
        } catch (Exception e) {
            // Failures are only printed, not rethrown, so callers such as the network onNext below
            // continue normally.
            e.printStackTrace();
        }
    }

    /**
     * 请求用户信息
     */
    public static void requestUserInfo(BaseHttpCallBack httpCallBack) {
        // Fetches the profile on an IO thread and handles it on the Android main thread. The cache
        // and the preference are updated before BaseSubscriber's onNext runs, so anything that
        // call triggers reads the new profile through getUserInfo.
        BaseRetrofit.getTradeRetrofit().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UserInfoModel>(httpCallBack) {
                    @Override
                    public void onNext(UserInfoModel userInfoModel) {
                        setUserInfoBean(userInfoModel);
                        super.onNext(userInfoModel);
                    }
                });
    }

    /**
     * @return 用户名
     */
    public static String getUserName() {
        // Falls back to "0" when no profile is cached, the same fallback the balance getters below
        // use. A cached profile is expected to have data here.
        if (getUserInfo() != null) {
            return getUserInfo().getData().getUsername();
        } else {
            return "0";
        }

    }

    /**
     * @return 金币
     */
    public static String getCoinStr() {
        if (getUserInfo() != null) {
            // Coin goes through doubleRemoveDecimal. The "%s" format only turns that result into a
            // String and adds no formatting of its own.
            return String.format("%s", StringUtils.doubleRemoveDecimal(getUserInfo().getData().getCoin()));

        } else {
            return "0";
        }

    }

    /**
     * @return 返回分隔符样式的金币
     */
    public static String getCoinSeparateStr() {
        if (getUserInfo() != null) {
            // Same coin value as getCoinStr, but passed through formatDouble instead. The two
            // getters can give different text for the same balance.
            return String.format("%s", StringUtils.formatDouble(getUserInfo().getData().getCoin()));
        } else {
            return "0";
        }

    }

    /**
     * @return 礼金
     */
    public static String getMoneyStr() {
        if (getUserInfo() != null) {
            // Reads money rather than coin and formats it through formatNumPresent.
            return String.format("%s", StringUtils.formatNumPresent(getUserInfo().getData().getMoney()));
        } else {
            return "0";
        }
    }

    /**
     * @return 保留小数位的金币
     */
    public static String getCoinStrPoint() {
        if (getUserInfo() != null) {
            // A third rendering of the coin value, this time through initOdds. Pick among the coin
            // getters by the formatter the screen needs.
            return String.format("%s", StringUtils.initOdds(getUserInfo().getData().getCoin()));
        } else {
            return "0";
        }

    }

    /**
     * @return 钻石
     */
    public static String getDiamondStr() {
        if (getUserInfo() != null) {
            // Diamond uses the same doubleRemoveDecimal path as getCoinStr.
            return String.format("%s", StringUtils.doubleRemoveDecimal(getUserInfo().getData().getDiamond()));
        } else {
            return "0";
        }

    }

    /**
     * @return 优惠券
     */
    public static String getCouponStr() {
        if (getUserInfo() != null) {
            // Coupon also uses doubleRemoveDecimal and returns "0" when no profile is cached.
            return String.format("%s", StringUtils.doubleRemoveDecimal(getUserInfo().getData().getCoupon()));
        } else {
            return "0";
        }

    }

    /**
     * Plain field holder that Gson fills from the server response and from the stored preference
     * JSON. Field names are what Gson reads and writes, so renaming one changes both formats
     * unless the Gson instance maps names differently.
     */
    public static class DataBean {
        /**
         * The one value setUserInfoBean carries over from the previous profile instead of taking
         * it from the incoming data.
         */
        private int isPushImage;
        private String avatarFrame;
        private int invitedStatus;
        private int userType;
        private int level;
        private int nextExper;
        private int currentLevelExper;
        private VfEmailItemBean vfEmailItem;
        private BindPaypalItemBean bindPaypalItem;
        private InviteItemBean inviteItem;
        private String paypal;
        private long uid;

        /**
         * Uses LoginModel's payment bean type, so setUserInfoBean can hand the list straight to
         * the login model without any conversion.
         */
        private List<LoginModel.DataBean.PaymentListBean> paymentList;
        public int getIsPushImage() {
            return isPushImage;
        }

        public void setIsPushImage(int isPushImage) {
            this.isPushImage = isPushImage;
        }

        /**
         * InviteItemBean, BindPaypalItemBean and VfEmailItemBean declare identical fields but are
         * distinct types. A value of one cannot be assigned to a field typed as another, even
         * though their JSON looks the same.
         */
        public static class InviteItemBean {
            private int itemId;
            private String itemName;
            private String itemPic;
            private int itemNum;

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getItemPic() {
                return itemPic;
            }

            public void setItemPic(String itemPic) {
                this.itemPic = itemPic;
            }

            public int getItemNum() {
                return itemNum;
            }

            public void setItemNum(int itemNum) {
                this.itemNum = itemNum;
            }
        }

        public static class BindPaypalItemBean {
            private int itemId;
            private String itemName;
            private String itemPic;
            private int itemNum;

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getItemPic() {
                return itemPic;
            }

            public void setItemPic(String itemPic) {
                this.itemPic = itemPic;
            }

            public int getItemNum() {
                return itemNum;
            }

            public void setItemNum(int itemNum) {
                this.itemNum = itemNum;
            }
        }

        public static class VfEmailItemBean {
            private int itemId;
            private String itemName;
            private String itemPic;
            private int itemNum;

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getItemPic() {
                return itemPic;
            }

            public void setItemPic(String itemPic) {
                this.itemPic = itemPic;
            }

            public int getItemNum() {
                return itemNum;
            }

            public void setItemNum(int itemNum) {
                this.itemNum = itemNum;
            }
        }


        /**
         * Accessors here use fields declared further down the class. Java allows this, and Gson
         * maps those fields no matter where they appear.
         */
        public int getWithdrawTreasure() {
            return withdrawTreasure;
        }

        public void setWithdrawTreasure(int withdrawTreasure) {
            this.withdrawTreasure = withdrawTreasure;
        }

        /**
         * Declared between accessors rather than with the other fields. This does not affect how
         * it is serialised.
         */
        private int withdrawTreasure;

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getNextExper() {
            return nextExper;
        }

        public void setNextExper(int nextExper) {
            this.nextExper = nextExper;
        }

        /**
         * totalExper is declared at the end of the class, separately from level, nextExper and
         * currentLevelExper.
         */
        public int getTotalExper() {
            return totalExper;
        }

        public void setTotalExper(int totalExper) {
            this.totalExper = totalExper;
        }

        public int getCurrentLevelExper() {
            return currentLevelExper;
        }

        public void setCurrentLevelExper(int currentLevelExper) {
            this.currentLevelExper = currentLevelExper;
        }

        public VfEmailItemBean getVfEmailItem() {
            return vfEmailItem;
        }

        public void setVfEmailItem(VfEmailItemBean vfEmailItem) {
            this.vfEmailItem = vfEmailItem;
        }

        public BindPaypalItemBean getBindPaypalItem() {
            return bindPaypalItem;
        }

        public void setBindPaypalItem(BindPaypalItemBean bindPaypalItem) {
            this.bindPaypalItem = bindPaypalItem;
        }

        public InviteItemBean getInviteItem() {
            return inviteItem;
        }

        public void setInviteItem(InviteItemBean inviteItem) {
            this.inviteItem = inviteItem;
        }

        public String getPaypal() {
            return paypal;
        }

        public void setPaypal(String paypal) {
            this.paypal = paypal;
        }

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public long getGoBit() {
            return goBit;
        }

        public void setGoBit(long goBit) {
            this.goBit = goBit;
        }

        public int getEditNameNum() {
            return editNameNum;
        }

        public void setEditNameNum(int editNameNum) {
            this.editNameNum = editNameNum;
        }

        public int getEditAvatarNum() {
            return editAvatarNum;
        }

        public void setEditAvatarNum(int editAvatarNum) {
            this.editAvatarNum = editAvatarNum;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * money backs getMoneyStr. The double balances coin, diamond and coupon back the other
         * static string getters.
         */
        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public double getColdMoney() {
            return coldMoney;
        }

        public void setColdMoney(double coldMoney) {
            this.coldMoney = coldMoney;
        }

        public double getDiamond() {
            return diamond;
        }

        public void setDiamond(double diamond) {
            this.diamond = diamond;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public int getExper() {
            return exper;
        }

        public void setExper(int exper) {
            this.exper = exper;
        }

        public double getCoin() {
            return coin;
        }

        public void setCoin(double coin) {
            this.coin = coin;
        }

        public double getTicket() {
            return ticket;
        }

        public void setTicket(double ticket) {
            this.ticket = ticket;
        }

        public double getCoupon() {
            return coupon;
        }

        public void setCoupon(double coupon) {
            this.coupon = coupon;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public int getEmailVfStatus() {
            return emailVfStatus;
        }

        public void setEmailVfStatus(int emailVfStatus) {
            this.emailVfStatus = emailVfStatus;
        }

        public int getInvitedStatus() {
            return invitedStatus;
        }

        public void setInvitedStatus(int invitedStatus) {
            this.invitedStatus = invitedStatus;
        }

        public String getMyInviteCode() {
            return myInviteCode;
        }

        public void setMyInviteCode(String myInviteCode) {
            this.myInviteCode = myInviteCode;
        }

        public int getAvatarFrameId() {
            return avatarFrameId;
        }

        public void setAvatarFrameId(int avatarFrameId) {
            this.avatarFrameId = avatarFrameId;
        }

        public String getAvatarFrame() {
            return avatarFrame;
        }

        public void setAvatarFrame(String avatarFrame) {
            this.avatarFrame = avatarFrame;
        }

        public long getLuckyEndAt() {
            return luckyEndAt;
        }

        public void setLuckyEndAt(long luckyEndAt) {
            this.luckyEndAt = luckyEndAt;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public double getYesterdayDividend() {
            return yesterdayDividend;
        }

        public void setYesterdayDividend(double yesterdayDividend) {
            this.yesterdayDividend = yesterdayDividend;
        }

        public double getRechargeAmount() {
            return rechargeAmount;
        }

        public void setRechargeAmount(double rechargeAmount) {
            this.rechargeAmount = rechargeAmount;
        }

        public int getUserIdentity() {
            return userIdentity;
        }

        public void setUserIdentity(int userIdentity) {
            this.userIdentity = userIdentity;
        }

        /**
         * Returns the same list instance Gson filled, and setUserInfoBean passes that instance to
         * LoginModel. After a refresh, both models therefore refer to one list object.
         */
        public List<LoginModel.DataBean.PaymentListBean> getPaymentList() {
            return paymentList;
        }

        public void setPaymentList(List<LoginModel.DataBean.PaymentListBean> paymentList) {
            this.paymentList = paymentList;
        }

        /**
         * The fields from here down are declared after their accessors. Java and Gson treat them
         * the same as the fields at the top of the class.
         */
        private double yesterdayDividend;
        private double rechargeAmount;
        private int userIdentity;
        //钻石
        private double diamond;
        private String username;
        private long goBit;
        private int editNameNum;
        private int editAvatarNum;
        private int gender;
        private String realName;
        private String mobile;
        private double money;
        private double coldMoney;
        private int point;
        private int exper;
        private double coin;
        private double ticket;
        private double coupon;
        private long luckyEndAt;

        private String avatar;
        private int avatarFrameId;
        private String email;
        private int emailVfStatus;
        private long createdAt;
        private String myInviteCode;

        /**
         * Included in the stored JSON like every other field, so it survives a restart through
         * getUserInfo's reload.
         */
        private int totalExper;
    }
}
