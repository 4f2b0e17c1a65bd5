// A stand-in for the app's own servers: the score lines of the simulated NFL and basketball matches.
package com.rennevan.backend.socket;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

/** Writes scoreTimeLine (sorted times) and scores (points at those times) of a match. */
final class Scores {
    private Scores() {
    }

    /** The loser scores {@code events} times, the winner until its total is the higher. */
    static void write(CupGame game, RoundGame.Side winner, RoundGame.Side loser, int[] points, int events, int maxTime) {
        List<Integer> loserPoints = new ArrayList<>();
        int total = 0;
        for (int i = 0; i < events; i++) {
            loserPoints.add(points[game.random.nextInt(points.length)]);
            total += loserPoints.get(i);
        }
        List<Integer> winnerPoints = new ArrayList<>();
        int sum = 0;
        while (sum <= total || winnerPoints.size() < events) {
            winnerPoints.add(points[game.random.nextInt(points.length)]);
            sum += winnerPoints.get(winnerPoints.size() - 1);
        }
        put(game, loser, loserPoints, maxTime);
        put(game, winner, winnerPoints, maxTime);
    }

    private static void put(CupGame game, RoundGame.Side side, List<Integer> points, int maxTime) {
        List<Integer> times = game.times(points.size(), 1, maxTime);
        JsonArray timeLine = new JsonArray();
        JsonArray scores = new JsonArray();
        for (int i = 0; i < points.size(); i++) {
            timeLine.add(times.get(i));
            scores.add(points.get(i));
        }
        side.play.add("scoreTimeLine", timeLine);
        side.play.add("scores", scores);
    }
}
