// A stand-in for the app's own servers: the simulated basketball playoffs (SimulateBasketballActivity).
package com.rennevan.backend.socket;

import com.rennevan.backend.SocketGame;

/**
 * Baskets of 1 to 3 points at milliseconds of the played phase; the winner's total is the higher.
 */
public class SimulateBasketballGame extends CupGame implements SocketGame {
    private static final String[] NAMES = {"City Hawks", "Bay Rockets", "Lake Giants", "Hill Kings", "River Bulls",
            "Coast Suns", "Metro Stars", "Valley Jets", "North Wolves", "Pine Owls"};
    private static final int[] POINTS = {1, 2, 2, 2, 3};

    @Override
    public String server() {
        return "basketballCup";
    }

    @Override
    String[] names() {
        return NAMES;
    }

    @Override
    String title(int round) {
        return round == 1 ? "Quarter-final" : round == 2 ? "Semi-final" : "Final";
    }

    @Override
    void score(Side host, Side guest, boolean hostWins) {
        Scores.write(this, hostWins ? host : guest, hostWins ? guest : host, POINTS, 35 + random.nextInt(10),
                playSeconds() * 1000 - 1);
    }
}
