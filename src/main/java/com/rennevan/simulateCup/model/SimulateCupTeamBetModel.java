/*
 * Carries one team bet as plain fields, each with a getter and a setter, and has no checks or
 * derived values. The amounts and coin are doubles, teamId, betLevel and cmd are ints, and uid is
 * a long.
 */
package com.rennevan.simulateCup.model;

/**
 * A bet on a team (socket cmd 101: own bet acknowledged, cmd 105: another player's bet).
 */
public class SimulateCupTeamBetModel {

    private int teamId;
    private double betAmount;
    private double betSum;
    private double coin;
    private long uid;
    private double teamAmount;
    private int betLevel;
    /**
     * Stored on the bet so that one type serves both commands; this class never reads it, so
     * callers branch on getCmd.
     */
    private int cmd;

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public double getBetAmount() {
        return betAmount;
    }

    public void setBetAmount(double betAmount) {
        this.betAmount = betAmount;
    }

    public double getBetSum() {
        return betSum;
    }

    public void setBetSum(double betSum) {
        this.betSum = betSum;
    }

    public double getCoin() {
        return coin;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public double getTeamAmount() {
        return teamAmount;
    }

    public void setTeamAmount(double teamAmount) {
        this.teamAmount = teamAmount;
    }

    public int getBetLevel() {
        return betLevel;
    }

    public void setBetLevel(int betLevel) {
        this.betLevel = betLevel;
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }
}
