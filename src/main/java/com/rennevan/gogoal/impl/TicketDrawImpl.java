/*
 * Groups two parallel nested interfaces for the ticket draw. One has update methods and the other
 * has set methods. Each covers the same four cases: the spin result, the spin error, the winners
 * list and the winners error. Errors are passed as plain message strings rather than codes.
 */
package com.rennevan.gogoal.impl;

import com.rennevan.gogoal.model.TicketDrawSpinModel;
import com.rennevan.gogoal.model.TicketDrawWinnersModel;

public interface TicketDrawImpl {

    /**
     * 网络请求返回
     */
    interface LuckyDrawView {
        void updateRequestDrawInfo(TicketDrawSpinModel model);

        void updateRequestDrawError(String msg);

        void updateLuckyDrawWinners(TicketDrawWinnersModel model);

        void updateGetWinnersError(String msg);
    }

    /**
     * Lucky抽奖或获胜者数据返回
     */
    interface LuckyDrawCallback {
        void setRequestDrawInfo(TicketDrawSpinModel model);

        void setRequestDrawError(String msg);

        void setLuckyDrawWinners(TicketDrawWinnersModel model);

        void setGetWinnersError(String msg);
    }
}
