/*
 * Loads skin resources from APK files in the app's files directory, then resolves drawables,
 * colors, strings, raw files, integers, bitmaps, arrays and assets by matching resource names
 * against those APKs before falling back to the app's own resources. The constructor starts a
 * background thread that rebuilds the shared list of loaded AssetManager/Resources pairs. Every
 * lookup walks that list in order, and the first usable hit wins. Lookups made before the thread
 * finishes see only the pairs added so far, so they can return the app's own resources. Static
 * helpers go through the singleton and batch-apply results to views found by id.
 */
package com.rennevan.gogoal.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @Description: 加载皮肤资源
 */
public class ResourceUtils {

    /**
     * Singleton created lazily by getInstance; creating it is what starts the first skin load.
     */
    private static ResourceUtils resourceUtils;
    //自己维护对象类支持插件化创建
    private List<LoadClass> mLoadClasses = new CopyOnWriteArrayList<>();

    /**
     * Pairs one AssetManager opened on a single APK with a Resources built over it;
     * hcAssetsInputStream uses the AssetManager, and every id-based lookup uses the Resources.
     */
    private static class LoadClass {
        final AssetManager mAssetManager;
        final Resources mResources;

        LoadClass(AssetManager assetManager, Resources resources) {
            mAssetManager = assetManager;
            mResources = resources;
        }
    }

    /**
     * Checks for null, then checks again under the class lock so that concurrent first callers
     * create only one instance.
     */
    public static ResourceUtils getInstance() {
        if (resourceUtils == null) {
            synchronized (ResourceUtils.class) {
                if (resourceUtils == null) {
                    resourceUtils = new ResourceUtils();
                }
            }
        }
        return resourceUtils;
    }

    /**
     * Starts the background scan at once, so the object is usable before any skin pairs exist.
     */
    public ResourceUtils() {
        loadResource();
    }

    /**
     * 外部资源文件路径
     *
     * @return
     */
    public String getResourcePath() {
        // Yields "<filesDir>/Resource/" with a trailing slash; loadResource scans this directory
        // for APKs.
        if (BaseApplication.getContext() != null) {
            return BaseApplication.getContext().getFilesDir() + "/" + "Resource" + "/";
        }
        return "";
    }

    /**
     * apk缓存到本地路径
     *
     * @return
     */
    public String getApkPath() {
        // Builds a directory path ending in a slash under the app's cache directory.
        return BaseApplication.getContext().getCacheDir() + "/" + "ak" + "/";
    }

    public void loadResource() {
        new Thread() {
            public void run() {
                super.run();

                // Clearing first makes a reload replace every previously loaded pair; because the
                // list is copy-on-write, lookups already iterating keep the snapshot they started
                // with.
                mLoadClasses.clear();
                File path = new File(getResourcePath());
                if (path.isDirectory()) {
                    for (File f : path.listFiles()) {
                        // Only regular files whose path ends in ".apk" are loaded, and
                        // subdirectories are skipped. Their order comes from listFiles, and that
                        // order decides which APK wins when several define the same name.
                        if (f.isFile() && f.getPath().endsWith(".apk")) {
                            AssetManager assetManager;
                            try {
                                // AssetManager is created reflectively, and its hidden
                                // addAssetPath method is invoked to point it at this APK.
                                assetManager = AssetManager.class.newInstance();
                                Method method = AssetManager.class.getMethod("addAssetPath", String.class);
                                method.invoke(assetManager, f.getPath());
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                            // Uses the app's display metrics and configuration, so density and
                            // locale qualifiers in the skin resolve the same way as in the app.
                            Resources mResources = new Resources(assetManager, BaseApplication.getContext().getResources().getDisplayMetrics(), BaseApplication.getContext().getResources().getConfiguration());
                            mLoadClasses.add(new LoadClass(assetManager, mResources));
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * Looks the name up as type "drawable"; hcGetMipmap uses type "mipmap" instead.
     */
    public final Drawable hcGetDrawable(int id) {
        return hcGetDrawable(id, "drawable");
    }

    public final Drawable hcGetMipmap(int id) {
        return hcGetDrawable(id, "mipmap");
    }

    /**
     * Maps the local id to its entry name and looks that name up in each skin. For example, an app
     * drawable named "bg" is searched as "bg" of type assetType in package
     * "plugin.fcd.com.plugin". An exception or miss moves on to the next skin. If no skin matches,
     * the app's own drawable is returned, or null if that also fails.
     */
    public final Drawable hcGetDrawable(int id, String assetType) {
        for (LoadClass loadClass : mLoadClasses) {
            try {
                // getIdentifier returns 0 when the skin has no entry of that name and type, which
                // counts as a miss.
                int identifier = loadClass.mResources.getIdentifier(BaseApplication.getContext().getResources().getResourceEntryName(id), assetType, "plugin.fcd.com.plugin");
                if (0 != identifier) {
                    Drawable drawable = loadClass.mResources.getDrawable(identifier);
                    if (null != drawable) {
                        return drawable;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Fallback to the app's own resource by the original id once no loaded skin supplied one.
        try {
            return BaseApplication.getContext().getResources().getDrawable(id);
        } catch (Exception e) {
            return null;

        }
    }

    /**
     * Uses the same name mapping as hcGetDrawable with type "color". A resolved value of 0 is
     * treated like a miss, so the search continues and can end at the app's own color. Returns 0
     * if the app lookup throws.
     */
    public final int hcGetColor(int id) {
        for (LoadClass loadClass : mLoadClasses) {
            try {
                int identifier = loadClass.mResources.getIdentifier(BaseApplication.getContext().getResources().getResourceEntryName(id), "color", "plugin.fcd.com.plugin");
                if (0 != identifier) {
                    int color = loadClass.mResources.getColor(identifier);
                    if (0 != color) {
                        return color;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            return BaseApplication.getContext().getResources().getColor(id);
        } catch (Exception e) {
            return 0;

        }
    }

    /**
     * Assets are matched by file name, with no id mapping. open throws when a skin lacks the file,
     * and that is caught so the next skin is tried. The caller owns and must close the returned
     * stream.
     */
    public final InputStream hcAssetsInputStream(String name) {
        for (LoadClass loadClass : mLoadClasses) {
            try {
                InputStream inputStream = loadClass.mAssetManager.open(name);
                if (null != inputStream) {
                    return inputStream;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            return BaseApplication.getContext().getAssets().open(name);
        } catch (Exception e) {
            return null;
        }
    }

    public final String hcGetString(int id) {
        for (LoadClass loadClass : mLoadClasses) {
            try {
                int identifier = loadClass.mResources.getIdentifier(BaseApplication.getContext().getResources().getResourceEntryName(id), "string", "plugin.fcd.com.plugin");
                if (0 != identifier) {
                    String string = loadClass.mResources.getString(identifier);
                    if (null != string) {
                        return string;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            return BaseApplication.getContext().getResources().getString(id);
        } catch (Exception e) {
            return null;

        }
    }

    /**
     * Returns a descriptor from the first skin with a "raw" entry of the same name, otherwise from
     * the app. The caller is responsible for closing it.
     */
    public final AssetFileDescriptor hcGetRaw(int id) {
        for (LoadClass loadClass : mLoadClasses) {
            try {
                int identifier = loadClass.mResources.getIdentifier(BaseApplication.getContext().getResources().getResourceEntryName(id), "raw", "plugin.fcd.com.plugin");
                if (0 != identifier) {
                    AssetFileDescriptor d = loadClass.mResources.openRawResourceFd(identifier);
                    if (null != d) {
                        return d;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            return BaseApplication.getContext().getResources().openRawResourceFd(id);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same search as hcGetColor with type "integer": a value of 0 counts as a miss, and 0 is also
     * the result when nothing resolves.
     */
    public final int hcGetInteger(int id) {
        for (LoadClass loadClass : mLoadClasses) {
            try {
                int identifier = loadClass.mResources.getIdentifier(BaseApplication.getContext().getResources().getResourceEntryName(id), "integer", "plugin.fcd.com.plugin");
                if (0 != identifier) {
                    int integer = loadClass.mResources.getInteger(identifier);
                    if (0 != integer) {
                        return integer;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            return BaseApplication.getContext().getResources().getInteger(id);
        } catch (Exception e) {
            return 0;

        }
    }

    /**
     * The format string comes from whichever skin matches first, and formatArgs are applied to it.
     * This is the only fallback here that prints the exception before returning null.
     */
    public final String hcGetString(int id, Object... formatArgs) {
        for (LoadClass loadClass : mLoadClasses) {
            try {
                int identifier = loadClass.mResources.getIdentifier(BaseApplication.getContext().getResources().getResourceEntryName(id), "string", "plugin.fcd.com.plugin");
                if (0 != identifier) {
                    String string = loadClass.mResources.getString(identifier, formatArgs);
                    if (null != string) {
                        return string;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            return BaseApplication.getContext().getResources().getString(id, formatArgs);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 静态便捷取值
     *
     * @param id id
     * @return 取值
     */
    public static AssetFileDescriptor hcRaw(int id) {
        // Each static helper calls getInstance, so the first static call anywhere also starts
        // loading skins.
        return getInstance().hcGetRaw(id);
    }

    public static Drawable hcDrawable(int id) {
        return getInstance().hcGetDrawable(id);
    }

    public static Drawable hcMipmap(int id) {
        return getInstance().hcGetMipmap(id);
    }

    public static String hcString(int id) {
        return getInstance().hcGetString(id);
    }

    public static int hcInteger(int id) {
        return getInstance().hcGetInteger(id);
    }

    public static int hcColor(int id) {
        return getInstance().hcGetColor(id);
    }

    public static String hcString(int id, Object... formatArgs) {
        return getInstance().hcGetString(id, formatArgs);
    }

    /**
     * Static shortcut that always decodes from the "mipmap" type.
     */
    public static Bitmap hcGetBitmap(int id) {
        return getInstance().hcGetBitmap(id, "mipmap");
    }

    public final Bitmap hcGetBitmap(int id, String assetType) {
        for (LoadClass loadClass : mLoadClasses) {
            try {
                int identifier = loadClass.mResources.getIdentifier(BaseApplication.getContext().getResources().getResourceEntryName(id), assetType, "plugin.fcd.com.plugin");
                if (0 != identifier) {
                    // decodeResource returns null when the entry cannot be decoded as an image,
                    // and that counts as a miss.
                    Bitmap bitmap = BitmapFactory.decodeResource(loadClass.mResources, identifier);
                    if (null != bitmap) {
                        return bitmap;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            return BitmapFactory.decodeResource(BaseApplication.getContext().getResources(), id);
        } catch (Exception e) {
            return null;
        }
    }

    public static String[] hcStringArray(int id) {
        // Passes the application context, which supplies both the entry-name lookup and the
        // fallback.
        return getInstance().hcGetStringArray(BaseApplication.getContext(), id);
    }

    /**
     * Unlike the other lookups, this one takes the entry name and the fallback from the supplied
     * context's resources.
     */
    public final String[] hcGetStringArray(Context context, int id) {
        for (LoadClass loadClass : mLoadClasses) {
            try {
                int identifier = loadClass.mResources.getIdentifier(context.getResources().getResourceEntryName(id), "array", "plugin.fcd.com.plugin");
                if (0 != identifier) {
                    String[] array = loadClass.mResources.getStringArray(identifier);
                    if (null != array) {
                        return array;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            return context.getResources().getStringArray(id);
        } catch (Exception e) {
            return null;
        }
    }

    public static int[] hcIntArray(int id) {
        return getInstance().hcGetIntArray(BaseApplication.getContext(), id);
    }

    /**
     * Integer arrays share the "array" type with string arrays, so a name match can be either
     * kind.
     */
    public final int[] hcGetIntArray(Context context, int id) {
        for (LoadClass loadClass : mLoadClasses) {
            try {
                int identifier = loadClass.mResources.getIdentifier(context.getResources().getResourceEntryName(id), "array", "plugin.fcd.com.plugin");
                if (0 != identifier) {
                    int[] array = loadClass.mResources.getIntArray(identifier);
                    if (null != array) {
                        return array;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            return context.getResources().getIntArray(id);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 批量搞TextView资源
     *
     * @param activity 上下文 activity
     * @param ids      textView 序列
     * @param strings  资源序列
     */
    public static void batchSetString(Activity activity, int[] ids, int[] strings) {
        // Pairs ids[i] with strings[i] and loops over ids.length, so strings needs at least that
        // many entries. Ids with no matching view are skipped.
        TextView tmpTextView;
        for (int i = 0; i < ids.length; i++) {
            tmpTextView = activity.findViewById(ids[i]);
            if (null != tmpTextView) {
                tmpTextView.setText(hcString(strings[i]));
            }
        }
    }

    public static void batchSetString(Dialog dialog, int[] ids, int[] strings) {
        TextView tmpTextView;
        for (int i = 0; i < ids.length; i++) {
            tmpTextView = dialog.findViewById(ids[i]);
            if (null != tmpTextView) {
                tmpTextView.setText(hcString(strings[i]));
            }
        }
    }

    public static void batchSetString(View contentView, int[] ids, int[] strings) {
        TextView tmpTextView;
        for (int i = 0; i < ids.length; i++) {
            tmpTextView = contentView.findViewById(ids[i]);
            if (null != tmpTextView) {
                tmpTextView.setText(hcString(strings[i]));
            }
        }
    }

    /**
     * Sets the given texts as they are, with no resource lookup.
     */
    public static void batchSetString(Dialog dialog, int[] ids, String[] strings) {
        TextView tmpTextView;
        for (int i = 0; i < ids.length; i++) {
            tmpTextView = dialog.findViewById(ids[i]);
            if (null != tmpTextView) {
                tmpTextView.setText(strings[i]);
            }
        }
    }

    public static void batchSetString(Activity activity, int[] ids, String[] strings) {
        TextView tmpTextView;
        for (int i = 0; i < ids.length; i++) {
            tmpTextView = activity.findViewById(ids[i]);
            if (null != tmpTextView) {
                tmpTextView.setText(strings[i]);
            }
        }
    }

    /**
     * Each image resolves through hcMipmap, so skins are searched under type "mipmap".
     */
    public static void batchSetImage(Activity activity, int[] ids, int[] strings) {
        ImageView tmpImageView;
        for (int i = 0; i < ids.length; i++) {
            tmpImageView = activity.findViewById(ids[i]);
            if (null != tmpImageView) {
                tmpImageView.setImageDrawable(hcMipmap(strings[i]));
            }
        }
    }

    public static void batchSetImage(Dialog dialog, int[] ids, int[] strings) {
        ImageView tmpImageView;
        for (int i = 0; i < ids.length; i++) {
            tmpImageView = dialog.findViewById(ids[i]);
            if (null != tmpImageView) {
                tmpImageView.setImageDrawable(hcMipmap(strings[i]));
            }
        }
    }

    public static void batchSetImage(View contentView, int[] ids, int[] strings) {
        ImageView tmpImageView;
        for (int i = 0; i < ids.length; i++) {
            tmpImageView = contentView.findViewById(ids[i]);
            if (null != tmpImageView) {
                tmpImageView.setImageDrawable(hcMipmap(strings[i]));
            }
        }
    }

    /**
     * Backgrounds here resolve as "mipmap", while batchSetBackgroundForDrawable resolves them as
     * "drawable".
     */
    public static void batchSetBackground(Activity activity, int[] ids, int[] strings) {
        View tmpView;
        for (int i = 0; i < ids.length; i++) {
            tmpView = activity.findViewById(ids[i]);
            if (null != tmpView) {
                tmpView.setBackground(hcMipmap(strings[i]));
            }
        }
    }

    public static void batchSetBackground(Dialog dialog, int[] ids, int[] strings) {
        View tmpView;
        for (int i = 0; i < ids.length; i++) {
            tmpView = dialog.findViewById(ids[i]);
            if (null != tmpView) {
                tmpView.setBackground(hcMipmap(strings[i]));
            }
        }
    }

    public static void batchSetBackgroundForDrawable(Activity activity, int[] ids, int[] strings) {
        View tmpView;
        for (int i = 0; i < ids.length; i++) {
            tmpView = activity.findViewById(ids[i]);
            if (null != tmpView) {
                tmpView.setBackground(hcDrawable(strings[i]));
            }
        }
    }

    public static void batchSetBackground(View contentView, int[] ids, int[] strings) {
        View tmpView;
        for (int i = 0; i < ids.length; i++) {
            tmpView = contentView.findViewById(ids[i]);
            if (null != tmpView) {
                tmpView.setBackground(hcMipmap(strings[i]));
            }
        }
    }

    /**
     * Runs only while both arrays have an entry and skips null views, so extra views or extra
     * strings are left untouched.
     */
    public static void batchSetString(TextView[] textViews, int[] strings) {
        for (int i = 0; i < textViews.length; i++) {
            if (i < strings.length && textViews[i] != null) {
                textViews[i].setText(hcString(strings[i]));
            }
        }
    }

    /**
     * Views past images.length are left unchanged.
     */
    public static void batchSetImage(ImageView[] imageViews, int[] images) {
        for (int i = 0; i < imageViews.length; i++) {
            if (i < images.length) {
                imageViews[i].setImageDrawable(hcMipmap(images[i]));
            }
        }
    }
}
