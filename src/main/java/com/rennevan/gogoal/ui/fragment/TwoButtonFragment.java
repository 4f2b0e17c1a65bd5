/*
 * Hosts up to three child pages in one content frame and switches between them with a radio group
 * of left, middle and right buttons. onCreateView inflates the layout and binds the views. It then
 * calls initFragment, which recovers pages from the fragment manager by tag or asks the subclass
 * to build them, hides the buttons of missing middle or right pages, shows the left page and
 * installs the switching listener. selectorFragment commits one transaction that shows the chosen
 * page and hides the others. onResume re-points the page fields at tagged fragments after
 * recreation.
 */
package com.rennevan.gogoal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.activity.BaseActivity;

public abstract class TwoButtonFragment extends BaseFragment {

    /**
     * These strings serve both as selectorFragment keys and as the tags that initFragment and
     * onResume search for, so a restored page is found under the same string.
     */
    public static final String RIGHT = "right";
    public static final String LEFT = "left";
    public static final String MIDDLE = "middle";
    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_middle)
    RadioButton rbMiddle;
    @BindView(R.id.rb_right)
    protected RadioButton rbRight;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    Unbinder bind;

    /**
     * Kept from onCreateView so initFragment and onResume can tell a fresh start (null) from a
     * recreation (non-null).
     */
    Bundle savedInstanceState;

    /**
     * The pages shown in fl_content; after initFragment, fragmentMiddle or fragmentRight stays
     * null when the subclass supplies no page for that slot.
     */
    public Fragment fragmentLeft = null;
    public Fragment fragmentRight = null;
    public Fragment fragmentMiddle = null;
  @BindView(R.id.two_button_badge_view_3)
  View mBadgeViewRight;
  @BindView(R.id.two_button_badge_view_1)
  View mBadgeViewLeft;

  @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;

        // attachToRoot is false because the returned view is attached by the fragment framework,
        // not here.
        View view = inflater.inflate(R.layout.fragment_two_button, container, false);
        // Binding has to come before initFragment, which uses rbMiddle, rbRight and rgGroup and
        // would hit null fields otherwise.
        bind = ButterKnife.bind(this, view);
        initFragment();
        initView();

        rbLeft.setText(setButtonTextLeft());
        rbRight.setText(setButtonTextRight());
        // The middle label is asked for only when a middle page exists; otherwise rbMiddle was
        // already hidden in initFragment.
        if (fragmentMiddle != null) {
            rbMiddle.setText(setButtonTextMiddle());
        }
        return view;
    }

    protected void initView() {

    }

    protected abstract String setButtonTextLeft();

    protected abstract String setButtonTextRight();

    protected abstract String setButtonTextMiddle();

    /**
     * Returns mBadgeViewRight, the badge view, not the rbRight button.
     */
    public View getRightRb() {
      return mBadgeViewRight;
    }

    protected abstract Fragment initFragmentLeft();

    protected abstract Fragment initFragmentRight();

    protected abstract Fragment initFragmentMiddle();

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // bind is replaced on each onCreateView, so every unbind here matches exactly one bind.
        bind.unbind();
    }

    /**
     * Only LEFT, RIGHT and MIDDLE have a case; any other string commits an empty transaction.
     */
    public void selectorFragment(String position) {
        // Pages go through this fragment's own manager from getFragmentManager, the same one
        // initFragment and onResume search by tag.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        switch (position) {
          case RIGHT:
            // The tag given here is the string that initFragment and onResume later look up.
            BaseActivity.showFragment(ft, R.id.fl_content, this.fragmentRight, RIGHT);
            BaseActivity.hideFragment(ft, fragmentLeft);
            if (this.fragmentMiddle != null) {
              BaseActivity.hideFragment(ft, this.fragmentMiddle);
            }
            break;
          case LEFT:
            // 创建或切换fragment
            BaseActivity.showFragment(ft, R.id.fl_content, this.fragmentLeft, LEFT);
            BaseActivity.hideFragment(ft, fragmentRight);
            if (this.fragmentMiddle != null) {
              BaseActivity.hideFragment(ft, this.fragmentMiddle);
            }
            break;
          case MIDDLE:
            BaseActivity.showFragment(ft, R.id.fl_content, this.fragmentMiddle, MIDDLE);
            BaseActivity.hideFragment(ft, fragmentRight);
            BaseActivity.hideFragment(ft, fragmentLeft);
            break;
          default:
            break;
        }
        // The show and the hides are committed together as one transaction.
        ft.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After recreation, the fields are pointed at the fragments found under the
        // LEFT/RIGHT/MIDDLE tags. These replace the instances initFragment created. A tag that is
        // not found keeps the instance initFragment created.
        if (savedInstanceState != null && getFragmentManager() != null) {
            Fragment found = getFragmentManager().findFragmentByTag(LEFT);
            if (found != null) {
                fragmentLeft = found;
            }
            found = getFragmentManager().findFragmentByTag(RIGHT);
            if (found != null) {
                fragmentRight = found;
            }
            found = getFragmentManager().findFragmentByTag(MIDDLE);
            if (found != null) {
                fragmentMiddle = found;
            }
        }
    }

    /**
     * Must run after ButterKnife.bind, as onCreateView does, because it reads rbMiddle, rbRight
     * and rgGroup.
     */
    public void initFragment() {
        // After recreation the pages restored under the tags are kept, so none is added twice.
        this.fragmentLeft = savedInstanceState != null ? getFragmentManager().findFragmentByTag(LEFT) : null;
        this.fragmentRight = savedInstanceState != null ? getFragmentManager().findFragmentByTag(RIGHT) : null;
        this.fragmentMiddle = savedInstanceState != null ? getFragmentManager().findFragmentByTag(MIDDLE) : null;
        // Only a slot that was not recovered by tag gets a fresh page from the subclass.
        if (this.fragmentLeft == null) {
            this.fragmentLeft = initFragmentLeft();
        }
        if (this.fragmentRight == null) {
            this.fragmentRight = initFragmentRight();
        }
        if (this.fragmentMiddle == null) {
            this.fragmentMiddle = initFragmentMiddle();
        }
        // If the subclass also returns null, the slot is unused and its button is hidden; the left
        // button is never hidden.
        if (this.fragmentMiddle == null) {
            rbMiddle.setVisibility(View.GONE);
        }
        if (this.fragmentRight == null) {
            rbRight.setVisibility(View.GONE);
        }
        // The left page is shown first on every view creation, including after recreation.
        selectorFragment(LEFT);

        // Maps each button id to its tag; for example, checking rb_middle runs
        // selectorFragment(MIDDLE), which shows the middle page and hides the left and right ones.
        // Other ids are ignored.
        rgGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_left:
                    selectorFragment(LEFT);
                    break;
                case R.id.rb_middle:
                    selectorFragment(MIDDLE);
                    break;
                case R.id.rb_right:
                    selectorFragment(RIGHT);
                    break;
                default:
                    break;
            }
        });
    }
}
