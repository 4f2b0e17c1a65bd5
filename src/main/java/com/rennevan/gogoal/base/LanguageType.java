/*
 * Chooses and applies the app's display language. initLanguage takes the language stored under
 * LANGUAGE_SAVE_KEY, or the system locale when nothing is stored, and hands it to switchLanguage,
 * which turns the code into a Locale, builds a Context with that configuration, stores the
 * normalised tag back and publishes the Context to BaseApplication. getLanguageList builds the
 * picker entries with the current one marked, and pushLanguage sends the stored code to the
 * server. Every method reads or writes BaseApplication.getSpUtil(); only initLanguage creates it
 * when it is missing, so it should run before the other methods.
 */
package com.rennevan.gogoal.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.utils.SpUtil;
import com.rennevan.gogoal.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 获取系统语言列表
 */

public class LanguageType {
    /**
     * Key under which SpUtil stores the chosen language code.
     */
    public static final String LANGUAGE_SAVE_KEY = "LANGUAGE_SAVE_KEY";

    private static final String es = "es";
    private static final String EN_US = "en-US";
    private static final String EN_GB = "en-GB";
    private static final String ZH_CN = "zh-CN";
    private static final String ZH_HK = "zh-HK";
    private static final String th_TH = "th-TH";
    private static final String ja_JP = "ja-JP";
    private static final String vi_VN = "vi-VN";
    private static final String pt_BR = "pt-BR";

    public static List<LanguageModel> getLanguageList(Context context) {
        List<LanguageModel> mList = new ArrayList<>();
        String language = getSaveLanguage(context);
        Log.e("mytest", "currentLanguage = " + language);
        LanguageModel en = new LanguageModel(EN_GB, "English");
        LanguageModel es = new LanguageModel(LanguageType.es, "España");

        LanguageModel cn = new LanguageModel(ZH_CN, "中文");
        // Codes containing "zh", such as "zh-CN" or "zh-HK", mark the Chinese entry; codes such as
        // "en-US" or "th-TH" fall through and mark English.
        if (language.contains(LanguageType.es))
            es.setSelector(true);
        else if (language.contains("zh"))
            cn.setSelector(true);
        else
            en.setSelector(true);

        mList.add(en);
        mList.add(cn);

        return mList;
    }

    public static void pushLanguage(){
        // Falls back to "en-US" when no language has been stored.
        String language = BaseApplication.getSpUtil().getString(LANGUAGE_SAVE_KEY,EN_US);
        // The request runs on the io scheduler and its result is handled on the Android main
        // thread.
        BaseRetrofit.getTradeRetrofit().switchLanguage(language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(null));
    }

    /**
     * 初始化语言设置
     */
    public static Context initLanguage(Context base) {
        //设置本地语言
        try {
            // switchLanguage writes through SpUtil, so it is created here from the given context
            // when the application has not set one yet.
            if (BaseApplication.getSpUtil() == null)
                BaseApplication.setmSpUtil(new SpUtil(base));
            String language = getSystemLanguage(base);
            String lastLanguageSaved = BaseApplication.getSpUtil().getString(LANGUAGE_SAVE_KEY, "");

            // A stored choice overrides the system language; an empty one keeps the system value.
            if (!StringUtils.isEmpty(lastLanguageSaved)) {
                language = lastLanguageSaved;
            }
            base = switchLanguage(language, base);
        } catch (Exception e) {
            // On any failure the original context is returned unchanged.
            e.printStackTrace();
        }

        return base;
    }

    /**
     * 设置语言类型
     */
    public static Context switchLanguage(String language, Context context) {
        //设置应用语言类型
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Locale tempLocale = Locale.UK;
        switch (language) {
            // Both English codes map to Locale.US, so choosing "en-GB" is stored afterwards as
            // "en-US".
            case EN_US://en-US
                tempLocale = Locale.US;
                break;
            case EN_GB:
                tempLocale = Locale.US;
                break;
            case ZH_CN://zh-CN
                tempLocale = Locale.SIMPLIFIED_CHINESE;
                break;
            case ZH_HK://zh-HK
                tempLocale = Locale.TRADITIONAL_CHINESE;
                break;
            case ja_JP://ja-JP
                tempLocale = Locale.JAPAN;
                break;
            default:
                // Other codes are split into language and country, for example "pt-BR" gives
                // Locale("pt", "BR") and "th_TH" gives Locale("th", "TH"); a bare "es" gives
                // Locale("es").
                if (language.contains("-")) {
                    String[] str = language.split("-");
                    if (str.length > 1)
                        tempLocale = new Locale(str[0], str[1]);
                    else
                        tempLocale = new Locale(language);
                } else {
                    String[] str = language.split("_");
                    if (str.length > 1) {
                        tempLocale = new Locale(str[0], str[1]);
                    } else
                        tempLocale = new Locale(language);
                }
                break;
        }
        // From Oreo the locale is set only on the configuration used for the new Context below;
        // older versions also push it into the existing resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            config.setLocale(tempLocale);
        } else {
            config.locale = tempLocale;
            resources.updateConfiguration(config, dm);
        }
        // Returned Context has resources resolved with the chosen locale; callers must use it in
        // place of the one passed in.
        Context localeContext = context.createConfigurationContext(config);
        // Below Lollipop only the language part is stored, for example "zh" instead of "zh-CN",
        // which later falls to the default branch as Locale("zh").
        String savedLanguage = tempLocale.getLanguage();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            savedLanguage = tempLocale.toLanguageTag();
        }

        // Storing the normalised tag lets the next initLanguage call reapply the same locale.
        BaseApplication.getSpUtil().putString(LANGUAGE_SAVE_KEY, savedLanguage);
        BaseApplication.setContext(localeContext);//这里是用来刷新应用内的context
        return localeContext;
    }

    /**
     * Returns the stored code, or the system language code when nothing has been stored.
     */
    public static String getSaveLanguage(Context context) {
        String savedLanguage = BaseApplication.getSpUtil().getString(LANGUAGE_SAVE_KEY, "");
        if (StringUtils.isEmpty(savedLanguage)) {
            return getSystemLanguage(context);
        } else {
            return savedLanguage;
        }
    }

    /**
     * 获取系统语言
     */
    public static String getSystemLanguage(Context context) {
        String type = "";
        Locale locale;
        // From Nougat the first entry of the user's locale list is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = context.getResources().getConfiguration().locale;
        }
        // Only exact language and country matches map to the constants; Locale.TRADITIONAL_CHINESE
        // is zh-TW, so a zh-TW system yields "zh-HK", which switchLanguage maps back to
        // Traditional Chinese.
        if (locale.getLanguage().equals(Locale.UK.getLanguage()) && locale.getCountry().equals(Locale.UK.getCountry()))
            type = EN_GB;
        else if (locale.getLanguage().equals(Locale.US.getLanguage()) && locale.getCountry().equals(Locale.US.getCountry()))
            type = EN_US;
        else if (locale.getLanguage().equals(Locale.SIMPLIFIED_CHINESE.getLanguage()) && locale.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry()))
            type = ZH_CN;
        else if(locale.getLanguage().equals(Locale.TRADITIONAL_CHINESE.getLanguage()) && locale.getCountry().equals(Locale.TRADITIONAL_CHINESE.getCountry())){
            type = ZH_HK;
        }else {
            // Any other locale is returned as its full tag, for example "fr-FR", or just its
            // language before Lollipop.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                type = locale.toLanguageTag();
            else
                type = locale.getLanguage();
        }
        return type;
    }


    /**
     * One entry of the language picker: a code understood by switchLanguage, a display name, and a
     * selector flag set for the entry that matches the current language.
     */
    public static class LanguageModel {
        private String name;
        private String code;
        private boolean selector;

        public LanguageModel(String code, String name) {
            this.code = code;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public boolean isSelector() {
            return selector;
        }

        public void setSelector(boolean selector) {
            this.selector = selector;
        }
    }
}
