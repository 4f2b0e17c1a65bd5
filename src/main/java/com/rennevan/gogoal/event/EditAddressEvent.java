/*
 * Holds one AddressListModel.DataBean address entry, which the constructor sets and the getter
 * returns as the same reference.
 */
package com.rennevan.gogoal.event;

import com.rennevan.gogoal.model.AddressListModel;

public class EditAddressEvent {

    AddressListModel.DataBean dataBean;

    public EditAddressEvent(AddressListModel.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public AddressListModel.DataBean getDataBean() {
        return dataBean;
    }
}
