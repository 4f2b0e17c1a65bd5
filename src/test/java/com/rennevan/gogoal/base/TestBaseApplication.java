package com.rennevan.gogoal.base;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import butterknife.internal.DebouncingOnClickListener;

import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.provider.FirebaseInitProvider;
import com.rennevan.backend.Backend;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.utils.ActivityJumpUtils;

import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

/**
 * On a device the manifest's init providers (Facebook, Firebase) run before Application.onCreate;
 * Robolectric 4.18 does not start manifest providers (robolectric issue 8461). Robolectric uses
 * this class, found by its name (Test + the manifest's application class), for every test that
 * creates the app: it starts the two providers as the system would and gives the device a network
 * with internet (Robolectric's has no capabilities), and starts the backend stand-in, as a device's
 * servers are up before the app starts (so its start-up request for the hosts,
 * HostConfigModel.initHostConfig, gets them); then the app starts as usual. Robolectric starts each
 * test's clock and main looper afresh while the app's and libraries' statics stay, so
 * the debounces start afresh too, as in a new process: the 200 ms jump debounce and the 1 s
 * video-reward debounce (else a test's first jump or reward could be taken for a repeat of the test
 * before's last), and ButterKnife's click debounce (the looper's reset drops the message that would
 * let the next click through).
 */
public class TestBaseApplication extends BaseApplication {

    @Override
    public void onCreate() {
        start(new FacebookInitProvider(), "com.rennevan.gogoal.FacebookInitProvider");
        start(new FirebaseInitProvider(), "com.rennevan.gogoal.firebaseinitprovider");
        ConnectivityManager cm = getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        ReflectionHelpers.setStaticField(ActivityJumpUtils.class, "lastJumpType", 0);
        ReflectionHelpers.setStaticField(ActivityJumpUtils.class, "lastJumpTime", 0L);
        ReflectionHelpers.setStaticField(RewardVideoManager.class, "mLastFinishTime", 0L);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        Backend.start();
        super.onCreate();
    }

    private void start(ContentProvider provider, String authority) {
        ProviderInfo info = new ProviderInfo();
        info.authority = authority;
        info.packageName = getPackageName();
        info.name = provider.getClass().getName();
        provider.attachInfo(this, info);
    }
}
