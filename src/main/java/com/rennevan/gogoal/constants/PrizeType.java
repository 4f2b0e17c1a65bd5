/*
 * Turns numeric prize kinds and amounts into display text. Public int codes name each reward kind.
 * isGamePrize and isDoubleForGamePrize group the free-play kinds, and the getPrizeStr methods
 * build localized labels from a kind and an amount. Each formatting method reads the stored
 * LOGIN_TYPE_TOURIST flag, and for a tourist it shows dashes in place of dollar and experience
 * amounts. The register-item overload also posts a TREASURE_BOX_ANIMATION event when it formats a
 * positive Ticket amount, so calling it has a side effect.
 */
package com.rennevan.gogoal.constants;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.utils.StringUtils;

public class PrizeType {
    //金币
    public static int Coin = 1;
    //钻石
    public static int Diamond = 2;
    //美刀
    public static int Dollar = 3;
    //竞猜币
    public static int Voucher = 4;

    //头像框
    public static int AvatarFrame = 203;
    //VIP
    public static int Vip = 14;
    //宝箱
    public static int Ticket = 10;
    //彩票
    public static int Coupon = 11;
    //体力
    public static int Energy = 12;
    //经验
    public static int Exper = 13;

    //免费摇奖
    public static int FreeSlots = 21;
    //免费超级刮刮卡
    public static int FreeSuperPick = 22;
    public static int FreeTreasure = 20;

    //喇叭
    public static int Horn = 23;

    public static int FOREVER = 99999;

    public static boolean isGamePrize(int prizeType) {
        return prizeType == FreeTreasure || prizeType == FreeSlots || prizeType == FreeSuperPick;
    }

    /**
     * Same checks as isGamePrize but without FreeTreasure, so FreeTreasure returns false here
     * while it returns true there.
     */
    public static boolean isDoubleForGamePrize(int prizeType) {
        return prizeType == FreeSlots || prizeType == FreeSuperPick;
    }

    public static String getPrizeStr(int prizeKind, double prizeValue) {
        String result = "";
        // A missing flag reads as true, so a user with nothing stored counts as a tourist.
        boolean isTourists = BaseApplication.getSpUtil().getBoolean(SpType.LOGIN_TYPE_TOURIST, true);
        if (prizeKind == PrizeType.Coin) {
            result = String.format("%s %s", StringUtils.formatDouble(prizeValue), ResourceUtils.hcString(R.string.coin));
        } else if (prizeKind == PrizeType.Dollar) {
            // Dollar values are held in hundredths: 250 becomes 2.5 before formatDouble, giving "$
            // " and then its text. Tourists always get "$ --".
            result = isTourists ? "$ --" : String.format("$ %s", StringUtils.formatDouble(prizeValue / 100));
        } else if (prizeKind == PrizeType.Diamond) {
            result = String.format("%s %s", StringUtils.formatDouble(prizeValue), ResourceUtils.hcString(R.string.diamond));
        } else if (prizeKind == PrizeType.Voucher) {
            result = String.format("%s %s", StringUtils.formatDouble(prizeValue), ResourceUtils.hcString(R.string.vouchers));
        } else if (prizeKind == PrizeType.Ticket) {
            result = String.format("%s %s", StringUtils.formatDouble(prizeValue), ResourceUtils.hcString(R.string.ticket));
        } else if (prizeKind == PrizeType.Exper) {
            result = isTourists ? String.format("-- %s", ResourceUtils.hcString(R.string.experience)) :
                    String.format("%s %s", StringUtils.formatDouble(prizeValue), ResourceUtils.hcString(R.string.experience));
        } else if (prizeKind == PrizeType.Vip) {
            // The plural label is used only above one: 2 gives days, while 1, 0 and 0.5 all give
            // day. Kinds strictly between 200 and 300, such as AvatarFrame 203, get the same day
            // label in the next branch. The values 200 and 300 themselves fall through to the bare
            // number.
            result = String.format("%s %s", StringUtils.formatDouble(prizeValue), ResourceUtils.hcString(prizeValue > 1 ? R.string.days : R.string.day));
        } else if (prizeKind > 200 && prizeKind < 300) {
            //头像框
            result = String.format("%s %s", StringUtils.formatDouble(prizeValue), ResourceUtils.hcString(prizeValue > 1 ? R.string.days : R.string.day));
        } else
            result = StringUtils.formatDouble(prizeValue);
        // Kinds not matched above, such as Energy, Horn or the free-play kinds, come back as the
        // formatted number with no label.
        return result;
    }

    /**
     * Coins go through initChip, and dollars go through initOdds on the value divided by 100, with
     * no space after the dollar sign. Every other kind, and the tourist rules for it, comes from
     * getPrizeStr.
     */
    public static String getPrizeStr2(int prizeKind, double prizeValue) {
        boolean isTourists = BaseApplication.getSpUtil().getBoolean(SpType.LOGIN_TYPE_TOURIST, true);
        return prizeKind == PrizeType.Coin ? StringUtils.initChip(prizeValue) :
                prizeKind == PrizeType.Dollar ? isTourists ? "$ --" : String.format("$%s", StringUtils.initOdds(prizeValue / 100)) : getPrizeStr(prizeKind, prizeValue);
    }

    public static String getPrizeStr(LoginModel.DataBean.NewRegisterItemsBean newRegisterItems) {
        String msg = "";
        boolean isTourists = BaseApplication.getSpUtil().getBoolean(SpType.LOGIN_TYPE_TOURIST, true);
        // proType 1 is tested before any item id, so such an item always uses the avatar-frame
        // template whatever its id. After that, the first id check that matches wins.
        if (newRegisterItems.getProType() == 1) {
            msg = String.format(ResourceUtils.hcString(R.string.reward_avatar_frame), StringUtils.formatDouble(newRegisterItems.getItemNum()));
        } else if (newRegisterItems.getItemId() == PrizeType.Dollar) {
            // Cash is divided by 100 and passed through formatNumPresent. Tourists get "--" in the
            // same template.
            msg = isTourists ? String.format(ResourceUtils.hcString(R.string.reward_cash), "--") : String.format(ResourceUtils.hcString(R.string.reward_cash), StringUtils.formatNumPresent(newRegisterItems.getItemNum() / 100));
        } else if (newRegisterItems.getItemId() == PrizeType.Coin) {
            msg = String.format(ResourceUtils.hcString(R.string.reward_coins), StringUtils.formatDouble(newRegisterItems.getItemNum()));
        } else if (newRegisterItems.getItemId() == PrizeType.Exper) {
            // Tourists see "--". For anyone else, an amount of zero or less replaces the template
            // with the experience-limit message.
            msg = isTourists ? String.format(ResourceUtils.hcString(R.string.reward_experience), "--") : newRegisterItems.getItemNum() <= 0 ? ResourceUtils.hcString(R.string.chest_dialog_exp_limit) :
                    String.format(ResourceUtils.hcString(R.string.reward_experience), StringUtils.formatDouble(newRegisterItems.getItemNum()));
        } else if (newRegisterItems.getItemId() == PrizeType.Voucher) {
            // The cast truncates, so 12.9 vouchers shows as 12.
            msg = String.format(ResourceUtils.hcString(R.string.reward_more), StringUtils.formatNum((int) newRegisterItems.getItemNum()));
        } else if (newRegisterItems.getItemId() == PrizeType.Vip) {
            msg = String.format(ResourceUtils.hcString(R.string.reward_avatar_frame), StringUtils.formatDouble(newRegisterItems.getItemNum()));
        } else if (newRegisterItems.getItemId() < 300 && newRegisterItems.getItemId() > 200) {
            // 头像框 ID 200～300
            msg = String.format(ResourceUtils.hcString(R.string.reward_avatar_frame), StringUtils.formatDouble(newRegisterItems.getItemNum()));
        } else if (newRegisterItems.getItemId() == PrizeType.Ticket) {
            msg = String.format(ResourceUtils.hcString(R.string.reward_more), StringUtils.formatDouble(newRegisterItems.getItemNum()));
            // Only a positive ticket amount posts the animation event, with an empty payload. The
            // message is built either way.
            if (newRegisterItems.getItemNum() > 0) {
                LiveEventBus.get("TREASURE_BOX_ANIMATION").post("");
            }
        } else {
            msg = String.format(ResourceUtils.hcString(R.string.reward_more), StringUtils.formatDouble(newRegisterItems.getItemNum()));
        }
        return msg;
    }
}
