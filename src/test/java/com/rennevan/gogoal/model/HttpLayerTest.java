/*
 * Tests the app's HTTP layer against the backend the class starts. Real model calls must hand a
 * code 200 answer to their BaseHttpCallBack, and a request without a login must end in onException
 * with 401. BaseRetrofit.HttpInterceptor is checked by a client that records what leaves it.
 * BaseSubscriber is fed a 505 model and two HTTP errors directly to follow its error paths.
 */
package com.rennevan.gogoal.model;

import static com.rennevan.gogoal.CoreTestSupport.signIn;
import static com.rennevan.gogoal.CoreTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The HTTP layer: BaseRetrofit's interceptor, answers to the callbacks, error codes to the error paths.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    /** Records what a callback got: models, or "code message" of failures. */
    static class Recorder implements BaseHttpCallBack {
        final List<BaseModel> models = new ArrayList<>();
        final List<String> failures = new ArrayList<>();

        @Override
        public void onComplete(BaseModel result) {
            models.add(result);
        }

        @Override
        public void onException(int code, String msg) {
            // Failures are kept as "code message", for example "401 Please log in", so one string
            // compare checks both.
            failures.add(code + " " + msg);
        }
    }

    @Test
    public void answersReachTheCallbackAndRefusalsItsErrorPath() {
        signIn("http@test");
        Recorder items = new Recorder();
        RechargeInfoModel.getRechargeInfo(items);
        waitFor(() -> !items.models.isEmpty());
        assertEquals(200, items.models.get(0).getCode());
        // 1000 coins is the first pack the backend offers.
        assertEquals(1000, ((RechargeInfoModel) items.models.get(0)).getData().get(0).getItemNum());

        // Logging out takes clearing both the static login model and its stored JSON.
        LoginModel.mLoginModel = null;
        com.rennevan.gogoal.base.BaseApplication.getSpUtil().putString("GOALON_LOGIN_INFO_KEY", "");
        Recorder refused = new Recorder();
        RechargeGoModel.rechargeGo(1, 2, 0, refused);
        waitFor(() -> !refused.failures.isEmpty());
        assertEquals("401 Please log in", refused.failures.get(0));
    }

    @Test
    public void everyRequestIsSignedWithTheCommonParametersAndHeaders() throws Exception {
        State.User u = signIn("sign@test");
        List<Request> sent = new ArrayList<>();
        // OkHttp runs application interceptors in the order they are added, so the recorder sees
        // the request after HttpInterceptor has rewritten it and before it is sent.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new BaseRetrofit.HttpInterceptor())
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    return chain.proceed(chain.request());
                }).build();
        // Posts one form field; execute runs synchronously and close frees the response.
        client.newCall(new Request.Builder().url(Backend.url("info") + "Common/AccessLog")
                .post(new FormBody.Builder().add("time", "5").build()).build()).execute().close();

        // The rewritten body is expected to stay a FormBody; the cast fails otherwise.
        FormBody body = (FormBody) sent.get(0).body();
        Map<String, String> form = new HashMap<>();
        // A name sent twice keeps its last value in the map.
        for (int i = 0; i < body.size(); i++) {
            form.put(body.name(i), body.value(i));
        }
        // Only the presence of these fields is checked, not their values.
        for (String name : new String[]{"time", "identity", "version", "uuid", "idfa", "advertId", "t"}) {
            assertTrue(name, form.containsKey(name));
        }
        assertEquals("2", form.get("platform"));
        // The signature field "s" must be exactly 32 lowercase hexadecimal characters.
        assertTrue(form.get("s").matches("[0-9a-f]{32}"));
        assertEquals("Bearer " + u.token, sent.get(0).header("Authorization"));
        assertFalse(sent.get(0).header("accept-language").isEmpty());
    }

    @Test
    public void errorCodesGoToTheErrorPaths() {
        // Runs without signIn, because these paths are driven straight through BaseSubscriber and
        // no request is sent.
        List<Object> updates = new ArrayList<>();
        LiveEventBus.get("FORCIBLY_UPDATE_VERSION").observeForever(updates::add);
        Recorder recorder = new Recorder();
        BaseModel<Object> forced = new BaseModel<>();
        forced.setCode(505);
        // Code 505 must raise one FORCIBLY_UPDATE_VERSION event and give the callback no model.
        new BaseSubscriber<>(recorder).onNext(forced);
        waitFor(() -> updates.size() == 1);
        assertTrue(recorder.models.isEmpty());

        ResponseBody json = ResponseBody.create(MediaType.parse("application/json"), "{\"code\":4001,\"message\":\"Not enough coins\"}");
        // A JSON error body passes its own code and message to onException instead of the HTTP
        // status.
        new BaseSubscriber<>(recorder).onError(new HttpException(Response.error(400, json)));
        // Each error is awaited before the next one is sent, so the failures keep their order for
        // the index checks below.
        waitFor(() -> recorder.failures.size() == 1);
        ResponseBody html = ResponseBody.create(MediaType.parse("text/html"), "<html>busy</html>");
        // A non-JSON body falls back to the HTTP status 502 with a fixed retry message.
        new BaseSubscriber<>(recorder).onError(new HttpException(Response.error(502, html)));
        waitFor(() -> recorder.failures.size() == 2);
        assertEquals("4001 Not enough coins", recorder.failures.get(0));
        assertEquals("502 System busy,please retry later.", recorder.failures.get(1));
    }
}
