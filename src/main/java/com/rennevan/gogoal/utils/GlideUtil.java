/*
 * Wraps Glide image loading for views. Static getters return RequestOptions that use one default
 * image for placeholder, error and fallback, most with a circle crop. Static setters start loads
 * into an ImageView or a View's background, optionally with rounded corners or caller-supplied
 * transformations. The nine team and league options are built lazily and kept in static fields,
 * while the user-icon and frame options and the per-call options are created fresh each time.
 * Every Glide load is started inside a try block that catches Exception, so a failure while
 * starting a load never reaches the caller.
 */
package com.rennevan.gogoal.utils;

import static com.rennevan.gogoal.base.ResourceUtils.hcDrawable;
import static com.rennevan.gogoal.base.ResourceUtils.hcMipmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.rennevan.gogoal.R;

public class GlideUtil{

    private static RequestOptions iconOptions;
    /**
     * Cached options for the team and league getters below. Each stays null until its getter first
     * runs, then holds one shared instance that later calls return.
     */
    private static RequestOptions mHostIconOptions;
    private static RequestOptions mGusetIconOptions;
    private static RequestOptions mLeagueIconOptions;
    private static RequestOptions mBaskHostIconOptions;
    private static RequestOptions mBaskGuestIconOptions;
    private static RequestOptions mBaseballHostIconOptions;
    private static RequestOptions mBaseballGuestIconOptions;
    private static RequestOptions mRugbyHostIconOptions;
    private static RequestOptions mRugbyGuestIconOptions;

    /**
     * Builds a new circle-cropped options object on every call instead of caching it. The default
     * user icon is shown while loading (placeholder), when the load fails (error) and when the
     * loaded model is null (fallback).
     */
    public static RequestOptions getIconOptions() {
        return new RequestOptions().circleCrop()
                .placeholder(R.mipmap.user_icon_normal)
                .error(R.mipmap.user_icon_normal)
                .fallback(R.mipmap.user_icon_normal);
    }

    /**
     * Applies no crop and is rebuilt per call. The default frame image is passed through hcMipmap
     * before it serves as all three defaults.
     */
    public static RequestOptions getIconFrameOptions() {
        RequestOptions iconFrameOptions = new RequestOptions()
                .placeholder(hcMipmap(R.mipmap.head_image_img_1_big))
                .error(hcMipmap(R.mipmap.head_image_img_1_big))
                .fallback(hcMipmap(R.mipmap.head_image_img_1_big));
        return iconFrameOptions;
    }
    
    /**
     * Same shape as getIconFrameOptions, but with the main-screen default frame image.
     */
    public static RequestOptions getMainIconFrameOptions() {
        RequestOptions iconFrameOptions = new RequestOptions()
                .placeholder(hcMipmap(R.mipmap.main_default_frame))
                .error(hcMipmap(R.mipmap.main_default_frame))
                .fallback(hcMipmap(R.mipmap.main_default_frame));
        return iconFrameOptions;
    }
    
    /**
     * The first call sees a null field and builds the circle-cropped host options. Every later
     * call returns that same instance.
     */
    public static RequestOptions getHostIconOptions() {
        if (mHostIconOptions == null) {
            mHostIconOptions = new RequestOptions().circleCrop()
                    .placeholder(R.mipmap.host_defa_icon)
                    .error(R.mipmap.host_defa_icon)
                    .fallback(R.mipmap.host_defa_icon);
        }
        return mHostIconOptions;
    }

    public static RequestOptions getGuestIconOptions() {
        if (mGusetIconOptions == null) {
            mGusetIconOptions = new RequestOptions().circleCrop()
                    .placeholder(R.mipmap.guest_defa_icon)
                    .error(R.mipmap.guest_defa_icon)
                    .fallback(R.mipmap.guest_defa_icon);
        }
        return mGusetIconOptions;
    }

    /**
     * The only cached options without circleCrop, so league images keep their own shape.
     */
    public static RequestOptions getLeagueIconOptions() {
        if (mLeagueIconOptions == null) {
            mLeagueIconOptions = new RequestOptions()
                    .placeholder(R.mipmap.league_defa_icon)
                    .error(R.mipmap.league_defa_icon)
                    .fallback(R.mipmap.league_defa_icon);
        }
        return mLeagueIconOptions;
    }

    //篮球主队
    public static RequestOptions getBaskHostIconOptions() {
        if (mBaskHostIconOptions == null) {
            mBaskHostIconOptions = new RequestOptions().circleCrop()
                    .placeholder(R.mipmap.bask_host_defa_icon)
                    .error(R.mipmap.bask_host_defa_icon)
                    .fallback(R.mipmap.bask_host_defa_icon);
        }
        return mBaskHostIconOptions;
    }


    //篮球客队
    public static RequestOptions getBaskGuestIconOptions() {
        if (mBaskGuestIconOptions == null) {
            mBaskGuestIconOptions = new RequestOptions().circleCrop()
                    .placeholder(R.mipmap.bask_guest_defa_icon)
                    .error(R.mipmap.bask_guest_defa_icon)
                    .fallback(R.mipmap.bask_guest_defa_icon);
        }
        return mBaskGuestIconOptions;
    }
    
    //棒球主队
    public static RequestOptions getBaseballHostIconOptions() {
        if (mBaseballHostIconOptions == null) {
            mBaseballHostIconOptions = new RequestOptions().circleCrop()
                    .placeholder(R.mipmap.sim_bb_ic_host_def)
                    .error(R.mipmap.sim_bb_ic_host_def)
                    .fallback(R.mipmap.sim_bb_ic_host_def);
        }
        return mBaseballHostIconOptions;
    }

    //棒球客队
    public static RequestOptions getBaseballGuestIconOptions() {
        if (mBaseballGuestIconOptions == null) {
            mBaseballGuestIconOptions = new RequestOptions().circleCrop()
                    .placeholder(R.mipmap.sim_bb_ic_guest_def)
                    .error(R.mipmap.sim_bb_ic_guest_def)
                    .fallback(R.mipmap.sim_bb_ic_guest_def);
        }
        return mBaseballGuestIconOptions;
    }

    //橄榄球主队
    public static RequestOptions getRugbyHostIconOptions() {
        // Built through getDefaultCircleRequestOptions, which gives the same circle crop and
        // shared default image as the hand-written getters above.
        if (mRugbyHostIconOptions == null) {
            mRugbyHostIconOptions = getDefaultCircleRequestOptions(R.mipmap.rugby_host_defa_icon);
        }
        return mRugbyHostIconOptions;
    }


    //橄榄球客队
    public static RequestOptions getRugbyGuestIconOptions() {
        if (mRugbyGuestIconOptions == null) {
            mRugbyGuestIconOptions = getDefaultCircleRequestOptions(R.mipmap.rugby_guest_defa_icon);
        }
        return mRugbyGuestIconOptions;
    }
    
    /**
     * Circle-cropped options whose placeholder resource id also serves as error and fallback. It
     * allocates a new object per call, so the rugby getters cache the result themselves.
     */
    private static RequestOptions getDefaultCircleRequestOptions(int placeholder) {
        return new RequestOptions().circleCrop()
                .placeholder(placeholder)
                .error(placeholder)
                .fallback(placeholder);
    }
    
    
    /**
     * Sets the loaded image as the view's background rather than an ImageView source, after the id
     * goes through hcMipmap. The SimpleTarget overrides only onResourceReady, so a failed load
     * leaves the background unchanged and applies no default image.
     */
    public static void setViewBackground(final Context mContext, final View view, int logoId) {
        try {
            Glide.with(mContext)
                    .load(hcMipmap(logoId))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            view.setBackground(resource);
                        }
                    });
        } catch (Exception e) {
        }
    }
    
    
    /**
     * String-URL variant of the background loader. No options are set, so a failed or null URL
     * leaves the existing background in place.
     */
    public static void setViewBackground(final Context mContext, final View view, String logoUrl) {
        try {
            Glide.with(mContext)
                    .load(logoUrl)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            view.setBackground(resource);
                        }
                    });
        } catch (Exception e) {
        }
    }
    
    /**
     * Reports both outcomes to the caller's target through this wrapper; the caller's target
     * itself is never handed to Glide.
     */
    public static void setViewBackground(final Context mContext, final View view, String logoUrl, SimpleTarget<Drawable> simpleTarget) {
        try {
            Glide.with(mContext)
                    .load(logoUrl)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Success reaches the caller's target before the background is set.
                            simpleTarget.onResourceReady(resource, transition);
                            view.setBackground(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // The base-class failure handling runs first, then the failure is
                            // forwarded to the caller.
                            super.onLoadFailed(errorDrawable);
                            simpleTarget.onLoadFailed(errorDrawable);
                        }
                    });
        } catch (Exception e) {
        }
    }
    
    /**
     * CenterCrop runs before RoundedCorners, so the image is first scaled and cropped to the
     * view's bounds and the corners are rounded on that cropped bitmap. In the reverse order the
     * crop could cut the rounded edges away. The radius is in pixels; for example, 16 rounds each
     * corner with a 16-pixel radius.
     */
    public static void setImageWithCenterCropCorners(Context mContext, final ImageView view, String imageUrl, int radius) {
        try {
            Glide.with(mContext)
                    .load(imageUrl)
                    .transform(new CenterCrop(), new RoundedCorners(radius))
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setImageWithCorners(Context mContext, final ImageView view, String imageUrl, int radius) {
        try {
            RequestOptions requestOptions = new RequestOptions();
            // Rounds the corners with no crop step. No placeholder, error or fallback image is set
            // by this overload.
            RequestOptions multiTransform = RequestOptions.bitmapTransform(new RoundedCorners(radius));
            Glide.with(mContext)
                    .load(imageUrl)
                    .apply(multiTransform)
                    .into(view);
        } catch (Exception e) {
        }
    }
    
    /**
     * Chains the caller's bitmap transformations in the order passed, for an image addressed by a
     * Uri.
     */
    public static void setImageWithTrans(Context mContext, final ImageView view, Uri imgUri, Transformation<Bitmap>... transformations) {
        try {
            RequestOptions multiTransform = new RequestOptions().transform(transformations);
            Glide.with(mContext)
                    .load(imgUri)
                    .apply(multiTransform)
                    .into(view);
        } catch (Exception e) {
        }
    }
    
    /**
     * Same as the Uri overload, but for a URL string.
     */
    public static void setImageWithTrans(Context mContext, final ImageView view, String imageUrl, Transformation<Bitmap>... transformations) {
        try {
            RequestOptions multiTransform = new RequestOptions().transform(transformations);
            Glide.with(mContext)
                    .load(imageUrl)
                    .apply(multiTransform)
                    .into(view);
        } catch (Exception e) {
        }
    }

    /**
     * apply copies over only the fields each option set defines. The default image from the first
     * set and the corner transformation from the second therefore both take effect. defaView is a
     * resource id shown while loading, on failure, and when imageUrl is null.
     */
    public static void setImageWithCorners(Context mContext, final ImageView view, String imageUrl, int radius, int defaView) {
        try {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(defaView)
                    .error(defaView)
                    .fallback(defaView);
            RequestOptions multiTransform = RequestOptions.bitmapTransform(new RoundedCorners(radius));
            Glide.with(mContext)
                    .load(imageUrl)
                    .apply(requestOptions)
                    .apply(multiTransform)
                    .into(view);
        } catch (Exception e) {
        }
    }

    /**
     * Loads imgUrlId as a resource with rounded corners and no default image.
     */
    public static void setImageWithCorners(Context mContext, final ImageView view, int imgUrlId, int radius) {
        try {
            RequestOptions requestOptions = new RequestOptions();
            RequestOptions multiTransform = RequestOptions.bitmapTransform(new RoundedCorners(radius));
            Glide.with(mContext)
                    .load(imgUrlId)
                    .apply(multiTransform)
                    .into(view);
        } catch (Exception e) {
        }
    }

    /**
     * Resource-id variant with the same merge of defaults and corner rounding, so defaView also
     * covers a resource that fails to load.
     */
    public static void setImageWithCorners(Context mContext, final ImageView view, int imgUrlId, int radius, int defaView) {
        try {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(defaView)
                    .error(defaView)
                    .fallback(defaView);
            RequestOptions multiTransform = RequestOptions.bitmapTransform(new RoundedCorners(radius));
            Glide.with(mContext)
                    .load(imgUrlId)
                    .apply(requestOptions)
                    .apply(multiTransform)
                    .into(view);
        } catch (Exception e) {
        }
    }

    /**
     * Rounds the corners of an in-memory Bitmap. Unlike most loaders here, an exception while
     * starting the load is printed.
     */
    public static void setImageWithCorners(Context mContext, final ImageView view, Bitmap bitmap, int redius) {
        try {
            RequestOptions requestOptions = new RequestOptions();
            RequestOptions multiTransform = RequestOptions.bitmapTransform(new RoundedCorners(redius));
            Glide.with(mContext)
                    .load(bitmap)
                    .apply(multiTransform)
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Loads an avatar through getIconOptions, so it is circle-cropped and the default user icon
     * stands in while loading, on error and for a null URL.
     */
    public static void setCircleImage(Context mContext, final ImageView view, String imageUrl) {
        try {
            Glide.with(mContext)
                    .load(imageUrl)
                    .apply(getIconOptions())
                    .into(view);
        } catch (Exception e) {
        }
    }

    /**
     * Plain load with no options, so Glide fits the image according to the view's scale type.
     */
    public static void setImage(Context mContext, ImageView view, String imageUrl) {
        try {
            Glide.with(mContext)
                    .load(imageUrl)
                    .into(view);
        } catch (Exception e) {
        }
    }

    /**
     * The resource id defaView serves as placeholder, error and fallback. setCountryFlag goes
     * through this overload.
     */
    public static void setImage(Context mContext, ImageView view, String imageUrl, int defaView) {
        try {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(defaView)
                    .error(defaView)
                    .fallback(defaView);
            Glide.with(mContext)
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(view);
        } catch (Exception e) {
        }
    }

    /**
     * Drawable overload of setImage. setGameFiIcon uses it so the default can be resolved through
     * hcDrawable first.
     */
    public static void setImage(Context mContext, ImageView view, String imageUrl, Drawable defaView) {
        try {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(defaView)
                    .error(defaView)
                    .fallback(defaView);
            Glide.with(mContext)
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(view);
        } catch (Exception e) {
        }
    }


    /**
     * 设置用户等级
     *
     * @param view
     * @param level
     */
    public static void setLevelImage(ImageView view, int level) {
        // 0 means no matching level; only levels 1 to 7 map to a badge icon.
        int iconsId = 0;
        switch (level) {
            case 1:
                iconsId = R.mipmap.ic_lv1;
                break;
            case 2:
                iconsId = R.mipmap.ic_lv2;
                break;
            case 3:
                iconsId = R.mipmap.ic_lv3;
                break;
            case 4:
                iconsId = R.mipmap.ic_lv4;
                break;
            case 5:
                iconsId = R.mipmap.ic_lv5;
                break;
            case 6:
                iconsId = R.mipmap.ic_lv6;
                break;
            case 7:
                iconsId = R.mipmap.ic_lv7;
                break;
        }
        // For any other level, such as 0 or 8, iconsId stays 0 and the view keeps its current
        // image rather than being cleared. The badge is set synchronously through hcDrawable,
        // without Glide.
        if (iconsId != 0)
            view.setImageDrawable(hcDrawable(iconsId));
    }
    
     /**
     * 设置国家旗帜
     * @param imageView image
     * @param countryFlagUrl countryFlagUrl
     */
    public static void setCountryFlag(Context context, ImageView imageView, String countryFlagUrl){
        // The generic flag icon shows while loading, on failure, or when countryFlagUrl is null.
        setImage(context, imageView, countryFlagUrl, R.mipmap.ic_country_flag);
    }

    /**
     * 设置GameFi图标，24 使用 ron 默认图，其余使用 axs 默认图
     * @param imageView image
     * @param guideType type
     * @param iconUrl iconUrl
     */
    public static void setGameFiIcon(Context context, ImageView imageView, int guideType, String iconUrl) {
        // For example, guideType 24 selects ic_ron, while any other value, such as 0 or 25,
        // selects ic_axs. hcDrawable turns that id into the Drawable that setImage uses as its
        // default.
        int defaultIconId = guideType == 24 ? R.mipmap.ic_ron : R.mipmap.ic_axs;
        setImage(context, imageView, iconUrl, hcDrawable(defaultIconId));
    }
}
