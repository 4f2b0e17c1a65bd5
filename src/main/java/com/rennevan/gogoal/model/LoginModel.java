/*
 * Holds the signed-in account returned by the trade service and keeps it in three places: the
 * static cache mLoginModel, a JSON string in shared preferences, and UserInfoModel. login and
 * refreshToken add device, cell and location values from VirtualApkManager and DeviceMsgUtils to
 * the request, run the call on the io scheduler and deliver the result on the main thread. A
 * refresh response with data goes through saveLoginModel, which updates the cache, writes the JSON
 * and copies its fields into UserInfoModel. getLoginModel reads that cache back and loads it from
 * preferences on first use. checkRefreshToken and the 500 ms guard in refreshToken share
 * mLastRefreshTokenTime to limit how often a refresh is sent. A 401 on refresh ends the local
 * session and returns to LoginActivity.
 */
package com.rennevan.gogoal.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.activity.LoginActivity;
import com.rennevan.gogoal.utils.DeviceMsgUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.VirtualApkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Response envelope whose payload is a DataBean; getCode and getData used below come from
 * BaseModel.
 */
public class LoginModel extends BaseModel<LoginModel.DataBean> {

    /**
     * In-memory copy of the signed-in account, null until getLoginModel finds a stored record or
     * saveLoginModel runs. It is public and static, so code that assigns it directly changes what
     * getLoginModel returns but not what is stored.
     */
    public static LoginModel mLoginModel;
    /**
     * Milliseconds from BaseApplication.getCurrentTime at the last refresh attempt, stamped before
     * the request is sent; 0 means no attempt yet in this process. It is kept only in memory.
     */
    public static long mLastRefreshTokenTime;

    /**
     * Adds push-token, device, cell and emulator fields to params in place, so the caller's map is
     * changed, then posts the login. This method does not save the returned account.
     */
    public static void login(Map<String, String> params, BaseHttpCallBack callBack) {

        // The push token pair is sent only when a push token is known; tokenType is always the
        // literal sent here.
        if (!StringUtils.isEmpty(BaseApplication.mPushToken)) {
            params.put("token", BaseApplication.mPushToken);
            params.put("tokenType", "2");
        }

        DeviceMsgUtils.addDeviceParams(params);

        // Each cell value goes through String.format with %s, which yields its string form, so the
        // map holds only strings.
        params.put("telLac", String.format("%s", VirtualApkManager.mTelLac));
        params.put("telMcc", String.format("%s", VirtualApkManager.mTelMcc));
        params.put("telMnc", String.format("%s", VirtualApkManager.mTelMnc));
        params.put("telCid", String.format("%s", VirtualApkManager.mTelCid));
        params.put("telStrength", String.format("%s", VirtualApkManager.mStrength));
        // Flags are sent as 1 or 0; for example, a detected emulator gives emulatorApp=1.
        params.put("multiApp", String.format("%s", VirtualApkManager.mIsVirtualApk ? 1 : 0));
        params.put("emulatorApp", String.format("%s", VirtualApkManager.mIsEmulator ? 1 : 0));

        // Location is optional. When present it is sent with longitude first and then latitude,
        // joined by a comma.
        if (VirtualApkManager.mLocation != null) {
            params.put("telGps", String.format("%s,%s", VirtualApkManager.mLocation.getLongitude(), VirtualApkManager.mLocation.getLatitude()));
        }

        // The network call runs on the io scheduler and onNext runs on the Android main thread, so
        // the callback may update views.
        BaseRetrofit.getTradeRetrofit().login(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LoginModel>(callBack) {
                    @Override
                    public void onNext(LoginModel loginBean) {
                        // The callback is told first, even when the code is not 200 or the data is
                        // null.
                        callBack.onComplete(loginBean);
                        // Bit values are applied only when the code is 200 and the data is
                        // present.
                        if (loginBean != null && loginBean.getData() != null && loginBean.getCode() == 200) {
                            VersionCheckModel.updateGoBit(loginBean.getData().getGoBit(), loginBean.getData().getShowBit(), loginBean.getData().getGoBitEx());
                        }
                    }
                });
    }

    /**
     * Sends the given token pair to end the session and passes the result to the callback through
     * BaseSubscriber. Local login state is left unchanged here.
     */
    public static void logout(String tokenType, String token, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().logout(tokenType, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    /**
     * Refreshes the token when the hour or the day changed since the last refresh.
     */
    public static void checkRefreshToken() {

        // Reads the hour and day of month of the last refresh in the device's default time zone.
        // While mLastRefreshTokenTime is still 0 this is the epoch, so the first check refreshes
        // unless the current hour and day happen to match it.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(mLastRefreshTokenTime));
        int lastHour = calendar.get(Calendar.HOUR_OF_DAY);
        int lastDay = calendar.get(Calendar.DAY_OF_MONTH);

        calendar = Calendar.getInstance();
        calendar.setTime(new Date(BaseApplication.getCurrentTime()));
        int nowHour = calendar.get(Calendar.HOUR_OF_DAY);
        int nowDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Example: a last refresh at 10:59 and a current time of 11:01 on the same day compares 10
        // with 11, so a refresh is sent. A last refresh at 11:02 and a current time of 11:40 does
        // not. Only the hour and the day of month are compared.
        if (lastHour != nowHour || nowDay != lastDay) {
            // No callback is passed. The application context is used, so a 401 starts
            // LoginActivity with the new-task flag.
            refreshToken(null, BaseApplication.getContext());
        }
    }

    /**
     * Requests a new login record and saves it. callBack may be null. context must not be null,
     * because the 401 path starts an activity with it.
     */
    public static void refreshToken(BaseHttpCallBack callBack, Context context) {

        // Ignores calls made within 500 ms of the previous attempt. For example, with calls at
        // 1000 and 1300 ms the second returns, since 300 < 500. A stamp of 0 skips this check.
        if (mLastRefreshTokenTime != 0 && BaseApplication.getCurrentTime() - mLastRefreshTokenTime < 500L) {
            return;
        }

        // Stamped before the request, so a pending or failed request still blocks other calls for
        // 500 ms. It also becomes the reference time for checkRefreshToken.
        mLastRefreshTokenTime = BaseApplication.getCurrentTime();

        // An empty string when no location is known; otherwise longitude,latitude, in the same
        // order as login.
        String location = "";
        if (VirtualApkManager.mLocation != null) {
            location = String.format("%s,%s", VirtualApkManager.mLocation.getLongitude(), VirtualApkManager.mLocation.getLatitude());
        }

        // Device fields travel in their own map, while the cell and emulator values are passed as
        // separate arguments.
        HashMap<String, String> map = new HashMap<>();
        DeviceMsgUtils.addDeviceParams(map);

        BaseRetrofit.getTradeRetrofit().refreshToken(VirtualApkManager.mTelLac, VirtualApkManager.mTelMcc, VirtualApkManager.mTelMnc, VirtualApkManager.mTelCid, VirtualApkManager.mStrength, VirtualApkManager.mIsVirtualApk ? 1 : 0, VirtualApkManager.mIsEmulator ? 1 : 0, location, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LoginModel>(callBack) {
                    @Override
                    public void onNext(LoginModel refreshTokenModel) {
                        // Any response carrying data is saved, without the code-200 check that
                        // login applies.
                        if (refreshTokenModel != null && refreshTokenModel.getData() != null) {
                            // Saving runs before updateGoBit and before the callback, so code
                            // reacting to the callback already sees the new account through
                            // getLoginModel.
                            LoginModel.saveLoginModel(refreshTokenModel);
                            VersionCheckModel.updateGoBit(refreshTokenModel.getData().getGoBit(), refreshTokenModel.getData().getShowBit(), refreshTokenModel.getData().getGoBitEx());
                        }
                        // The callback is optional; checkRefreshToken passes null.
                        if (callBack != null) {
                            callBack.onComplete(refreshTokenModel);
                        }
                    }

                    @Override
                    public void onHttpException(int code, String msg) {
                        // The base handling runs first; a 401 then also logs the user out locally.
                        super.onHttpException(code, msg);
                        if (code == 401) {
                            // Clears the user info and the login flag before LoginActivity starts.
                            UserInfoModel.setUserInfoBean(null);
                            BaseApplication.isLogin = false;
                            Intent intent = new Intent(context, LoginActivity.class);
                            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started
                            // from a context that is not an Activity, such as the application
                            // context.
                            if (!(context instanceof Activity)) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            context.startActivity(intent);
                            // Called after startActivity, so LoginActivity is kept open while
                            // every other activity is closed.
                            BaseActivity.closeAllActivitiesExcept(LoginActivity.class);
                        }
                    }
                });
    }

    /**
     * Returns the cached account and loads it from preferences only while the cache is null. If
     * nothing valid is stored it returns null, and the next call tries again. Once the cache is
     * set, preferences are not read again.
     */
    public static LoginModel getLoginModel() {

        String loginModelStr;

        if (mLoginModel == null) {
            loginModelStr = BaseApplication.getSpUtil().getString("GOALON_LOGIN_INFO_KEY", null);
            // Skips an empty value and the text "null", which is what Gson writes for a null
            // object.
            if (!StringUtils.isEmpty(loginModelStr) && !loginModelStr.equals("null")) {
                mLoginModel = BaseApplication.getGson().fromJson(loginModelStr, LoginModel.class);
            }
        }
        return mLoginModel;
    }

    /**
     * loginModel and its data must not be null, because both are dereferenced without checks.
     */
    public static void saveLoginModel(LoginModel loginModel) {

        // An empty, non-null newRegisterItems list takes the previous non-empty list; a null list
        // is kept as it is. Example: with a cached list of 3 items and a new list of [], the new
        // model gets the 3 items before it is cached.
        if (loginModel.getData().getNewRegisterItems() != null && loginModel.getData().getNewRegisterItems().isEmpty()) {
            if (mLoginModel != null
                    && mLoginModel.getData() != null
                    && mLoginModel.getData().getNewRegisterItems() != null
                    && !mLoginModel.getData().getNewRegisterItems().isEmpty()) {

                loginModel.getData().setNewRegisterItems(mLoginModel.getData().getNewRegisterItems());
            }
        }

        // The cache and the stored JSON are set from the same object, so getLoginModel returns
        // this account now and after a restart.
        mLoginModel = loginModel;

        String modelStr = BaseApplication.getGson().toJson(loginModel);
        BaseApplication.getSpUtil().putString("GOALON_LOGIN_INFO_KEY", modelStr);

        // Existing user info is updated in place, so its fields that are not copied below keep
        // their values. A new one is created only when none exists.
        UserInfoModel userInfoModel = UserInfoModel.getUserInfo();
        if (userInfoModel == null) {
            userInfoModel = new UserInfoModel();
            userInfoModel.setData(new UserInfoModel.DataBean());
        }

        // Copies fields one by one. account, goBitEx, showBit, newUser, todaySign, loginType,
        // token, length, timeLeft and newRegisterItems are not copied, so a new field must be
        // added here to reach UserInfoModel.
        userInfoModel.getData().setUid(loginModel.getData().getUid());
        userInfoModel.getData().setUsername(loginModel.getData().getUsername());
        userInfoModel.getData().setGoBit(loginModel.getData().getGoBit());
        userInfoModel.getData().setEditNameNum(loginModel.getData().getEditNameNum());
        userInfoModel.getData().setEditAvatarNum(loginModel.getData().getEditAvatarNum());
        userInfoModel.getData().setGender(loginModel.getData().getGender());
        userInfoModel.getData().setRealName(loginModel.getData().getRealName());
        userInfoModel.getData().setMobile(loginModel.getData().getMobile());
        userInfoModel.getData().setMoney(loginModel.getData().getMoney());
        userInfoModel.getData().setColdMoney(loginModel.getData().getColdMoney());
        userInfoModel.getData().setDiamond(loginModel.getData().getDiamond());
        userInfoModel.getData().setPoint(loginModel.getData().getPoint());
        userInfoModel.getData().setCoin(loginModel.getData().getCoin());
        userInfoModel.getData().setTicket(loginModel.getData().getTicket());
        userInfoModel.getData().setCoupon(loginModel.getData().getCoupon());
        userInfoModel.getData().setAvatar(loginModel.getData().getAvatar());
        userInfoModel.getData().setEmail(loginModel.getData().getEmail());
        userInfoModel.getData().setEmailVfStatus(loginModel.getData().getEmailVfStatus());
        userInfoModel.getData().setInvitedStatus(loginModel.getData().getInvitedStatus());
        userInfoModel.getData().setMyInviteCode(loginModel.getData().getMyInviteCode());
        userInfoModel.getData().setAvatarFrameId(loginModel.getData().getAvatarFrameId());
        userInfoModel.getData().setAvatarFrame(loginModel.getData().getAvatarFrame());
        userInfoModel.getData().setPaymentList(loginModel.getData().getPaymentList());
        userInfoModel.getData().setLuckyEndAt(loginModel.getData().getLuckyEndAt());
        userInfoModel.getData().setUserIdentity(loginModel.getData().getUserIdentity());
        userInfoModel.getData().setUserType(loginModel.getData().getUserType());
        userInfoModel.getData().setPaypal(loginModel.getData().getPaypal());
        userInfoModel.getData().setLevel(loginModel.getData().getLevel());
        userInfoModel.getData().setIsPushImage(loginModel.getData().getIsPushImage());

        // Stores the merged user info, after the login record has already been cached and
        // persisted.
        UserInfoModel.setUserInfoBean(userInfoModel);
    }

    /**
     * Account payload. The copy stored under GOALON_LOGIN_INFO_KEY is written and read by Gson,
     * which uses field names as JSON keys. Renaming a field therefore loses its value in records
     * saved earlier.
     */
    public static class DataBean {

        private long uid;
        private String username;
        private String account;

        private int userIdentity;

        /**
         * All three values are passed to VersionCheckModel.updateGoBit after login and refresh,
         * but only goBit is copied into UserInfoModel.
         */
        private long goBit;
        private long goBitEx;
        private long showBit;

        private int newUser;
        private int editNameNum;
        private int editAvatarNum;

        private int gender;

        private String realName;
        private String mobile;

        private double money;
        private double coldMoney;
        private double diamond;
        private int point;
        private double coin;
        private double ticket;
        private double coupon;

        private String avatar;
        private String email;
        private int emailVfStatus;
        private int invitedStatus;

        private int todaySign;

        private String myInviteCode;

        private int avatarFrameId;

        private String avatarFrame;

        /**
         * saveLoginModel keeps this list across responses that send an empty list.
         */
        private List<NewRegisterItemsBean> newRegisterItems;

        private String loginType;

        private List<PaymentListBean> paymentList;

        private long luckyEndAt;

        /**
         * This field's type is the TokenBean nested in TokenModel, not the TokenBean declared
         * further down in this class.
         */
        private TokenModel.DataBean.TokenBean token;

        private int length;

        private int timeLeft;

        private int userType;

        private String paypal;

        private int level;

        private int isPushImage;

        public int getIsPushImage() {
            return isPushImage;
        }

        public void setIsPushImage(int isPushImage) {
            this.isPushImage = isPushImage;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getPaypal() {
            return paypal;
        }

        public void setPaypal(String paypal) {
            this.paypal = paypal;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public int getTimeLeft() {
            return timeLeft;
        }

        public void setTimeLeft(int timeLeft) {
            this.timeLeft = timeLeft;
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public int getUserIdentity() {
            return userIdentity;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setUserIdentity(int userIdentity) {
            this.userIdentity = userIdentity;
        }

        public List<NewRegisterItemsBean> getNewRegisterItems() {
            return newRegisterItems;
        }

        public void setNewRegisterItems(List<NewRegisterItemsBean> newRegisterItems) {
            this.newRegisterItems = newRegisterItems;
        }

        public String getLoginType() {
            return loginType;
        }

        public void setLoginType(String loginType) {
            this.loginType = loginType;
        }

        public int getNewUser() {
            return newUser;
        }

        public void setNewUser(int newUser) {
            this.newUser = newUser;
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

        public long getGoBitEx() {
            return goBitEx;
        }

        public void setGoBitEx(long goBitEx) {
            this.goBitEx = goBitEx;
        }

        public long getShowBit() {
            return showBit;
        }

        public void setShowBit(long showBit) {
            this.showBit = showBit;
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

        public int getTodaySign() {
            return todaySign;
        }

        public void setTodaySign(int todaySign) {
            this.todaySign = todaySign;
        }

        public long getLuckyEndAt() {
            return luckyEndAt;
        }

        public void setLuckyEndAt(long luckyEndAt) {
            this.luckyEndAt = luckyEndAt;
        }

        public TokenModel.DataBean.TokenBean getToken() {
            return token;
        }

        public void setToken(TokenModel.DataBean.TokenBean token) {
            this.token = token;
        }

        public List<PaymentListBean> getPaymentList() {
            return paymentList;
        }

        public void setPaymentList(List<PaymentListBean> paymentList) {
            this.paymentList = paymentList;
        }

        /**
         * One payment option, handed to UserInfoModel through setPaymentList. Gson maps the field
         * by its name isSelector, while the accessors are isSelector and setSelector.
         */
        public static class PaymentListBean {

            private String icon;
            private String name;
            private int payType;
            private boolean isSelector;

            public boolean isSelector() {
                return isSelector;
            }

            public void setSelector(boolean selector) {
                isSelector = selector;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }

        /**
         * The only nested bean here that implements Serializable. Every field added must be
         * serializable too, or Java serialization of an item fails.
         */
        public static class NewRegisterItemsBean implements Serializable {

            private boolean isGuide;

            private double itemNum;
            private double itemMaxNum;

            private String itemName;
            private int itemId;
            private String itemPic;
            private int boxBackType;
            private int isExperLimit;

            private int clickType;
            private String clickValue;

            private int proType;
            private int itemPicGuide;
            private String itemDetail;
            private String itemUnit;

            public int getClickType() {
                return clickType;
            }

            public void setClickType(int clickType) {
                this.clickType = clickType;
            }

            public String getClickValue() {
                return clickValue;
            }

            public void setClickValue(String clickValue) {
                this.clickValue = clickValue;
            }

            public double getItemMaxNum() {
                return itemMaxNum;
            }

            public void setItemMaxNum(double itemMaxNum) {
                this.itemMaxNum = itemMaxNum;
            }

            public int getProType() {
                return proType;
            }

            public void setProType(int proType) {
                this.proType = proType;
            }

            public boolean isGuide() {
                return isGuide;
            }

            public void setGuide(boolean guide) {
                isGuide = guide;
            }

            public int getItemPicGuide() {
                return itemPicGuide;
            }

            public void setItemPicGuide(int itemPicGuide) {
                this.itemPicGuide = itemPicGuide;
            }

            public String getItemDetail() {
                return itemDetail;
            }

            public void setItemDetail(String itemDetail) {
                this.itemDetail = itemDetail;
            }

            public String getItemUnit() {
                return itemUnit;
            }

            public void setItemUnit(String itemUnit) {
                this.itemUnit = itemUnit;
            }

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public double getItemNum() {
                return itemNum;
            }

            public void setItemNum(double itemNum) {
                this.itemNum = itemNum;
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

            public int getBoxBackType() {
                return boxBackType;
            }

            public void setBoxBackType(int boxBackType) {
                this.boxBackType = boxBackType;
            }

            public int getIsExperLimit() {
                return isExperLimit;
            }

            public void setIsExperLimit(int isExperLimit) {
                this.isExperLimit = isExperLimit;
            }
        }

        public static class TokenBean {

            private int expires;
            private String tokenType;
            private String tokenValue;

            public String getTokenValue() {
                return tokenValue;
            }

            public void setTokenValue(String tokenValue) {
                this.tokenValue = tokenValue;
            }

            public int getExpires() {
                return expires;
            }

            public void setExpires(int expires) {
                this.expires = expires;
            }

            public String getTokenType() {
                return tokenType;
            }

            public void setTokenType(String tokenType) {
                this.tokenType = tokenType;
            }
        }
    }
}
