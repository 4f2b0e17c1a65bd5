// A stand-in for the app's own servers: the simulated baseball playoffs (SimulateBaseballActivity).
package com.rennevan.backend.socket;

import com.google.gson.JsonArray;
import com.rennevan.backend.SocketGame;

/**
 * scoreTimeLine holds the runs of each of the nine innings; the winner's total is the higher.
 */
public class SimulateBaseballGame extends CupGame implements SocketGame {
    private static final String[] NAMES = {"Pine Cubs", "Bay Mariners", "Steel Pilots", "Sun Rangers", "Oak Tigers",
            "Lake Twins", "Red Socks", "Blue Jays", "Gold Royals", "Iron Braves"};

    @Override
    public String server() {
        return "baseballCup";
    }

    @Override
    String[] names() {
        return NAMES;
    }

    @Override
    String title(int round) {
        return round == 1 ? "LDS" : round == 2 ? "LCS" : "World Series";
    }

    @Override
    void score(Side host, Side guest, boolean hostWins) {
        int[] win = innings();
        int[] lose = innings();
        int diff = sum(lose) - sum(win);
        if (diff >= 0) {
            win[random.nextInt(9)] += diff + 1;
        }
        host.play.add("scoreTimeLine", array(hostWins ? win : lose));
        guest.play.add("scoreTimeLine", array(hostWins ? lose : win));
    }

    private int[] innings() {
        int[] runs = new int[9];
        for (int i = 0; i < 9; i++) {
            runs[i] = random.nextInt(4) == 0 ? 1 + random.nextInt(3) : 0;
        }
        return runs;
    }

    private static int sum(int[] runs) {
        int s = 0;
        for (int r : runs) {
            s += r;
        }
        return s;
    }

    private static JsonArray array(int[] runs) {
        JsonArray a = new JsonArray();
        for (int r : runs) {
            a.add(r);
        }
        return a;
    }
}
