package com.rennevan.gogoal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennevan.backend.Backend;
import com.rennevan.backend.State;
import com.rennevan.backend.api.AccountApi;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.ui.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The README's start command (not a test: surefire runs it only when named): launches the app from
 * its launcher activity under Robolectric, the backend stand-in already listening (TestBaseApplication
 * starts it before the app), and follows the screens it opens; for each it writes a PNG of what it
 * shows and prints the activity and its visible texts.
 * -Drun.mode=new: as a new user (the start goes on to LoginActivity, whose signature check ends the process);
 * -Drun.mode=user (default): behind that check, with a user signed in as LoginPhoneActivity would store it.
 * -Drun.out: the folder of the PNGs; -Drun.screens: how many screens to follow.
 * -Drun.played: tutorial flags (SpType GUIDE_*) stored as the tutorial's end stores them, as played.
 * -Drun.open: views to tap in turn on the screens followed, each once it shows (for a minute at most):
 * a text it shows or its R.id name; a view that takes no tap (a countdown) is only waited for, and
 * the next is tapped at once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {
    private final File out = new File(System.getProperty("run.out", "target/run"));
    private int shot;
    private final List<String> opens = new ArrayList<>();
    private Dialog shown;

    @Test
    public void run() throws Exception {
        out.mkdirs();
        // Robolectric's media player plays any sound for a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        if (!"new".equals(System.getProperty("run.mode", "user"))) {
            String json = AccountApi.loginModelJson(State.signIn("runner@example.com"));
            LoginModel.saveLoginModel(BaseApplication.getGson().fromJson(json, LoginModel.class));
            BaseApplication.getSpUtil().putBoolean("LOGIN_TYPE_TOURIST", false);
        }
        for (String flag : System.getProperty("run.played", "").split(",")) {
            if (!flag.isEmpty()) {
                BaseApplication.getSpUtil().putBoolean(flag, false);
            }
        }
        opens.addAll(Arrays.asList(System.getProperty("run.open", "").split(",")));
        opens.remove("");
        System.setSecurityManager(new ExitGuard());
        try {
            Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
            int screens = Integer.getInteger("run.screens", 3);
            for (int i = 0; i < screens && activity != null; i++) {
                activity = follow(activity);
            }
        } catch (SecurityException exit) {
            System.out.println("== the process ended: " + exit.getMessage());
        } finally {
            System.setSecurityManager(null);
            Backend.stop();
        }
    }

    /**
     * Lets the screen settle, shows it, answers a dialog as a new user would (its first button among
     * run.tap), taps the next view of run.open, and opens the screen it starts (null when none).
     */
    private Activity follow(Activity activity) throws Exception {
        Intent next = null;
        for (int waited = 0; waited < (opens.isEmpty() ? 8000 : 60000) && next == null; waited += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() == null) {
                // a request to the system (a permission prompt): left unanswered, the screen stays
                System.out.println("   asks the system: " + next.getAction());
                next = null;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (next == null && waited > 2000 && dialog != null && dialog.isShowing() && dialog != shown) {
                shown = dialog;
                show(activity);
                View button = find(dialog.getWindow().getDecorView(), System.getProperty("run.tap", "Agree,OK,Later,Close"));
                if (button != null) {
                    System.out.println("   tap: " + ((TextView) button).getText());
                    button.performClick();
                    waited = 0;
                }
            } else if (next == null && waited > 2000 && !opens.isEmpty()) {
                View view = named(activity.getWindow().getDecorView(), opens.get(0), null);
                if (view != null) {
                    show(activity);
                    System.out.println("   tap: " + opens.remove(0));
                    if (view.performClick()) {
                        waited = 0;
                    }
                }
            }
        }
        show(activity);
        if (next == null) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private void show(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen: " + activity.getClass().getName() + " -> " + png(root, name));
        System.out.println("   texts: " + texts(root, new ArrayList<>()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dv = dialog.getWindow().getDecorView();
            System.out.println("   dialog: " + dialog.getClass().getName() + " -> " + png(dv, name + "-dialog"));
            System.out.println("   texts: " + texts(dv, new ArrayList<>()));
        }
    }

    private String png(View root, String name) throws Exception {
        if (root.getWidth() == 0) {
            return "(not laid out)";
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(out, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return file.getPath();
    }

    private static View find(View view, String words) {
        if (view instanceof TextView && view.isShown() && view.isClickable()) {
            for (String word : words.split(",")) {
                if (((TextView) view).getText().toString().equalsIgnoreCase(word)) {
                    return view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view with the word as its R.id name, or the one that takes the taps of a text view that shows the word. */
    private static View named(View view, String word, View tappable) {
        if (!view.isShown()) {
            return null;
        }
        tappable = view.isClickable() ? view : tappable;
        if (view.getId() != View.NO_ID && view.getId() == view.getResources().getIdentifier(word, "id", view.getContext().getPackageName())) {
            return view;
        }
        if (view instanceof TextView && tappable != null && ((TextView) view).getText().toString().equals(word)) {
            return tappable;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = named(((ViewGroup) view).getChildAt(i), word, tappable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View view, List<String> found) {
        if (!view.isShown()) {
            return found;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Turns System.exit into an exception, so that the run can say that the app ended its process. */
    private static class ExitGuard extends SecurityManager {
        @Override
        public void checkExit(int status) {
            throw new SecurityException("System.exit(" + status + ")");
        }

        @Override
        public void checkPermission(java.security.Permission perm) {
        }
    }
}
