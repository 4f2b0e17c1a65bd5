/*
 * Plain menu-entry holder, filled through its four-argument constructor and changeable through
 * setters afterwards. Unlike the other classes here, it is not a BaseModel and makes no request.
 */
package com.rennevan.userinfo.model;

public class UserCenterMenuModel {
    private String title;
    private int titleImg;
    private int clickType;
    private String clickValue;

    /**
     * No argument is checked, so null strings are stored as given.
     */
    public UserCenterMenuModel(String title, int titleImg, int clickType, String clickValue) {
        this.title = title;
        this.titleImg = titleImg;
        this.clickType = clickType;
        this.clickValue = clickValue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleImg() {
        return titleImg;
    }

    public void setTitleImg(int titleImg) {
        this.titleImg = titleImg;
    }

    public int getClickType() {
        return clickType;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public String getClickValue() {
        return clickValue;
    }

    public void setClickValue(String clickValue) {
        this.clickValue = clickValue;
    }
}
