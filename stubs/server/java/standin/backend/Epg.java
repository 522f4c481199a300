/*
 * Stand-in for the operator's IPTV backend: the login bootstrap, the two-step SSO and the EPG JSON
 * services the app calls (POST /EPG/JSON/<ServiceName>). Sessions, profiles, devices, favourites,
 * locks, reminders and bookmarks live in memory for the run; programmes are generated from each
 * channel's daily schedule relative to today. Not the real backend.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static standin.backend.BackendStandIn.arr;
import static standin.backend.BackendStandIn.contains;
import static standin.backend.BackendStandIn.find;
import static standin.backend.BackendStandIn.num;
import static standin.backend.BackendStandIn.obj;
import static standin.backend.BackendStandIn.str;

final class Epg {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final DateTimeFormatter ID_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmm");
    private static final int SCHEDULE_DAYS = 6;
    private static final int SUPER = 0;

    // result codes the app knows
    private static final int WRONG_PASSWORD = 102;
    private static final int DEVICE_LIMIT = 33619984;
    private static final int WRONG_PIN = 5;
    private static final int NOT_AUTHENTICATED = 85983527;
    private static final int SUBSCRIBER_NOT_EXIST = 85983233;
    private static final int LOGIC_DEVICE_NOT_EXIST = 85983302;
    private static final int ONLY_SUPER = 85983236;
    private static final int OLD_PASSWORD_ERROR = 85983235;
    private static final int NEW_AND_CONFIRM_PASSWORD_ERROR = 85983237;
    private static final int LIMIT_REACHED = 85983254;
    private static final int CONTENT_NOT_EXIST = 85983252;
    private static final int REMINDER_TIME_PASSED = 85983284;
    private static final int REMINDER_ALREADY_SET = 85983283;
    private static final int PROFILE_DELETED = 85983526;

    private final JsonObject data;
    private final JsonObject settings;
    private final String address;
    private final Sport sport;

    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Set<String>> favourites = new HashMap<>();
    private final Map<String, Set<String>> locks = new HashMap<>();
    private final Map<String, List<JsonObject>> bookmarks = new HashMap<>();
    private final Map<String, List<JsonObject>> reminders = new HashMap<>();
    private final Map<String, Integer> profileVersions = new HashMap<>();
    private final Map<String, Integer> plays = new HashMap<>();
    private int nextId = 3000;

    private static final class Session {
        final String id = UUID.randomUUID().toString().replace("-", "");
        String user;
        String subscriberId;
        String deviceId;
        String profileId;
        long lastSeen = System.currentTimeMillis();
    }

    Epg(JsonObject data, String address, Sport sport) {
        this.data = data;
        this.settings = data.getAsJsonObject("settings");
        this.address = address;
        this.sport = sport;
        for (JsonElement e : data.getAsJsonArray("profiles")) {
            JsonObject p = e.getAsJsonObject();
            p.addProperty("password", pinHash(str(p, "pin")));
            p.remove("pin");
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("favourites").entrySet()) {
            favourites.put(e.getKey(), strings(e.getValue().getAsJsonArray()));
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("locks").entrySet()) {
            locks.put(e.getKey(), strings(e.getValue().getAsJsonArray()));
        }
        String yesterday = LocalDateTime.now().minusDays(1).format(TIME);
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("bookmarks").entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement b : e.getValue().getAsJsonArray()) {
                JsonObject bookmark = b.getAsJsonObject().deepCopy();
                // a catch-up bookmark names yesterday's programme as "<channel>-{yesterday}HHmm"
                bookmark.addProperty("contentId", str(bookmark, "contentId").replace("{yesterday}",
                        LocalDate.now().minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE)));
                bookmark.addProperty("updateTime", yesterday);
                list.add(bookmark);
            }
            bookmarks.put(e.getKey(), list);
        }
    }

    /** The app's PIN hash: MD5 of pin + "99991231", bytes as unpadded hex, first 8 characters. */
    static String pinHash(String pin) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(pin.getBytes(StandardCharsets.UTF_8));
            md.update("99991231".getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                sb.append(Integer.toHexString(b & 0xFF));
            }
            return sb.substring(0, 8);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- envelope ----

    private static JsonObject ok() {
        return obj("retcode", 0, "retmsg", "success", "errorCode", 0);
    }

    private static JsonObject fail(int retcode, int errorCode, String msg) {
        return obj("retcode", retcode, "retmsg", msg, "errorCode", errorCode);
    }

    private static JsonObject denied(int errorCode, String msg) {
        return fail(1, errorCode, msg);
    }

    private static JsonObject with(JsonObject reply, Object... kv) {
        for (Map.Entry<String, JsonElement> e : obj(kv).entrySet()) {
            reply.add(e.getKey(), e.getValue());
        }
        return reply;
    }

    // ---- login bootstrap, SSO and sessions ----

    JsonObject login(String userId) {
        if (userId == null || userId.isEmpty()) {
            return fail(1, 0, "UserID missing");
        }
        return with(ok(), "epghttpsurl", address, "epgurl", address, "version", "1", "platformcode", "0");
    }

    BackendStandIn.Reply call(String service, JsonObject req, String sessionId) {
        if (service.equals("VivacomSSOAuth")) {
            return sso(req);
        }
        if (service.equals("SupportedVersion")) {
            return BackendStandIn.Reply.json(supportedVersion(req));
        }
        Session s = sessionId == null ? null : sessions.get(sessionId);
        long now = System.currentTimeMillis();
        if (s != null && now - s.lastSeen > settings.get("sessionTimeoutSeconds").getAsLong() * 1000) {
            sessions.remove(s.id);
            s = null;
        }
        if (s == null) {
            JsonObject expired = fail(-2, NOT_AUTHENTICATED, "session expired");
            expired.add("result", obj("retCode", -2, "retMsg", "session expired"));
            return BackendStandIn.Reply.json(expired);
        }
        s.lastSeen = now;
        JsonObject reply = service(service, req, s);
        return reply == null ? BackendStandIn.Reply.json(404, fail(-1, 0, "unknown service " + service))
                : BackendStandIn.Reply.json(reply);
    }

    private BackendStandIn.Reply sso(JsonObject req) {
        JsonObject user = find(data.getAsJsonArray("users"), "userName", str(req, "userName"));
        String subscriberId = str(req, "subscriberId");
        Session s = new Session();
        JsonObject reply;
        if (subscriberId == null) {
            if (user == null || !str(user, "password").equals(str(req, "password"))) {
                return BackendStandIn.Reply.json(fail(WRONG_PASSWORD, WRONG_PASSWORD, "wrong user name or password"));
            }
            List<JsonObject> subs = new ArrayList<>();
            for (JsonElement id : user.getAsJsonArray("subscribers")) {
                JsonObject sub = subscriber(id.getAsString());
                subs.add(obj("subscriberId", str(sub, "subscriberId"), "subscriberTextUI", str(sub, "subscriberTextUI"),
                        "subscriberTextUIBG", str(sub, "subscriberTextUIBG"), "subscriberStatus", str(sub, "subscriberStatus"),
                        "checksum", str(sub, "checksum")));
            }
            reply = with(ok(), "vivacomSubscribers", arr(subs));
        } else {
            JsonObject sub = subscriber(subscriberId);
            if (user == null || sub == null || !contains(user.getAsJsonArray("subscribers"), subscriberId)
                    || !str(sub, "checksum").equals(str(req, "checksum")) || "terminated".equals(str(sub, "subscriberStatus"))) {
                return BackendStandIn.Reply.json(denied(SUBSCRIBER_NOT_EXIST, "subscriber is incorrect"));
            }
            String mac = str(req, "mac");
            JsonObject device = null;
            int ott = 0;
            for (JsonObject d : devices(subscriberId)) {
                if ("2".equals(str(d, "deviceType")) && str(d, "physicalDeviceId") != null) {
                    ott++;
                    if (str(d, "physicalDeviceId").equals(mac)) {
                        device = d;
                    }
                }
            }
            if (device == null && ott >= settings.get("maxOttDevices").getAsInt()) {
                return BackendStandIn.Reply.json(fail(DEVICE_LIMIT, DEVICE_LIMIT, "the number of devices has reached the limit"));
            }
            if (device == null) {
                device = obj("subscriberId", subscriberId, "deviceId", String.valueOf(nextId++), "deviceType", "2", "deviceName", "",
                        "terminalType", str(req, "terminaltype"), "physicalDeviceId", mac, "defaultProfile", superProfile(subscriberId));
                data.getAsJsonArray("devices").add(device);
            }
            device.addProperty("isonline", 1);
            s.subscriberId = subscriberId;
            s.deviceId = str(device, "deviceId");
            reply = with(ok(), "profiles", arr(profileJson(profiles(subscriberId))), "deviceId", s.deviceId,
                    "location", str(settings, "location"));
        }
        s.user = str(user, "userName");
        sessions.put(s.id, s);
        BackendStandIn.Reply r = BackendStandIn.Reply.json(reply);
        r.cookie = s.id;
        return r;
    }

    private JsonObject supportedVersion(JsonObject req) {
        boolean supported = num(req, "Version", 0) >= settings.get("minAppVersion").getAsInt();
        return with(ok(), "Status", supported ? "OK" : "NOT SUPPORTED", "ErrorCode", 0,
                "UserMessageEN", supported ? "" : "Please update the application.",
                "UserMessageBG", supported ? "" : "Моля, обновете приложението.",
                "StoreUrl", supported ? null : str(settings, "storeUrl"));
    }

    // ---- the services behind a session ----

    private JsonObject service(String name, JsonObject req, Session s) {
        switch (name) {
            case "GetDeviceList": return deviceList(req, s);
            case "ReplaceDevice": return replaceDevice(req, s);
            case "ModifyDeviceName": return modifyDeviceName(req, s);
            case "ExecuteBatch": return batch(req, s);
            case "PlayBillList": return playBillList(req);
            case "PlayBillContextEx": return playBillContext(req);
            case "GetCustomizeConfig": return customizeConfig(req);
            case "QueryLocation": return with(ok(), "location", str(settings, "location"));
            case "GetRatingList": return with(ok(), "idlist", str(data.getAsJsonObject("ratings"), "idlist"),
                    "namelist", str(data.getAsJsonObject("ratings"), "namelist"));
            case "CategoryList": return categoryList(req);
            case "VodList": return vodList(req, s);
            case "RecommendedVodList": return recommended(req, s);
            case "SitcomList": return sitcomList(req, s);
            case "Search": return search(req, s);
            case "QueryHotKeys": return hotKeys(req);
            case "ReportVOD": return report(vod(str(req, "VODID")) != null, null);
            case "ReportChannelAction": return report(channel(str(req, "channelID")) != null, str(req, "channelID"));
            default:
        }
        if (s.subscriberId == null) {
            return denied(NOT_AUTHENTICATED, "subscriber not authenticated");
        }
        switch (name) {
            case "SwitchProfile": return switchProfile(req, s);
            case "QueryProfile": return queryProfile(req, s);
            case "ModifyProfile": return modifyProfile(req, s);
            case "AddProfile": return addProfile(req, s);
            case "DeleteProfile": return deleteProfile(req, s);
            case "QuerySpareSlot": return with(ok(), "spareNum",
                    Math.max(0, settings.get("maxProfiles").getAsInt() - profiles(s.subscriberId).size()));
            case "CheckPassword": return checkPassword(req, s);
            case "UpdatePassword": return updatePassword(req, s);
            case "QuerySubscriberEx": return querySubscriberEx(req, s);
            case "UpdateSubscriberEx": return updateSubscriberEx(req, s);
            case "HeartBit": return heartBit(s);
            case "SubmitDeviceInfo": return submitDeviceInfo(req, s);
            case "AllChannel": return allChannels(s);
            case "ChannelBoard": return channelBoard(req);
            case "QueryContentDetails": return contentDetails(req, s);
            case "FavoriteManagement": return favouriteManagement(req, s);
            case "GetFavorite": return getFavourite(req, s);
            case "LockManagement": return lockManagement(req, s);
            case "ContentLocked": return contentLocked(req, s);
            case "Authorization": return authorize(str(req, "contentid"), str(req, "contenttype"), num(req, "businesstype", 0), s, false);
            case "AuthorizeAndPlay": return authorize(str(req, "contentId"), str(req, "contentType"), num(req, "businessType", 0), s, true);
            case "BookmarkManagement": return bookmarkManagement(req, s);
            case "QueryBookmark": return queryBookmark(req, s);
            case "ReminderQuery": return reminderQuery(req, s);
            case "ReminderManagement": return reminderManagement(req, s);
            default: return null;
        }
    }

    // ---- subscribers, devices, profiles ----

    private JsonObject subscriber(String id) {
        return find(data.getAsJsonArray("subscribers"), "subscriberId", id);
    }

    private List<JsonObject> devices(String subscriberId) {
        return where(data.getAsJsonArray("devices"), "subscriberId", subscriberId);
    }

    private List<JsonObject> profiles(String subscriberId) {
        return where(data.getAsJsonArray("profiles"), "subscriberId", subscriberId);
    }

    private JsonObject profile(Session s, String id) {
        JsonObject p = find(data.getAsJsonArray("profiles"), "id", id);
        return p != null && s.subscriberId.equals(str(p, "subscriberId")) ? p : null;
    }

    private String superProfile(String subscriberId) {
        for (JsonObject p : profiles(subscriberId)) {
            if (num(p, "profiletype", 1) == SUPER) {
                return str(p, "id");
            }
        }
        return null;
    }

    /** The profile switched to, else the subscriber's super profile. */
    private JsonObject current(Session s) {
        JsonObject p = s.profileId == null ? null : profile(s, s.profileId);
        return p != null ? p : profile(s, superProfile(s.subscriberId));
    }

    private boolean isSuper(Session s) {
        return num(current(s), "profiletype", 1) == SUPER;
    }

    /** A subscriber of the session's user, named by its id or by one of its profiles' ids. */
    private String ownSubscriber(Session s, String userId) {
        JsonObject p = find(data.getAsJsonArray("profiles"), "id", userId);
        String id = p != null ? str(p, "subscriberId") : userId;
        JsonObject user = find(data.getAsJsonArray("users"), "userName", s.user);
        return id != null && contains(user.getAsJsonArray("subscribers"), id) ? id : null;
    }

    private JsonObject deviceList(JsonObject req, Session s) {
        String subscriberId = ownSubscriber(s, str(req, "userid"));
        if (subscriberId == null) {
            return denied(85983514, "no access to the device list");
        }
        String types = str(req, "deviceType") == null ? "4" : str(req, "deviceType");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : devices(subscriberId)) {
            if (types.contains("4") || types.contains(str(d, "deviceType"))) {
                JsonObject copy = d.deepCopy();
                copy.remove("subscriberId");
                list.add(copy);
            }
        }
        return with(ok(), "deviceList", arr(list));
    }

    private JsonObject replaceDevice(JsonObject req, Session s) {
        String subscriberId = ownSubscriber(s, str(req, "userid"));
        JsonObject device = subscriberId == null ? null : find(arr(devices(subscriberId)), "deviceId", str(req, "orgDeviceId"));
        if (device == null || str(req, "destDeviceId") == null) {
            return denied(LOGIC_DEVICE_NOT_EXIST, "device does not exist");
        }
        device.addProperty("physicalDeviceId", str(req, "destDeviceId"));
        device.addProperty("isonline", 0);
        return ok();
    }

    private JsonObject modifyDeviceName(JsonObject req, Session s) {
        JsonObject user = find(data.getAsJsonArray("users"), "userName", s.user);
        JsonObject device = find(data.getAsJsonArray("devices"), "deviceId", str(req, "deviceid"));
        if (device == null || !contains(user.getAsJsonArray("subscribers"), str(device, "subscriberId"))) {
            return denied(LOGIC_DEVICE_NOT_EXIST, "device does not exist");
        }
        device.addProperty("deviceName", str(req, "deviceName"));
        return ok();
    }

    private JsonObject submitDeviceInfo(JsonObject req, Session s) {
        JsonObject device = find(data.getAsJsonArray("devices"), "deviceId", s.deviceId);
        if (device == null || str(req, "deviceToken") == null) {
            return denied(LOGIC_DEVICE_NOT_EXIST, "device does not exist");
        }
        device.addProperty("deviceToken", str(req, "deviceToken"));
        return ok();
    }

    private JsonObject switchProfile(JsonObject req, Session s) {
        JsonObject target = profile(s, str(req, "id"));
        if (target == null) {
            return denied(PROFILE_DELETED, "profile does not exist");
        }
        boolean free = (s.profileId != null && isSuper(s)) || "0".equals(str(target, "profilePINEnable"));
        if (!free && !str(target, "password").equals(str(req, "password"))) {
            return fail(WRONG_PIN, WRONG_PIN, "wrong PIN");
        }
        s.profileId = str(target, "id");
        return ok();
    }

    private JsonObject queryProfile(JsonObject req, Session s) {
        List<JsonObject> copies = profileJson(num(req, "type", 1) == 0 ? Collections.singletonList(current(s)) : profiles(s.subscriberId));
        return with(ok(), "profilelist", arr(copies), "counttotal", String.valueOf(copies.size()), "subscriberId", s.subscriberId);
    }

    /** Profiles as sent: without this stand-in's own "ext" field. */
    private static List<JsonObject> profileJson(List<JsonObject> profiles) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject p : profiles) {
            JsonObject copy = p.deepCopy();
            copy.remove("ext");
            copies.add(copy);
        }
        return copies;
    }

    private void bumpProfileVersion(Session s) {
        profileVersions.put(s.subscriberId, profileVersion(s) + 1);
    }

    private int profileVersion(Session s) {
        Integer v = profileVersions.get(s.subscriberId);
        return v == null ? 1 : v;
    }

    private JsonObject modifyProfile(JsonObject req, Session s) {
        JsonObject p = profile(s, str(req, "id"));
        if (p == null) {
            return denied(PROFILE_DELETED, "profile does not exist");
        }
        if (!isSuper(s) && !str(p, "id").equals(str(current(s), "id"))) {
            return denied(ONLY_SUPER, "only the super profile may do this");
        }
        for (String key : new String[]{"name", "lang", "password", "logourl", "reminderInterval", "leadTimeForSendReminder", "levels"}) {
            if (req.has(key) && !req.get(key).isJsonNull()) {
                p.add(key, req.get(key));
            }
        }
        bumpProfileVersion(s);
        return ok();
    }

    private JsonObject addProfile(JsonObject req, Session s) {
        if (!isSuper(s)) {
            return denied(ONLY_SUPER, "only the super profile may do this");
        }
        if (profiles(s.subscriberId).size() >= settings.get("maxProfiles").getAsInt()) {
            return denied(LIMIT_REACHED, "no spare profile slot");
        }
        String password = str(req, "password");
        JsonObject p = obj("id", String.valueOf(nextId++), "subscriberId", s.subscriberId, "name", str(req, "name"),
                "password", password, "logourl", str(req, "logourl"), "levels", str(req, "levels"), "profiletype", 1,
                "lang", num(req, "lang", 1), "reminderInterval", 5, "leadTimeForSendReminder", 1,
                // the app sends the hash of an empty PIN for a profile without one
                "profilePINEnable", password == null || password.isEmpty() || pinHash("").equals(password) ? "0" : "1",
                "loginName", s.user);
        data.getAsJsonArray("profiles").add(p);
        bumpProfileVersion(s);
        return with(ok(), "id", str(p, "id"));
    }

    private JsonObject deleteProfile(JsonObject req, Session s) {
        JsonObject p = profile(s, str(req, "id"));
        if (!isSuper(s)) {
            return denied(ONLY_SUPER, "only the super profile may do this");
        }
        if (p == null || num(p, "profiletype", 1) == SUPER) {
            return denied(PROFILE_DELETED, "profile cannot be deleted");
        }
        data.getAsJsonArray("profiles").remove(p);
        favourites.remove(str(p, "id"));
        bookmarks.remove(str(p, "id"));
        reminders.remove(str(p, "id"));
        bumpProfileVersion(s);
        return ok();
    }

    private JsonObject passwordOwner(int type, Session s) {
        return type == 0 ? profile(s, superProfile(s.subscriberId)) : current(s);
    }

    private JsonObject checkPassword(JsonObject req, Session s) {
        JsonObject owner = passwordOwner(num(req, "type", 0), s);
        return str(owner, "password").equals(str(req, "password")) ? ok() : fail(WRONG_PIN, WRONG_PIN, "wrong PIN");
    }

    private JsonObject updatePassword(JsonObject req, Session s) {
        int type = num(req, "type", 1);
        if (type == 0 && !isSuper(s)) {
            return denied(ONLY_SUPER, "only the super profile may do this");
        }
        JsonObject owner = passwordOwner(type, s);
        if (!str(owner, "password").equals(str(req, "oldpwd"))) {
            return denied(OLD_PASSWORD_ERROR, "old password is wrong");
        }
        String newPassword = str(req, "newpwd");
        if (newPassword == null || newPassword.isEmpty() || !newPassword.equals(str(req, "confirmpwd"))) {
            return denied(NEW_AND_CONFIRM_PASSWORD_ERROR, "new and confirmed passwords differ");
        }
        owner.addProperty("password", newPassword);
        bumpProfileVersion(s);
        return ok();
    }

    private JsonObject querySubscriberEx(JsonObject req, Session s) {
        JsonObject p = profile(s, str(req, "profileId"));
        if (p == null) {
            return denied(PROFILE_DELETED, "profile does not exist");
        }
        JsonObject ext = p.has("ext") ? p.getAsJsonObject("ext") : obj("pinTime", "0");
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : ext.entrySet()) {
            list.add(obj("key", e.getKey(), "value", e.getValue()));
        }
        return with(ok(), "extensionInfo", arr(list));
    }

    private JsonObject updateSubscriberEx(JsonObject req, Session s) {
        JsonObject p = profile(s, str(req, "profileId"));
        if (p == null || !req.has("extensionInfo")) {
            return denied(PROFILE_DELETED, "profile does not exist");
        }
        JsonObject ext = p.has("ext") ? p.getAsJsonObject("ext") : obj("pinTime", "0");
        for (JsonElement e : req.getAsJsonArray("extensionInfo")) {
            ext.addProperty(str(e.getAsJsonObject(), "key"), str(e.getAsJsonObject(), "value"));
        }
        p.add("ext", ext);
        return ok();
    }

    private JsonObject heartBit(Session s) {
        return with(ok(), "userid", str(current(s), "id"), "nextcallinterval", settings.get("heartbitInterval").getAsInt(),
                "profileversion", String.valueOf(profileVersion(s)), "reminderContents", arr(futureReminders(s)));
    }

    private JsonObject customizeConfig(JsonObject req) {
        int type = num(req, "queryType", 0);
        JsonObject config = type == 0 ? data.getAsJsonObject("terminalConfig") : type == 2 ? data.getAsJsonObject("epgConfig") : new JsonObject();
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : config.entrySet()) {
            list.add(obj("key", e.getKey(), "value", e.getValue()));
        }
        return with(ok(), "extensionInfo", arr(list));
    }

    // ---- channels and programmes ----

    private JsonObject channel(String id) {
        return find(data.getAsJsonArray("channels"), "id", id);
    }

    private boolean entitled(Session s, String pack) {
        return contains(subscriber(s.subscriberId).getAsJsonArray("packages"), pack);
    }

    private Set<String> locks(Session s) {
        Set<String> set = locks.get(s.subscriberId);
        if (set == null) {
            set = new LinkedHashSet<>();
            locks.put(s.subscriberId, set);
        }
        return set;
    }

    private Set<String> favourites(Session s) {
        String id = str(current(s), "id");
        Set<String> set = favourites.get(id);
        if (set == null) {
            set = new LinkedHashSet<>();
            favourites.put(id, set);
        }
        return set;
    }

    private JsonObject channelJson(JsonObject ch, Session s) {
        String id = str(ch, "id");
        JsonObject o = ch.deepCopy();
        o.remove("package");
        o.remove("schedule");
        int status = !entitled(s, str(ch, "package")) ? 3 : locks(s).contains(id) ? 2 : 1;
        return with(o, "type", "VIDEO_CHANNEL", "mediaid", "m" + id, "status", status, "playurl", address + "/media/" + id + ".m3u8",
                "isfavorited", favourites(s).contains(id) ? 1 : 0,
                "logo", obj("url", address + "/img/logos/" + id + ".png"),
                "picture", obj("poster", address + "/img/posters/ch" + id + ".png",
                        "blackwhite", address + "/img/logos/bw" + id + ".png"));
    }

    private JsonObject allChannels(Session s) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement ch : data.getAsJsonArray("channels")) {
            list.add(channelJson(ch.getAsJsonObject(), s));
        }
        return with(ok(), "counttotal", String.valueOf(list.size()), "channellist", arr(list));
    }

    /** One programme: a slot of a channel's day, or a sport event carried by it. */
    private static final class Programme {
        final JsonObject channel;
        final LocalDateTime start;
        final LocalDateTime end;
        final String name;
        final String introduce;
        final String eventId;

        Programme(JsonObject channel, LocalDateTime start, LocalDateTime end, String name, String introduce, String eventId) {
            this.channel = channel;
            this.start = start;
            this.end = end;
            this.name = name;
            this.introduce = introduce;
            this.eventId = eventId;
        }

        String id() {
            return str(channel, "id") + "-" + start.format(ID_TIME);
        }
    }

    /** The channel's programmes of one day, none outside the 13 days around today. */
    private List<Programme> day(JsonObject ch, LocalDate day) {
        List<Programme> list = new ArrayList<>();
        if (Math.abs(day.toEpochDay() - LocalDate.now().toEpochDay()) > SCHEDULE_DAYS) {
            return list;
        }
        JsonArray slots = data.getAsJsonObject("schedules").getAsJsonArray(str(ch, "schedule"));
        for (int i = 0; i < slots.size(); i++) {
            JsonArray slot = slots.get(i).getAsJsonArray();
            LocalDateTime start = day.atTime(LocalTime.parse(slot.get(0).getAsString()));
            LocalDateTime end = i + 1 < slots.size()
                    ? day.atTime(LocalTime.parse(slots.get(i + 1).getAsJsonArray().get(0).getAsString())) : day.plusDays(1).atStartOfDay();
            list.add(new Programme(ch, start, end, slot.get(1).getAsString(), slot.get(2).getAsString(), null));
        }
        for (JsonObject event : sport.eventsOn(str(ch, "id"))) {
            LocalDateTime start = sport.start(event);
            if (!start.toLocalDate().equals(day)) {
                continue;
            }
            LocalDateTime end = start.plusMinutes(Sport.PROGRAMME_MINUTES);
            List<Programme> cut = new ArrayList<>();
            for (Programme p : list) {
                if (!p.end.isAfter(start) || !p.start.isBefore(end)) {
                    cut.add(p);
                    continue;
                }
                if (p.start.isBefore(start)) {
                    cut.add(new Programme(ch, p.start, start, p.name, p.introduce, null));
                }
                if (p.end.isAfter(end)) {
                    cut.add(new Programme(ch, end, p.end, p.name, p.introduce, null));
                }
            }
            cut.add(new Programme(ch, start, end, sport.title(event), "Live football: " + sport.title(event) + ".",
                    str(event, "id")));
            cut.sort(Comparator.comparing(p -> p.start));
            list = cut;
        }
        return list;
    }

    private boolean catchUp(Programme p) {
        LocalDateTime now = LocalDateTime.now();
        return num(p.channel, "istvod", 0) == 1 && !p.end.isAfter(now)
                && p.start.isAfter(now.minusDays(settings.get("catchupDays").getAsInt()));
    }

    private JsonObject programmeJson(Programme p) {
        boolean catchUp = catchUp(p);
        JsonObject o = obj("id", p.id(), "type", "PROGRAM", "name", p.name, "introduce", p.introduce,
                "channelid", str(p.channel, "id"), "starttime", p.start.format(TIME), "endtime", p.end.format(TIME),
                "istvod", num(p.channel, "istvod", 0), "tvodStatus", catchUp ? 1 : 0,
                "picture", obj("poster", address + "/img/posters/pb" + str(p.channel, "id") + ".png"));
        if (catchUp) {
            JsonArray media = new JsonArray();
            media.add("m" + str(p.channel, "id"));
            o.add("recordedMediaIds", media);
        }
        if (p.eventId != null) {
            o.add("extensionInfo", arr(Collections.singletonList(obj("key", "sportEventId", "value", p.eventId))));
        }
        return o;
    }

    /** A programme by its id, "<channel id>-<yyyyMMddHHmm of its start>". */
    private Programme programme(String id) {
        int dash = id == null ? -1 : id.lastIndexOf('-');
        JsonObject ch = dash < 0 ? null : channel(id.substring(0, dash));
        if (ch == null || id.length() - dash != 13) {
            return null;
        }
        try {
            LocalDate date = LocalDate.parse(id.substring(dash + 1, dash + 9), DateTimeFormatter.BASIC_ISO_DATE);
            for (Programme p : day(ch, date)) {
                if (p.id().equals(id)) {
                    return p;
                }
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    private static LocalDateTime time(String value, LocalDateTime fallback) {
        return value == null || value.isEmpty() ? fallback : LocalDateTime.parse(value, TIME);
    }

    private JsonObject playBillList(JsonObject req) {
        LocalDateTime begin = time(str(req, "begintime"), LocalDate.now().atStartOfDay());
        LocalDateTime end = time(str(req, "endtime"), begin.toLocalDate().plusDays(1).atStartOfDay());
        int type = num(req, "type", 0);
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> channels = new ArrayList<>();
        if (str(req, "channelid") == null) {
            for (JsonElement e : data.getAsJsonArray("channels")) {
                channels.add(e.getAsJsonObject());
            }
        } else if (channel(str(req, "channelid")) != null) {
            channels.add(channel(str(req, "channelid")));
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject ch : channels) {
            for (LocalDate d = begin.toLocalDate().minusDays(1); !d.isAfter(end.toLocalDate()); d = d.plusDays(1)) {
                for (Programme p : day(ch, d)) {
                    boolean inRange = p.end.isAfter(begin) && p.start.isBefore(end);
                    boolean typeMatches = type == 2 || (type == 0 ? p.end.isAfter(now) : catchUp(p));
                    if (inRange && typeMatches) {
                        list.add(programmeJson(p));
                    }
                }
            }
        }
        return with(ok(), "counttotal", String.valueOf(list.size()),
                "playbilllist", arr(page(list, num(req, "offset", 0), num(req, "count", -1))));
    }

    private JsonObject playBillContext(JsonObject req) {
        JsonObject ch = channel(str(req, "channelid"));
        if (ch == null) {
            return denied(CONTENT_NOT_EXIST, "channel does not exist");
        }
        LocalDateTime at = time(str(req, "date"), LocalDateTime.now());
        List<Programme> list = new ArrayList<>();
        for (LocalDate d = at.toLocalDate().minusDays(1); !d.isAfter(at.toLocalDate().plusDays(1)); d = d.plusDays(1)) {
            list.addAll(day(ch, d));
        }
        int current = -1;
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).start.isAfter(at) && list.get(i).end.isAfter(at)) {
                current = i;
            }
        }
        if (current < 0) {
            return denied(CONTENT_NOT_EXIST, "no programme at that time");
        }
        List<JsonObject> pre = new ArrayList<>();
        for (int i = Math.max(0, current - num(req, "preNumber", 0)); i < current; i++) {
            pre.add(programmeJson(list.get(i)));
        }
        List<JsonObject> next = new ArrayList<>();
        for (int i = current + 1; i <= Math.min(list.size() - 1, current + num(req, "nextNumber", 0)); i++) {
            next.add(programmeJson(list.get(i)));
        }
        return with(ok(), "current", programmeJson(list.get(current)), "preList", arr(pre), "nextList", arr(next));
    }

    private JsonObject batch(JsonObject req, Session s) {
        List<JsonObject> replies = new ArrayList<>();
        for (JsonElement e : req.getAsJsonArray("requestList")) {
            JsonObject item = e.getAsJsonObject();
            String name = str(item, "name");
            JsonObject param = item.has("param") && item.get("param").isJsonObject() ? item.getAsJsonObject("param") : new JsonObject();
            JsonObject msg = "ExecuteBatch".equals(name) ? null : service(name, param, s);
            replies.add(obj("name", name, "msg", msg == null ? fail(-1, 0, "unknown service " + name) : msg));
        }
        return with(ok(), "responseList", arr(replies));
    }

    private JsonObject channelBoard(JsonObject req) {
        JsonObject scenario = null;
        JsonObject query = req.getAsJsonObject("queryDynamicRecmContent");
        if (query != null && query.has("recmScenarios") && query.getAsJsonArray("recmScenarios").size() > 0) {
            scenario = query.getAsJsonArray("recmScenarios").get(0).getAsJsonObject();
        }
        final List<String> ranking = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("channelRanking")) {
            ranking.add(e.getAsString());
        }
        List<String> order = new ArrayList<>(ranking);
        order.sort(Comparator.comparing((String id) -> -plays.getOrDefault(id, 0)).thenComparing(ranking::indexOf));
        List<JsonObject> ids = new ArrayList<>();
        for (String id : order) {
            ids.add(obj("ID", id));
        }
        JsonObject content = obj("recmChannels", arr(page(ids, num(scenario, "offset", 0), num(scenario, "count", -1))));
        return with(ok(), "result", obj("retCode", 0, "retMsg", "success"), "recmActionID", "ra" + (nextId++),
                "recmContents", arr(Collections.singletonList(content)));
    }

    private JsonObject report(boolean known, String channelId) {
        if (!known) {
            return with(denied(CONTENT_NOT_EXIST, "content does not exist"), "result", obj("retCode", 1, "retMsg", "content does not exist"));
        }
        if (channelId != null) {
            plays.put(channelId, plays.getOrDefault(channelId, 0) + 1);
        }
        return with(ok(), "result", obj("retCode", 0, "retMsg", "success"));
    }

    // ---- VOD ----

    private JsonObject vod(String id) {
        return find(data.getAsJsonArray("vods"), "id", id);
    }

    private JsonObject vodJson(JsonObject v, Session s) {
        String id = str(v, "id");
        JsonObject o = v.deepCopy();
        o.remove("package");
        o.remove("duration");
        o.remove("father");
        JsonObject media = obj("id", "m" + id, "elapsetime", str(v, "duration"), "definition", "1");
        with(o, "type", "VOD", "isfavorited", s != null && favourites(s).contains(id) ? 1 : 0,
                "picture", obj("poster", address + "/img/posters/" + id + ".png", "background", address + "/img/backgrounds/" + id + ".png"),
                "mediafiles", num(v, "vodtype", 0) == 0 ? arr(Collections.singletonList(media)) : new JsonArray());
        if (str(v, "father") != null) {
            JsonObject father = vod(str(v, "father"));
            o.add("fathervodlist", arr(Collections.singletonList(obj("vodid", str(father, "id"), "vodtype", num(father, "vodtype", 1),
                    "sitcomnum", num(v, "sitcomnum", 0), "name", str(father, "name")))));
        }
        return o;
    }

    /** Films and series, not their episodes. */
    private List<JsonObject> titles() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("vods")) {
            if (str(e.getAsJsonObject(), "father") == null) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private JsonObject vodReply(List<JsonObject> vods, JsonObject req, Session s) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : page(vods, num(req, "offset", 0), num(req, "count", -1))) {
            list.add(vodJson(v, s));
        }
        return with(ok(), "counttotal", vods.size(), "vodlist", arr(list));
    }

    private JsonObject categoryList(JsonObject req) {
        String parent = str(req, "categoryid") != null ? str(req, "categoryid") : str(req, "id") != null ? str(req, "id") : "-1";
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : where(data.getAsJsonArray("categories"), "parent", parent)) {
            list.add(obj("id", str(c, "id"), "name", str(c, "name"), "type", "VOD", "picture", c.get("picture")));
        }
        return with(ok(), "counttotal", list.size(), "categorylist", arr(page(list, num(req, "offset", 0), num(req, "count", -1))));
    }

    private JsonObject vodList(JsonObject req, Session s) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : titles()) {
            if (contains(v.getAsJsonArray("categoryIds"), str(req, "categoryid"))) {
                list.add(v);
            }
        }
        // orderType: 1 by name, 2 latest first, 3 most watched first; else the catalogue's order
        switch (num(req, "orderType", 0)) {
            case 1: list.sort(Comparator.comparing(v -> str(v, "name").toLowerCase(Locale.ROOT))); break;
            case 2: list.sort(Comparator.comparing((JsonObject v) -> str(v, "producedate")).reversed()); break;
            case 3: list.sort(Comparator.comparing((JsonObject v) -> -num(v, "visittimes", 0))); break;
            default:
        }
        return vodReply(list, req, s);
    }

    private JsonObject recommended(JsonObject req, Session s) {
        List<JsonObject> list = titles();
        list.sort(Comparator.comparing((JsonObject v) -> -Double.parseDouble(str(v, "averagescore"))));
        return vodReply(list, req, s);
    }

    private JsonObject sitcomList(JsonObject req, Session s) {
        List<JsonObject> list = where(data.getAsJsonArray("vods"), "father", str(req, "vodid"));
        list.sort(Comparator.comparing(v -> num(v, "sitcomnum", 0)));
        return vodReply(list, req, s);
    }

    private JsonObject contentDetails(JsonObject req, Session s) {
        List<JsonObject> vods = new ArrayList<>();
        for (String id : ids(req, "vod")) {
            if (vod(id) != null) {
                vods.add(vodJson(vod(id), s));
            }
        }
        List<JsonObject> channels = new ArrayList<>();
        for (String id : ids(req, "channel")) {
            if (channel(id) != null) {
                channels.add(channelJson(channel(id), s));
            }
        }
        List<JsonObject> categories = new ArrayList<>();
        for (String id : ids(req, "category")) {
            JsonObject c = find(data.getAsJsonArray("categories"), "id", id);
            if (c != null) {
                categories.add(obj("id", id, "name", str(c, "name"), "type", "VOD", "picture", c.get("picture")));
            }
        }
        List<JsonObject> programmes = new ArrayList<>();
        for (String id : ids(req, "playbill")) {
            Programme p = programme(id);
            if (p != null) {
                programmes.add(programmeJson(p));
            }
        }
        return with(ok(), "vodlist", arr(vods), "channellist", arr(channels), "categorylist", arr(categories),
                "playbilllist", arr(programmes));
    }

    private JsonObject search(JsonObject req, Session s) {
        String key = str(req, "key") == null ? "" : str(req, "key").toLowerCase(Locale.ROOT);
        String type = str(req, "contenttype") == null ? "VOD" : str(req, "contenttype");
        List<JsonObject> found = new ArrayList<>();
        if (type.contains("CHANNEL")) {
            for (JsonElement e : data.getAsJsonArray("channels")) {
                if (str(e.getAsJsonObject(), "name").toLowerCase(Locale.ROOT).contains(key)) {
                    found.add(channelJson(e.getAsJsonObject(), s));
                }
            }
        } else if (type.equals("TVOD") || type.equals("PROGRAM")) {
            for (JsonElement e : data.getAsJsonArray("channels")) {
                for (int d = -SCHEDULE_DAYS; d <= 0; d++) {
                    for (Programme p : day(e.getAsJsonObject(), LocalDate.now().plusDays(d))) {
                        if (catchUp(p) && p.name.toLowerCase(Locale.ROOT).contains(key)) {
                            found.add(programmeJson(p));
                        }
                    }
                }
            }
        } else {
            boolean episodes = num(req, "detailedVODType", 0) == 2;
            for (JsonElement e : data.getAsJsonArray("vods")) {
                JsonObject v = e.getAsJsonObject();
                if ((str(v, "father") != null) == episodes && str(v, "name").toLowerCase(Locale.ROOT).contains(key)) {
                    found.add(vodJson(v, s));
                }
            }
        }
        return with(ok(), "counttotal", found.size(), "contentlist", arr(page(found, num(req, "offset", 0), num(req, "count", -1))));
    }

    private JsonObject hotKeys(JsonObject req) {
        String key = str(req, "key") == null ? "" : str(req, "key").toLowerCase(Locale.ROOT);
        Set<String> words = new LinkedHashSet<>();
        for (JsonElement e : data.getAsJsonArray("hotKeys")) {
            words.add(e.getAsString());
        }
        for (JsonObject v : titles()) {
            words.add(str(v, "name"));
        }
        for (JsonElement e : data.getAsJsonArray("channels")) {
            words.add(str(e.getAsJsonObject(), "name"));
        }
        List<String> hits = new ArrayList<>();
        int count = num(req, "count", 10) > 0 ? num(req, "count", 10) : 10;
        for (String w : words) {
            if (w.toLowerCase(Locale.ROOT).contains(key) && hits.size() < count) {
                hits.add(w);
            }
        }
        return with(ok(), "result", String.join(",", hits));
    }

    // ---- favourites, locks, parental control, entitlement ----

    /** "CHANNEL" or "VOD" for a known channel, VOD or programme id; null otherwise. */
    private String kind(String id) {
        return channel(id) != null ? "CHANNEL" : vod(id) != null ? "VOD" : programme(id) != null ? "PROGRAM" : null;
    }

    private JsonObject favouriteManagement(JsonObject req, Session s) {
        String action = str(req, "action");
        String id = str(req, "contentid");
        Set<String> set = favourites(s);
        if ("CLEAR".equals(action)) {
            String family = str(req, "contenttype") != null && str(req, "contenttype").contains("CHANNEL") ? "CHANNEL" : "VOD";
            set.removeIf(f -> family.equals(kind(f)));
            return ok();
        }
        String kind = kind(id);
        if (kind == null || kind.equals("PROGRAM")) {
            return denied(CONTENT_NOT_EXIST, "content does not exist");
        }
        if ("DELETE".equals(action)) {
            set.remove(id);
            return ok();
        }
        int limit = num(data.getAsJsonObject("epgConfig"), kind.equals("CHANNEL") ? "channelFavLimit" : "vodFavLimit", 20);
        long same = set.stream().filter(f -> kind.equals(kind(f))).count();
        if (!set.contains(id) && same >= limit) {
            return denied(LIMIT_REACHED, "favourite limit reached");
        }
        set.add(id);
        return ok();
    }

    private JsonObject getFavourite(JsonObject req, Session s) {
        String type = str(req, "contenttype");
        List<JsonObject> list = new ArrayList<>();
        for (String id : favourites(s)) {
            String kind = kind(id);
            if (type == null || type.contains(kind)) {
                list.add(obj("id", id, "type", kind.equals("CHANNEL") ? "VIDEO_CHANNEL" : "VOD"));
            }
        }
        return with(ok(), "favoId", str(current(s), "id"), "favoritelist", arr(list),
                "collectTime", LocalDateTime.now().format(TIME));
    }

    private JsonObject lockManagement(JsonObject req, Session s) {
        if (!isSuper(s)) {
            return denied(ONLY_SUPER, "only the super profile may do this");
        }
        String id = str(req, "contentid");
        String kind = kind(id);
        if (kind == null || kind.equals("PROGRAM")) {
            return denied(CONTENT_NOT_EXIST, "content does not exist");
        }
        if ("DELETE".equals(str(req, "action"))) {
            locks(s).remove(id);
        } else {
            locks(s).add(id);
        }
        return ok();
    }

    /** The channel or VOD behind a content id; a programme stands for its channel. */
    private JsonObject content(String id) {
        Programme p = channel(id) == null && vod(id) == null ? programme(id) : null;
        return p != null ? p.channel : channel(id) != null ? channel(id) : vod(id);
    }

    private JsonObject contentLocked(JsonObject req, Session s) {
        JsonObject content = content(str(req, "contentid"));
        if (content == null) {
            return denied(CONTENT_NOT_EXIST, "content does not exist");
        }
        JsonObject father = vod(str(content, "father"));
        String lockId = str(father != null ? father : content, "id");
        boolean locked = num(req, "islocked", 0) == 1 && locks(s).contains(lockId);
        boolean controlled = num(req, "iscontrolled", 0) == 1
                && num(content, "ratingid", 0) > num(current(s), "levels", 0);
        // 0: locked or above the profile's level (a PIN is needed); 1: neither
        return locked || controlled ? ok() : fail(1, 0, "not locked");
    }

    private JsonObject authorize(String id, String contentType, int businessType, Session s, boolean play) {
        JsonObject content = content(id);
        if (content == null) {
            return denied(CONTENT_NOT_EXIST, "content does not exist");
        }
        if (businessType == 5) {
            Programme p = programme(id);
            if (p == null || !catchUp(p)) {
                return denied(0, "no catch-up for this content");
            }
        }
        String pack = str(content, "package");
        if (!entitled(s, pack)) {
            JsonObject pk = find(data.getAsJsonArray("packages"), "id", pack);
            JsonObject product = obj("id", "P-" + pack, "name", str(pk, "name"), "price", str(pk, "price"), "type", 0,
                    "package", obj("id", pack, "name", str(pk, "name"), "desc", str(pk, "desc")));
            return with(denied(0, "content not subscribed"), "monthlist", arr(Collections.singletonList(product)),
                    "timelist", new JsonArray(), "preorderlist", new JsonArray());
        }
        JsonObject reply = with(ok(), "productId", "P-" + pack);
        if (play) {
            reply.addProperty("playUrl", address + "/media/" + id + ".m3u8");
            for (JsonObject b : bookmarks(s)) {
                if (id.equals(str(b, "contentId")) || id.equals(str(b, "subContenId"))) {
                    reply.add("bookmark", b.deepCopy());
                }
            }
        }
        return reply;
    }

    // ---- bookmarks and reminders ----

    private List<JsonObject> bookmarks(Session s) {
        String id = str(current(s), "id");
        if (!bookmarks.containsKey(id)) {
            bookmarks.put(id, new ArrayList<>());
        }
        return bookmarks.get(id);
    }

    private JsonObject bookmarkManagement(JsonObject req, Session s) {
        String id = str(req, "contentid");
        List<JsonObject> list = bookmarks(s);
        list.removeIf(b -> id != null && (id.equals(str(b, "contentId")) || id.equals(str(b, "subContenId"))));
        if ("DELETE".equals(str(req, "action"))) {
            return ok();
        }
        int type = num(req, "bookMarkType", 0);
        boolean known = type == 3 ? programme(id) != null : vod(id) != null;
        if (!known || num(req, "time", -1) < 0) {
            return denied(CONTENT_NOT_EXIST, "content does not exist");
        }
        String father = str(req, "fathervodid");
        boolean episode = father != null && !father.isEmpty();
        list.add(obj("bookmarkType", type, "contentId", episode ? father : id, "subContenId", episode ? id : null,
                "updateTime", LocalDateTime.now().format(TIME), "rangeTime", String.valueOf(num(req, "time", 0))));
        return ok();
    }

    private JsonObject queryBookmark(JsonObject req, Session s) {
        int type = num(req, "bookmarkType", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : bookmarks(s)) {
            if (num(b, "bookmarkType", 0) == type) {
                list.add(b.deepCopy());
            }
        }
        Comparator<JsonObject> byTime = Comparator.comparing(b -> str(b, "updateTime"));
        list.sort(num(req, "orderType", 1) == 0 ? byTime : byTime.reversed());
        return with(ok(), "bookmarkList", arr(list), "counttotal", list.size());
    }

    private List<JsonObject> reminders(Session s) {
        String id = str(current(s), "id");
        if (!reminders.containsKey(id)) {
            reminders.put(id, new ArrayList<>());
        }
        return reminders.get(id);
    }

    private List<JsonObject> futureReminders(Session s) {
        String now = LocalDateTime.now().format(TIME);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : reminders(s)) {
            if (str(r, "reminderTime").compareTo(now) > 0) {
                list.add(r.deepCopy());
            }
        }
        return list;
    }

    private JsonObject reminderQuery(JsonObject req, Session s) {
        List<JsonObject> list = futureReminders(s);
        list.sort(Comparator.comparing(r -> str(r, "reminderTime")));
        return with(ok(), "countTotal", list.size(),
                "reminderContents", arr(page(list, num(req, "offset", 0), num(req, "count", -1))));
    }

    private JsonObject reminderManagement(JsonObject req, Session s) {
        String action = str(req, "action");
        List<JsonObject> list = reminders(s);
        if ("CLEAR".equals(action)) {
            list.clear();
            return ok();
        }
        JsonArray contents = req.has("reminderContents") && req.get("reminderContents").isJsonArray()
                ? req.getAsJsonArray("reminderContents") : new JsonArray();
        for (JsonElement e : contents) {
            JsonObject r = e.getAsJsonObject();
            String id = str(r, "contentID");
            if ("DELETE".equals(action)) {
                list.removeIf(old -> str(old, "contentID").equals(id));
                continue;
            }
            Programme p = programme(id);
            if (p == null) {
                return denied(CONTENT_NOT_EXIST, "content does not exist");
            }
            if (!p.start.isAfter(LocalDateTime.now())) {
                return denied(REMINDER_TIME_PASSED, "the programme has started");
            }
            for (JsonObject old : list) {
                if (str(old, "contentID").equals(id)) {
                    return denied(REMINDER_ALREADY_SET, "reminder already set");
                }
            }
            String time = str(r, "reminderTime") != null ? str(r, "reminderTime")
                    : p.start.minusMinutes(num(current(s), "leadTimeForSendReminder", 1)).format(TIME);
            list.add(obj("type", str(r, "type") == null ? "1" : str(r, "type"), "contentID", id,
                    "contentType", str(r, "contentType") == null ? "PROGRAM" : str(r, "contentType"), "reminderTime", time));
        }
        return ok();
    }

    // ---- small helpers ----

    private static List<JsonObject> where(JsonArray items, String key, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : items) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static Set<String> strings(JsonArray items) {
        Set<String> set = new LinkedHashSet<>();
        for (JsonElement e : items) {
            set.add(e.getAsString());
        }
        return set;
    }

    private static List<String> ids(JsonObject req, String key) {
        List<String> list = new ArrayList<>();
        if (str(req, key) != null) {
            for (String id : str(req, key).split(",")) {
                if (!id.trim().isEmpty()) {
                    list.add(id.trim());
                }
            }
        }
        return list;
    }

    /** Items from offset, at most count of them (count below 0: all). */
    static <T> List<T> page(List<T> items, int offset, int count) {
        int from = Math.min(Math.max(offset, 0), items.size());
        int to = count < 0 ? items.size() : Math.min(items.size(), from + count);
        return new ArrayList<>(items.subList(from, to));
    }
}
