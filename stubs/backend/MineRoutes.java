package backend;

import static backend.Db.m;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** Part of the backend replacement: addresses, bank cards, withdrawals, agents and invites, file uploads. */
final class MineRoutes {
    private MineRoutes() {}

    static void register(Server s) {
        Db db = s.db;
        s.locked("jadeware/api/info/getDefaultAddr", r -> {
            Db.User u = db.auth(r);
            for (Db.Address a : db.addresses) if (a.userId.equals(u.userId) && "2".equals(a.isDefault)) return addr(a);
            throw ApiException.fail("暂无默认地址");
        });
        s.locked("jadeware/api/info/addressInfo", r -> {
            Db.User u = db.auth(r);
            List<Db.Address> list = new ArrayList<>();
            for (Db.Address a : db.addresses) if (a.userId.equals(u.userId) && "2".equals(a.isDefault)) list.add(a);
            for (Db.Address a : db.addresses) if (a.userId.equals(u.userId) && !"2".equals(a.isDefault)) list.add(a);
            List<Object> out = new ArrayList<>();
            for (Db.Address a : Db.page(list, r.num("page", 1), r.num("pageSize", 10))) out.add(addr(a));
            return m("address", out);
        });
        s.locked("jadeware/api/info/saveAddress", r -> {
            Db.User u = db.auth(r);
            Db.Address a = new Db.Address();
            a.addressId = db.nextId();
            a.userId = u.userId;
            fill(db, r, a);
            db.addresses.add(a);
            if (!"2".equals(a.isDefault) && mine(db, u).size() == 1) a.isDefault = "2";
            return null;
        });
        s.locked("jadeware/api/info/updateAddress", r -> {
            Db.User u = db.auth(r);
            fill(db, r, address(db, u, r.str("addressId")));
            return null;
        });
        s.locked("jadeware/api/info/delAddr", r -> {
            Db.User u = db.auth(r);
            Db.Address a = address(db, u, r.str("addressId"));
            db.addresses.remove(a);
            List<Db.Address> left = mine(db, u);
            if ("2".equals(a.isDefault) && !left.isEmpty()) left.get(0).isDefault = "2";
            return null;
        });
        s.locked("jadeware/api/info/bindingCard", r -> {
            Db.User u = db.auth(r);
            tradePassword(u, r);
            u.bank = r.need("bank", "请输入开户银行");
            u.card = r.need("card", "请输入银行卡号");
            u.cardHolder = r.need("name", "请输入持卡人姓名");
            u.cardPhone = r.str("phone");
            return null;
        });
        s.locked("jadeware/api/info/deleteCard", r -> {
            Db.User u = db.auth(r);
            tradePassword(u, r);
            u.bank = "";
            u.card = "";
            u.cardHolder = "";
            u.cardPhone = "";
            return null;
        });
        s.locked("jadeware/api/info/cashWithdrawal", r -> {
            Db.User u = db.auth(r);
            tradePassword(u, r);
            if (u.card.isEmpty()) throw ApiException.fail("请先绑定银行卡");
            long cents = Db.parseYuan(r.str("price"));
            if (cents <= 0) throw ApiException.fail("请输入正确的提现金额");
            int type = r.num("type", 1);
            if (type == 1) {
                Db.Store st = db.myStore(u);
                // the service fee the withdrawal popup announces, at the store's rate, is taken as well
                long fee = new BigDecimal(st.rate).multiply(BigDecimal.valueOf(cents)).setScale(0, RoundingMode.HALF_UP).longValue();
                if (cents + fee > st.balance) throw ApiException.fail("余额不足");
                db.credit(st, cents + fee, "2", "余额提现");
            } else {
                if (cents > u.agentBalance) throw ApiException.fail("余额不足");
                u.agentBalance -= cents;
            }
            Db.Withdrawal w = new Db.Withdrawal();
            w.userId = u.userId;
            w.type = type;
            w.price = cents;
            w.time = System.currentTimeMillis();
            db.withdrawals.add(w);
            return null;
        });
        s.locked("jadeware/api/info/inviteDetails", r -> {
            Db.User u = db.auth(r);
            Calendar c = Calendar.getInstance();
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            long thisMonth = c.getTimeInMillis();
            c.add(Calendar.MONTH, -1);
            long lastMonth = c.getTimeInMillis();
            int all = 0, thisUsers = 0, lastUsers = 0, thisStores = 0, lastStores = 0;
            for (Db.User x : invitees(db, u)) {
                all++;
                boolean store = merchant(db, x);
                if (x.createTime >= thisMonth) {
                    thisUsers++;
                    if (store) thisStores++;
                } else if (x.createTime >= lastMonth) {
                    lastUsers++;
                    if (store) lastStores++;
                }
            }
            return m("inviteNum", String.valueOf(all), "thisInviteUserNum", String.valueOf(thisUsers), "lastInviteUserNum", String.valueOf(lastUsers),
                    "thisInviteStoreNum", String.valueOf(thisStores), "lastInviteStoreNum", String.valueOf(lastStores));
        });
        s.locked("jadeware/api/info/inviteList", r -> {
            Db.User u = db.auth(r);
            int type = r.num("type", 0);
            List<Db.User> list = new ArrayList<>();
            for (Db.User x : Db.reversed(invitees(db, u))) {
                boolean store = merchant(db, x);
                if (type == 0 || (type == 1 && store) || (type == 2 && !store)) list.add(x);
            }
            List<Object> out = new ArrayList<>();
            for (Db.User x : Db.page(list, r.num("page", 1), r.num("pageSize", 10))) {
                out.add(m("userId", x.userId, "nickName", x.nickName, "portrait", x.portrait, "time", Db.time(x.createTime), "type", merchant(db, x) ? 1 : 2));
            }
            return m("invite", out);
        });
        s.locked("jadeware/api/info/agency", r -> {
            Db.User u = db.auth(r);
            if (!"1".equals(u.isAgency)) throw ApiException.fail("您还不是代理人");
            String today = Db.day(System.currentTimeMillis());
            long todaySum = 0, total = 0;
            for (Db.AgentIncome i : db.agentIncomes) {
                if (!i.agentId.equals(u.userId)) continue;
                total += i.price;
                if (Db.day(i.time).equals(today)) todaySum += i.price;
            }
            return m("todayProfit", Db.yuan(todaySum), "totalPrfit", Db.yuan(total), "myProfit", Db.yuan(u.agentBalance));
        });
        s.locked("jadeware/api/info/incomeDetails", r -> {
            Db.User u = db.auth(r);
            List<Db.AgentIncome> list = new ArrayList<>();
            for (Db.AgentIncome i : Db.reversed(db.agentIncomes)) if (i.agentId.equals(u.userId)) list.add(i);
            List<Object> out = new ArrayList<>();
            for (Db.AgentIncome i : Db.page(list, r.num("page", 1), r.num("pageSize", 10))) {
                Db.User from = db.userById(i.fromUserId);
                out.add(m("userId", i.fromUserId, "nickName", from == null ? "" : from.nickName, "orderNo", i.orderNo,
                        "buyPrice", Db.yuan(i.buyPrice), "price", Db.yuan(i.price), "time", Db.time(i.time)));
            }
            return m("income", out);
        });

        // ---- uploads: stored in the app's bucket, served back at <baseUrl>jadeware/<key>
        s.locked("api/file/upload", r -> {
            String key = store(db, r, "file");
            return m("key", key, "url", db.objectUrl(key));
        });
        s.locked("main/uploads/uploadVideo", r -> m("path", db.objectUrl(store(db, r, "uploadFile"))));
        s.locked("main/uploads/uploadimgall", r -> {
            List<String> urls = new ArrayList<>();
            for (String part : new ArrayList<>(r.files.keySet())) urls.add(db.objectUrl(store(db, r, part)));
            if (urls.isEmpty()) throw ApiException.fail("请选择文件");
            return m("list", urls, "page", m("pageNum", 1, "pageSize", urls.size(), "pages", 1, "total", urls.size()));
        });
    }

    private static String store(Db db, Req r, String part) throws ApiException {
        byte[] data = r.files.get(part);
        if (data == null) throw ApiException.fail("请选择文件");
        String name = r.fileNames.get(part);
        name = name == null || name.isEmpty() ? part : name.replaceAll("[^A-Za-z0-9._-]", "_");
        String key = "upload/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + db.nextId() + "_" + name;
        db.putObject(Db.BUCKET + "/" + key, data, null);
        return key;
    }

    private static Map<String, Object> addr(Db.Address a) {
        return m("addressId", a.addressId, "name", a.name, "phone", a.phone, "province", a.province, "city", a.city,
                "district", a.district, "details", a.details, "isDefault", a.isDefault);
    }

    private static List<Db.Address> mine(Db db, Db.User u) {
        List<Db.Address> out = new ArrayList<>();
        for (Db.Address a : db.addresses) if (a.userId.equals(u.userId)) out.add(a);
        return out;
    }

    private static Db.Address address(Db db, Db.User u, String id) throws ApiException {
        for (Db.Address a : mine(db, u)) if (a.addressId.equals(id)) return a;
        throw ApiException.fail("地址不存在");
    }

    private static void fill(Db db, Req r, Db.Address a) throws ApiException {
        a.name = r.need("name", "请输入收货人");
        a.phone = r.need("phone", "请输入联系电话");
        a.province = r.need("province", "请选择所在地区");
        a.city = r.str("city");
        a.district = r.str("district");
        a.details = r.need("details", "请输入详细地址");
        a.isDefault = "2".equals(r.str("isDefault")) ? "2" : "1";
        if ("2".equals(a.isDefault)) for (Db.Address x : db.addresses) if (x != a && x.userId.equals(a.userId)) x.isDefault = "1";
    }

    private static void tradePassword(Db.User u, Req r) throws ApiException {
        if (u.tradePassword.isEmpty()) throw ApiException.fail("请先设置交易密码");
        if (!u.tradePassword.equals(r.str("password"))) throw ApiException.fail("交易密码错误");
    }

    private static List<Db.User> invitees(Db db, Db.User u) {
        List<Db.User> out = new ArrayList<>();
        for (Db.User x : db.users) if (x != u && !x.inviteCode.isEmpty() && x.inviteCode.equalsIgnoreCase(u.code)) out.add(x);
        return out;
    }

    private static boolean merchant(Db db, Db.User u) {
        Db.Store st = db.storeOf(u);
        return st != null && st.status == 2;
    }
}
