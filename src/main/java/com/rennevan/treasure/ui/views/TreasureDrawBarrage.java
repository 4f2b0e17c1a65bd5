/*
 * Shows a vertical barrage of tip rows taken from mBuyersList, bringing in one new row at a time
 * through mHandler. A TYPE_UPDATE message builds the row for mPosition with createView and adds
 * it. It then advances mPosition with wraparound and posts itself again 3000 ms later while the
 * view is not paused. Adding a row starts the LayoutTransition's fade-in. While two or more rows
 * exist, that animation posts TYPE_TRANSPARENT to fade the oldest row and TYPE_REMOVE to drop it,
 * so the new row replaces the old one. The data setters restart the cycle 500 ms later, and
 * onResume and onPause start and stop it.
 */
package com.rennevan.treasure.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.Pools;

import com.bumptech.glide.Glide;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.treasure.model.TreasureDrawBarrageModel;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

public class TreasureDrawBarrage extends LinearLayout {

    /**
     * Message codes handled by mHandler: build the next row, fade the oldest row, and remove the
     * oldest row.
     */
    private final int TYPE_UPDATE = 0;
    private final int TYPE_TRANSPARENT = 1;
    private final int TYPE_REMOVE = 2;
    private final int MAX = 1;
    /**
     * createView takes a view from this pool, which holds at most MAX views, before inflating a
     * new row layout.
     */
    private Pools.SimplePool<View> mItemViews = new Pools.SimplePool<>(MAX);
    private List<TreasureDrawBarrageModel.TipsBean> mBuyersList;//数据
    /**
     * Index of the next tip to show. It wraps to 0 at the end of the list.
     */
    private int mPosition = 0;
    /**
     * Set by onPause; while true, TYPE_UPDATE does not post itself again.
     */
    private boolean mPause;

    public TreasureDrawBarrage(Context context) {
        this(context, null);
    }

    public TreasureDrawBarrage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TreasureDrawBarrage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 添加数据
     *
     * @param buyersList 夺宝数据
     */
    public void setDataList(List<TreasureDrawBarrageModel.TipsBean> buyersList) {
        // Keeps the caller's list object itself, so the addData methods later add to that same
        // list.
        mBuyersList = buyersList;
        // Replaces any pending update with one 500 ms away, so repeated calls never queue several
        // updates.
        mHandler.removeMessages(TYPE_UPDATE);
        mHandler.sendEmptyMessageDelayed(TYPE_UPDATE, 500);
    }

    /**
     * 添加数据
     *
     * @param tipsBean 夺宝数据
     */
    public void addData(TreasureDrawBarrageModel.TipsBean tipsBean) {
        if (mBuyersList == null) {
            mBuyersList = new ArrayList<>();
        }

        // Inserts just after index mPosition. With mPosition 2 in a five-item list, the tip lands
        // at index 3. When mPosition is the last index or beyond, the tip is appended.
        if (mPosition + 1 < mBuyersList.size()) {
            mBuyersList.add(mPosition + 1, tipsBean);
        } else {
            mBuyersList.add(tipsBean);
        }
        mHandler.removeMessages(TYPE_UPDATE);
        mHandler.sendEmptyMessageDelayed(TYPE_UPDATE, 500);
    }

    public void addData(List<TreasureDrawBarrageModel.TipsBean> data) {
        if (mBuyersList == null) {
            mBuyersList = new ArrayList<>();
        }

        // Unlike the single-tip overload, appends the whole batch at the end of the list.
        mBuyersList.addAll(data);

        mHandler.removeMessages(TYPE_UPDATE);
        mHandler.sendEmptyMessageDelayed(TYPE_UPDATE, 500);
    }

    private LayoutTransition mLayoutTransition;
    private LinearInterpolator linearInterpolator;

    private void init() {
        // Ensures the transition and orientation are set up only once.
        if (mLayoutTransition != null) {
            return;
        }

        setOrientation(VERTICAL);

        mLayoutTransition = new LayoutTransition();

        // Created with a null target because LayoutTransition applies it to each appearing child.
        ObjectAnimator animIn = ObjectAnimator.ofFloat(null, "alpha", 0f, 1f);
        animIn.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                // A new row is fading in while an older one is still shown, so ask the handler to
                // fade child 0.
                if (TreasureDrawBarrage.this.getChildCount() >= 2) {
                    mHandler.sendEmptyMessage(TYPE_TRANSPARENT);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the new row is fully visible, the oldest row at index 0 is removed.
                if (TreasureDrawBarrage.this.getChildCount() >= 2) {
                    mHandler.sendEmptyMessage(TYPE_REMOVE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
        mLayoutTransition.setAnimator(LayoutTransition.APPEARING, animIn);

        // Holds alpha at 0 for the whole disappearing duration, so a removed row stays invisible
        // instead of fading out.
        ObjectAnimator animOut = ObjectAnimator.ofPropertyValuesHolder((Object) null,
                PropertyValuesHolder.ofFloat("alpha", 0, 0));
        animOut.setDuration(mLayoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        mLayoutTransition.setAnimator(LayoutTransition.DISAPPEARING, animOut);

        setLayoutTransition(mLayoutTransition);
    }

    /**
     * Created without a Looper argument, so messages run on the thread that constructed the view.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TYPE_UPDATE:
                    //更新数据
                    try {
                        // Resets a stale position, for example after setDataList swaps in a
                        // shorter list.
                        if (mBuyersList != null && mPosition >= mBuyersList.size()) {
                            mPosition = 0;
                        }
                        View contentView = createView(mPosition);
                        addView(contentView);
                        // Type 1 tips also slide in from the right screen edge to x 0 over 1000
                        // ms. That row is removed as soon as the slide ends.
                        if (mBuyersList != null && mBuyersList.get(mPosition).getType() == 1) {
                            ObjectAnimator objectAnimator;
                            if (linearInterpolator == null) {
                                linearInterpolator = new LinearInterpolator();
                            }

                            objectAnimator = ObjectAnimator.ofPropertyValuesHolder(contentView, PropertyValuesHolder.ofFloat("translationX", ScreenUtils.getRawScreenSize(getContext())[0], 0));
                            objectAnimator.setInterpolator(linearInterpolator);
                            objectAnimator.setDuration(1000);
                            objectAnimator.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // Detaches the animator's listeners before the row is taken
                                    // out of the layout.
                                    objectAnimator.cancel();
                                    objectAnimator.removeAllListeners();
                                    contentView.clearAnimation();
                                    removeView(contentView);
                                }
                            });
                            objectAnimator.start();
                        }
                        // Advances with wraparound. With 3 tips, position 2 becomes 3 and then 0.
                        mPosition = mPosition + 1;
                        if (mBuyersList != null && mPosition == mBuyersList.size()) {
                            mPosition = 0;
                        }
                    } catch (Exception e) {
                        // Any failure above, such as from an empty list, is caught here so the
                        // rescheduling below still runs.
                        e.printStackTrace();
                    }

                    //循环
                    if (mBuyersList != null && !mPause && (mBuyersList.size() > 1 || getChildCount() < mBuyersList.size())) {
                        sendEmptyMessageDelayed(TYPE_UPDATE, 3000);
                    }
                    break;
                case TYPE_TRANSPARENT:
                    // Fades the oldest row out over the same duration the new row takes to fade
                    // in.
                    getChildAt(0).animate().alpha(0f).setDuration(mLayoutTransition.getDuration(LayoutTransition.APPEARING)).start();
                    break;
                case TYPE_REMOVE:
                    // Drops the oldest row once the new row has fully appeared.
                    removeViewAt(0);
                    break;
            }
        }
    };

    /**
     * Combines an alpha fade-in with a 40dp upward slide over 1000 ms. Type 1 tips also get a
     * horizontal slide from the screen edge.
     */
    private void startAnimation(View contentView) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator objectAnimator2;
        // Reads the tip at mPosition, so it must run before mPosition advances.
        if (mBuyersList.get(mPosition).getType() == 1) {
            objectAnimator2 = ObjectAnimator.ofFloat(contentView, "translationX", ScreenUtils.getRawScreenSize(getContext())[0], 0).setDuration(1000);
        } else {
            objectAnimator2 = null;
        }
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(contentView, "translationY", AutoSizeUtils.dp2px(getContext(), 40f), 0f).setDuration(1000);
        if (objectAnimator2 != null) {
            animatorSet.play(objectAnimator1).with(objectAnimator2).with(objectAnimator3);
        } else {
            animatorSet.play(objectAnimator1).with(objectAnimator3);
        }
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (TreasureDrawBarrage.this.getChildCount() >= 1) {
                    mHandler.sendEmptyMessage(TYPE_TRANSPARENT);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (TreasureDrawBarrage.this.getChildCount() >= 2) {
                    mHandler.sendEmptyMessage(TYPE_REMOVE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    private View createView(int position) {
        // Returns null when there is no data to show.
        if (mBuyersList == null || mBuyersList.isEmpty()) return null;
        View contentView = mItemViews.acquire();
        if (contentView == null) {
            contentView = inflate(getContext(), R.layout.item_treasure_draw_barrage, null);
        }

        // An out-of-range position falls back to the first tip.
        if (position >= mBuyersList.size()) {
            position = 0;
        }

        TreasureDrawBarrageModel.TipsBean model = mBuyersList.get(position);
        RelativeLayout contentLayout = contentView.findViewById(R.id.item_treasure_barrage_layout);
        RelativeLayout avatarContentLayout = contentView.findViewById(R.id.item_treasure_barrage_layout_avatar);
        TextView contentTv = contentView.findViewById(R.id.item_treasure_barrage_tv_title);
        ImageView superIv = contentView.findViewById(R.id.item_treasure_barrage_iv_super);
        ImageView vipIv = contentView.findViewById(R.id.item_treasure_barrage_iv_vip);
        ImageView avatarIv = contentView.findViewById(R.id.item_treasure_barrage_iv_avatar);
        ImageView avatarBoxIv = contentView.findViewById(R.id.item_treasure_participants_iv_avatar_frame);

        GlideUtil.setCircleImage(getContext(), avatarIv, model.getAvatar());

        // An empty frame URL uses the bundled frame image instead.
        if (StringUtils.isEmpty(model.getAvatarFrame())) {
            Glide.with(getContext()).load(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big)).apply(GlideUtil.getIconFrameOptions()).into(avatarBoxIv);
        } else {
            Glide.with(getContext()).load(model.getAvatarFrame()).apply(GlideUtil.getIconFrameOptions()).into(avatarBoxIv);
        }
        // Builds "username: tip". For username "Ann" and tip "won", the title is "Ann: won" and
        // the username prefix spans characters 0 to 5.
        String username = String.format("%s: ", model.getUsername());
        String title = String.format("%s%s", username, model.getTip());
        SpannableString spannableString = new SpannableString(title);

        // Identity 2 shows the vip icon and indents the first line of text by 35dp; later lines
        // have no indent.
        if (model.getUserIdentity() == 2) {
            vipIv.setVisibility(VISIBLE);
            spannableString.setSpan(new LeadingMarginSpan.Standard(AutoSizeUtils.dp2px(getContext(), 35), 0), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            vipIv.setVisibility(GONE);
        }
        RelativeLayout.LayoutParams avatarIvLp = (RelativeLayout.LayoutParams) avatarIv.getLayoutParams();
        RelativeLayout.LayoutParams avatarContentLayoutLp = (RelativeLayout.LayoutParams) avatarContentLayout.getLayoutParams();
        // Rows other than type 1 get a coloured username and a dark rounded background. Their
        // avatar size depends on the text width.
        if (model.getType() != 1) {
            int vipColor;
            if (model.getUserIdentity() == 2) {
                vipColor = Color.parseColor("#fff90d");
            } else {
                vipColor = Color.parseColor("#2bd0d8");
            }
            spannableString.setSpan(new ForegroundColorSpan(vipColor), title.indexOf(username), title.indexOf(username) + username.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            float titleWidth = contentTv.getPaint().measureText(title);
            float maxWidth = AutoSizeUtils.dp2px(getContext(), 200);
            // Identity 2 has a 180dp threshold instead of 200dp. Wider text gets a 30dp avatar in
            // a 45dp frame; narrower text gets 20dp in 30dp. Negative margins let the frame extend
            // past the row's edges.
            if (titleWidth > (model.getUserIdentity() == 2 ? AutoSizeUtils.dp2px(getContext(), 180) : maxWidth)) {
                avatarIvLp.height = AutoSizeUtils.dp2px(getContext(), 30);
                avatarIvLp.width = AutoSizeUtils.dp2px(getContext(), 30);
                avatarContentLayoutLp.height = AutoSizeUtils.dp2px(getContext(), 45);
                avatarContentLayoutLp.width = AutoSizeUtils.dp2px(getContext(), 45);

                avatarContentLayoutLp.topMargin = -AutoSizeUtils.dp2px(getContext(), 3.5f);
                avatarContentLayoutLp.bottomMargin = -AutoSizeUtils.dp2px(getContext(), 3.5f);
                avatarContentLayoutLp.leftMargin = -AutoSizeUtils.dp2px(getContext(), 3);
            } else {
                avatarIvLp.height = AutoSizeUtils.dp2px(getContext(), 20);
                avatarIvLp.width = AutoSizeUtils.dp2px(getContext(), 20);
                avatarContentLayoutLp.height = AutoSizeUtils.dp2px(getContext(), 30);
                avatarContentLayoutLp.width = AutoSizeUtils.dp2px(getContext(), 30);

                avatarContentLayoutLp.topMargin = -AutoSizeUtils.dp2px(getContext(), 1.5f);
                avatarContentLayoutLp.bottomMargin = -AutoSizeUtils.dp2px(getContext(), 1.5f);
                avatarContentLayoutLp.leftMargin = -AutoSizeUtils.dp2px(getContext(), 1);
            }

            // Type 1 rows use a 43dp right padding instead of this 10dp.
            contentLayout.setPadding(0, 0, AutoSizeUtils.dp2px(getContext(), 10), 0);

            superIv.setVisibility(GONE);
            contentLayout.setBackgroundResource(R.drawable.shape_60000000_radius_40dp);
        } else {
            // Type 1 rows show the prize image and background, use a fixed 39dp height and always
            // use the large avatar. They get no username colour span.
            superIv.setVisibility(VISIBLE);
            contentLayout.setPadding(0, 0, AutoSizeUtils.dp2px(getContext(), 43), 0);
            superIv.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.img_treasure_prize));
            superIv.setPadding(AutoSizeUtils.dp2px(getContext(), -10),
                    AutoSizeUtils.dp2px(getContext(), -10),
                    AutoSizeUtils.dp2px(getContext(), -10),
                    AutoSizeUtils.dp2px(getContext(), -10));
            contentLayout.setBackgroundResource(R.mipmap.img_treasure_prize_bg);
            contentLayout.getLayoutParams().height = AutoSizeUtils.dp2px(getContext(), 39);

            avatarIvLp.height = AutoSizeUtils.dp2px(getContext(), 30);
            avatarIvLp.width = AutoSizeUtils.dp2px(getContext(), 30);

            avatarContentLayoutLp.height = AutoSizeUtils.dp2px(getContext(), 45);
            avatarContentLayoutLp.width = AutoSizeUtils.dp2px(getContext(), 45);

            avatarContentLayoutLp.topMargin = -AutoSizeUtils.dp2px(getContext(), 3.5f);
            avatarContentLayoutLp.bottomMargin = -AutoSizeUtils.dp2px(getContext(), 3.5f);
            avatarContentLayoutLp.leftMargin = -AutoSizeUtils.dp2px(getContext(), 3);


            // Makes the changed avatar layout params take effect.
            avatarIv.requestLayout();
        }

        contentTv.setText(spannableString);
        return contentView;
    }

    /**
     * Clears any pending update and posts one immediately, so a row is added at once.
     */
    public void onResume() {
        Log.i("mytest", "onResumeonResume onResumeonResume  onResume ");
        mPause = false;
        mHandler.removeMessages(TYPE_UPDATE);
        mHandler.sendEmptyMessage(TYPE_UPDATE);
    }

    public void onPause() {
        Log.i("mytest", "onPauseonPauseonPause ");
        mPause = true;
        // Clears every queued message, not only TYPE_UPDATE, so pending fades and removals are
        // dropped too.
        mHandler.removeCallbacksAndMessages(null);
    }
}
