/*
 * Names the analytics events the app reports and sends them to AppsFlyer with two device
 * identifiers attached. Callers pass one of the string constants as eventName to event(), which
 * builds the payload and hands it to the shared AppsFlyerLib instance.
 */
package com.rennevan.gogoal.constants;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.rennevan.gogoal.base.Installation;

import java.util.HashMap;
import java.util.Map;

public class AppsflyerEvent {

    public static final String APP_START = "app_start";

    public static final String IN_MAIN = "in_main";

    //登录相关
    public static final String LOGIN_SELE_COUNTRY = "login_select_country"; //首页国家选择
    public static final String LOGIN_SEND_CODE = "login_send_code";  //邮箱发送验证码
    public static final String LOGIN_CLICK_LOGIN = "login_click_login";//邮箱点击登录
    public static final String LOGIN_TOURIST_LOGIN = "login_tourist_login";//游客登录
    public static final String LOGIN_WECHAT_LOGIN = "login_wechat_login";//微信登录
    public static final String LOGIN_FACEBOOK_LOGIN = "login_facebook_login";//facebook登录
    public static final String IN_LOGIN = "in_login"; //进入登录

    //签到
    public static final String SIGN_IN_CLOSE = "sign_in_close";
    /**
     * The value sent is "sign_in_open", so reports list this event under that string rather than
     * under the constant's name.
     */
    public static final String SIGN_IN = "sign_in_open";
    public static final String SIGN_IN_RECEIVE = "sign_in_receive";

    //用户信息
    public static final String USER_INFO_JUMP_VERI_EMAIL = "user_info_jump_verification_email";

    //邮箱验证
    public static final String VERI_EMAIL_OPEN = "verify_email_open";
    public static final String VERI_EMAIL_CLICK_VERI = "verify_email_click_verify";


    //升级弹窗
    public static final String UPDATE_DIALOG = "update_dialog";
    public static final String UPDATE_CLICK_UPDATE = "update_click_update";
    public static final String UPDATE_CLICK_CANCEL = "update_click_cancel";




    /**
     * Builds a new map on every call with "uuid" from Installation.id and "idfa" from
     * Installation.idfa, both read through the given context. Any string is accepted as eventName,
     * not only the constants here.
     */
    public static void event(Context context,String eventName){
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("uuid", Installation.id(context));
        eventValue.put("idfa", Installation.idfa(context));
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventValue);
    }

}
