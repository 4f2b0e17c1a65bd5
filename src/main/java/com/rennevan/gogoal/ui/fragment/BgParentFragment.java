/*
 * Base for fragments that host a single child: each time its view is created, it inflates a
 * container layout, binds it with ButterKnife, and puts the fragment from initFragment() into
 * R.id.fl_content under the tag from tag(). Subclasses supply only those two methods.
 */
package com.rennevan.gogoal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.activity.BaseActivity;

public abstract class BgParentFragment extends BaseFragment {
    private Unbinder bind;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_bg, container, false);

        bind = ButterKnife.bind(this, inflate);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // Java evaluates arguments left to right, so initFragment() runs before tag(); a subclass
        // may set state in the first that the second reads.
        BaseActivity.showFragment(fragmentTransaction, R.id.fl_content, initFragment(), tag());
        fragmentTransaction.commit();
        initFragment();
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in onCreateView; after this the bound view fields are cleared.
        bind.unbind();
    }

    protected abstract String tag();

    protected abstract Fragment initFragment();
}
