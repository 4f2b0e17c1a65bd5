package com.rennevan.gogoal.model;

/**
 * Draw after an advert (GET Advert/Draw).
 */
public class AdvertDrawModel extends BaseModel<AdvertDrawModel.DataBean> {

    public static class DataBean {
    }
}
