/*
 * Shows banner ad dialogs from a list one at a time, opening the next one from the previous
 * dialog's dismiss listener. Items are walked in order from a start position, and an item is shown
 * only if its per-id cooldown has passed; otherwise the walk moves straight on to the next item.
 * The String-keyed and home variants save the current position in the app's key-value store, so a
 * later call resumes where the last one stopped. The int variant keeps the position only in its
 * recursion. When the home list is used up or empty, control passes to a daily-capped tourist
 * login promotion that runs its own saved walk.
 */
package com.rennevan.gogoal.banner;

import android.app.Activity;

import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.dialog.BannerDialog;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.userinfo.model.LoginTipModel;

import java.util.Calendar;
import java.util.List;

/**
 * 弹窗类广告显示
 */
public class PopupAdUtil {
    /**
     * Store key for the home list's position. The default of -1 makes the next call start at item
     * 0.
     */
    private static final String POPUP_AD_INDEX = "POPUP_AD_INDEX";
    private static final String POPUP_AD_TOURIST_INDEX = "POPUP_AD_TOURIST_INDEX";

    /**
     * 显示弹窗类广告，显示进度按popupKey保存
     */
    public static void showPopupAd(final Activity activity, final List<AdAlertViewModel.DataBean> popupAdList, String popupKey) {
        if (popupAdList == null || popupAdList.isEmpty()) {
            return;
        }

        if (activity.isFinishing()) {
            return;
        }

        int startIndex = BaseApplication.getSpUtil().getInt(popupKey, -1);
        int index = startIndex + 1;
        // Once the walk passes the last item, the saved position goes back to -1 and nothing more
        // is shown, so the following call starts over at item 0.
        if (index >= popupAdList.size()) {
            BaseApplication.getSpUtil().putInt(popupKey, -1);
            return;
        }

        final AdAlertViewModel.DataBean advModel = popupAdList.get(index);
        // The position is saved before the cooldown check, so a skipped item is consumed too and
        // the next call resumes after it.
        BaseApplication.getSpUtil().putInt(popupKey, index);

        long lastShowTime = BaseApplication.getSpUtil().getLong("SHOW_POPUP_AD_TIME_ID_" + advModel.getId(), 0L);

        // The ad is shown when it has no interval, was never shown, or more whole seconds than its
        // interval have passed. For example, interval 3600 and a last show 3,000,000 ms ago give
        // 3000 > 3600, which is false, so the ad is skipped.
        if (advModel.getInterval() == 0 || lastShowTime == 0 || (BaseApplication.getCurrentTime() - lastShowTime) / 1000 > advModel.getInterval()) {
            // The show time goes into the SHOW_POPUP_AD_TIME_ID_<id> entry, which all three
            // walkers read, so a cooldown started from one list also holds in the others.
            BaseApplication.getSpUtil().putLong("SHOW_POPUP_AD_TIME_ID_" + advModel.getId(), BaseApplication.getCurrentTime());
            //显示Banner广告弹窗
            final BannerDialog bannerAdDialog = new BannerDialog(activity, advModel);
            bannerAdDialog.show();
            // The next item is reached only when this dialog is dismissed, so the walk opens one
            // dialog at a time.
            bannerAdDialog.setOnDismissListener(dialog -> showPopupAd(activity, popupAdList, popupKey));
        } else {
            // On cooldown the next item is tried at once. The recursion depth is bounded by the
            // list size, because each call advances the index until it reaches the end.
            showPopupAd(activity, popupAdList, popupKey);
        }
    }

    /**
     * 显示弹窗类广告，从startIndex之后的一条开始
     */
    public static void showPopupAd(final Activity activity, final List<AdAlertViewModel.DataBean> popupAdList, int startIndex) {
        if (popupAdList == null || popupAdList.isEmpty()) {
            return;
        }

        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Nothing is persisted here. The position travels only through the recursion, and reaching
        // the end stops without resetting anything.
        int index = startIndex + 1;
        if (!(index < popupAdList.size())) {
            return;
        }

        final AdAlertViewModel.DataBean advModel = popupAdList.get(index);

        long lastShowTime = BaseApplication.getSpUtil().getLong("SHOW_POPUP_AD_TIME_ID_" + advModel.getId(), 0L);

        if (advModel.getInterval() == 0 || lastShowTime == 0 || (BaseApplication.getCurrentTime() - lastShowTime) / 1000 > advModel.getInterval()) {
            BaseApplication.getSpUtil().putLong("SHOW_POPUP_AD_TIME_ID_" + advModel.getId(), BaseApplication.getCurrentTime());
            //显示Banner广告弹窗
            final BannerDialog bannerAdDialog = new BannerDialog(activity, advModel);
            bannerAdDialog.show();
            bannerAdDialog.setOnDismissListener(dialog -> showPopupAd(activity, popupAdList, index));
        } else {
            showPopupAd(activity, popupAdList, index);
        }
    }

    public static void showHomePopupAd(final Activity activity, final List<AdAlertViewModel.DataBean> popupAdList) {
        //无弹窗可显示时，判断是否显示游客登录提示

        if (popupAdList != null && !popupAdList.isEmpty()) {
            if (activity.isFinishing()) {
                return;
            }

            int startIndex = BaseApplication.getSpUtil().getInt(POPUP_AD_INDEX, -1);
            int index = startIndex + 1;
            if (index >= popupAdList.size()) {
                BaseApplication.getSpUtil().putInt(POPUP_AD_INDEX, -1);
                // The end of the list resets the position and then tries the tourist promotion in
                // the same call.
                showTouristLogin(activity);
                return;
            }

            final AdAlertViewModel.DataBean advModel = popupAdList.get(index);
            BaseApplication.getSpUtil().putInt(POPUP_AD_INDEX, index);

            long lastShowTime = BaseApplication.getSpUtil().getLong("SHOW_POPUP_AD_TIME_ID_" + advModel.getId(), 0L);

            if (advModel.getInterval() == 0 || lastShowTime == 0 || (BaseApplication.getCurrentTime() - lastShowTime) / 1000 > advModel.getInterval()) {
                BaseApplication.getSpUtil().putLong("SHOW_POPUP_AD_TIME_ID_" + advModel.getId(), BaseApplication.getCurrentTime());
                //显示Banner广告弹窗
                final BannerDialog bannerAdDialog = new BannerDialog(activity, advModel);
                bannerAdDialog.show();
                bannerAdDialog.setOnDismissListener(dialog -> showHomePopupAd(activity, popupAdList));
                // Logged once for each dialog actually shown; items skipped on cooldown are not
                // counted.
                AppsFlyerEventUtil.eventAppsFlyer(activity, "lobby_ad_video_start");
            } else {
                showHomePopupAd(activity, popupAdList);
            }
        } else {
            if (!activity.isFinishing()) {
                showTouristLogin(activity);
            }
        }
    }

    private static void showTouristLogin(Activity activity) {
        // Runs only when the stored login-type flag marks the user as a tourist.
        if (BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", false)) {
            Calendar calendar = Calendar.getInstance();
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int dayOFYear = calendar.get(Calendar.DAY_OF_YEAR);
            int week = calendar.get(Calendar.DAY_OF_MONTH);

            // The counter key is built from fields of today's date, giving a new key, with a count
            // starting at 0, on each day of the year.
            String key = String.format("tourist_login_%s_%s_%s", day, dayOFYear, week);
            int value = BaseApplication.getSpUtil().getInt(key, 0);

            int count = 0;
            if (LoginTipModel.getLoginTipModel() != null &&
                    LoginTipModel.getLoginTipModel().getData() != null) {
                count = LoginTipModel.getLoginTipModel().getData().getGuestRegisterShowCount();
            }

            // 大于0并且超过次数，本次不显示
            if (count >= 1 && value > count) {
                return;
            }

            List<AdAlertViewModel.DataBean> touristAdList = BannerManager.getInstance(activity).getTouristAdList();
            // Nothing is shown or counted when the tourist list is empty or the app is in audit
            // mode.
            if (touristAdList != null && !touristAdList.isEmpty() && !VersionCheckModel.isAudit()) {
                showPopupAd(activity, touristAdList, POPUP_AD_TOURIST_INDEX);
                // Today's counter goes up whenever the walk is started, even if every tourist ad
                // turns out to be on cooldown.
                BaseApplication.getSpUtil().putInt(key, value + 1);
                BaseApplication.getSpUtil().putInt(key, value + 1);
            }
        }
    }
}
