package backend;

import static backend.Db.m;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Part of the backend replacement: live rooms (open, close, lists). The chat rooms themselves are ImRoutes' groups. */
final class LiveRoutes {
    private LiveRoutes() {}

    static void register(Server s) {
        Db db = s.db;
        s.locked("jadeware/api/first/directSeeding", r -> {
            List<Db.LiveRoom> open = openRooms(db, "", "");
            open.sort((a, b) -> b.lookNum - a.lookNum);
            return m("direct", rows(db, Db.page(open, 1, 6)));
        });
        s.locked("jadeware/api/direct/directList", r ->
                m("direct", rows(db, Db.page(openRooms(db, r.str("tagId"), r.str("search")), r.num("page", 1), r.num("pageSize", 10)))));
        s.locked("jadeware/api/direct/openDirect", r -> {
            Db.User u = db.auth(r);
            Db.Store st = db.myStore(u);
            if (!db.isVip(u)) throw ApiException.fail("开通会员后才能直播");
            Db.Tag t = db.tag(r.str("tagId"));
            if (t == null || t.type != 2) throw ApiException.fail("请选择直播分类");
            Db.LiveRoom old = db.openRoom(st.storeId);
            if (old != null) old.open = false;
            Db.LiveRoom room = new Db.LiveRoom();
            room.liveId = db.nextId();
            room.storeId = st.storeId;
            room.title = r.need("title", "请输入直播标题");
            room.tagId = t.tagId;
            room.coverPic = r.str("coverPic").isEmpty() ? (st.pics.isEmpty() ? st.logo : st.pics.get(0)) : r.str("coverPic");
            room.chatRoomId = "live_" + room.liveId;
            room.getUrl = db.baseUrl + "live/" + room.liveId + ".flv";
            room.pushUrl = db.baseUrl.replace("http://", "rtmp://") + "live/" + room.liveId;
            room.open = true;
            room.time = System.currentTimeMillis();
            db.liveRooms.add(room);
            return m("chatRoomId", room.chatRoomId, "url", room.pushUrl);
        });
        s.locked("jadeware/api/direct/closeRoom", r -> {
            Db.User u = db.auth(r);
            Db.Store st = db.myStore(u);
            for (Db.LiveRoom room : db.liveRooms) {
                if (room.open && room.storeId.equals(st.storeId) && room.chatRoomId.equals(r.str("groupId"))) {
                    room.open = false;
                    return null;
                }
            }
            throw ApiException.fail("直播间不存在");
        });
    }

    private static List<Db.LiveRoom> openRooms(Db db, String tagId, String search) {
        String q = search.toLowerCase(Locale.ROOT);
        List<Db.LiveRoom> out = new ArrayList<>();
        for (Db.LiveRoom room : Db.reversed(db.liveRooms)) {
            if (!room.open || (!tagId.isEmpty() && !room.tagId.equals(tagId))) continue;
            Db.Store st = db.storeById(room.storeId);
            if (!q.isEmpty() && !room.title.toLowerCase(Locale.ROOT).contains(q) && (st == null || !st.storeName.toLowerCase(Locale.ROOT).contains(q))) continue;
            out.add(room);
        }
        return out;
    }

    private static List<Object> rows(Db db, List<Db.LiveRoom> rooms) {
        List<Object> out = new ArrayList<>();
        for (Db.LiveRoom room : rooms) {
            Db.Store st = db.storeById(room.storeId);
            out.add(m("liveId", room.liveId, "directId", room.liveId, "title", room.title, "lookNum", String.valueOf(room.lookNum),
                    "coverPic", room.coverPic, "isRent", "1", "getUrl", room.getUrl, "pushUrl", room.pushUrl, "chatRoomId", room.chatRoomId,
                    "storeId", room.storeId, "storeName", st == null ? "" : st.storeName, "grade", st == null ? "" : String.valueOf(st.grade),
                    "pic", st == null ? "" : st.logo, "storePortrait", st == null ? "" : st.logo));
        }
        return out;
    }
}
