/*
 * Picks the child list fragment that a BgParentFragment host embeds, from the int stored under
 * ACTION_TAG: 3 shows exchange records, 5 bills and 8 events.
 */
package com.rennevan.gogoal.ui.fragment;

import androidx.fragment.app.Fragment;

public class BgFragment extends BgParentFragment {

    public static final String ACTION_TAG = "ACTION_TAG";
    private int mType;

    @Override
    protected Fragment initFragment() {
        // Without arguments mType stays 0, and the fallback below applies.
        if (getArguments() != null){
            mType= getArguments().getInt(ACTION_TAG);
        }

        if (mType == 3) {
            return StoreExchangeRecordFragment.getInstance();
        } else if (mType == 5) {
            return BillFragment.getInstance();
        } else if (mType == 8) {
            return EventFragment.getInstance();
        }
        return StoreExchangeRecordFragment.getInstance();
    }

    @Override
    protected String tag() {
        // Reads the mType that initFragment set, since the parent evaluates initFragment() before
        // tag() in the same call.
        if (mType == 3) {
            return "TYPE_EXCHANGE_RECORD";
        } else if (mType == 5) {
            return "TYPE_BILL";
        } else if (mType == 8) {
            return "TYPE_EVENT";
        }
        // Any other type still gets the exchange-record fragment, but with a null tag.
        return null;
    }
}
