// A stand-in for the app's own servers: the knockout cup of the simulated football, NFL, baseball
// and basketball games.
package com.rennevan.backend.socket;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rennevan.backend.Json;
import com.rennevan.backend.SocketServer;
import com.rennevan.backend.State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Eight teams play a knockout in three rounds (4 matches, 2, the final); the teamList holds the
 * matches' host and guest in turn. A match's winner follows the app's rule: the higher total wins
 * and a tie goes to the guest, so the play a subclass writes always shows the winner it was given.
 * Each issue's champion is kept for the History routes ({@link #history}); three issues are played
 * at start so that the history is not empty.
 */
public abstract class CupGame extends RoundGame {
    /** Champions by server name, newest first: {issue, logo, team, teamId, leagueId}. */
    static final Map<String, List<JsonObject>> HISTORY = new ConcurrentHashMap<>();

    private final List<Side> teams = new ArrayList<>();
    private final Map<Integer, Integer> rating = new ConcurrentHashMap<>();

    /** The pool of team names; ids are 1 + index. */
    abstract String[] names();

    /** The round's title, round 1 to 3. */
    abstract String title(int round);

    /** Writes the score of one match into host.play and guest.play so that the winner wins. */
    abstract void score(Side host, Side guest, boolean hostWins);

    public static List<JsonObject> history(String server) {
        return HISTORY.computeIfAbsent(server, k -> new CopyOnWriteArrayList<>());
    }

    @Override
    public void start(SocketServer s) {
        for (int i = 0; i < 3; i++) {
            for (round = 1; round <= 3; round++) {
                openRound();
                play();
            }
            issue++;
        }
        round = 1;
        super.start(s);
    }

    @Override
    int betSeconds() {
        return 20;
    }

    @Override
    int playSeconds() {
        return 20;
    }

    @Override
    String sideKey() {
        return "teamId";
    }

    @Override
    boolean lastRound() {
        return round == 3;
    }

    @Override
    void openRound() {
        List<Side> next = new ArrayList<>();
        if (round == 1) {
            List<Integer> ids = new ArrayList<>();
            for (int i = 1; i <= names().length; i++) {
                ids.add(i);
                rating.putIfAbsent(i, 1 + random.nextInt(5));
            }
            Collections.shuffle(ids, random);
            for (int id : ids.subList(0, 8)) {
                next.add(new Side(id, names()[id - 1], 0));
            }
        } else {
            for (Side t : teams) {
                if (winners.contains(t.id)) {
                    next.add(new Side(t.id, t.name, 0));
                }
            }
        }
        teams.clear();
        sides.clear();
        for (int i = 0; i + 1 < next.size(); i += 2) {
            double host = rating.get(next.get(i).id);
            double guest = rating.get(next.get(i + 1).id);
            teams.add(new Side(next.get(i).id, next.get(i).name, odds(host / (host + guest))));
            teams.add(new Side(next.get(i + 1).id, next.get(i + 1).name, odds(guest / (host + guest))));
        }
        for (Side t : teams) {
            t.play.addProperty("id", t.id);
            t.play.addProperty("name", t.name);
            t.play.addProperty("logo", "");
            t.play.addProperty("scoreType", 1);
            t.play.add("scoreTimeLine", new JsonArray());
        }
        sides.addAll(teams);
    }

    private static double odds(double chance) {
        return Math.max(1.05, Math.round(95 / chance) / 100.0);
    }

    @Override
    void play() {
        winners.clear();
        for (int i = 0; i + 1 < teams.size(); i += 2) {
            Side host = teams.get(i);
            Side guest = teams.get(i + 1);
            double chance = rating.get(host.id) / (double) (rating.get(host.id) + rating.get(guest.id));
            boolean hostWins = random.nextDouble() < chance;
            score(host, guest, hostWins);
            winners.add(hostWins ? host.id : guest.id);
        }
        if (round == 3) {
            Side champion = winners.contains(teams.get(0).id) ? teams.get(0) : teams.get(1);
            history(server()).add(0, Json.obj("issue", String.valueOf(issue),
                    "logo", "", "team", champion.name, "teamId", champion.id, "leagueId", 0));
        }
    }

    /** The server this runs on, as SocketGame.server(). */
    public abstract String server();

    @Override
    JsonObject snapshot(State.User u) {
        JsonObject o = base(u, title(round));
        JsonArray list = new JsonArray();
        for (Side t : teams) {
            list.add(sideJson(t, u));
        }
        o.add("teamList", list);
        return o;
    }

    /** n distinct sorted values in [from, to], as the app's score timelines. */
    List<Integer> times(int n, int from, int to) {
        List<Integer> all = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            all.add(v);
        }
        Collections.shuffle(all, random);
        List<Integer> out = new ArrayList<>(all.subList(0, Math.min(n, all.size())));
        Collections.sort(out);
        return out;
    }
}
