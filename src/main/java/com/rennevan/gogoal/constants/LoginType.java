/*
 * Holds login channel codes as Strings, so compare with equals. Tourist login is "999" and default
 * is "100".
 */
package com.rennevan.gogoal.constants;

public interface LoginType {
    String LOGIN_TYPE_GOOGLE = "107";
    String LOGIN_TYPE_QQ = "101";
    String LOGIN_TYPE_WECHAT = "102";
    String LOGIN_TYPE_WEIBO = "103";
    String LOGIN_TYPE_FACEBOOK = "104";
    String LOGIN_TYPE_TWITTER = "105";
    String LOGIN_TYPE_EMAIL = "108";
    String LOGIN_TYPE_TOURISTS = "999";
    String LOGIN_TYPE_DEFAULT = "100";
}
