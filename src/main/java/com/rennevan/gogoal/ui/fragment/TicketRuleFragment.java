/*
 * Shows the ticket draw rules page. It inflates the rules layout, fills four text views with their
 * strings, and sets a shared-preferences flag recording that the ticket description has been
 * opened.
 */
package com.rennevan.gogoal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;

public class TicketRuleFragment extends BaseFragment {

    private View mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_ticket_rules, container, false);
        initView();
        // The flag is written on every view creation, after the texts are filled in.
        BaseApplication.getSpUtil().putBoolean("OPEN_TICKET_DESCRIPTION_DIALOG", true);
        return mView;
    }

    public void initView() {

        // The two arrays are paired by index, so each view id gets the string at the same
        // position.
        ResourceUtils.batchSetString(mView,
                new int[]{R.id.ticket_rule_1, R.id.ticket_rule_2, R.id.ticket_rule_3, R.id.ticket_rule_4},
                new int[]{R.string.ticket_draw_rule_1, R.string.ticket_draw_rule_2, R.string.ticket_draw_rule_3, R.string.ticket_draw_rule_4});
    }
}
