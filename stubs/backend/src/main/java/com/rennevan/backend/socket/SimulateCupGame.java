// A stand-in for the app's own servers: the simulated football cup (SimulateCupActivity).
package com.rennevan.backend.socket;

import com.google.gson.JsonArray;
import com.rennevan.backend.Json;
import com.rennevan.backend.SocketGame;

import java.util.ArrayList;
import java.util.List;

/**
 * Goals are minutes of a 90-minute match (scoreType 1); a match level after 90 minutes goes to
 * extra time (scoreType 2 on both sides) and its winner scores once more before the 120th.
 */
public class SimulateCupGame extends CupGame implements SocketGame {
    private static final String[] NAMES = {"Brazil", "France", "Croatia", "Netherlands", "Argentina", "Spain",
            "Germany", "England", "Portugal", "Belgium", "Uruguay", "Mexico"};

    @Override
    public String server() {
        return "simulateCup";
    }

    @Override
    String[] names() {
        return NAMES;
    }

    @Override
    String title(int round) {
        return round == 1 ? "Quarter Final" : round == 2 ? "Semi Final" : "Final";
    }

    @Override
    void score(Side host, Side guest, boolean hostWins) {
        int loser = random.nextInt(3);
        boolean extraTime = random.nextInt(5) == 0;
        int winner = extraTime ? loser : loser + 1 + random.nextInt(2);
        List<Integer> win = new ArrayList<>(times(winner, 1, 90));
        if (extraTime) {
            win.addAll(times(1, 91, 120));
        }
        JsonArray w = Json.list(win);
        JsonArray l = Json.list(times(loser, 1, 90));
        host.play.add("scoreTimeLine", hostWins ? w : l);
        guest.play.add("scoreTimeLine", hostWins ? l : w);
        host.play.addProperty("scoreType", extraTime ? 2 : 1);
        guest.play.addProperty("scoreType", extraTime ? 2 : 1);
    }
}
