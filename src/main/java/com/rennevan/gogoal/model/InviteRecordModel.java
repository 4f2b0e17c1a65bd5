package com.rennevan.gogoal.model;

/**
 * Invited friends (GET Invite).
 */
public class InviteRecordModel extends BaseModel<InviteRecordModel.DataBean> {

    public static class DataBean {
    }
}
