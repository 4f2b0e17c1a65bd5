// Stand-in for the MoPub SDK (com.mopub:mopub-sdk, not served here): no network; a requested rewarded video loads at once and, shown, is watched to the end.
package com.mopub.common;

/** What a watched rewarded video earns. */
public class MoPubReward {
    private final String label;
    private final int amount;

    public MoPubReward(String label, int amount) {
        this.label = label;
        this.amount = amount;
    }

    public String getLabel() {
        return label;
    }

    public int getAmount() {
        return amount;
    }
}
