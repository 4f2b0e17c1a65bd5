package com.rennevan.gogoal.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.backend.State;
import com.rennevan.backend.api.AccountApi;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.UserInfoModel;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the login and store tests share: a user signed in at the backend stand-in, and waiting for its answers. */
public final class Ui {
    private Ui() {
    }

    /**
     * ButterKnife ignores clicks while its static "enabled" flag is off; a click turns it off and a
     * main-looper post turns it on again. A test that ends right after a click leaves it off for the
     * next test (Robolectric drops the post), so each test starts by turning it on.
     */
    public static void enableClicks() {
        // Frames run only as a test moves the clock: an endless tip animation (the screens start one
        // when a reward is offered) would otherwise keep idle() drawing frames forever.
        ShadowChoreographer.setPaused(true);
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The classes of the activities the activity started, in any order. */
    public static java.util.Set<String> started(android.app.Activity activity) {
        java.util.Set<String> names = new java.util.HashSet<>();
        for (android.content.Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            names.add(i.getComponent().getClassName());
        }
        return names;
    }

    /** A device online: the app asks ConnectivityManager before it tells a server error from no network. */
    public static void online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** Signs the account in at the stand-in and stores it as the login screens do. */
    public static State.User signIn(String account) {
        State.User user = State.signIn(account);
        BaseApplication.getSpUtil().putBoolean("LOGIN_TYPE_TOURIST", false);
        LoginModel.saveLoginModel(BaseApplication.getGson().fromJson(AccountApi.loginModelJson(user), LoginModel.class));
        UserInfoModel.setUserInfoBean(BaseApplication.getGson().fromJson(
                "{\"code\":200,\"data\":" + AccountApi.user(user) + "}", UserInfoModel.class));
        return user;
    }

    /**
     * Runs the main looper (at least one step, so what a click posted runs) until the condition
     * holds (the stand-in answers on other threads); false after a minute (the machine may be busy).
     */
    public static boolean until(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; ) {
            step();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** Lets answers that might come arrive: one second of the main looper. */
    public static void idle() {
        for (int i = 0; i < 20; i++) {
            step();
        }
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Clicks the view and lets what the click posted run (ButterKnife takes the next click only then). */
    public static void click(View view) {
        view.performClick();
        step();
    }

    /** Binds the list's row at the position into the holder (a new one when null), as a scrolled list does. */
    @SuppressWarnings("unchecked")
    public static RecyclerView.ViewHolder bindRow(RecyclerView list, RecyclerView.ViewHolder holder, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder bound = holder != null ? holder : adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(bound, position);
        return bound;
    }

    /** Binds the list's row at the position into a new holder and clicks its view (the row itself for 0). */
    public static View clickRow(RecyclerView list, int position, int viewId) {
        RecyclerView.ViewHolder holder = bindRow(list, null, position);
        click(viewId == 0 ? holder.itemView : holder.itemView.findViewById(viewId));
        return holder.itemView;
    }

    /** The first view of that class under the root (depth first), or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the latest ToastUtil toast (shown 300 ms after it is asked for). */
    public static String toast() {
        for (int i = 0; i < 10; i++) {
            step();
        }
        until(() -> ShadowToast.getLatestToast() != null);
        return ((TextView) ((ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(0)).getText().toString();
    }
}
