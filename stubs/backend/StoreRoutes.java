package backend;

import static backend.Db.m;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Part of the backend replacement: home, markets, regions, stores, goods, collections, follows, search, help. */
final class StoreRoutes {
    private StoreRoutes() {}

    static void register(Server s) {
        Db db = s.db;
        s.locked("jadeware/api/first/bannerList", r -> {
            List<Object> out = new ArrayList<>();
            for (Db.Banner b : db.banners) {
                if (b.place.equals(r.str("bannerPlace"))) {
                    out.add(m("bannerId", b.bannerId, "pic", b.pic, "type", b.type, "associatPage", b.associatPage, "associat", b.associat));
                }
            }
            return m("banner", out);
        });
        s.locked("jadeware/api/first/marketList", r -> {
            List<Object> out = new ArrayList<>();
            for (Db.Market mk : Db.page(db.markets, r.num("page", 1), r.num("pageSize", 20))) {
                out.add(m("marketId", mk.marketId, "marketName", mk.marketName, "coverPic", mk.coverPic, "pic", mk.coverPic));
            }
            return m("market", out, "region", new ArrayList<>(), "remark", "");
        });
        s.locked("jadeware/api/first/marketPage", r -> {
            Db.Market mk = null;
            for (Db.Market x : db.markets) if (x.marketId.equals(r.str("marketId"))) mk = x;
            if (mk == null) throw ApiException.fail("市场不存在");
            List<Db.Region> regions = new ArrayList<>();
            for (Db.Region g : db.regions) if (g.marketId.equals(mk.marketId)) regions.add(g);
            List<Object> out = new ArrayList<>();
            for (Db.Region g : Db.page(regions, r.num("page", 1), r.num("pageSize", 20))) {
                out.add(m("regionId", g.regionId, "regionName", g.regionName, "pic", g.pic, "remark", g.remark));
            }
            return m("region", out, "remark", mk.description, "market", new ArrayList<>());
        });
        s.locked("jadeware/api/first/preferredStore", r -> {
            List<Db.Store> list = new ArrayList<>();
            for (Db.Store st : db.stores) if (st.status == 2 && st.preferred) list.add(st);
            for (Db.Store st : db.stores) if (st.status == 2 && !st.preferred) list.add(st);
            return m("store", cards(db, Db.page(list, r.num("page", 1), r.num("pageSize", 10))), "market", new ArrayList<>(), "follow", new ArrayList<>());
        });
        s.locked("jadeware/api/first/regionPage", r -> {
            String templateId = r.str("templateId");
            List<Db.Store> list = new ArrayList<>();
            for (Db.Store st : db.stores) {
                if (st.status == 2 && st.regionId.equals(r.str("regionId")) && (templateId.isEmpty() || st.templateIds.contains(templateId))) list.add(st);
            }
            return m("market", cards(db, Db.page(list, r.num("page", 1), r.num("pageSize", 10))), "store", new ArrayList<>(), "follow", new ArrayList<>());
        });
        s.locked("jadeware/api/first/tagList", r -> {
            List<Object> out = new ArrayList<>();
            for (Db.Tag t : db.tags) if (t.type == r.num("type", 1)) out.add(m("tagId", t.tagId, "name", t.name));
            return m("tag", out);
        });
        s.locked("jadeware/api/store/templateList", r -> {
            List<Object> out = new ArrayList<>();
            for (Db.Template t : db.templates) {
                if (r.str("regionId").isEmpty() || t.regionId.equals(r.str("regionId"))) out.add(m("templateId", t.templateId, "templateName", t.templateName));
            }
            return m("template", out, "unit", new ArrayList<>());
        });
        s.locked("jadeware/api/store/templateDetails", r -> {
            Db.Template t = db.template(r.str("templateId"));
            if (t == null) throw ApiException.fail("分类不存在");
            return m("title", t.templateName, "content", t.specNames);
        });
        s.locked("jadeware/api/store/unitInfo", r -> {
            List<Object> out = new ArrayList<>();
            for (Db.Unit u : db.units) out.add(m("unitId", u.unitId, "name", u.name));
            return m("unit", out, "template", new ArrayList<>());
        });
        s.locked("jadeware/api/store/storeCommodity", r -> {
            List<Db.Commodity> list = new ArrayList<>();
            for (Db.Commodity c : Db.reversed(db.commodities)) if (!c.deleted && "1".equals(c.type) && c.storeId.equals(r.str("storeId"))) list.add(c);
            return m("commodity", goods(db, Db.page(list, r.num("page", 1), r.num("pageSize", 10))));
        });
        s.locked("jadeware/api/store/storeComment", r -> {
            List<Db.StoreComment> list = new ArrayList<>();
            for (Db.StoreComment c : Db.reversed(db.storeComments)) if (c.storeId.equals(r.str("storeId"))) list.add(c);
            List<Object> out = new ArrayList<>();
            for (Db.StoreComment c : Db.page(list, r.num("page", 1), r.num("pageSize", 10))) {
                Db.User u = db.userById(c.userId);
                out.add(m("commentId", c.commentId, "userId", c.userId, "nickName", u == null ? "" : u.nickName, "portrait", u == null ? "" : u.portrait,
                        "commentTime", Db.time(c.time), "content", c.content, "commodityName", c.commodityName, "num", String.valueOf(c.num),
                        "score", String.valueOf(c.score), "pic", c.pics));
            }
            return m("commentList", out);
        });
        s.locked("jadeware/api/store/storeDetails", r -> {
            Db.User viewer = db.userByToken(r.str("token"));
            Db.Store st = db.storeById(r.str("storeId"));
            if (st == null || (st.status != 2 && (viewer == null || !st.ownerId.equals(viewer.userId)))) throw ApiException.fail("店铺不存在");
            Db.LiveRoom room = db.openRoom(st.storeId);
            Db.User owner = db.userById(st.ownerId);
            Map<String, Object> info = m("storeName", st.storeName, "logo", st.logo, "grade", st.grade, "score", score(db, st),
                    "fansNum", String.valueOf(st.fans.size()), "isVip", owner != null && db.isVip(owner) ? "1" : "0", "isPlay", room != null ? "1" : "0",
                    "isFollow", viewer != null && st.fans.contains(viewer.userId) ? "1" : "2", "tag", tagNames(db, st), "templateId", st.templateIds,
                    "pic", st.pics, "remark", st.remark, "address", st.address, "phone", st.phone, "regionId", st.regionId,
                    "storeUser", st.ownerId, "num", room == null ? "0" : String.valueOf(room.lookNum));
            if (room != null) {
                info.put("liveInfo", m("liveId", room.liveId, "title", room.title, "coverPic", room.coverPic, "chatRoomId", room.chatRoomId,
                        "storeName", st.storeName, "lookNum", String.valueOf(room.lookNum), "getUrl", room.getUrl));
            }
            return m("info", info);
        });
        s.locked("jadeware/api/store/fans", r -> {
            Db.User u = db.auth(r);
            Db.Store st = db.storeById(r.str("storeId"));
            if (st == null || st.status != 2) throw ApiException.fail("店铺不存在");
            if ("2".equals(r.str("type"))) st.fans.remove(u.userId);
            else st.fans.add(u.userId);
            return null;
        });
        s.locked("jadeware/api/info/followList", r -> {
            Db.User u = db.auth(r);
            List<Db.Store> list = new ArrayList<>();
            for (Db.Store st : db.stores) if (st.status == 2 && st.fans.contains(u.userId)) list.add(st);
            return m("follow", cards(db, Db.page(list, r.num("page", 1), r.num("pageSize", 10))), "store", new ArrayList<>(), "market", new ArrayList<>());
        });
        s.locked("jadeware/api/store/commodityDetails", r -> {
            Db.User viewer = db.userByToken(r.str("token"));
            Db.Commodity c = db.commodity(r.str("commodityId"));
            if (c == null) throw ApiException.fail("商品不存在");
            boolean collected = false;
            if (viewer != null) for (Db.Collection x : db.collections) if (x.userId.equals(viewer.userId) && x.commodityId.equals(c.commodityId)) collected = true;
            Db.Template t = db.template(c.templateId);
            return m("commodity", m("goodsId", c.commodityId, "commodityId", c.commodityId, "storeId", c.storeId, "commodityName", c.name,
                    "salePrice", Db.yuan(c.salePrice), "unitName", db.unitName(c.unitId), "unitId", c.unitId, "isRent", c.isRent, "isLook", c.isLook,
                    "isFree", c.isFree, "freight", Db.yuan(c.freight), "remark", c.remark, "content", c.content, "isCollection", collected ? "2" : "1",
                    "pics", c.pics, "num", String.valueOf(c.num), "type", c.type, "clzId", c.templateId, "name", t == null ? "" : t.templateName));
        });
        s.locked("jadeware/api/store/collectionCommodity", r -> {
            Db.User u = db.auth(r);
            String id = r.str("commodityId");
            Db.Collection found = null;
            for (Db.Collection x : db.collections) if (x.userId.equals(u.userId) && x.commodityId.equals(id)) found = x;
            if (r.num("type", 1) == 2) {
                db.collections.remove(found);
            } else if (found == null) {
                if (db.commodity(id) == null) throw ApiException.fail("商品不存在");
                Db.Collection x = new Db.Collection();
                x.collectId = db.nextId();
                x.userId = u.userId;
                x.commodityId = id;
                x.time = System.currentTimeMillis();
                db.collections.add(x);
            }
            return null;
        });
        s.locked("jadeware/api/info/collectList", r -> {
            Db.User u = db.auth(r);
            List<Db.Collection> list = new ArrayList<>();
            for (Db.Collection x : Db.reversed(db.collections)) if (x.userId.equals(u.userId) && db.commodity(x.commodityId) != null) list.add(x);
            List<Object> out = new ArrayList<>();
            for (Db.Collection x : Db.page(list, r.num("page", 1), r.num("pageSize", 10))) {
                Db.Commodity c = db.commodity(x.commodityId);
                out.add(m("collectId", x.collectId, "commodityId", c.commodityId, "commodityName", c.name, "price", Db.yuan(c.salePrice),
                        "unitName", db.unitName(c.unitId), "remark", c.remark, "pic", c.pics.get(0), "storeId", c.storeId));
            }
            return m("goods", out);
        });
        s.locked("jadeware/api/store/infoList", r -> {
            String q = r.str("search").toLowerCase(Locale.ROOT);
            int type = r.num("type", 0);
            int page = type == 0 ? 1 : r.num("page", 1);
            int size = type == 0 ? 3 : r.num("pageSize", 10);
            List<Db.Store> stores = new ArrayList<>();
            List<Db.LiveRoom> rooms = new ArrayList<>();
            List<Db.FindPost> posts = new ArrayList<>();
            if (type == 0 || type == 1) {
                for (Db.Store st : db.stores) {
                    if (st.status == 2 && (has(st.storeName, q) || has(st.remark, q) || has(String.join(",", tagNames(db, st)), q))) stores.add(st);
                }
            }
            if (type == 0 || type == 2) {
                for (Db.LiveRoom room : db.liveRooms) {
                    Db.Store st = db.storeById(room.storeId);
                    if (room.open && (has(room.title, q) || (st != null && has(st.storeName, q)))) rooms.add(room);
                }
            }
            if (type == 0 || type == 3) {
                for (Db.FindPost p : Db.reversed(db.findPosts)) if (!p.deleted && (has(p.title, q) || has(p.remark, q))) posts.add(p);
            }
            List<Object> direct = new ArrayList<>();
            for (Db.LiveRoom room : Db.page(rooms, page, size)) {
                Db.Store st = db.storeById(room.storeId);
                direct.add(m("directId", room.liveId, "title", room.title, "coverPic", room.coverPic, "storeName", st == null ? "" : st.storeName,
                        "storeId", room.storeId, "grade", st == null ? "" : String.valueOf(st.grade), "chatRoomId", room.chatRoomId, "getUrl", room.getUrl));
            }
            List<Object> goods = new ArrayList<>();
            for (Db.FindPost p : Db.page(posts, page, size)) {
                Db.Tag t = db.tag(p.tagId);
                goods.add(m("goodsId", p.goodsId, "title", p.title, "tagName", t == null ? "" : t.name, "time", Db.time(p.time), "pic", p.pics,
                        "coverPic", p.pics.isEmpty() ? "" : p.pics.get(0)));
            }
            return m("store", cards(db, Db.page(stores, page, size)), "direct", direct, "goods", goods);
        });
        s.locked("jadeware/api/info/getHelpList", r -> {
            List<Object> out = new ArrayList<>();
            for (Db.HelpDoc h : Db.page(db.helpDocs, r.num("page", 1), r.num("rows", 10))) {
                out.add(m("helpId", h.helpId, "title", h.title, "content", h.content, "type", h.type));
            }
            return m("helpList", out);
        });
        s.locked("jadeware/api/info/findLinkInfo", r -> m("link", db.shareLink));
    }

    private static boolean has(String text, String q) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(q);
    }

    static List<String> tagNames(Db db, Db.Store st) {
        List<String> out = new ArrayList<>();
        for (String id : st.templateIds) {
            Db.Template t = db.template(id);
            if (t != null) out.add(t.templateName);
        }
        return out;
    }

    static String score(Db db, Db.Store st) {
        int n = 0, sum = 0;
        for (Db.StoreComment c : db.storeComments) {
            if (c.storeId.equals(st.storeId)) {
                n++;
                sum += c.score;
            }
        }
        return n == 0 ? st.score : String.format(Locale.ROOT, "%.1f", sum / (double) n);
    }

    /** Store cards as the home, region, follow and search lists read them. */
    static List<Object> cards(Db db, List<Db.Store> stores) {
        List<Object> out = new ArrayList<>();
        for (Db.Store st : stores) {
            Db.User owner = db.userById(st.ownerId);
            out.add(m("storeId", st.storeId, "title", st.storeName, "storeName", st.storeName, "grade", String.valueOf(st.grade),
                    "isVip", owner != null && db.isVip(owner) ? "1" : "0", "isPlay", db.openRoom(st.storeId) != null ? "1" : "0",
                    "score", score(db, st), "pic", st.pics.isEmpty() ? st.logo : st.pics.get(0), "tag", tagNames(db, st), "remark", st.remark));
        }
        return out;
    }

    /** Commodity rows in the union shape both views of store/storeCommodity (and commodityManage, storeInfo.news) read. */
    static List<Object> goods(Db db, List<Db.Commodity> list) {
        List<Object> out = new ArrayList<>();
        for (Db.Commodity c : list) {
            out.add(m("commodityId", c.commodityId, "commodityName", c.name, "name", c.name, "commodityPic", c.pics.get(0),
                    "pic", Server.GSON.toJson(c.pics), "pics", c.pics, "salePrice", Db.yuan(c.salePrice), "unitName", db.unitName(c.unitId),
                    "remark", c.remark, "time", Db.time(c.createTime), "isRent", c.isRent, "isLook", c.isLook, "type", c.type, "num", c.num));
        }
        return out;
    }
}
