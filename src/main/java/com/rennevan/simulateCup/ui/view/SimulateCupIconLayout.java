/*
 * Draws a horizontal strip of player avatars. The left side holds five fixed VIP slots, then comes
 * a separator image, and then the remaining players overlap toward the right. setIcon keeps the
 * list and rebuilds every child view through init. addPeople and removePeople change the kept list
 * and then call setIcon. init splits players by userIdentity, sorts them by experience and records
 * each avatar ImageView by uid and in a flat list. getAvatarByUid and getAvatarByRandom hand those
 * recorded views to callers.
 */
package com.rennevan.simulateCup.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SimulateCupIconLayout extends LinearLayout {

    /**
     * The list most recently passed to setIcon, stored by reference. addPeople and removePeople
     * add to and remove from that same list object.
     */
    private List<WordCupPlayPeople> mList;
    /**
     * Every player with userIdentity 2, sorted by the comparator in init.
     */
    private List<WordCupPlayPeople> mVipAllList = new ArrayList<>();
    /**
     * The first five sorted VIPs. These fill the left-hand slots.
     */
    private List<WordCupPlayPeople> mVipList = new ArrayList<>();
    /**
     * VIPs beyond the first five. They are moved to the front of the right-hand row.
     */
    private List<WordCupPlayPeople> mVipSecList = new ArrayList<>();
    /**
     * The right-hand row: overflow VIPs first, then non-VIP players. Both parts are sorted.
     */
    private List<WordCupPlayPeople> mNorList = new ArrayList<>();
    /**
     * Players whose userIdentity is anything other than 2, sorted.
     */
    private List<WordCupPlayPeople> mNorSecList = new ArrayList<>();

    //记录头像view
    private Map<Long, View> mAvatarsByUid = new HashMap<>();
    /**
     * Every player avatar ImageView in creation order, left slots first. Placeholder slots are
     * left out. Unlike the uid map, a repeated uid keeps all of its views here.
     */
    private List<View> mViewList = new ArrayList<>();
    /**
     * The left column always draws this many slots. Slots without a VIP get placeholder images.
     */
    private final int MAX_VIP_SIZE = 5;

    /**
     * A value of 0 means no separator image is set, and the separator view stays blank.
     */
    private int mSeparateLineResId = 0;

    private RequestOptions mOptions;

    //记录上次显示动画时间 防止频繁操作
    private long mLastShowAnimationTime;


    public SimulateCupIconLayout(Context context) {
        this(context, null);
    }

    public SimulateCupIconLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimulateCupIconLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mOptions = GlideUtil.getIconOptions();
    }

    /**
     * Takes effect only at the next rebuild through setIcon.
     */
    public void setSeparateLine(int resId) {
        mSeparateLineResId = resId;
    }

    private void init(List<WordCupPlayPeople> list) {
        this.setOrientation(HORIZONTAL);
        // Every call rebuilds the strip from nothing, so old child views and old image loads into
        // them are discarded.
        removeAllViews();
        int iconSize = AutoSizeUtils.dp2px(getContext(), 24f);
        int vipIconSize = AutoSizeUtils.dp2px(getContext(), 36f);
        int levelSize = AutoSizeUtils.dp2px(getContext(), 20f);
        // The overlap in dp grows by 0.99 per player, is capped at 28 players, and is then clamped
        // to between 8 and 24. For example, 5 players give 4.95, which becomes 8. 20 players give
        // 19.8. 40 players give 27.72, which becomes 24.
        float offset = list.size() * 0.99f;
        if (list.size() > 28) {
            offset = 28 * 0.99f;
        }
        if (offset < 8) {
            offset = 8;
        }
        if (offset > 24) {
            offset = 24;
        }
        // These lists are refilled on every rebuild, so they must be emptied first.
        mVipAllList.clear();
        mVipList.clear();
        mNorList.clear();
        mVipSecList.clear();
        mNorSecList.clear();
        for (int i = 0; i < list.size(); i++) {
            // userIdentity 2 marks a VIP. Every other value goes to the non-VIP list.
            if (list.get(i).getUserIdentity() == 2) {
                mVipAllList.add(list.get(i));
            } else {
                mNorSecList.add(list.get(i));
            }
        }
        // Higher experience sorts first. For example, exper 50 against 30 gives 30 − 50 = −20, so
        // 50 comes first. On equal experience the lower uid comes first. A null element compares
        // as 0.
        Comparator comparator = new Comparator<WordCupPlayPeople>() {
            @Override
            public int compare(WordCupPlayPeople o1, WordCupPlayPeople o2) {
                if (o1 != null && o2 != null && o1.getExper() != o2.getExper()) {
                    return o2.getExper() - o1.getExper();
                } else if (o1 != null && o2 != null && o1.getExper() == o2.getExper()) {
                    if (o1.getUid() - o2.getUid() > 0) {
                        return 1;
                    }
                    return -1;
                }
                return 0;
            }
        };
        Collections.sort(mVipAllList, comparator);
        Collections.sort(mNorSecList, comparator);
        // With 7 sorted VIPs, indices 0–4 go to the left slots and indices 5–6 start the
        // right-hand row.
        for (int i = 0; i < mVipAllList.size(); i++) {
            if (i < MAX_VIP_SIZE) {
                mVipList.add(mVipAllList.get(i));
            } else {
                mVipSecList.add(mVipAllList.get(i));
            }
        }
        mNorList.addAll(mVipSecList);
        mNorList.addAll(mNorSecList);
        int comOffset = AutoSizeUtils.dp2px(getContext(), offset);
        mAvatarsByUid.clear();
        mViewList.clear();
        // The nesting is llAll containing vipLl (fixed at 142dp wide), then a 1×18dp separator
        // with 3dp margins, then norLl, which fills the rest.
        LinearLayout llAll = new LinearLayout(getContext());
        llAll.setOrientation(HORIZONTAL);
        addView(llAll, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout vipLl = new LinearLayout(getContext());
        llAll.addView(vipLl, new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(), 142), LayoutParams.MATCH_PARENT));

        ImageView lineIv = new ImageView(getContext());
        // Without a resource id, the separator ImageView is still added and still takes its width
        // and margins.
        if (mSeparateLineResId != 0) {
            lineIv.setImageDrawable(ResourceUtils.hcMipmap(mSeparateLineResId));
        }

        LinearLayout.LayoutParams lineLp = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(), 1), AutoSizeUtils.dp2px(getContext(), 18));
        lineLp.gravity = Gravity.CENTER_VERTICAL;
        lineLp.leftMargin = AutoSizeUtils.dp2px(getContext(), 3);
        lineLp.rightMargin = AutoSizeUtils.dp2px(getContext(), 3);
        llAll.addView(lineIv, lineLp);

        LinearLayout norLl = new LinearLayout(getContext());
        llAll.addView(norLl, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Exactly five slots are built. A slot without a player gets a VIP placeholder icon and
        // frame, and is registered in neither the map nor the list, so it is never handed to
        // callers.
        for (int i = 0; i < MAX_VIP_SIZE; i++) {
            RelativeLayout rl = new RelativeLayout(getContext());
            ImageView iconIv = new ImageView(getContext());
            RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
            iconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            if (mVipList.size() > i) {
                // The inner 24dp icon is registered, not the 36dp slot, so callers receive the
                // avatar image itself. A later player with the same uid replaces this map entry.
                mAvatarsByUid.put(mVipList.get(i).getUid(), iconIv);
                mViewList.add(iconIv);
                if (StringUtils.isEmpty(mVipList.get(i).getAvatar())) {
                    iconIv.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.user_icon_normal));
                } else {
                    Glide.with(getContext()).load(mVipList.get(i).getAvatar()).apply(GlideUtil.getIconOptions()).into(iconIv);
                }

                rl.addView(iconIv, iconParams);

                ImageView ivRelAvatarFrame = new ImageView(getContext());
                // -1 is MATCH_PARENT, so the frame covers the whole slot on top of the icon.
                RelativeLayout.LayoutParams headImgParams = new RelativeLayout.LayoutParams(-1, -1);
                if (TextUtils.isEmpty(mVipList.get(i).getAvatarFrame())) {
                    ivRelAvatarFrame.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big));
                } else {
                    Glide.with(getContext()).load(mVipList.get(i).getAvatarFrame()).apply(GlideUtil.getIconOptions()).into(ivRelAvatarFrame);
                }
                rl.addView(ivRelAvatarFrame, headImgParams);

                ImageView levelIv = new ImageView(getContext());

                RelativeLayout.LayoutParams levelParams = new RelativeLayout.LayoutParams(levelSize, levelSize);
                levelParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                levelParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // The negative margin moves the level badge 2dp past the slot's bottom edge.
                levelParams.bottomMargin = AutoSizeUtils.dp2px(getContext(), -2);
                GlideUtil.setLevelImage(levelIv, mVipList.get(i).getLevel());
                rl.addView(levelIv, levelParams);

                ImageView vipIv = new ImageView(getContext());
                RelativeLayout.LayoutParams vipParams = new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(), 15), AutoSizeUtils.dp2px(getContext(), 15));
                vipParams.leftMargin =AutoSizeUtils.dp2px(getContext(), 2);
                vipIv.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.img_shop_crown));
                // Every filled left slot holds a VIP, so the crown is always visible here.
                vipIv.setVisibility(VISIBLE);
                rl.addView(vipIv, vipParams);
            } else {
                iconIv.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.user_icon_vip));
                rl.addView(iconIv, iconParams);

                ImageView headImgIv = new ImageView(getContext());
                RelativeLayout.LayoutParams headImgParams = new RelativeLayout.LayoutParams(-1, -1);
                headImgIv.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.head_image_img_vip));
                rl.addView(headImgIv, headImgParams);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(vipIconSize, vipIconSize);
            int margin = AutoSizeUtils.dp2px(getContext(), 9);
            // Each 36dp slot overlaps the next by 9dp, so five slots take 5 × (36 − 9) = 135dp of
            // the 142dp column.
            params.setMargins(0, 0, -margin, 0);
            vipLl.addView(rl, params);
        }
        for (int i = 0; i < mNorList.size(); i++) {
            // The loop stops at index 29, so at most 29 players are drawn. Players past that have
            // no view and no map entry.
            if (i > 28) {
                break;
            }
            RelativeLayout rl = new RelativeLayout(getContext());
            ImageView iconIv = new ImageView(getContext());
            RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
            iconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            // For a repeated uid, the map keeps the view built last.
            mAvatarsByUid.put(mNorList.get(i).getUid(), iconIv);
            mViewList.add(iconIv);
            if (StringUtils.isEmpty(mNorList.get(i).getAvatar())) {
                iconIv.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.user_icon_normal));
            } else {
                Glide.with(getContext()).load(mNorList.get(i).getAvatar()).apply(GlideUtil.getIconOptions()).into(iconIv);
            }

            rl.addView(iconIv, iconParams);

            ImageView ivRelAvatarFrame = new ImageView(getContext());
            RelativeLayout.LayoutParams headImgParams = new RelativeLayout.LayoutParams(-1, -1);
            if (TextUtils.isEmpty(mNorList.get(i).getAvatarFrame())) {
                ivRelAvatarFrame.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big));
            } else {
                Glide.with(getContext()).load(mNorList.get(i).getAvatarFrame())
                        .apply(GlideUtil.getIconFrameOptions())
                        .into(ivRelAvatarFrame);
            }
            rl.addView(ivRelAvatarFrame, headImgParams);

            ImageView levelIv = new ImageView(getContext());

            RelativeLayout.LayoutParams levelParams = new RelativeLayout.LayoutParams(levelSize, levelSize);
            levelParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            levelParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            levelParams.bottomMargin = AutoSizeUtils.dp2px(getContext(), -2);
            GlideUtil.setLevelImage(levelIv, mNorList.get(i).getLevel());
            rl.addView(levelIv, levelParams);

            ImageView vipIv = new ImageView(getContext());
            RelativeLayout.LayoutParams vipParams = new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(), 15), AutoSizeUtils.dp2px(getContext(), 15));
            vipIv.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.img_shop_crown));
            // In this row only the overflow VIPs show the crown. The badge stays in the layout but
            // is GONE for everyone else.
            if (mNorList.get(i).getUserIdentity() == 2) {
                vipIv.setVisibility(VISIBLE);
            } else {
                vipIv.setVisibility(GONE);
            }
            rl.addView(vipIv, vipParams);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(vipIconSize, vipIconSize);
            // The negative right margin pulls each avatar over the next one. setZ gives earlier,
            // higher-ranked players a greater Z so they draw on top. For example, with 10 players
            // the first gets Z 10 and the last gets Z 1.
            params.setMargins(0, 0, -comOffset, 0);
            rl.setZ(mNorList.size() - i);
            norLl.addView(rl, params);
        }
    }

    /**
     * 根据uid获取头像View
     *
     * @param uId
     * @return
     */
    public View getAvatarByUid(long uId) {
        View view = null;
        // A call within 50 ms of the last recorded call returns null at once and leaves the
        // timestamp unchanged.
        if (mLastShowAnimationTime != 0 &&
                System.currentTimeMillis() - mLastShowAnimationTime < 50) {

            return view;
        }

        if (mAvatarsByUid != null) {
            view = mAvatarsByUid.get(uId);
            try {
                Random random = new Random();
                boolean isShow = true;
                //外面有超过30个人是不做每次动画
                if (mNorList != null && mNorList.size() > 30 &&
                        System.currentTimeMillis() - mLastShowAnimationTime < 100) {
                    // With more than 30 players and a call within 100 ms of the last one, a coin
                    // flip decides whether the random fallback below is allowed. A view already
                    // found by uid is returned regardless. mNorList counts all players in the row,
                    // including those past the 29 drawn.
                    isShow = random.nextBoolean();
                }
                if (isShow) {
                    // An uncounted uid, whether absent or not drawn, gets a random recorded avatar
                    // instead. With an empty map, nextInt(0) throws, the catch logs it and null is
                    // returned.
                    if (view == null) {
                        Long[] mapKeyArray = mAvatarsByUid.keySet().toArray(new Long[0]);
                        Long key = mapKeyArray[random.nextInt(mapKeyArray.length)];
                        view = mAvatarsByUid.get(key);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The timestamp is updated on every call that got past the 50 ms check, including calls
        // that return null.
        mLastShowAnimationTime = System.currentTimeMillis();
        return view;
    }

    /**
     * 获取一个随机view
     *
     * @return
     */
    public View getAvatarByRandom() {
        // With no avatar shown, the strip itself stands in, since every caller places a chip on
        // the view it gets.
        if (mViewList.isEmpty()) {
            return this;
        }
        Random random = new Random();
        // Picks uniformly among the recorded player avatars, so each duplicate uid has its own
        // chance.
        return mViewList.get(random.nextInt(mViewList.size()));
    }

    /**
     * There is no duplicate check. Adding a uid that is already present draws a second avatar, and
     * the map then points to the newer view. Because mList may be the caller's list, that list
     * grows too.
     */
    public void addPeople(WordCupPlayPeople people) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.add(people);
        setIcon(mList);
    }

    /**
     * The scan runs to the end and keeps the last match, so with duplicates only the last
     * occurrence is removed. If no uid matches, the strip is not rebuilt.
     */
    public void removePeople(WordCupPlayPeople people) {
        if (mList == null) {
            return;
        }
        int pos = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getUid() == people.getUid()) {
                pos = i;
            }
        }
        if (pos != -1) {
            mList.remove(pos);
            setIcon(mList);
        }
    }

    public void setIcon(List<WordCupPlayPeople> list) {
        // A null list is ignored, and both the kept list and the current strip stay as they were.
        if (list == null) {
            return;
        }
        mList = list;
        init(list);
    }

    /**
     * A plain record for one player. uid keys the view map, userIdentity 2 marks a VIP, and exper
     * sets the sort order.
     */
    public static class WordCupPlayPeople {

        private long uid;
        private String userName;
        private String avatar;
        private String avatarFrame;
        private int level;
        private int exper;
        private int userIdentity;


        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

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

        public int getExper() {
            return exper;
        }

        public void setExper(int exper) {
            this.exper = exper;
        }

        @Override
        public String toString() {
            return "WordCupPlayPeople{" +
                    "uid=" + uid +
                    ", userName='" + userName + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", avatarFrame='" + avatarFrame + '\'' +
                    ", level=" + level +
                    ", exper=" + exper +
                    ", userIdentity=" + userIdentity +
                    '}';
        }
    }
}
