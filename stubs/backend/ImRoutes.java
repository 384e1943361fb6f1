package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Part of the backend replacement: the IM part, what the Tencent IM SDK stand-in (stubs/com/tencent/imsdk) calls.
 * POST im/login, profiles, send, history, poll, read, join, quit, members; every call carries identifier and userSig,
 * checked against the userSig basic/getUserSign issued (6208 otherwise). It keeps the messages (one-to-one and live-room
 * groups, with join/quit tips), read marks and group members; message files are stored as objects "imfiles/<uuid>.<ext>"
 * that the server serves by GET.
 */
public final class ImRoutes {
    private ImRoutes() {}

    private static final class Msg {
        long id;
        String type;   // "C2C" or "Group"
        String from;
        String peer;   // the receiver's userId (C2C) or the groupId
        long time;     // seconds
        JsonArray elems;
    }

    private static final class State {
        final List<Msg> messages = new ArrayList<>();
        /** groupId -> member userIds, in joining order. */
        final Map<String, Set<String>> groups = new HashMap<>();
        /** reader + "\n" + peer -> id of the last message read. */
        final Map<String, Long> readMarks = new HashMap<>();
        long lastId;
    }

    public static void register(Server server) {
        State st = new State();
        Db db = server.db;

        server.locked("im/login", r -> {
            Db.User u = auth(db, r);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("seq", st.lastId);
            out.put("profile", profile(db, u.userId));
            return out;
        });

        server.locked("im/profiles", r -> {
            auth(db, r);
            List<Object> out = new ArrayList<>();
            JsonElement ids = parse(r.str("ids"));
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) out.add(profile(db, id.getAsString()));
            }
            return out;
        });

        server.locked("im/send", r -> {
            Db.User u = auth(db, r);
            String type = type(r);
            String peer = r.str("peer");
            if ("Group".equals(type)) {
                Set<String> members = st.groups.get(peer);
                if (members == null || !members.contains(u.userId)) throw new ApiException(10007, "not a group member");
            } else if (db.userById(peer) == null) {
                throw new ApiException(20003, "invalid receiver");
            }
            JsonElement parsed = parse(r.str("elems"));
            if (parsed == null || !parsed.isJsonArray() || parsed.getAsJsonArray().size() == 0) {
                throw new ApiException(6017, "empty message");
            }
            JsonArray elems = new JsonArray();
            for (JsonElement e : parsed.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                String t = str(o, "type");
                if ("Image".equals(t) || "Sound".equals(t)) {
                    storeFile(db, r, o, "part", "file", "url");
                } else if ("Video".equals(t)) {
                    storeFile(db, r, o, "videoPart", "video", "videoUrl");
                    storeFile(db, r, o, "snapshotPart", "snapshot", "snapshotUrl");
                } else if (!"Text".equals(t) && !"Face".equals(t)) {
                    throw new ApiException(6017, "unknown element " + t);
                }
                elems.add(o);
            }
            return json(db, add(st, type, u.userId, peer, elems));
        });

        server.locked("im/history", r -> {
            Db.User u = auth(db, r);
            String type = type(r);
            String peer = r.str("peer");
            int count = Math.max(1, Math.min(100, r.num("count", 20)));
            long before = parseLong(r.str("before"));
            List<Object> out = new ArrayList<>();
            for (int i = st.messages.size() - 1; i >= 0 && out.size() < count; i--) {
                Msg m = st.messages.get(i);
                if (before > 0 && m.id >= before) continue;
                if (!m.type.equals(type)) continue;
                boolean mine = "Group".equals(type) ? m.peer.equals(peer)
                        : (m.from.equals(u.userId) && m.peer.equals(peer)) || (m.from.equals(peer) && m.peer.equals(u.userId));
                if (mine) out.add(json(db, m));
            }
            return out;
        });

        server.locked("im/poll", r -> {
            Db.User u = auth(db, r);
            long since = parseLong(r.str("since"));
            List<Object> fresh = new ArrayList<>();
            for (Msg m : st.messages) {
                if (m.id <= since || m.from.equals(u.userId)) continue;
                boolean forMe = "Group".equals(m.type) ? st.groups.containsKey(m.peer) && st.groups.get(m.peer).contains(u.userId)
                        : m.peer.equals(u.userId);
                if (forMe) fresh.add(json(db, m));
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("seq", st.lastId);
            out.put("messages", fresh);
            out.put("conversations", conversations(st, u.userId));
            return out;
        });

        server.locked("im/read", r -> {
            Db.User u = auth(db, r);
            String peer = r.str("peer");
            long upTo = parseLong(r.str("upTo"));
            if (upTo <= 0) upTo = st.lastId;
            String key = u.userId + "\n" + peer;
            Long old = st.readMarks.get(key);
            st.readMarks.put(key, Math.max(old == null ? 0 : old, upTo));
            return null;
        });

        // A live room's group comes into being when the first member joins it (the host, after direct/openDirect).
        server.locked("im/join", r -> {
            Db.User u = auth(db, r);
            String groupId = r.str("groupId");
            if (groupId.isEmpty()) throw new ApiException(10015, "invalid group id");
            Set<String> members = st.groups.get(groupId);
            if (members == null) {
                members = new LinkedHashSet<>();
                st.groups.put(groupId, members);
            }
            if (members.add(u.userId)) add(st, "Group", u.userId, groupId, tips("Join", groupId, u.userId));
            return null;
        });

        server.locked("im/quit", r -> {
            Db.User u = auth(db, r);
            String groupId = r.str("groupId");
            Set<String> members = st.groups.get(groupId);
            if (members == null || !members.remove(u.userId)) throw new ApiException(10007, "not a group member");
            add(st, "Group", u.userId, groupId, tips("Quit", groupId, u.userId));
            return null;
        });

        server.locked("im/members", r -> {
            auth(db, r);
            Set<String> members = st.groups.get(r.str("groupId"));
            if (members == null) throw new ApiException(10010, "group does not exist");
            return new ArrayList<>(members);
        });
    }

    private static Db.User auth(Db db, Req r) throws ApiException {
        Db.User u = db.userById(r.str("identifier"));
        if (u == null || u.userSig == null || u.userSig.isEmpty() || !u.userSig.equals(r.str("userSig"))) {
            throw new ApiException(6208, "userSig invalid");
        }
        return u;
    }

    private static String type(Req r) throws ApiException {
        String type = r.str("type");
        if (!"C2C".equals(type) && !"Group".equals(type)) throw new ApiException(6017, "invalid conversation type");
        return type;
    }

    private static Msg add(State st, String type, String from, String peer, JsonArray elems) {
        Msg m = new Msg();
        m.id = ++st.lastId;
        m.type = type;
        m.from = from;
        m.peer = peer;
        m.time = System.currentTimeMillis() / 1000;
        m.elems = elems;
        st.messages.add(m);
        return m;
    }

    private static JsonArray tips(String tipsType, String groupId, String userId) {
        JsonObject o = new JsonObject();
        o.addProperty("type", "GroupTips");
        o.addProperty("tipsType", tipsType);
        o.addProperty("groupId", groupId);
        o.addProperty("opUser", userId);
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    /** Moves the uploaded part named by o[partKey] into the object store; o gets the file's uuid and URL. */
    private static void storeFile(Db db, Req r, JsonObject o, String partKey, String uuidKey, String urlKey) throws ApiException {
        String part = str(o, partKey);
        byte[] data = r.files.get(part);
        if (data == null) throw new ApiException(6017, "missing file " + part);
        String name = r.fileNames.get(part);
        String ext = name != null && name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')).toLowerCase() : "";
        String uuid = UUID.randomUUID().toString().replace("-", "") + ext;
        db.putObject("imfiles/" + uuid, data, null);
        o.remove(partKey);
        o.addProperty(uuidKey, uuid);
        o.addProperty(urlKey, db.baseUrl + "imfiles/" + uuid);
    }

    private static JsonObject json(Db db, Msg m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("type", m.type);
        o.addProperty("from", m.from);
        o.addProperty("peer", m.peer);
        o.addProperty("time", m.time);
        o.add("sender", profile(db, m.from));
        JsonArray elems = new JsonArray();
        for (JsonElement e : m.elems) {
            JsonObject copy = e.getAsJsonObject().deepCopy();
            if ("GroupTips".equals(str(copy, "type"))) copy.add("opProfile", profile(db, str(copy, "opUser")));
            elems.add(copy);
        }
        o.add("elems", elems);
        return o;
    }

    private static JsonObject profile(Db db, String userId) {
        Db.User u = db.userById(userId);
        JsonObject p = new JsonObject();
        p.addProperty("identifier", userId);
        p.addProperty("nickName", u == null || u.nickName == null ? "" : u.nickName);
        String portrait = u == null || u.portrait == null ? "" : u.portrait;
        // the IM profile's face is a URL: a stored object key is given as the URL the server serves it at
        p.addProperty("faceUrl", portrait.isEmpty() || portrait.startsWith("http") ? portrait : db.objectUrl(portrait));
        return p;
    }

    /** The user's one-to-one conversations, newest first, with the count of unread messages from the peer. */
    private static List<Object> conversations(State st, String me) {
        Map<String, long[]> byPeer = new LinkedHashMap<>(); // peer -> {last time, last id, unread}
        for (Msg m : st.messages) {
            if (!"C2C".equals(m.type)) continue;
            String other;
            if (m.from.equals(me)) other = m.peer;
            else if (m.peer.equals(me)) other = m.from;
            else continue;
            long[] c = byPeer.get(other);
            if (c == null) byPeer.put(other, c = new long[3]);
            c[0] = m.time;
            c[1] = m.id;
            Long mark = st.readMarks.get(me + "\n" + other);
            if (!m.from.equals(me) && m.id > (mark == null ? 0 : mark)) c[2]++;
        }
        List<Map.Entry<String, long[]>> entries = new ArrayList<>(byPeer.entrySet());
        entries.sort((a, b) -> Long.compare(b.getValue()[1], a.getValue()[1]));
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, long[]> e : entries) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("peer", e.getKey());
            c.put("time", e.getValue()[0]);
            c.put("unread", e.getValue()[2]);
            out.add(c);
        }
        return out;
    }

    private static JsonElement parse(String s) {
        try {
            return s == null || s.isEmpty() ? null : JsonParser.parseString(s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
