/*
 * Defines on-field position codes 0–6 for football players. It also turns a code into a short
 * label while setting the matching background on a status TextView.
 */
package com.rennevan.gogoal.constants;

import android.widget.TextView;

import com.rennevan.gogoal.R;

public class FootballPlayPosition {
    //场上位置 1、门将；2、后卫；3、中场；4、前锋；5 替补；6 球员
    public static final int Unknown = 0;
    public static final int Goalkeeper = 1;
    public static final int Defender = 2;
    public static final int Midfielder = 3;
    public static final int Attacker = 4;
    public static final int Substituter = 5;
    public static final int Player = 6;

    /**
     * Mutates the passed TextView, so it must run on the UI thread, and a null view throws at the
     * first setBackgroundResource. Only codes 2, 3 and 4 change the background after the default
     * is applied. For example, play=3 sets the mid background and returns "MID", while play=5 or
     * play=0 keeps the goalkeeper background and returns "SUB".
     */
    public static String getPlayPosition(int play, TextView mTvStatus) {
        // "SUB" is the fallback label for any code without a case, including Unknown, Substituter
        // and Player.
        String showPlay = "SUB";
        // The goalkeeper background is applied first as the default, so Goalkeeper needs no
        // background call of its own.
        mTvStatus.setBackgroundResource(R.drawable.shape_lineups_bg_gk);
        switch (play) {
            case FootballPlayPosition.Goalkeeper:  //门将
                showPlay = "GK";
                break;
            case FootballPlayPosition.Defender: //后卫
                mTvStatus.setBackgroundResource(R.drawable.shape_lineups_bg_def);
                showPlay = "DEF";
                break;
            case FootballPlayPosition.Midfielder: //中场
                mTvStatus.setBackgroundResource(R.drawable.shape_lineups_bg_mid);
                showPlay = "MID";
                break;
            case FootballPlayPosition.Attacker: //前锋
                mTvStatus.setBackgroundResource(R.drawable.shape_lineups_bg_fwd);
                showPlay = "FWD";
                break;
        }
        return showPlay;
    }
}
