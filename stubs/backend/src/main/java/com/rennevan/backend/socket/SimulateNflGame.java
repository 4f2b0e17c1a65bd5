// A stand-in for the app's own servers: the simulated American football playoffs (SimulateNflActivity).
package com.rennevan.backend.socket;

import com.rennevan.backend.SocketGame;

/**
 * Scores are field goals (3) and touchdowns (6 or 7) at points of a 60-unit match; the winner's
 * total is the higher.
 */
public class SimulateNflGame extends CupGame implements SocketGame {
    private static final String[] NAMES = {"Iron Rams", "Storm Chargers", "Fire Colts", "Stone Bisons",
            "Sky Ravens", "Thunder Broncos", "Desert Cardinals", "Harbor Pirates", "Bay Seals", "Hill Bears"};
    private static final int[] POINTS = {3, 6, 7};

    @Override
    public String server() {
        return "americanFootballCup";
    }

    @Override
    String[] names() {
        return NAMES;
    }

    @Override
    String title(int round) {
        return round == 1 ? "Divisional" : round == 2 ? "Championship" : "Super Bowl";
    }

    @Override
    void score(Side host, Side guest, boolean hostWins) {
        Scores.write(this, hostWins ? host : guest, hostWins ? guest : host, POINTS, 1 + random.nextInt(4), 59);
    }
}
