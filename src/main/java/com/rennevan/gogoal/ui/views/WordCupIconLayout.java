/*
 * Shows a horizontal row of overlapping avatar tiles, one per WordCupPlayPeople entry, each tile
 * stacking a round avatar, a frame and a crown that is shown only for identity 2. setIcon,
 * addPeople and removePeople all end in the same rebuild, which clears the row and recreates every
 * tile. The list and a uid-to-avatar-view map are kept as shared state, so getAvatarByUid only
 * sees views from the last rebuild.
 */
package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class WordCupIconLayout extends LinearLayout {
    /**
     * Holds the list given to setIcon by reference, so addPeople and removePeople change the
     * caller's list as well.
     */
    private List<WordCupPlayPeople> mList;
    /**
     * Maps each uid to its avatar ImageView, not to the whole tile; a repeated uid keeps only the
     * later view.
     */
    private Map<Long, View> mAvatarsByUid = new HashMap<>();

    public WordCupIconLayout(Context context) {
        super(context);
    }

    public WordCupIconLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WordCupIconLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(List<WordCupPlayPeople> list) {
        setOrientation(HORIZONTAL);
        // Once both the list and the map have 28 or more entries, later changes return here and
        // leave the row and the map as they are.
        if (list.size() >= 28 && mAvatarsByUid.size() >= 28) {
            return;
        }
        removeAllViews();
        mOptions = GlideUtil.getIconOptions();
        //圆角图片
        int iconSize = AutoSizeUtils.dp2px(getContext(), 24);
        int itemSize = AutoSizeUtils.dp2px(getContext(), 36);
        //最大为28个人 设置每个人的叠加比率
        float mMulitiple = list.size() * 0.99f;
        int maxSize = 28;
        if (list.size() > maxSize) {
            mMulitiple = maxSize * 0.99f;
        }
        if (mMulitiple < 8) {
            mMulitiple = 8f;
        }
        if (mMulitiple > 24) {
            mMulitiple = 24f;
        }

        Log.i("mytest", "icon size = " + list.size() + " ， maxSize = " + maxSize + " ， multiple = " + mMulitiple);

        // Used as a negative right margin, so each 36dp tile slides under the next by this many
        // pixels.
        int ratio = AutoSizeUtils.dp2px(getContext(), mMulitiple);
        // Cleared after the early return, so the map only ever holds views built by the loop
        // below.
        mAvatarsByUid.clear();
        for (int i = 0; i < list.size() && i <= maxSize; i++) {
            RelativeLayout parentLayout = new RelativeLayout(getContext());
            //圆角图片
            ImageView ivBox = new ImageView(getContext());
            RelativeLayout.LayoutParams boxParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
            boxParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mAvatarsByUid.put(list.get(i).getUid(),ivBox);
            // A null or empty avatar URL loads the default user icon instead.
            if (StringUtils.isEmpty(list.get(i).getAvatar())) {
                Glide.with(getContext()).load(ResourceUtils.hcMipmap(R.mipmap.user_icon_normal)).apply(GlideUtil.getIconOptions()).into(ivBox);
            } else {
                Glide.with(getContext()).load(list.get(i).getAvatar()).apply(GlideUtil.getIconOptions()).into(ivBox);
            }
            parentLayout.addView(ivBox, boxParams);
            //头像框
            ImageView ivFrame = new ImageView(getContext());
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // Same fallback for the frame, which fills the whole tile over the 24dp centred
            // avatar.
            if (TextUtils.isEmpty(list.get(i).getAvatarFrame()))
                Glide.with(getContext()).load(ResourceUtils.hcMipmap(R.mipmap.head_image_img_0_big)).apply(GlideUtil.getIconFrameOptions()).into(ivFrame);
            else
                Glide.with(getContext()).load(list.get(i).getAvatarFrame()).apply(GlideUtil.getIconFrameOptions()).into(ivFrame);
            parentLayout.addView(ivFrame, imageParams);

            //皇冠
            ImageView crown = new ImageView(getContext());
            // No layout rules are added, so the crown sits at the tile's top-left corner.
            RelativeLayout.LayoutParams crownParams = new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(), 15),
                    AutoSizeUtils.dp2px(getContext(), 15));
            Glide.with(getContext()).load(ResourceUtils.hcMipmap(R.mipmap.img_shop_crown)).apply(GlideUtil.getIconFrameOptions()).into(crown);

            if (list.get(i).getUserIdentity() == 2) {
                //主播
                crown.setVisibility(VISIBLE);
            } else {
                crown.setVisibility(GONE);
            }
            parentLayout.addView(crown, crownParams);

            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(itemSize, itemSize);
            iconParams.setMargins(0, 0, -ratio, 0);//重叠比率
            addView(parentLayout, iconParams);
        }
    }

    /**
     * Returns the avatar view for the uid, or a random one from the map when the uid is absent;
     * with an empty map nextInt(0) throws, the catch swallows it, and the result is null.
     */
    public View getAvatarByUid(long uid) {
        View uidView = null;
        try {
            if (mAvatarsByUid != null) {
                uidView = mAvatarsByUid.get(uid);
                if (uidView == null) {
                    Long[] longs = mAvatarsByUid.keySet().toArray(new Long[0]);
                    Long randomKey = longs[new Random().nextInt(longs.length)];
                    uidView = mAvatarsByUid.get(randomKey);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uidView;
    }

    /**
     * Creates the list on first use when setIcon was never called, then rebuilds the whole row.
     */
    public void addPeople(WordCupPlayPeople people) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.add(people);
        setIcon(mList);
    }

    public void removePeople(WordCupPlayPeople people) {
        if (mList == null) {
            return;
        }
        // The loop does not stop at a match, so the last entry with that uid is removed and any
        // earlier duplicates stay; without a match nothing is rebuilt.
        int index = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getUid() == people.getUid()) {
                index = i;
            }
        }
        if (index != -1) {
            mList.remove(index);
            setIcon(mList);
        }
    }

    private RequestOptions mOptions;

    /**
     * 赋值接口
     *
     * @param list
     */
    public void setIcon(final List<WordCupPlayPeople> list) {
        // A null list is ignored and the current row stays.
        if (list == null) {
            return;
        }
        mList = list;
        init(list);
    }

    /**
     * uid is the key for removal and avatar lookup; an empty avatar or frame selects a default
     * image.
     */
    public static class WordCupPlayPeople {


        private long uid;
        private String userName;
        private String avatar;
        private int userIdentity;
        private String avatarFrame ;

        public String getAvatarFrame() {
            return avatarFrame;
        }

        public void setAvatarFrame(String avatarFrame) {
            this.avatarFrame = avatarFrame;
        }

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getUserIdentity() {
            return userIdentity;
        }

        public void setUserIdentity(int userIdentity) {
            this.userIdentity = userIdentity;
        }
    }


}
