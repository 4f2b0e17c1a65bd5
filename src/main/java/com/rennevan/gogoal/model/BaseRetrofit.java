/*
 * Builds the Retrofit `ApiService` clients for each backend host and signs every request they
 * send. Each host getter builds its service on first use from a host URL saved in shared
 * preferences, or a string resource if none is saved, with its own timeout. The update methods
 * replace the cached service. Every client built here has an `HttpInterceptor`, which adds the
 * common identity and device parameters to the query, the form body or the multipart body. It then
 * builds a string from the URL path, the sorted parameters and `key()`, and adds that string's MD5
 * as `s`. `setParameter` applies the same signing to a standalone URL string. All state is static
 * and unsynchronized.
 */
package com.rennevan.gogoal.model;

import android.webkit.WebSettings;

import com.facebook.FacebookSdk;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.IdentityConstants;
import com.rennevan.gogoal.base.Installation;
import com.rennevan.gogoal.base.LanguageType;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.ApiService;
import com.rennevan.gogoal.manager.AdvertIdManager;
import com.rennevan.gogoal.utils.MD5Utils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 描述：提供基础的Retrofit实体
 */

public class BaseRetrofit<T> {

    /**
     * Timeout in seconds, used only by `setBaseUrl`; the per-host services pass their own timeout
     * to `createService`.
     */
    private static final long DEFAULT_TIMEOUT = 10;
    /**
     * Client and Retrofit built by `setBaseUrl`; both are replaced on every call to it.
     */
    private static OkHttpClient mApiClient;
    private static Retrofit mApiRetrofit;

    /**
     * Cached services, one per backend host; a getter builds its service when the field is null,
     * and the matching update method overwrites it.
     */
    private static ApiService mApiService, mTreasureService, mTradeService, mConfigService,
            mInfoService,mPartyService;
    
    /**
     * User agent computed and escaped once by `getUserAgent`, then reused for every request.
     */
    private static String mUserAgent;

    /**
     * The trade service is built with 60-second timeouts from the `TRADE_HOST_KEY` preference or
     * the resource default; concurrent first calls may each build one, and the later assignment
     * wins.
     */
    public static ApiService getTradeRetrofit() {
        if (mTradeService == null) {
            updateTradeHost(BaseApplication.getSpUtil().getString("TRADE_HOST_KEY",
                    ResourceUtils.hcString(R.string.trade_host_url_define)));
        }
        return mTradeService;
    }

    /**
     * Builds a new service instead of changing the existing one, so code still holding the old
     * reference keeps using the old host.
     */
    public static void updateTradeHost(String tradeHost) {
        mTradeService = createService(tradeHost, 60);
    }

    /**
     * Builds a new, uncached service with 60-second timeouts on every call.
     */
    public static ApiService getTestRetrofit() {
        return createService("http://192.168.3.234:5001/v1/", 60);
    }

    /**
     * The config service uses 3-second timeouts, far shorter than the trade service's 60 seconds.
     */
    public static ApiService getConfigRetrofit() {
        if (mConfigService == null) {
            updateConfigHost(BaseApplication.getSpUtil().getString("CONFIG_HOST_KEY",
                    ResourceUtils.hcString(R.string.config_host_url_define)));
        }
        return mConfigService;
    }

    public static void updateConfigHost(String configHost) {
        mConfigService = createService(configHost, 3);
    }

    /**
     * The info service uses 3-second timeouts and the `INFO_HOST_KEY` preference.
     */
    public static ApiService getInfoRetrofit() {
        if (mInfoService == null) {
            updateInfoHost(BaseApplication.getSpUtil().getString("INFO_HOST_KEY",
                    ResourceUtils.hcString(R.string.info_host_url_define)));
        }
        return mInfoService;
    }

    public static void updateInfoHost(String infoHost) {
        mInfoService = createService(infoHost, 3);
    }
    
    /**
     * The party service reads the `INFO_PARTY_KEY` preference and uses 20-second timeouts.
     */
    public static ApiService getPartyRetrofit() {
        if (mPartyService == null) {
            updatePartyHost(BaseApplication.getSpUtil().getString("INFO_PARTY_KEY",
                    ResourceUtils.hcString(R.string.party_host_url_define)));
        }
        return mPartyService;
    }

    public static void updatePartyHost(String infoHost) {
        mPartyService = createService(infoHost, 20);
    }

    /**
     * Each call gets its own client, but the cookie jar is backed by shared preferences, so
     * cookies survive service rebuilds. Retrofit rejects a base URL that does not end in "/" by
     * throwing `IllegalArgumentException`.
     */
    private static ApiService createService(String url, int outTime) {
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(),
                new SharedPrefsCookiePersistor(BaseApplication.getContext()));

        OkHttpClient client = null;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // `outTime` is in seconds and applies to the connect, read and write timeouts alike.
        builder.connectTimeout(outTime, TimeUnit.SECONDS)
                .readTimeout(outTime, TimeUnit.SECONDS)
                .writeTimeout(outTime, TimeUnit.SECONDS)
                .cookieJar(cookieJar)
                .addInterceptor(new HttpInterceptor());
        client = builder.build();

        // The RxJava2 adapter lets `ApiService` methods return observables, which the model
        // classes subscribe on the io scheduler and observe on the main thread.
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())//string 转换器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }



    /**
     * 动态域名的方式
     *
     * @param baseUrl 设置域名
     */
    public static void setBaseUrl(String baseUrl) {
        // Same client setup as `createService`, but with `DEFAULT_TIMEOUT`; it keeps the Retrofit
        // itself rather than an `ApiService`.
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(),
                new SharedPrefsCookiePersistor(BaseApplication.getContext()));

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .cookieJar(cookieJar)
                .addInterceptor(new HttpInterceptor());
        mApiClient = builder.build();
        mApiRetrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())//string 转换器
                .baseUrl(baseUrl)
                .client(mApiClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//rxjava2
                .build();
    }

    /**
     * Parameter map shared by `setParameter` and the list overload of `createLinkString`; because
     * it is cleared and refilled per call, calls must not overlap.
     */
    private static Map<String, String> mParams = new HashMap<>();

    /**
     * Returns the URL with its query re-encoded, the common parameters appended and the signature
     * `s` added last. Any exception returns the input unchanged, including the null-pointer
     * exception when `HttpUrl.parse` cannot parse the URL.
     */
    public static String setParameter(String url) {
        try{
            HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();

            //参数重新编码
            for (int i = 0; i < builder.build().querySize(); i++) {
                // Each pass reads the i-th pair from a fresh build. It removes every value with
                // that name and appends the decoded value, which `addQueryParameter` encodes once
                // again.
                String value = builder.build().queryParameterValue(i);
                String name = builder.build().queryParameterName(i);
                builder.removeAllQueryParameters(name);
                try {
                    // A malformed percent sequence makes `decode` throw, which is caught here, so
                    // the raw value is kept.
                    value = URLDecoder.decode(value, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                builder.addQueryParameter(name, value);
            }
            // The common parameters are added after the re-encoding loop, so they are never
            // decoded by it.
            builder.addQueryParameter("identity", IdentityConstants.getIdentity());
            builder.addQueryParameter("t", String.format("%s", BaseApplication.getCurrentTime()));
            builder.addQueryParameter("platform", "2");
            builder.addQueryParameter("version", BaseApplication.getVersion());
            builder.addQueryParameter("uuid", Installation.id(BaseApplication.getContext()));
            builder.addQueryParameter("idfa", Installation.idfa(BaseApplication.getContext()));
            builder.addQueryParameter("advertId", AdvertIdManager.getInstance().getAdId());
            // `goBit` comes from the static field in `VersionCheckModel` and is formatted as text.
            builder.addQueryParameter("goBit", String.format("%s", VersionCheckModel.mGoBit));

            // Clearing stops entries from a previous call leaking into this signature.
            mParams.clear();

            //签名 自然序
            for (int i = 0; i < builder.build().querySize(); i++) {
                // A HashMap holds one value per name, so a repeated query name contributes only
                // its last value to the signature.
                mParams.put(builder.build().queryParameterName(i),
                        builder.build().queryParameterValue(i));
            }
            // Message layout: path, "?", the sorted pairs, then the key with no separator. For
            // example, path `/v1/x` with `b=2` and `a=1` gives `/v1/x?a=1&b=2` followed directly
            // by `key()`.
            String msg = String.format("%s?%s%s",builder.build().uri().getPath(),
                    createLinkString(mParams), key());
            //签名参数重新编码
            try {
                // Decoding the whole message means the hash covers the plain values, not their
                // percent-encoded forms; `HttpInterceptor` does the same before hashing.
                msg = URLDecoder.decode(msg, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String signature = MD5Utils.md5(msg);
            // `s` is added only after hashing, so it never takes part in its own signature.
            builder.addEncodedQueryParameter("s", signature);
            return builder.build().url().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when an exception was caught above.
        return url;
    }


    private static String mKey;

    /**
     * Assembles a fixed string from literals through formatting and replacements, and caches it in
     * `mKey`. It uses no inputs, so it returns the same value on every call.
     */
    private static String key() {
        if(mKey==null){
            String key = "tcm";
            //分割符
            String separator = "GoalOn";
            String value = "20";

            String value1 = String.format("%s,%s-,%s%s,%s", key, separator, value,
                    String.format("%s,%s", key, "#").toLowerCase().substring(1,3).replace("o",""),
                    "On");
            String value1String = String.format("%s,%s-,%s=?%s", key, separator, value, value1);
            value1String = value1String.substring(3, 5);
            String keyStr1 = String.format("%s%s", "Tcm", value1String.replaceAll(value1String, ""));
            String keyStr2 = String.format("%s%s", key, keyStr1);
            String keyStr3 = String.format("%s%s%s", keyStr2, separator, "#");
            String keyStr4 = String.format("%s%s%s", keyStr3, value, value);
            String keyStr5 = keyStr4.replaceAll(key, "");
            mKey = keyStr5;
        }
        return mKey;
    }

    public static String getUserAgent() {
        if (mUserAgent == null) {
            try {
                mUserAgent = WebSettings.getDefaultUserAgent(BaseApplication.getContext());
            } catch (Exception e) {
                mUserAgent = System.getProperty("http.agent");
            }
            StringBuffer sb = new StringBuffer();
            for (int i = 0, length = mUserAgent.length(); i < length; i++) {
                char c = mUserAgent.charAt(i);
                // Escapes code units 0x00–0x1F and anything from 0x7F up, DEL included; printable
                // ASCII passes through.
                if (c <= '\u001f' || c >= '\u007f') {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            mUserAgent = sb.toString();
        }
        return mUserAgent;
    }


    /**
     * Rewrites each outgoing request in one of three ways. A POST with a form body or a multipart
     * body gets the common fields in its body. Any other request, including GET and POST with
     * other body types, gets them in the URL query.
     */
    public static class HttpInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            // The key is the same cached value that `setParameter` uses.
            String key = key();
            // Collects name-to-value pairs for the signature; a later duplicate name overwrites an
            // earlier one.
            Map<String, String> params = new HashMap<>();
            Response response;
            Request request = chain.request();

            if (request.method().equals("POST") &&
                    request.body() instanceof FormBody) {
                FormBody.Builder builder = new FormBody.Builder();
                FormBody formBody = (FormBody) request.body();
                // `idfa` is appended only if the caller did not already send one, so the field is
                // not duplicated.
                boolean isIdfa = true;
                for (int i = 0; i < formBody.size(); i++) {
                    if (formBody.encodedName(i).equals("idfa")) {
                        isIdfa = false;
                    }
                    // Each value is decoded and then added with `addEncoded`, which skips
                    // re-encoding, so the rebuilt body holds the decoded text.
                    builder.addEncoded(formBody.encodedName(i),
                            URLDecoder.decode(formBody.encodedValue(i), "UTF-8"));
                }


                // The common fields are appended after the caller's fields, in the order identity,
                // platform, version, uuid, optional idfa, advertId and t.
                builder.addEncoded("identity",
                        URLDecoder.decode(IdentityConstants.getIdentity(), "UTF-8"));

                builder.addEncoded("platform", "2");

                builder.addEncoded("version", URLDecoder.decode(BaseApplication.getVersion(), "UTF-8"));

                builder.addEncoded("uuid", URLDecoder.decode(Installation.id(FacebookSdk
                                .getApplicationContext()), "UTF-8"));

                if (isIdfa){
                    builder.addEncoded("idfa", Installation.idfa(BaseApplication.getContext()));
                }

                // `advertId` and `t` are added without decoding, unlike the fields above.
                builder.addEncoded("advertId", AdvertIdManager.getInstance().getAdId());

                builder.addEncoded("t", String.format("%s", BaseApplication.getCurrentTime()));

                // Reads back every field of the rebuilt body, common ones included, so all of them
                // are signed.
                for (int i = 0; i < builder.build().size(); i++) {
                    params.put(builder.build().encodedName(i),
                            builder.build().encodedValue(i));
                }

                // Only the URL path is used, so query parameters on the request URL are not signed
                // in this branch.
                String url = String.format("%s?%s%s", request.newBuilder().build().url().uri().getPath(),
                        BaseRetrofit.createLinkString(params), key);

                //签名参数重新编码
                url = URLDecoder.decode(url, "UTF-8");

                String signature = MD5Utils.md5(url);

                // `s` is appended after hashing, so it is excluded from the signed string.
                builder.addEncoded("s", signature);

                // Replaces any caller User-Agent with the escaped one and adds accept-language
                // from the saved language; the signed body replaces the original.
                Request postBuilder = request.newBuilder()
                        .removeHeader("User-Agent")
                        .addHeader("User-Agent", getUserAgent())
                        .addHeader("accept-language",
                                LanguageType.getSaveLanguage(BaseApplication.getContext()))
                        .post(builder.build()).build();

                // The Authorization header is added only when the login model, its data and its
                // token all exist. Its value is the token type and token value joined by a space,
                // for example "Bearer abc".
                if(LoginModel.getLoginModel() != null
                        && LoginModel.getLoginModel().getData() != null
                        && LoginModel.getLoginModel().getData().getToken() != null){

                    String token = String.format("%s %s",
                            LoginModel.getLoginModel().getData().getToken().getTokenType(),
                            LoginModel.getLoginModel().getData().getToken().getTokenValue());
                    postBuilder = postBuilder.newBuilder().addHeader("Authorization", token)
                            .build();
                }

                response = chain.proceed(postBuilder);
            }
            // addParams方法和拦截器，上传文件时，把公共参数放到RequestBody上
            else if (request.method().equals("POST") &&
                    request.body() instanceof MultipartBody) {
                // Rebuilds the multipart body with the common parts first and keeps the original
                // content type.
                MultipartBody.Builder builder = new MultipartBody.Builder();
                //原请求
                MultipartBody multipartBodyFormData = (MultipartBody) request.body();
                // The original parts are kept so they can be re-added after the common ones.
                List<MultipartBody.Part> partList = multipartBodyFormData.parts();
                //设置type
                builder.setType(multipartBodyFormData.type());
                //添加公共参数
                builder.addFormDataPart("identity",
                        URLDecoder.decode(IdentityConstants.getIdentity(), "UTF-8"));
                // Platform is fixed to "2" here as in the other two branches.
                builder.addFormDataPart("platform", "2");
                builder.addFormDataPart("version",
                        URLDecoder.decode(BaseApplication.getVersion(), "UTF-8"));
                builder.addFormDataPart("uuid",
                        URLDecoder.decode(Installation.id(FacebookSdk
                                .getApplicationContext()), "UTF-8"));
                builder.addFormDataPart("advertId", AdvertIdManager.getInstance().getAdId());
                builder.addFormDataPart("t",
                        String.format("%s", BaseApplication.getCurrentTime()));

                //添加以前旧参数 防止丢失
                for (MultipartBody.Part part : partList) {
                    // The original parts come after the common parts, so every file and field the
                    // caller sent is kept.
                    builder.addPart(part);
                }

                // Recovers field names from each part's first header so the small text parts can
                // be signed; the common parts are included because the scan runs over the new
                // builder.
                boolean isIdfa = true;
                try {
                    Iterator iterator = builder.build().parts().iterator();
                    while (iterator.hasNext()) {
                        MultipartBody.Part body = (MultipartBody.Part) iterator.next();
                        RequestBody requestBody = body.body();
                        Headers headers = body.headers();
                        if (headers == null || headers.size() <= 0) {
                            continue;
                        }

                        // Example: `form-data; name="amount"` becomes `form-data;name=amount`,
                        // which splits into two pieces, giving the name `amount`. A file part also
                        // carries a filename, splits into three pieces and is skipped.
                        String partValues = headers.value(0).replace(" ", "").replace("\"", "");
                        String[] s1 = partValues.split(";");
                        if (s1 == null || s1.length != 2) {
                            continue;
                        }

                        String[] ts = s1[1].split("=");
                        // Bodies of 1024 bytes or more are skipped. A body of unknown length (-1)
                        // passes this check.
                        if (ts == null || ts.length <= 1 || requestBody.contentLength() >= 1024) {
                            continue;
                        }

                        String name = ts[1];

                        // Reads the part's body into memory as UTF-8 text. The name and value are
                        // URL-encoded before storing, and the later decode of the whole message
                        // undoes that.
                        Buffer buffer = new Buffer();
                        body.body().writeTo(buffer);
                        String value = buffer.readUtf8();
                        params.put(URLEncoder.encode(name, "UTF-8"), URLEncoder.encode(value, "UTF-8"));

                        if (name.equals("idfa")){
                            isIdfa = false;
                        }
                    }
                } catch (Exception e) {
                    // An exception stops the scan, but the request is still signed and sent with
                    // the pairs collected so far.
                    e.printStackTrace();
                }

                // `idfa` is added both as a part and to the signed pairs, since it was absent from
                // the scanned parts.
                if (isIdfa){
                    builder.addFormDataPart("idfa", Installation.idfa(BaseApplication.getContext()));
                    params.put("idfa", Installation.idfa(BaseApplication.getContext()));
                }

                //创建签名
                String url = String.format("%s?%s%s",
                        request.newBuilder().build().url().uri().getPath(),
                        BaseRetrofit.createLinkString(params), key);

                //签名参数重新编码
                url = URLDecoder.decode(url, "UTF-8");

                // Hashes the decoded message, built the same way as in the form branch.
                String signature = MD5Utils.md5(url);

                // `s` is added after hashing, so it is not part of the signed data.
                builder.addFormDataPart("s", signature);

                // Same header handling as the form branch, with the rebuilt multipart body.
                Request postBuilder = request.newBuilder()
                        .removeHeader("User-Agent")
                        .addHeader("User-Agent", getUserAgent())
                        .addHeader("accept-language",
                                LanguageType.getSaveLanguage(BaseApplication.getContext()))
                        .post(builder.build()).build();

                // Adds the same optional Authorization header as the form branch.
                if(LoginModel.getLoginModel() != null
                        && LoginModel.getLoginModel().getData() != null
                        && LoginModel.getLoginModel().getData().getToken() != null){

                    String token = String.format("%s %s",
                            LoginModel.getLoginModel().getData().getToken().getTokenType(),
                            LoginModel.getLoginModel().getData().getToken().getTokenValue());
                    postBuilder = postBuilder.newBuilder().addHeader("Authorization", token)
                            .build();
                }

                // Sends the rewritten multipart request.
                response = chain.proceed(postBuilder);
            } else {
                // `addEncodedQueryParameter` puts the values into the URL as given, without
                // percent-encoding them.
                HttpUrl.Builder builder = request.url().newBuilder()
                        .addEncodedQueryParameter("identity", IdentityConstants.getIdentity())
                        .addEncodedQueryParameter("platform", "2")
                        .addEncodedQueryParameter("version",
                                BaseApplication.getVersion())
                        .addEncodedQueryParameter("uuid",
                                Installation.id(FacebookSdk.getApplicationContext()))
                        .addEncodedQueryParameter("idfa",
                                Installation.idfa(BaseApplication.getContext()))

                        .addEncodedQueryParameter("advertId",
                                AdvertIdManager.getInstance().getAdId())
                        .addEncodedQueryParameter("t",
                                String.format("%s", BaseApplication.getCurrentTime()));

                // Signs every query pair, including those already on the request URL; a repeated
                // name keeps only its last value.
                for (int i = 0; i < builder.build().querySize(); i++) {
                    params.put(builder.build().queryParameterName(i),
                            builder.build().queryParameterValue(i));
                }

                //签名参数重新编码
                String msg = String.format("%s?%s%s", builder.build().uri().getPath(),
                        createLinkString(params), key);
                // Decodes so the hash covers plain text, matching the other branches.
                msg = URLDecoder.decode(msg, "UTF-8");
                // `s` is appended last, after its hash is computed.
                builder.addEncodedQueryParameter("s", MD5Utils.md5(msg));

                HttpUrl url = builder.build();
                // Only User-Agent is replaced here; accept-language is added when the request is
                // sent.
                Request postBuilder = request.newBuilder().url(url)
                        .removeHeader("User-Agent")
                        .addHeader("User-Agent", getUserAgent())
                        .build();
                // Adds the same optional Authorization header as the other branches.
                if(LoginModel.getLoginModel() != null
                        && LoginModel.getLoginModel().getData() != null
                        && LoginModel.getLoginModel().getData().getToken() != null){

                    String token = String.format("%s %s",
                            LoginModel.getLoginModel().getData().getToken().getTokenType(),
                            LoginModel.getLoginModel().getData().getToken().getTokenValue());
                    postBuilder = postBuilder.newBuilder().addHeader("Authorization", token)
                            .build();
                }

                // accept-language is added at the last step, so every branch sends it.
                response = chain.proceed(postBuilder.newBuilder()
                        .addHeader("accept-language",
                                LanguageType.getSaveLanguage(BaseApplication.getContext()))
                        .build());

            }

            return response;
        }

    }

    /**
     * Sorts the names by String natural order, so uppercase letters come before lowercase, and
     * joins them as `name=value` with "&". For example, `{t=5, a=1}` gives `a=1&t=5`; an empty map
     * gives "" and a null value appears as "null".
     */
    public static String createLinkString(Map<String, String> params) {
        List<String> keys = new ArrayList<String>(params.keySet());
        Collections.sort(keys);

        String prestr = "";

        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            String value = params.get(key);

            // Only the last pair omits the trailing "&".
            if (i == keys.size() - 1) {//拼接时，不包括最后一个&字符
                prestr = prestr + key + "=" + value;
            } else {
                prestr = prestr + key + "=" + value + "&";
            }
        }

        return prestr;
    }

    /**
     * 把keys排序，从mParams中取值，并按照“参数=参数值”的模式用“&”字符拼接成字符串
     *
     * @param keys   需要排序的key
     * @param values 未使用
     * @return 拼接成的字符串
     */
    public static String createLinkString(List<String> keys, List<String> values) {
        // Sorts the caller's list in place and ignores `values`. Each value is looked up in
        // `mParams`, so a name missing there becomes "null", and an unmodifiable list makes `sort`
        // throw.
        Collections.sort(keys);

        String prestr = "";

        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            String value = mParams.get(key);

            if (i == keys.size() - 1) {//拼接时，不包括最后一个&字符
                prestr = prestr + key + "=" + value;
            } else {
                prestr = prestr + key + "=" + value + "&";
            }
        }

        return prestr;
    }
}
