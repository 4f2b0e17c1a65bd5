/*
 * Sport type codes: 1 football, 2 basketball, 3 rugby, 4 baseball.
 */
package com.rennevan.gogoal.constants;

public interface MatchType {
    //1=足球，2=篮球，3=橄榄球，4=棒球
    int FOOTBALL = 1;
    int BASKETBALL = 2;
    int RUGBY = 3;
    int BASEBALL = 4;
}
