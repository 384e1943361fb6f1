package backend;

import static backend.Db.m;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend replacement: a merchant's shop (applications, profile, goods, income, bank) and the platform's
 * review of shop applications (jadeware/admin/*, what the back office calls; no app screen calls them).
 */
final class ShopRoutes {
    private ShopRoutes() {}

    static void register(Server s) {
        Db db = s.db;
        s.locked("jadeware/api/store/storeApply", r -> {
            Db.User u = db.auth(r);
            Db.Store st = db.storeOf(u);
            if (st != null && st.status == 1) throw ApiException.fail("店铺审核中，请耐心等待");
            if (st != null && st.status == 2) throw ApiException.fail("您已拥有店铺");
            String name = r.need("name", "请输入真实姓名");
            String phone = r.need("phone", "请输入联系电话");
            String idCard = r.need("idCard", "请输入身份证号");
            String detail = r.need("detail", "请输入档口名称");
            Db.Region region = null;
            for (Db.Region g : db.regions) if (g.regionId.equals(r.str("regionId")) && g.marketId.equals(r.str("marketId"))) region = g;
            if (region == null) throw ApiException.fail("请选择市场和区域");
            List<String> templates = templates(db, r.str("tagId"));
            if (templates.isEmpty()) throw ApiException.fail("请选择经营类目");
            if (templates.size() > 3) throw ApiException.fail("最多选择3个经营类目");
            if (st == null) {
                st = new Db.Store();
                st.storeId = db.nextId();
                st.ownerId = u.userId;
                db.stores.add(st);
            }
            st.status = 1;
            st.reason = "";
            st.name = name;
            st.contactPhone = phone;
            st.phone = phone;
            st.idCard = idCard;
            st.storeName = detail;
            st.marketId = region.marketId;
            st.regionId = region.regionId;
            st.templateIds = templates;
            st.idFront = r.str("idFront");
            st.idBack = r.str("idBack");
            st.photo = r.str("photo");
            st.relevantPhoto = Db.stringList(r.str("relevantPhoto"));
            st.logo = r.str("storePortrait");
            st.perStorePic = r.str("perStorePic");
            st.address = region.regionName + " " + detail;
            st.createTime = System.currentTimeMillis();
            return null;
        });
        s.locked("jadeware/admin/storeApplyList", r -> {
            List<Object> out = new ArrayList<>();
            for (Db.Store st : db.stores) {
                if (st.status != 1) continue;
                out.add(m("storeId", st.storeId, "userId", st.ownerId, "storeName", st.storeName, "name", st.name, "phone", st.contactPhone,
                        "idCard", st.idCard, "marketId", st.marketId, "regionId", st.regionId, "templateId", st.templateIds,
                        "idFront", st.idFront, "idBack", st.idBack, "photo", st.photo, "relevantPhoto", st.relevantPhoto,
                        "storePortrait", st.logo, "perStorePic", st.perStorePic, "createTime", Db.time(st.createTime)));
            }
            return m("apply", out);
        });
        s.locked("jadeware/admin/storeReview", r -> {
            Db.Store st = db.storeById(r.str("storeId"));
            if (st == null || st.status != 1) throw ApiException.fail("没有待审核的申请");
            if (r.num("type", 0) == 1) {
                st.status = 2;
                st.reason = "";
                db.message(st.ownerId, 2, "店铺审核通过", "您的店铺“" + st.storeName + "”已通过审核", "");
            } else if (r.num("type", 0) == 2) {
                st.status = 3;
                st.reason = r.need("reason", "请输入驳回原因");
                db.message(st.ownerId, 2, "店铺审核未通过", st.reason, "");
            } else {
                throw ApiException.fail("审核类型错误");
            }
            return null;
        });
        s.locked("jadeware/api/store/storeInfo", r -> {
            Db.Store st = db.myStore(db.auth(r));
            String today = Db.day(System.currentTimeMillis());
            long todaySum = 0, total = 0;
            for (Db.StoreIncome i : db.storeIncomes) {
                if (!i.storeId.equals(st.storeId) || !"1".equals(i.type)) continue;
                total += i.price;
                if (Db.day(i.time).equals(today)) todaySum += i.price;
            }
            return m("storeId", st.storeId, "regionId", st.regionId, "balance", Db.yuan(st.balance), "todayIncome", Db.yuan(todaySum),
                    "totalIncome", Db.yuan(total), "news", StoreRoutes.goods(db, Db.page(myGoods(db, st), 1, 10)));
        });
        s.locked("jadeware/api/store/updateInfo", r -> {
            Db.Store st = own(db, r);
            st.storeName = r.need("detail", "请输入档口名称");
            if (!r.str("storePortrait").isEmpty()) st.logo = r.str("storePortrait");
            if (r.get("remark") != null) st.remark = r.str("remark");
            if (r.get("address") != null) st.address = r.str("address");
            if (r.get("tagId") != null) {
                List<String> t = templates(db, r.str("tagId"));
                if (t.isEmpty()) throw ApiException.fail("请选择经营类目");
                st.templateIds = t;
            }
            if (r.get("storePhoto") != null) st.pics = Db.stringList(r.str("storePhoto"));
            return null;
        });
        s.locked("jadeware/api/store/saveCommodity", r -> {
            Db.Store st = own(db, r);
            Db.Commodity c;
            boolean add = r.str("commodityId").isEmpty();
            if (add) {
                c = new Db.Commodity();
                c.commodityId = db.nextId();
                c.storeId = st.storeId;
                c.createTime = System.currentTimeMillis();
            } else {
                c = ownGoods(db, st, r.str("commodityId"));
            }
            String name = r.need("commodityName", "请输入商品名称");
            Db.Template t = db.template(r.str("templateId"));
            if (t == null) throw ApiException.fail("请选择商品分类");
            long price = Db.parseYuan(r.str("salePrice"));
            if (price < 0) throw ApiException.fail("请输入正确的价格");
            int num = r.num("num", -1);
            if (num < 0) throw ApiException.fail("请输入正确的库存");
            String isFree = "1".equals(r.str("isFree")) ? "1" : "2";
            long freight = 0;
            if ("2".equals(isFree)) {
                freight = Db.parseYuan(r.str("freight"));
                if (freight < 0) throw ApiException.fail("请输入正确的运费");
            }
            String content = r.str("content");
            try {
                com.google.gson.JsonParser.parseString(content).getAsJsonObject();
            } catch (RuntimeException e) {
                content = "{}";
            }
            c.name = name;
            c.templateId = t.templateId;
            c.salePrice = price;
            c.num = num;
            c.isRent = "1".equals(r.str("isRent")) ? "1" : "2";
            c.type = "2".equals(r.str("type")) ? "2" : "1";
            c.remark = r.str("remark");
            c.content = content;
            c.isFree = isFree;
            c.freight = freight;
            c.unitId = r.str("unitId");
            c.isLook = "1".equals(r.str("isLook")) ? "1" : "2";
            c.pics = Db.stringList(r.str("pic"));
            if (c.pics.isEmpty()) c.pics.add("seed/placeholder.png");
            if (add) db.commodities.add(c);
            return null;
        });
        s.locked("jadeware/api/store/commodityDelete", r -> {
            Db.Store st = db.myStore(db.auth(r));
            Db.Commodity c = ownGoods(db, st, r.str("commodityId"));
            int type = r.num("type", 0);
            if (type == 1) c.type = "1";
            else if (type == 2) c.type = "2";
            else if (type == 3) c.deleted = true;
            else throw ApiException.fail("操作类型错误");
            return null;
        });
        s.locked("jadeware/api/store/commodityManage", r -> {
            Db.Store st = own(db, r);
            return m("commodity", StoreRoutes.goods(db, Db.page(myGoods(db, st), r.num("page", 1), r.num("pageSize", 10))));
        });
        s.locked("jadeware/api/store/incomeDetails", r -> {
            Db.Store st = own(db, r);
            List<Db.StoreIncome> list = new ArrayList<>();
            for (Db.StoreIncome i : Db.reversed(db.storeIncomes)) if (i.storeId.equals(st.storeId)) list.add(i);
            List<Object> out = new ArrayList<>();
            for (Db.StoreIncome i : Db.page(list, r.num("page", 1), r.num("pageSize", 10))) {
                out.add(m("remark", i.remark, "type", i.type, "time", Db.time(i.time), "price", Db.yuan(i.price)));
            }
            return m("income", out);
        });
        s.locked("jadeware/api/store/getStoreBankAndRate", r -> {
            Db.User u = db.auth(r);
            Db.Store st = db.myStore(u);
            String card = u.card.length() > 4 ? u.card.substring(u.card.length() - 4) : u.card;
            return m("bankName", u.bank.isEmpty() ? "" : u.bank + "(" + card + ")", "rate", st.rate);
        });
    }

    /** The caller's approved store; a storeId in the form must be that store. */
    private static Db.Store own(Db db, Req r) throws ApiException {
        Db.Store st = db.myStore(db.auth(r));
        if (!r.str("storeId").isEmpty() && !r.str("storeId").equals(st.storeId)) throw ApiException.fail("无权操作该店铺");
        return st;
    }

    private static Db.Commodity ownGoods(Db db, Db.Store st, String id) throws ApiException {
        Db.Commodity c = db.commodity(id);
        if (c == null || !c.storeId.equals(st.storeId)) throw ApiException.fail("商品不存在");
        return c;
    }

    private static List<Db.Commodity> myGoods(Db db, Db.Store st) {
        List<Db.Commodity> out = new ArrayList<>();
        for (Db.Commodity c : Db.reversed(db.commodities)) if (!c.deleted && c.storeId.equals(st.storeId)) out.add(c);
        return out;
    }

    private static List<String> templates(Db db, String json) {
        List<String> out = new ArrayList<>();
        for (String id : Db.stringList(json)) if (db.template(id) != null && !out.contains(id)) out.add(id);
        return out;
    }
}
