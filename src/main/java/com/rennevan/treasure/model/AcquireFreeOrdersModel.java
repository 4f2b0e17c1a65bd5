package com.rennevan.treasure.model;

/**
 * The answer to socket cmd 116 (get a free entry): how it was got (1 by a rewarded video, 2 by
 * coins) and the user's free entries now.
 */
public class AcquireFreeOrdersModel {

    private int type;
    private int count;

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}
