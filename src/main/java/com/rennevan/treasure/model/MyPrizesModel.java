package com.rennevan.treasure.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

/**
 * The prizes the user won in draws, 20 a page.
 */
public class MyPrizesModel extends BaseModel<List<MyPrizesModel.DataBean>> {

    /**
     * 我的奖品
     */
    public static void getMyPrizes(int page, final BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getMyPrizes(20, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber(callBack));
    }

    /**
     * One prize. status 1 is waiting to be claimed, 3 has an address chosen (set on the phone),
     * 2 is claimed (statusText says how it goes on). requireInfo 2 needs a delivery address;
     * itemId 0 is paid to the user's PayPal account. Serializable: it travels to the address screen
     * and back (clickPos says which row it came from).
     */
    public static class DataBean implements Serializable {
        private int id;
        private int itemId;
        private String shortName;
        private String goodsIcon;
        private int requireInfo;
        private int addressId;
        private String address;
        private String name;
        private String mobile;
        private int status;
        private String statusText;
        private int clickPos;

        public int getId() {
            return id;
        }

        public int getItemId() {
            return itemId;
        }

        public String getShortName() {
            return shortName;
        }

        public String getGoodsIcon() {
            return goodsIcon;
        }

        public int getRequireInfo() {
            return requireInfo;
        }

        public int getAddressId() {
            return addressId;
        }

        public void setAddressId(int addressId) {
            this.addressId = addressId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public int getClickPos() {
            return clickPos;
        }

        public void setClickPos(int clickPos) {
            this.clickPos = clickPos;
        }
    }
}
