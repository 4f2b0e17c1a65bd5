/*
 * Two-tab container: a radio group with left and right buttons switches which of two child
 * fragments shows in fl_content. onCreateView binds the views, then initFragment builds or
 * recovers both children and shows the left one, then the subclass's initView runs and the button
 * labels are set. After a restore, children are found by the LEFT and RIGHT tags, so the existing
 * instances are reused instead of being added again.
 */
package com.rennevan.gogoal.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.activity.BaseActivity;

public abstract class BasketballTwoButtonFragment extends BaseFragment {
    @BindView(R.id.rb_left)
    protected RadioButton rbLeft;
    @BindView(R.id.rb_right)
    protected RadioButton rbRight;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    /**
     * Unbinder returned by ButterKnife, released in onDestroyView.
     */
    Unbinder bind;

    public static final String LEFT = "left";
    public static final String RIGHT = "right";

    public Fragment fragmentLeft = null;
    public Fragment fragmentRight = null;


    /**
     * Kept from onCreateView; a non-null value means the fragment is being restored and its
     * children should be found by tag.
     */
    Bundle savedInstanceState;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        View view = inflater.inflate(getLayoutId(), container, false);
        bind = ButterKnife.bind(this, view);
        // initFragment uses rgGroup, so it must come after binding.
        initFragment();
        initView();
        rbLeft.setText(setButtonTextLeft());
        rbRight.setText(setButtonTextRight());
        return view;
    }

    protected void initView() {
    }

    protected int getLayoutId() {
        return R.layout.fragment_basketball_two_button;
    }

    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind.unbind();
    }

    @SuppressLint("CheckResult")
    public void selectorFragment(String key) {
        // getFragmentManager is the manager this fragment belongs to, so the LEFT and RIGHT tags
        // share that manager's tag space.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // An unknown key changes nothing but still commits an empty transaction.
        switch (key) {
            case LEFT:
                BaseActivity.showFragment(fragmentTransaction, R.id.fl_content, fragmentLeft, LEFT);
                BaseActivity.hideFragment(fragmentTransaction, fragmentRight);
                break;
            case RIGHT:
                BaseActivity.showFragment(fragmentTransaction, R.id.fl_content, fragmentRight, RIGHT);
                BaseActivity.hideFragment(fragmentTransaction, fragmentLeft);
                break;
        }
        fragmentTransaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a restore, the fields are reloaded by tag so they point at the restored instances.
        if (savedInstanceState != null && getFragmentManager() != null) {
            fragmentLeft = getFragmentManager().findFragmentByTag(LEFT);
            fragmentRight = getFragmentManager().findFragmentByTag(RIGHT);
        }
    }

    @SuppressLint("CheckResult")
    public void initFragment() {
        // Existing children are reused by tag; only missing ones come from the subclass factories.
        fragmentLeft = savedInstanceState != null ? getFragmentManager().findFragmentByTag(LEFT) : null;
        fragmentRight = savedInstanceState != null ? getFragmentManager().findFragmentByTag(RIGHT) : null;
        if (fragmentLeft == null) {
            fragmentLeft = initFragmentLeft();
        }
        if (fragmentRight == null) {
            fragmentRight = initFragmentRight();
        }
        // Always starts on the left tab, whichever button is checked.
        selectorFragment(LEFT);
        /**
         * 被选中回掉
         */
        rgGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_left:
                    selectorFragment(LEFT);
                    break;
                case R.id.rb_right:
                    selectorFragment(RIGHT);
                    break;
            }
        });

    }

    /**
     * 获取左边Fragment
     *
     * @return
     */
    protected abstract Fragment initFragmentLeft();


    /**
     * 获取右边Fragment
     *
     * @return
     */
    protected abstract Fragment initFragmentRight();


    /**
     * 设置按钮文字
     *
     * @return
     */
    protected abstract String setButtonTextLeft();

    /**
     * Label for the right button, set once in onCreateView.
     */
    protected abstract String setButtonTextRight();

}
