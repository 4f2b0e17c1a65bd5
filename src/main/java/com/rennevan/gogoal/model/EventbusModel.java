package com.rennevan.gogoal.model;

/**
 * Message posted on the greenrobot EventBus between the match screens: type 1 a match update
 * (MatchModel), 2 a bet placed, 3 a new bet order (the order bean).
 */
public class EventbusModel {

    private final int type;
    private final Object data;

    public EventbusModel(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
