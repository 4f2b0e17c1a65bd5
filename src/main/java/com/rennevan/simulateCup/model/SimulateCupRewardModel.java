/*
 * Holds one barrage entry as plain mutable fields, each with a getter and a setter. There is no
 * validation or derived value, so every field keeps its Java default, 0 or null, until it is set.
 */
package com.rennevan.simulateCup.model;

/**
 * One entry of the win barrage (socket cmd 103 "msgs", cached as WORLD_CUP_REWARD_BARRAGE).
 */
public class SimulateCupRewardModel {

    /**
     * The String fields (msg, username, avatar, avatarFrame) are null until set; nothing here
     * substitutes a default.
     */
    private String msg;
    private int bonus;
    private int showTime;
    /**
     * uid is a long, while bonus, showTime, level and userIdentity are ints.
     */
    private long uid;
    private int level;
    private int userIdentity;
    private String username;
    private String avatar;
    private String avatarFrame;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getBonus() {
        return bonus;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(int userIdentity) {
        this.userIdentity = userIdentity;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }
}
