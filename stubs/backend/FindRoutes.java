package backend;

import static backend.Db.m;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Part of the backend replacement: wanted-goods posts, their comments and complaints, and the message centre. */
final class FindRoutes {
    private FindRoutes() {}

    static void register(Server s) {
        Db db = s.db;
        s.locked("jadeware/api/goods/findGoods", r -> {
            Db.User u = db.auth(r);
            Db.FindPost p = new Db.FindPost();
            p.goodsId = db.nextId();
            p.userId = u.userId;
            p.title = r.need("title", "请输入标题");
            p.remark = r.str("remark");
            Db.Tag t = db.tag(r.str("tagId"));
            if (t == null || t.type != 1) throw ApiException.fail("请选择分类");
            p.tagId = t.tagId;
            p.pics = Db.stringList(r.str("pics"));
            p.time = System.currentTimeMillis();
            db.findPosts.add(p);
            return null;
        });
        s.locked("jadeware/api/goods/goodsList", r -> {
            String tagId = r.str("tagId");
            String q = r.str("search");
            List<Db.FindPost> list = new ArrayList<>();
            for (Db.FindPost p : Db.reversed(db.findPosts)) {
                if (p.deleted || (!tagId.isEmpty() && !"0".equals(tagId) && !p.tagId.equals(tagId))) continue;
                if (!q.isEmpty() && !p.title.contains(q) && !p.remark.contains(q)) continue;
                list.add(p);
            }
            return m("goods", rows(db, Db.page(list, r.num("page", 1), r.num("pageSize", 10))));
        });
        s.locked("jadeware/api/info/goods", r -> {
            Db.User u = db.auth(r);
            List<Db.FindPost> list = new ArrayList<>();
            for (Db.FindPost p : Db.reversed(db.findPosts)) if (!p.deleted && p.userId.equals(u.userId)) list.add(p);
            return m("goods", rows(db, Db.page(list, r.num("page", 1), r.num("pageSize", 10))));
        });
        s.locked("jadeware/api/goods/deleteGoods", r -> {
            Db.User u = db.auth(r);
            Db.FindPost p = post(db, r.str("goodsId"));
            if (!p.userId.equals(u.userId)) throw ApiException.fail("只能删除自己的找货");
            p.deleted = true;
            db.findComments.removeIf(c -> c.goodsId.equals(p.goodsId));
            return null;
        });
        s.locked("jadeware/api/goods/goodsDetails", r -> {
            Db.FindPost p = post(db, r.str("goodsId"));
            Db.User u = db.userById(p.userId);
            Db.Tag t = db.tag(p.tagId);
            int n = 0;
            for (Db.FindComment c : db.findComments) if (c.goodsId.equals(p.goodsId)) n++;
            return m("goods", m("title", p.title, "content", p.remark, "pic", p.pics, "nickName", u == null ? "" : u.nickName,
                    "portrait", u == null ? "" : u.portrait, "tagName", t == null ? "" : t.name, "time", Db.time(p.time),
                    "commentNum", String.valueOf(n), "userId", p.userId));
        });
        s.locked("jadeware/api/goods/comment", r -> {
            Db.User u = db.auth(r);
            Db.FindPost p = post(db, r.str("sourceId"));
            Db.FindComment c = new Db.FindComment();
            c.commentId = db.nextId();
            c.goodsId = p.goodsId;
            c.userId = u.userId;
            c.content = r.need("content", "请输入评论内容");
            c.time = System.currentTimeMillis();
            if (!r.str("commentId").isEmpty()) {
                Db.FindComment to = comment(db, r.str("commentId"));
                if (!to.goodsId.equals(p.goodsId)) throw ApiException.fail("评论不存在");
                c.rootId = to.rootId != null ? to.rootId : to.commentId;
                c.reUserId = to.userId;
            }
            db.findComments.add(c);
            if (!p.userId.equals(u.userId)) db.message(p.userId, 1, "您的找货有新评论", c.content, p.goodsId);
            return null;
        });
        s.locked("jadeware/api/goods/complaint", r -> {
            Db.User u = db.auth(r);
            Db.Complaint c = new Db.Complaint();
            c.id = db.nextId();
            c.userId = u.userId;
            c.sourceId = r.need("sourceId", "举报对象不存在");
            c.type = r.str("type");
            c.time = System.currentTimeMillis();
            db.complaints.add(c);
            return null;
        });
        s.locked("jadeware/api/goods/deleteComment", r -> {
            Db.User u = db.auth(r);
            Db.FindComment c = comment(db, r.str("commentId"));
            if (!c.userId.equals(u.userId)) throw ApiException.fail("只能删除自己的评论");
            for (Iterator<Db.FindComment> it = db.findComments.iterator(); it.hasNext(); ) {
                Db.FindComment x = it.next();
                if (x == c || c.commentId.equals(x.rootId)) it.remove();
            }
            return null;
        });
        s.locked("jadeware/api/goods/goodsComment", r -> {
            String goodsId = r.str("goodsId");
            List<Db.FindComment> tops = new ArrayList<>();
            for (Db.FindComment c : Db.reversed(db.findComments)) if (c.goodsId.equals(goodsId) && c.rootId == null) tops.add(c);
            List<Object> out = new ArrayList<>();
            for (Db.FindComment c : Db.page(tops, r.num("page", 1), r.num("pageSize", 10))) {
                List<Object> subs = new ArrayList<>();
                for (Db.FindComment x : db.findComments) {
                    if (!c.commentId.equals(x.rootId)) continue;
                    Map<String, Object> sub = comm(db, x);
                    Db.User re = db.userById(x.reUserId);
                    sub.put("reUserId", x.reUserId);
                    sub.put("reNickName", re == null ? "" : re.nickName);
                    subs.add(sub);
                }
                Map<String, Object> top = comm(db, c);
                top.put("subCommentList", subs);
                out.add(top);
            }
            return m("commentList", out);
        });

        // ---- message centre
        s.locked("jadeware/api/info/messageList", r -> {
            Db.User u = db.auth(r);
            List<Db.Message> list = new ArrayList<>();
            for (Db.Message x : Db.reversed(db.messages)) if (x.userId.equals(u.userId) && x.type == r.num("type", 1)) list.add(x);
            List<Object> out = new ArrayList<>();
            for (Db.Message x : Db.page(list, r.num("page", 1), r.num("pageSize", 10))) {
                out.add(m("messageId", x.messageId, "type", x.type, "title", x.title, "remark", x.remark, "time", Db.time(x.time),
                        "isRead", x.isRead, "goodsId", x.goodsId));
                // a system notice has nothing to open: listing it is reading it
                if (x.type == 2) x.isRead = 1;
            }
            return m("message", out);
        });
        s.locked("jadeware/api/info/userIsCheckMessage", r -> {
            Db.User u = db.auth(r);
            boolean[] unread = new boolean[3];
            for (Db.Message x : db.messages) if (x.userId.equals(u.userId) && x.isRead == 2 && x.type >= 1 && x.type <= 2) unread[x.type] = true;
            List<Object> info = new ArrayList<>();
            info.add(m("type", 1, "isCheck", unread[1] ? "2" : "1"));
            info.add(m("type", 2, "isCheck", unread[2] ? "2" : "1"));
            return m("isCheck", unread[1] || unread[2] ? "2" : "1", "info", info);
        });
        s.locked("jadeware/api/info/updateMessageIsRead", r -> {
            Db.User u = db.auth(r);
            for (Db.Message x : db.messages) {
                if (x.messageId.equals(r.str("messageId")) && x.userId.equals(u.userId)) {
                    x.isRead = 1;
                    return null;
                }
            }
            throw ApiException.fail("消息不存在");
        });
    }

    private static Db.FindPost post(Db db, String id) throws ApiException {
        for (Db.FindPost p : db.findPosts) if (p.goodsId.equals(id) && !p.deleted) return p;
        throw ApiException.fail("找货信息不存在");
    }

    private static Db.FindComment comment(Db db, String id) throws ApiException {
        for (Db.FindComment c : db.findComments) if (c.commentId.equals(id)) return c;
        throw ApiException.fail("评论不存在");
    }

    private static Map<String, Object> comm(Db db, Db.FindComment c) {
        Db.User u = db.userById(c.userId);
        return m("commentId", c.commentId, "userId", c.userId, "nickName", u == null ? "" : u.nickName, "portrait", u == null ? "" : u.portrait,
                "commentTime", Db.time(c.time), "content", c.content);
    }

    private static List<Object> rows(Db db, List<Db.FindPost> list) {
        List<Object> out = new ArrayList<>();
        for (Db.FindPost p : list) {
            Db.Tag t = db.tag(p.tagId);
            out.add(m("goodsId", p.goodsId, "title", p.title, "content", p.remark, "time", Db.time(p.time), "tag", p.tagId,
                    "tagName", t == null ? "" : t.name, "pic", p.pics));
        }
        return out;
    }
}
