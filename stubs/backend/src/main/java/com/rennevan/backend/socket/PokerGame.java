// A stand-in for the app's own servers: the card table (PokerActivity).
package com.rennevan.backend.socket;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rennevan.backend.Json;
import com.rennevan.backend.SocketGame;
import com.rennevan.backend.SocketServer;
import com.rennevan.backend.State;

import java.util.ArrayList;
import java.util.List;

/**
 * One card of 1..52 a round (suit (n-1)/13+1, 1 and 3 black; rank n%13, 0 being 13). Options: red
 * 101, black 102, small (below 7) 201, big (above 7) 202, the 7 301. A 7 wins only 301; any other
 * card wins its colour and small or big. lastOpenCodes keeps the last 20 cards; 20 are drawn at start.
 */
public class PokerGame extends RoundGame implements SocketGame {
    private static final int[] OPTIONS = {101, 102, 201, 202, 301};
    private static final double[] ODDS = {1.75, 1.75, 1.75, 1.75, 20};
    private final List<Integer> cards = new ArrayList<>();

    @Override
    public String server() {
        return "poker";
    }

    @Override
    public void start(SocketServer s) {
        for (int i = 0; i < 20; i++) {
            draw();
        }
        super.start(s);
    }

    @Override
    int betSeconds() {
        return 15;
    }

    @Override
    int playSeconds() {
        return 10;
    }

    @Override
    String sideKey() {
        return "option";
    }

    @Override
    boolean lastRound() {
        return true;
    }

    @Override
    void openRound() {
        sides.clear();
        for (int i = 0; i < OPTIONS.length; i++) {
            Side side = new Side(OPTIONS[i], String.valueOf(OPTIONS[i]), ODDS[i]);
            side.play.addProperty("option", OPTIONS[i]);
            sides.add(side);
        }
    }

    @Override
    void play() {
        int card = draw();
        int rank = card % 13 == 0 ? 13 : card % 13;
        int suit = (card - 1) / 13 + 1;
        if (rank == 7) {
            winners.add(301);
        } else {
            winners.add(rank < 7 ? 201 : 202);
            winners.add(suit == 1 || suit == 3 ? 102 : 101);
        }
    }

    private int draw() {
        cards.add(1 + random.nextInt(52));
        if (cards.size() > 20) {
            cards.remove(0);
        }
        return cards.get(cards.size() - 1);
    }

    @Override
    JsonObject snapshot(State.User u) {
        JsonObject o = base(u, "");
        JsonArray options = new JsonArray();
        for (Side side : sides) {
            options.add(sideJson(side, u));
        }
        o.add("optionList", options);
        o.add("lastOpenCodes", Json.list(cards));
        o.addProperty("totalPlayerNum", players.size());
        return o;
    }
}
