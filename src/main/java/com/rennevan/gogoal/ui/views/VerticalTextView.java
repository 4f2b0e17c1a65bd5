/*
 * Cycles through a list of short messages in a TextSwitcher, sliding each new line up as the old
 * one leaves. setText stores the text size, padding and colours, and setAnimTime installs this
 * view as its own factory and builds the slide animations. setTextStillTime creates the Handler
 * whose self-rescheduling message shows the next item, and startAutoScroll and stopAutoScroll
 * start or cancel that loop. Items come from textList if it has any, otherwise from textList2.
 * Call setText before setAnimTime, because makeView reads the stored values when the factory is
 * installed, and call setTextStillTime before startAutoScroll, because scrolling needs the
 * handler.
 */
package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.InviteTipsModel;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.userinfo.model.NobleRecordModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 垂直文字滚动
 */
public class VerticalTextView extends TextSwitcher implements
		ViewSwitcher.ViewFactory {

	/**
	 * Makes sure the factory is installed only once, because each install builds and adds two more
	 * child views.
	 */
	private boolean mIsFactory = false;
	/**
	 * Used for text that fits on one line; mTextSize2 is used when the laid-out text takes exactly
	 * two lines.
	 */
	private float mTextSize = 16;
	private float mTextSize2 = 10;
	private int mPadding = 5;
	private int textColor = 0xff000000;
	/**
	 * Colours the highlighted part of an item: the money amount in textList items, or the user
	 * name in textList2 items.
	 */
	private int textMoneyColor = 0xffffffff;
	private int mScrollState =STATE_PAUSE;
	/**
	 * One position counter shared by both lists. It starts at -1 and is incremented before each
	 * item is shown, so the first item shown is index 0 and later ones wrap by modulo, e.g.
	 * 0,1,2,0 for three items.
	 */
	private int currentId = -1;

	private static final int STATE_PAUSE = 2;
	private static final int STATE_SCROLL = 3;
	private ArrayList<InviteTipsModel.TipsBean> textList;
	private ArrayList<NobleRecordModel.DataBean> textList2;


	/**
	 * Stays null until setTextStillTime runs; until then, start and stop only change mScrollState.
	 */
	private Handler handler;
	private final static int FLAG_START_AUTO_SCROLL = 0;
	private final static int FLAG_STOP_AUTO_SCROLL = 1;

	private OnItemClickListener itemClickListener;
	private Context mContext;

	public VerticalTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		textList = new ArrayList<>();
        textList2 = new ArrayList<>();
	}

	/**
	 * These overloads only store values. Views that makeView has already built keep the old
	 * padding and colour.
	 */
	public void setText(float mTextSize, int mPadding, int textColor) {
		this.mTextSize = mTextSize;
		this.mPadding = mPadding;
		this.textColor = textColor;
	}

	public void setText(float mTextSize, float mTextSize2, int mPadding, int textColor) {
		this.mTextSize = mTextSize;
		this.mTextSize2 = mTextSize2;
		this.mPadding = mPadding;
		this.textColor = textColor;
	}

	public void setText(float mTextSize, float mTextSize2, int mPadding, int textColor, int textMoneyColor) {
		this.mTextSize = mTextSize;
		this.mTextSize2 = mTextSize2;
		this.mPadding = mPadding;
		this.textColor = textColor;
		this.textMoneyColor = textMoneyColor;
	}

	public VerticalTextView(Context context) {
		this(context, null);
		mContext = context;
	}

	public void setAnimTime(long animTime) {
		if (!mIsFactory) {
			mIsFactory = true;
			this.setFactory(this);
		}

		// animTime is used both as the duration in ms and as the slide distance in px: with 300,
		// the new line rises from 300px below over 300ms while the old line moves 300px up.
		Animation in = new TranslateAnimation(0, 0, animTime, 0);
		in.setDuration(animTime);
		in.setInterpolator(new AccelerateInterpolator());
		Animation out = new TranslateAnimation(0, 0, 0, -animTime);
		out.setDuration(animTime);
		out.setInterpolator(new AccelerateInterpolator());
		setInAnimation(in);
		setOutAnimation(out);
	}

	/**
	 * 设置停顿时间
	 */
	public void setTextStillTime(final long time) {
		// Each FLAG_START_AUTO_SCROLL message shows one item and then posts the next message after
		// time ms, so the loop continues until its messages are removed.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case FLAG_START_AUTO_SCROLL:
					// textList takes priority; textList2 is used only while textList is empty.
					if (textList.size() > 0) {
						currentId++;
						String text = textList.get(currentId % textList.size()).getTip();

						InviteTipsModel.TipsBean tipsBean = textList.get(currentId % textList.size());

						// When a money value is present, the item is shown as "tip money", and the
						// colour span covers the first occurrence of the money string within that
						// combined text.
						if (!StringUtils.isEmpty(tipsBean.getMoney())) {
							SpannableString spannableString = new SpannableString(String.format("%s %s",  tipsBean.getTip(), tipsBean.getMoney()));
							//利用SpannableString的setSpan方法给个别文字设置不同的ForegroundColorSpan
							spannableString.setSpan(new ForegroundColorSpan(textMoneyColor), spannableString.toString().indexOf(tipsBean.getMoney()), spannableString.toString().indexOf(tipsBean.getMoney()) + tipsBean.getMoney().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							setText(spannableString);
						} else {
							setText(text);
						}


						// After setText, the current view is the one just given the new text.
						final TextView textView = (TextView) getCurrentView();
						textView.post(new Runnable() {
							@Override
							public void run() {
								// The line count is only known after layout, so the check waits
								// for the next pre-draw pass.
								textView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
									@Override
									public boolean onPreDraw() {

										// Exactly two lines switches to mTextSize2; any other
										// count restores mTextSize, so a later short item does not
										// keep the smaller size.
										if (textView.getLineCount() == 2) {
											textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mTextSize2);
										} else {
                                            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mTextSize);
                                        }

										textView.getViewTreeObserver().removeOnPreDrawListener(this);
										// The listener removes itself so that it runs once per
										// item, and it returns false to cancel this frame so that
										// the resized text is drawn on the next pass.
										return false;
									}
								});
							}
						});
                    } else if (textList2.size() > 0) {
                        currentId++;
						String name = textList2.get(currentId % textList2.size()).getUserName();

                        // The user name is placed into a string resource, and the span colours the
                        // name's first occurrence in the result.
                        SpannableString spannableString = new SpannableString(ResourceUtils.hcString(R.string.earning_congratulations, name));
                        //利用SpannableString的setSpan方法给个别文字设置不同的ForegroundColorSpan
                        spannableString.setSpan(new ForegroundColorSpan(textMoneyColor), spannableString.toString().indexOf(name), spannableString.toString().indexOf(name) + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        setText(spannableString);

                        final TextView textView = (TextView) getCurrentView();

						textView.post(new Runnable() {
                            @Override
                            public void run() {
                                textView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                    @Override
                                    public boolean onPreDraw() {
                                        if (textView.getLineCount() == 2) {
                                            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mTextSize2);
                                        } else {
                                            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mTextSize);
                                        }

                                        textView.getViewTreeObserver().removeOnPreDrawListener(this);
                                        return false;
                                    }
                                });
                            }
                        });
					}

					// The next tick is scheduled even when both lists are empty, so items added
					// later start showing without another start call.
					handler.sendEmptyMessageDelayed(FLAG_START_AUTO_SCROLL,
							time);
					break;
				case FLAG_STOP_AUTO_SCROLL:
					// Dropping the pending start message ends the loop.
					handler.removeMessages(FLAG_START_AUTO_SCROLL);
					break;
				default:
					break;
				}
			}
		};
	}

	/**
	 * 设置滚动的内容
	 */
	public void setTextList(List<InviteTipsModel.TipsBean> titles) {
		// Copies the items and resets the counter, so the next tick shows the first item again.
		textList.clear();
		textList.addAll(titles);
		currentId = -1;
	}

    public void setTextList2(List<NobleRecordModel.DataBean> titles) {
        textList2.clear();
        textList2.addAll(titles);
        currentId = -1;
    }

	/**
	 * 开始滚动，默认不滚动
	 */
	public void startAutoScroll() {
		mScrollState = STATE_SCROLL;
		if (handler != null) {
			// Clearing any pending tick first keeps a single chain of messages alive and avoids
			// double-speed scrolling.
			handler.removeMessages(FLAG_START_AUTO_SCROLL);
			handler.sendEmptyMessage(FLAG_START_AUTO_SCROLL);
		}
	}

	/**
	 * 停止滚动
	 */
	public void stopAutoScroll() {
		mScrollState = STATE_PAUSE;
		if (handler != null)
			handler.sendEmptyMessage(FLAG_STOP_AUTO_SCROLL);
	}

	@Override
	public View makeView() {
		// Each switcher child is a single-line TextView built from the values stored by setText.
		TextView t = new TextView(mContext);
		t.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		t.setMaxLines(1);
		t.setPadding(mPadding, mPadding, mPadding, mPadding);
		t.setTextColor(textColor);
		t.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mTextSize);
		t.setClickable(true);

		t.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reports the shown position within textList only; nothing is reported before the
				// first item has appeared, while currentId is still -1.
				if (itemClickListener != null && textList.size() > 0) {
					if (currentId != -1) {
						itemClickListener.onItemClick(currentId % textList.size());
					}
				}
			}
		});

		return t;
	}

	/**
	 * 设置点击事件
	 */
	public void setOnItemClickListener(OnItemClickListener listener) {
		this.itemClickListener = listener;
	}

	public interface OnItemClickListener {
		void onItemClick(int position);
	}

	/**
	 * 是否在滚动中
	 */
	public boolean isScroll() {
		return mScrollState == STATE_SCROLL;
	}

	/**
	 * 是否已暂停
	 */
	public boolean isPause() {
		return mScrollState == STATE_PAUSE;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (handler != null) {
			// Clearing every queued message stops the self-rescheduling loop once the view leaves
			// the window.
			handler.removeCallbacksAndMessages(null);
		}
	}

}
