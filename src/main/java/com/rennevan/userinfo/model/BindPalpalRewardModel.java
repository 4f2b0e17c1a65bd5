/*
 * Holds a response payload inside BaseModel. The payload pairs one item with a MemberInfoBean and
 * declares no request method of its own.
 */
package com.rennevan.userinfo.model;

import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.MemberInfoBean;

public class BindPalpalRewardModel extends BaseModel<BindPalpalRewardModel.DataBean> {

    public static class DataBean {
        /**
         * Reuses LoginModel's nested item type, so a change to that class also changes what this
         * field can hold.
         */
        private LoginModel.DataBean.NewRegisterItemsBean bindPaypalItem;
        private MemberInfoBean memberInfo;

        public LoginModel.DataBean.NewRegisterItemsBean getBindPaypalItem() {
            return bindPaypalItem;
        }

        public void setBindPaypalItem(LoginModel.DataBean.NewRegisterItemsBean bindPaypalItem) {
            this.bindPaypalItem = bindPaypalItem;
        }

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }
    }
}
