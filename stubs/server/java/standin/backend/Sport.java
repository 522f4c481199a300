/*
 * Stand-in for the sport-data API the app reads (GET /sport/events, .../incidents, .../lineups,
 * .../stats, /sport/tournament_season_stages/<id>/standings): bare snake_case JSON, no envelope.
 * Events start at fixed offsets from the server's start; status, minute, score, the incidents so
 * far and the statistics follow the clock. Not the real service.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static standin.backend.BackendStandIn.arr;
import static standin.backend.BackendStandIn.find;
import static standin.backend.BackendStandIn.num;
import static standin.backend.BackendStandIn.obj;
import static standin.backend.BackendStandIn.str;

/**
 * Builds every reply on each call from the loaded JSON data, using the minutes elapsed since an
 * anchor taken when the object is built and rounded down to a multiple of five. That elapsed time
 * sets each event's status, its displayed minute, which incidents are visible, the goals counted
 * from those incidents and the statistics scaled by the minute. Standings rows are turned into
 * points (three per win, one per draw), sorted by points and then by goal difference, and ranked
 * in that order.
 */
final class Sport {

    /** Length of the programme that carries a match. */
    static final int PROGRAMME_MINUTES = 115;
    private static final DateTimeFormatter START = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    private static final String[] STAT_KEYS = {"possession", "shots_on", "shots_off", "corners", "offside", "fouls_committed"};

    private final JsonObject data;
    private final LocalDateTime anchor;
    private final String imageBase;

    Sport(JsonObject data, String address) {
        this.data = data;
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES);
        this.anchor = now.minusMinutes(now.getMinute() % 5);
        this.imageBase = address + "/img/";
    }

    LocalDateTime start(JsonObject event) {
        return anchor.plusMinutes(num(event, "startOffsetMinutes", 0));
    }

    String title(JsonObject event) {
        return str(team(num(event, "home", 0)), "name") + " - " + str(team(num(event, "away", 0)), "name");
    }

    List<JsonObject> eventsOn(String channelId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("events")) {
            if (channelId.equals(str(e.getAsJsonObject(), "channelId"))) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    BackendStandIn.Reply get(String[] path, Map<String, String> query) {
        if (path.length == 1 && path[0].equals("events")) {
            return events(query.get("from"), query.get("to"));
        }
        if (path.length == 3 && path[0].equals("tournament_season_stages") && path[2].equals("standings")) {
            JsonArray rows = data.getAsJsonObject("standings").getAsJsonArray(path[1]);
            return rows == null ? notFound() : BackendStandIn.Reply.json(standings(rows));
        }
        JsonObject event = path.length == 3 && path[0].equals("events")
                ? find(data.getAsJsonArray("events"), "id", path[1]) : null;
        if (event == null) {
            return notFound();
        }
        switch (path[2]) {
            case "incidents": return BackendStandIn.Reply.json(incidents(event));
            case "lineups": return BackendStandIn.Reply.json(obj("id", num(event, "id", 0),
                    "home_team", team(event, "home", true), "away_team", team(event, "away", true)));
            case "stats": return BackendStandIn.Reply.json(stats(event));
            default: return notFound();
        }
    }

    private static BackendStandIn.Reply notFound() {
        return BackendStandIn.Reply.json(404, obj("message", "not found"));
    }

    /** Events whose local start day lies from the day of "from" to the day of "to" (yyyy-MM-dd...). */
    private BackendStandIn.Reply events(String from, String to) {
        if (from == null || from.length() < 10) {
            return BackendStandIn.Reply.json(400, obj("message", "from is required"));
        }
        LocalDate first = LocalDate.parse(from.substring(0, 10));
        LocalDate last = to == null || to.length() < 10 ? first : LocalDate.parse(to.substring(0, 10));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("events")) {
            LocalDate day = start(e.getAsJsonObject()).toLocalDate();
            if (!day.isBefore(first) && !day.isAfter(last)) {
                list.add(event(e.getAsJsonObject()));
            }
        }
        list.sort(Comparator.comparing(e -> str(e, "start_time")));
        return BackendStandIn.Reply.json(arr(list));
    }

    /** Minutes since kick-off: under 45 first half, 45-59 half time, 60-104 second half, then finished. */
    private long elapsed(JsonObject event) {
        return Duration.between(start(event), LocalDateTime.now()).toMinutes();
    }

    private int minute(JsonObject event) {
        long e = elapsed(event);
        return e < 0 ? 0 : e < 45 ? (int) e + 1 : e < 60 ? 45 : e < 105 ? (int) e - 14 : 90;
    }

    private boolean visible(JsonObject event, JsonArray incident) {
        long e = elapsed(event);
        return e >= 105 || (e >= 0 && incident.get(0).getAsInt() <= minute(event));
    }

    private JsonObject event(JsonObject event) {
        long e = elapsed(event);
        String code = e < 0 ? "not_started" : e < 45 || (e >= 60 && e < 105) ? "inprogress" : e < 60 ? "halftime" : "finished";
        String name = e < 0 ? "Not started" : e < 45 ? "1st half" : e < 60 ? "Halftime" : e < 105 ? "2nd half" : "Finished";
        int[] goals = goals(event, Integer.MAX_VALUE);
        JsonObject stage = find(data.getAsJsonArray("stages"), "id", str(event, "stage"));
        String start = start(event).atZone(ZoneId.systemDefault()).format(START);
        return obj("id", num(event, "id", 0), "start_time", start, "started_at", e >= 0 ? start : null,
                "finished_at", e >= 105 ? start(event).plusMinutes(105).atZone(ZoneId.systemDefault()).format(START) : null,
                "minute", minute(event), "goal_home", goals[0], "goal_away", goals[1],
                "home_score", obj("ordinary_time", goals[0]), "away_score", obj("ordinary_time", goals[1]),
                "event_status", obj("code", code, "name", name, "type", e < 0 ? "notstarted" : e < 105 ? "inprogress" : "finished"),
                "tournament_season_stage", stage == null ? null : stage.deepCopy(), "round", "1",
                "venue", event.has("venue") ? event.get("venue").deepCopy() : null,
                "home_team", team(event, "home", false), "away_team", team(event, "away", false),
                "referee", obj("id", num(event, "id", 0), "name", str(event, "referee")),
                "incidents", incidents(event).size(), "lineup_available", true, "teamstats_available", true,
                "live_updates", e >= 0 && e < 105);
    }

    /** Goals for home and away from the incidents seen so far, up to incident index limit (exclusive). */
    private int[] goals(JsonObject event, int limit) {
        int[] goals = new int[2];
        JsonArray incidents = event.getAsJsonArray("incidents");
        for (int i = 0; i < Math.min(limit, incidents.size()); i++) {
            JsonArray in = incidents.get(i).getAsJsonArray();
            String type = in.get(1).getAsString();
            boolean home = in.get(2).getAsString().equals("h");
            if (visible(event, in) && type.endsWith("goal")) {
                // an own goal counts for the other side
                goals[home == type.equals("own_goal") ? 1 : 0]++;
            }
        }
        return goals;
    }

    private JsonArray incidents(JsonObject event) {
        JsonArray incidents = event.getAsJsonArray("incidents");
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < incidents.size(); i++) {
            JsonArray in = incidents.get(i).getAsJsonArray();
            if (!visible(event, in)) {
                continue;
            }
            boolean home = in.get(2).getAsString().equals("h");
            int teamId = num(event, home ? "home" : "away", 0);
            int[] goals = goals(event, i + 1);
            list.add(obj("id", num(event, "id", 0) * 100 + i, "event_id", num(event, "id", 0), "type", in.get(1).getAsString(),
                    "home_team", home, "minute", in.get(0).getAsInt(), "team_id", teamId,
                    "goal_home", goals[0], "goal_away", goals[1], "player", player(teamId, in.get(3).getAsInt()),
                    "rel_player", in.size() > 4 ? player(teamId, in.get(4).getAsInt()) : null,
                    "deleted", false, "sortorder", i));
        }
        return arr(list);
    }

    private JsonArray stats(JsonObject event) {
        int minute = elapsed(event) >= 105 ? 90 : minute(event);
        List<JsonObject> list = new ArrayList<>();
        for (int side = 0; side < 2; side++) {
            JsonArray base = event.getAsJsonArray("stats").get(side).getAsJsonArray();
            JsonObject s = obj("goals", goals(event, Integer.MAX_VALUE)[side]);
            for (int k = 0; k < STAT_KEYS.length; k++) {
                // possession holds from the start; the counts grow with the match
                s.addProperty(STAT_KEYS[k], minute == 0 ? 0 : k == 0 ? base.get(k).getAsInt() : base.get(k).getAsInt() * minute / 90);
            }
            int yellow = 0, red = 0;
            for (JsonElement e : event.getAsJsonArray("incidents")) {
                JsonArray in = e.getAsJsonArray();
                if (visible(event, in) && in.get(2).getAsString().equals(side == 0 ? "h" : "a")) {
                    yellow += in.get(1).getAsString().equals("yellow_card") ? 1 : 0;
                    red += in.get(1).getAsString().equals("red_card") ? 1 : 0;
                }
            }
            s.addProperty("yellow_cards", yellow);
            s.addProperty("red_cards", red);
            list.add(obj("team_id", num(event, side == 0 ? "home" : "away", 0), "home_team", side == 0, "statistics", s));
        }
        return arr(list);
    }

    private JsonArray standings(JsonArray rows) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : rows) {
            JsonArray r = e.getAsJsonArray();
            int w = r.get(1).getAsInt(), d = r.get(2).getAsInt(), l = r.get(3).getAsInt();
            JsonObject t = team(r.get(0).getAsInt());
            list.add(obj("played", String.valueOf(w + d + l), "wins", String.valueOf(w), "draws", String.valueOf(d),
                    "defeits", String.valueOf(l), "goals_for", r.get(4).getAsString(), "goals_against", r.get(5).getAsString(),
                    "points", String.valueOf(3 * w + d),
                    "team", obj("id", num(t, "id", 0), "name", str(t, "name"), "url_logo", imageBase + "teams/" + str(t, "id") + ".png")));
        }
        list.sort(Comparator.comparing((JsonObject o) -> -num(o, "points", 0))
                .thenComparing(o -> num(o, "goals_against", 0) - num(o, "goals_for", 0)));
        for (int i = 0; i < list.size(); i++) {
            list.get(i).addProperty("rank", String.valueOf(i + 1));
        }
        return arr(list);
    }

    private JsonObject team(int id) {
        return find(data.getAsJsonArray("teams"), "id", String.valueOf(id));
    }

    private JsonObject team(JsonObject event, String side, boolean lineup) {
        JsonObject t = team(num(event, side, 0));
        int id = num(t, "id", 0);
        JsonObject o = obj("id", id, "team_id", id, "name", str(t, "name"), "url_logo", imageBase + "teams/" + id + ".png",
                "type", "team", "national", false, "undecided", false, "formation", str(t, "formation"),
                "coach", obj("id", id * 100 + 99, "name", str(t, "coach"), "url_thumb", imageBase + "players/coach" + id + ".png"));
        if (lineup) {
            List<JsonObject> players = new ArrayList<>();
            String[] lines = ("1-" + str(t, "formation")).split("-");
            int n = 0;
            for (int line = 0; line < lines.length; line++) {
                int size = Integer.parseInt(lines[line]);
                for (int j = 0; j < size; j++, n++) {
                    players.add(lineupPlayer(id, n, side.equals("home"), 5 + line * 90 / (lines.length - 1), (j + 1) * 100 / (size + 1)));
                }
            }
            for (; n < 14; n++) {
                players.add(lineupPlayer(id, n, side.equals("home"), 0, 0));
            }
            o.add("players", arr(players));
        }
        return o;
    }

    private JsonObject lineupPlayer(int teamId, int index, boolean home, int y, int x) {
        boolean starting = index < 11;
        return obj("id", teamId * 100 + index, "player", player(teamId, index), "position_x", x, "position_y", y,
                "position_number", starting ? index + 1 : 0, "shirt_number", index + 1, "home_team", home,
                "event_player_type", obj("category", "player", "name", starting ? "Starting lineup" : "Substitute",
                        "code", starting ? "starting_lineup" : "substitute"));
    }

    /** Player index of a team: 0-10 the starting eleven, 11-13 the substitutes. */
    private JsonObject player(int teamId, int index) {
        JsonArray names = data.getAsJsonArray("surnames");
        int id = teamId * 100 + index;
        return obj("id", id, "name", names.get((teamId * 7 + index) % names.size()).getAsString(),
                "url_thumb", imageBase + "players/" + id + ".png", "url_image", imageBase + "players/" + id + ".png");
    }
}
