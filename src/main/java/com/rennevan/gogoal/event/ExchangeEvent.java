/*
 * Pairs an ExchangePropModel.DataBean with a boolean flag. The constructor sets both, and the
 * setters can replace either one later. Readers get the flag through isReal and the bean through
 * getDataBean.
 */
package com.rennevan.gogoal.event;

import com.rennevan.gogoal.model.ExchangePropModel;

public class ExchangeEvent {

    public ExchangePropModel.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(ExchangePropModel.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public boolean isReal() {
        return isReal;
    }

    /**
     * The parameter is named real and the field isReal, so the assignment needs no this. prefix.
     */
    public void setReal(boolean real) {
        isReal = real;
    }

    private ExchangePropModel.DataBean dataBean  ;
    private boolean isReal;

    public ExchangeEvent(ExchangePropModel.DataBean dataBean,boolean isReal) {
        this.dataBean = dataBean;
        this.isReal=isReal;
    }
}
