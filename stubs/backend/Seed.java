/*
 * Builds the whole in-memory data set in one call to fill; each helper builds one record, appends
 * it to the matching Db list and returns it, and img stores a generated 64x64 PNG under Db.BUCKET
 * and returns its object key. Ids are fixed and appends are unconditional, so a second call would
 * duplicate every record. Times are offsets from the current clock. Orders come from order, then
 * lease overwrites their money fields for rentals, and db.credit with o.credited records store
 * income, while agentIncome adds AGENT_PERCENT of buyPrice to the agent's agentBalance.
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Part of the backend replacement: the seed data.
 *
 * Accounts (login password 123456 for all; SMS codes are random, read them with server.db.lastCode(phone)):
 *   10001  13800000001  buyer 买家小王      invite code BY0001, invited by AG0001; no trade password, no card;
 *                                          2 addresses (默认: 广东省佛山市南海区), collects 2001 2005, follows 1001 1002, orders below
 *   10002  13800000002  merchant 翠玉轩    store 1001 (approved, VIP for a year, open live room 7001 / chat room live_7001),
 *                                          trade password 123456, card 招商银行 6225880012341234, balance from income rows
 *   10003  13800000003  agent 代理老陈      isAgency 1, code AG0001 (invited 10001, 10002), trade password 123456,
 *                                          card 工商银行 6222020000005678, agent income rows
 *   10004  13800000004  merchant 玉缘阁    store 1002 (approved, not VIP), trade password 123456
 *   10005  13800000005  applicant 新店主   store application 1003 waiting for review (isStore "1")
 *   10006  13800000006  merchant 阳美翡翠坊 store 1004 (approved)
 * Markets 101-103, regions 201-206 (two a market), categories 301-324 (four a region: 手镯 挂件 戒面 原石),
 * units 401-405, find tags 501-504, live tags 601-603, commodities 2001-2010 (2001-2004 in store 1001; 2004 off shelf),
 * wanted-goods posts 3001-3005, VIP settings 801-803, help 901-904, documents types 2-6.
 * Orders of buyer 10001 at store 1001: buy 5001 PAID, 5002 SHIPPED, 5003 RECEIVED and commented, 5004 RECEIVED,
 * 5005 SHIPPED with an after-sale applied; lease 5006 APPLIED, 5007 AGREED, 5008 LEASING, 5009 ENDED_RECEIVED;
 * 5010 (10003) and 5011 (10004) are finished orders behind two of store 1001's reviews. Order numbers are "JD<id>0001".
 * Back office and payment provider (no app screen calls them): see Server's class comment.
 * Pictures are object keys "seed/<name>.png" of bucket jadeware, served at <baseUrl>jadeware/seed/<name>.png.
 */
final class Seed {
    private Seed() {}

    static final long DAY = 24L * 3600 * 1000;

    static void fill(Db db) {
        long now = System.currentTimeMillis();
        img(db, "placeholder", 0xdddddd);
        db.putObject("share", ("<html><head><meta charset=\"utf-8\"><title>玉器市场</title></head><body><h1>玉器市场</h1>"
                + "<p>扫码下载，淘好玉。</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");

        Db.User buyer = user(db, "10001", "13800000001", "买家小王", "BY0001", "AG0001", now - 60 * DAY);
        buyer.sex = "1";
        Db.User merchant = user(db, "10002", "13800000002", "翠玉轩", "MC0001", "AG0001", now - 50 * DAY);
        merchant.tradePassword = "123456";
        merchant.vipEnd = now + 365 * DAY;
        card(merchant, "招商银行", "6225880012341234", "李翠玉");
        Db.User agent = user(db, "10003", "13800000003", "代理老陈", "AG0001", "", now - 90 * DAY);
        agent.isAgency = "1";
        agent.tradePassword = "123456";
        card(agent, "工商银行", "6222020000005678", "陈志强");
        Db.User m2 = user(db, "10004", "13800000004", "玉缘阁", "MC0002", "", now - 40 * DAY);
        m2.tradePassword = "123456";
        user(db, "10005", "13800000005", "新店主", "AP0001", "", now - 2 * DAY);
        user(db, "10006", "13800000006", "阳美翡翠坊", "MC0003", "", now - 30 * DAY);

        address(db, "6001", buyer, "王小明", "13800000001", "广东省", "佛山市", "南海区", "平洲玉器街18号", "2");
        address(db, "6002", buyer, "王小明", "13800000001", "广东省", "广州市", "天河区", "体育西路100号", "1");

        String[][] markets = {{"101", "平洲玉器市场", "以翡翠毛料和成品闻名的玉器集散地"}, {"102", "四会玉器市场", "玉器加工与批发的老牌市场"},
                {"103", "揭阳阳美玉都", "高档翡翠成品的聚集地"}};
        int color = 0x4caf50;
        for (String[] mk : markets) {
            Db.Market x = new Db.Market();
            x.marketId = mk[0];
            x.marketName = mk[1];
            x.description = mk[2];
            x.coverPic = img(db, "market" + mk[0], color += 0x101010);
            db.markets.add(x);
        }
        String[][] regions = {{"201", "101", "A区 翡翠成品"}, {"202", "101", "B区 毛料原石"}, {"203", "102", "一号馆"}, {"204", "102", "二号馆"},
                {"205", "103", "玉都东区"}, {"206", "103", "玉都西区"}};
        String[][] cats = {{"手镯", "种水,颜色,圈口"}, {"挂件", "种水,颜色,尺寸"}, {"戒面", "种水,颜色,尺寸"}, {"原石", "皮壳,重量,产地"}};
        int t = 301;
        for (String[] g : regions) {
            Db.Region x = new Db.Region();
            x.regionId = g[0];
            x.marketId = g[1];
            x.regionName = g[2];
            x.remark = g[2] + "，诚信经营";
            x.pic = img(db, "region" + g[0], color += 0x080808);
            db.regions.add(x);
            for (String[] c : cats) {
                Db.Template tp = new Db.Template();
                tp.templateId = String.valueOf(t++);
                tp.regionId = g[0];
                tp.templateName = c[0];
                tp.specNames = c[1];
                db.templates.add(tp);
            }
        }
        String[] units = {"件", "只", "条", "克", "公斤"};
        for (int i = 0; i < units.length; i++) {
            Db.Unit u = new Db.Unit();
            u.unitId = String.valueOf(401 + i);
            u.name = units[i];
            db.units.add(u);
        }
        String[] findTags = {"手镯", "挂件", "原石", "摆件"};
        for (int i = 0; i < findTags.length; i++) tag(db, String.valueOf(501 + i), findTags[i], 1);
        String[] liveTags = {"精品", "原石直播", "新品"};
        for (int i = 0; i < liveTags.length; i++) tag(db, String.valueOf(601 + i), liveTags[i], 2);

        Db.Store s1 = store(db, "1001", merchant, "翠玉轩", "101", "201", Arrays.asList("301", "302", "303"), 3, true, now - 50 * DAY);
        s1.remark = "三代经营翡翠手镯，支持到店看货";
        Db.Store s2 = store(db, "1002", m2, "玉缘阁", "101", "202", Arrays.asList("305", "308"), 2, true, now - 40 * DAY);
        s2.remark = "缅甸原石直供";
        Db.Store s4 = store(db, "1004", db.userById("10006"), "阳美翡翠坊", "103", "205", Arrays.asList("317", "318"), 1, false, now - 30 * DAY);
        s4.remark = "高货定制";
        Db.Store s3 = store(db, "1003", db.userById("10005"), "新开玉铺", "102", "203", Arrays.asList("309"), 1, false, now - DAY);
        s3.status = 1;
        s3.name = "张新";
        s3.contactPhone = "13800000005";
        s3.idCard = "440101199001011234";
        s3.idFront = img(db, "idfront", 0x9e9e9e);
        s3.idBack = img(db, "idback", 0x9e9e9e);
        s3.photo = img(db, "idphoto", 0x9e9e9e);
        s3.perStorePic = img(db, "perstore", 0x9e9e9e);

        Db.Commodity c1 = goods(db, "2001", s1, "冰种手镯", "301", 1200000, 0, "402", 3, "1", "1", "1", "{\"种水\":\"冰种\",\"颜色\":\"白\",\"圈口\":\"56\"}", now - 20 * DAY);
        Db.Commodity c2 = goods(db, "2002", s1, "飘花挂件", "302", 380000, 2000, "401", 5, "2", "1", "1", "{\"种水\":\"糯冰\",\"颜色\":\"飘蓝花\",\"尺寸\":\"45*25mm\"}", now - 18 * DAY);
        Db.Commodity c3 = goods(db, "2003", s1, "满绿戒面", "303", 2600000, 0, "401", 2, "1", "1", "1", "{\"种水\":\"玻璃种\",\"颜色\":\"满绿\",\"尺寸\":\"12*10mm\"}", now - 15 * DAY);
        goods(db, "2004", s1, "糯种手镯", "301", 560000, 0, "402", 1, "2", "2", "2", "{}", now - 14 * DAY);
        Db.Commodity c5 = goods(db, "2005", s2, "木那原石", "308", 880000, 3000, "405", 4, "2", "1", "1", "{\"皮壳\":\"黄沙皮\",\"重量\":\"2.3公斤\",\"产地\":\"木那\"}", now - 12 * DAY);
        goods(db, "2006", s2, "莫西沙原石", "308", 450000, 3000, "405", 6, "2", "1", "1", "{}", now - 11 * DAY);
        goods(db, "2007", s2, "福瓜挂件", "305", 120000, 0, "401", 8, "2", "2", "1", "{}", now - 10 * DAY);
        goods(db, "2008", s4, "紫罗兰手镯", "317", 980000, 0, "402", 2, "1", "1", "1", "{}", now - 9 * DAY);
        goods(db, "2009", s4, "平安扣", "318", 68000, 1000, "401", 10, "2", "2", "2", "{}", now - 8 * DAY);
        goods(db, "2010", s4, "观音挂件", "318", 158000, 0, "401", 3, "2", "1", "1", "{}", now - 7 * DAY);

        banner(db, "1", 1, img(db, "banner1", 0x388e3c), db.shareLink, "");
        banner(db, "1", 2, img(db, "banner2", 0x2e7d32), "2001", "1001");
        banner(db, "1", 4, img(db, "banner3", 0x1b5e20), "1001", "");
        banner(db, "2", 4, img(db, "banner4", 0x00796b), "1001", "");
        banner(db, "2", 2, img(db, "banner5", 0x00695c), "2005", "1002");
        for (Db.Market mk : db.markets) banner(db, mk.marketId, 3, mk.coverPic, mk.marketId, mk.marketName);
        banner(db, "201", 2, img(db, "banner201", 0x558b2f), "2001", "1001");
        banner(db, "202", 2, img(db, "banner202", 0x558b2f), "2005", "1002");
        banner(db, "205", 4, img(db, "banner205", 0x558b2f), "1004", "");

        Db.LiveRoom room = new Db.LiveRoom();
        room.liveId = "7001";
        room.storeId = "1001";
        room.title = "冰种手镯专场";
        room.tagId = "601";
        room.coverPic = img(db, "live7001", 0x00838f);
        room.chatRoomId = "live_7001";
        room.getUrl = db.baseUrl + "live/7001.flv";
        room.pushUrl = db.baseUrl.replace("http://", "rtmp://") + "live/7001";
        room.lookNum = 128;
        room.open = true;
        room.time = now - 3600 * 1000L;
        db.liveRooms.add(room);

        fav(db, buyer, "2001", now - 5 * DAY);
        fav(db, buyer, "2005", now - 4 * DAY);
        s1.fans.add(buyer.userId);
        s2.fans.add(buyer.userId);
        s1.fans.add(agent.userId);

        Db.Address a = db.addresses.get(0);
        Db.Order o;
        o = order(db, "5001", 1, buyer, c2, a, "PAID", now - 2 * DAY);
        o = order(db, "5002", 1, buyer, c2, a, "SHIPPED", now - 4 * DAY);
        ship(o, now - 3 * DAY);
        o = order(db, "5003", 1, buyer, c1, a, "RECEIVED", now - 10 * DAY);
        ship(o, now - 9 * DAY);
        o.receiveTime = now - 7 * DAY;
        o.assessed = true;
        db.credit(s1, o.total, "1", "订单收入 " + o.orderNo);
        o.credited = o.total;
        comment(db, "8001", s1, o, buyer, 5, "种水很好，和描述一致", now - 6 * DAY);
        o = order(db, "5004", 1, buyer, c2, a, "RECEIVED", now - 8 * DAY);
        ship(o, now - 7 * DAY);
        o.receiveTime = now - 5 * DAY;
        db.credit(s1, o.total, "1", "订单收入 " + o.orderNo);
        o.credited = o.total;
        o = order(db, "5005", 1, buyer, c2, a, "SHIPPED", now - 6 * DAY);
        ship(o, now - 5 * DAY);
        Db.AfterSale as = new Db.AfterSale();
        as.afterSaleId = "5105";
        as.orderId = o.orderId;
        as.goodsType = 1;
        as.refundReason = "货物受损";
        as.remark = "挂绳断了，挂件有磕碰";
        as.price = o.total - o.freight;
        as.pics.add(img(db, "proof5005", 0x795548));
        as.createTime = now - DAY;
        as.stateBefore = "SHIPPED";
        o.afterSale = as;
        lease(order(db, "5006", 2, buyer, c1, a, "APPLIED", now - DAY), 7, 50000);
        lease(order(db, "5007", 2, buyer, c3, a, "AGREED", now - 2 * DAY), 5, 80000);
        o = lease(order(db, "5008", 2, buyer, c1, a, "LEASING", now - 6 * DAY), 10, 50000);
        o.payTime = now - 6 * DAY + 3600 * 1000L;
        o.payNo = "ALI" + o.orderNo;
        ship(o, now - 5 * DAY);
        o.receiveTime = now - 3 * DAY;
        o = lease(order(db, "5009", 2, buyer, c3, a, "ENDED_RECEIVED", now - 30 * DAY), 7, 80000);
        o.payTime = now - 30 * DAY + 3600 * 1000L;
        o.payNo = "WX" + o.orderNo;
        ship(o, now - 29 * DAY);
        o.receiveTime = now - 27 * DAY;
        o.returnTime = now - 20 * DAY;
        o.retExpressType = "中通快递";
        o.retExpressOrder = "ZT880000123";
        o.endTime = now - 18 * DAY;
        db.credit(s1, o.rentMoney + o.expressMoney, "1", "租赁收入 " + o.orderNo);
        o.credited = o.rentMoney + o.expressMoney;
        db.credit(s1, 300000, "2", "余额提现");
        o = order(db, "5010", 1, agent, c1, null, "RECEIVED", now - 12 * DAY);
        o.receiveTime = now - 9 * DAY;
        o.assessed = true;
        o.deletedByBuyer = true;
        comment(db, "8002", s1, o, agent, 4, "老板很专业", now - 8 * DAY);
        o = order(db, "5011", 1, m2, c2, null, "RECEIVED", now - 11 * DAY);
        o.receiveTime = now - 9 * DAY;
        o.assessed = true;
        comment(db, "8003", s1, o, m2, 5, "发货快，包装好", now - 8 * DAY);

        agentIncome(db, agent, buyer, "5003", 1200000, now - 7 * DAY);
        agentIncome(db, agent, buyer, "5004", 382000, now - 5 * DAY);
        agentIncome(db, agent, merchant, "JD20240001", 500000, now);

        post(db, "3001", buyer, "求购冰种手镯", "圈口56左右，预算一万五以内", "501", now - 3 * DAY, img(db, "find3001", 0xa5d6a7));
        post(db, "3002", agent, "找一块木那原石", "两公斤左右，皮壳好的", "503", now - 2 * DAY);
        post(db, "3003", m2, "收福瓜挂件", "要种水好的", "502", now - 2 * DAY, img(db, "find3003a", 0x81c784), img(db, "find3003b", 0x66bb6a));
        post(db, "3004", db.userById("10006"), "求山水摆件", "放客厅用", "504", now - DAY);
        post(db, "3005", buyer, "想要一只平安扣", "", "502", now - 3600 * 1000L);
        findComment(db, "4001", "3001", merchant, "我这有一只冰种手镯，欢迎来店看看", null, null, now - 2 * DAY);
        findComment(db, "4002", "3001", buyer, "圈口多少？", "4001", merchant.userId, now - 2 * DAY + 600000);
        findComment(db, "4003", "3001", merchant, "56的", "4001", buyer.userId, now - 2 * DAY + 1200000);
        findComment(db, "4004", "3001", agent, "平洲A区也有不少", null, null, now - DAY);

        msg(db, buyer, 1, "您的找货有新评论", "我这有一只冰种手镯，欢迎来店看看", "3001", 1, now - 2 * DAY);
        msg(db, buyer, 1, "您的找货有新评论", "平洲A区也有不少", "3001", 2, now - DAY);
        msg(db, buyer, 2, "订单已发货", "您的订单5002已发货，顺丰速运 SF12345675002", "", 1, now - 3 * DAY);
        msg(db, buyer, 2, "欢迎使用", "欢迎来到玉器市场，祝您淘到好货", "", 2, now - 60 * DAY);

        String[][] help = {{"901", "如何购买商品", "<p>在商品详情页点击“立即购买”，选择地址后提交订单并支付。</p>"},
                {"902", "如何租赁商品", "<p>标有“可租”的商品可申请租赁，商家同意后支付租金与押金。</p>"},
                {"903", "如何开店", "<p>在“我的”页面点击“我要开店”，填写资料并上传证件，等待平台审核。</p>"},
                {"904", "如何申请售后", "<p>在订单详情中点击“申请售后”，填写原因并上传凭证。</p>"}};
        for (String[] h : help) {
            Db.HelpDoc d = new Db.HelpDoc();
            d.helpId = h[0];
            d.title = h[1];
            d.content = h[2];
            db.helpDocs.add(d);
        }
        db.documents.put("2", "用户协议\n1. 用户应提供真实的注册信息。\n2. 用户在平台的交易应遵守法律法规与平台规则。\n3. 平台保护用户的个人信息。");
        db.documents.put("3", "租赁规则\n1. 租赁需商家同意后支付租金、押金与运费。\n2. 租期从确认收货起算，逾期按日租金计费。\n3. 归还商品经商家确认后退还押金。");
        db.documents.put("4", "代理人协议\n1. 代理人通过邀请码邀请用户注册。\n2. 被邀请用户完成交易后，代理人按规则获得收益。");
        db.documents.put("5", "收益规则\n被邀请用户每完成一笔订单，代理人获得订单金额的" + Db.AGENT_PERCENT + "%作为收益，可提现至绑定的银行卡。");
        db.documents.put("6", "购买规则\n1. 下单后请及时支付。\n2. 商家发货后请及时确认收货。\n3. 收到商品后可在售后期内申请售后。");

        vip(db, "801", 1, 9800);
        vip(db, "802", 3, 26800);
        vip(db, "803", 12, 99800);
        db.logistics.addAll(Arrays.asList("顺丰速运", "中通快递", "圆通速递", "韵达快递", "EMS"));
    }

    static String img(Db db, String name, int rgb) {
        String key = "seed/" + name + ".png";
        db.putObject(Db.BUCKET + "/" + key, Db.png(64, 64, rgb & 0xffffff), "image/png");
        return key;
    }

    private static Db.User user(Db db, String id, String phone, String nick, String code, String inviter, long created) {
        Db.User u = new Db.User();
        u.userId = id;
        u.phone = phone;
        u.password = "123456";
        u.nickName = nick;
        u.portrait = img(db, "avatar" + id, 0x607d8b + Integer.parseInt(id) * 97);
        u.code = code;
        u.inviteCode = inviter;
        u.createTime = created;
        db.users.add(u);
        return u;
    }

    private static void card(Db.User u, String bank, String card, String holder) {
        u.bank = bank;
        u.card = card;
        u.cardHolder = holder;
        u.cardPhone = u.phone;
    }

    private static void address(Db db, String id, Db.User u, String name, String phone, String p, String c, String d, String details, String def) {
        Db.Address a = new Db.Address();
        a.addressId = id;
        a.userId = u.userId;
        a.name = name;
        a.phone = phone;
        a.province = p;
        a.city = c;
        a.district = d;
        a.details = details;
        a.isDefault = def;
        db.addresses.add(a);
    }

    private static void tag(Db db, String id, String name, int type) {
        Db.Tag t = new Db.Tag();
        t.tagId = id;
        t.name = name;
        t.type = type;
        db.tags.add(t);
    }

    private static Db.Store store(Db db, String id, Db.User owner, String name, String market, String region, List<String> templates, int grade, boolean preferred, long created) {
        Db.Store s = new Db.Store();
        s.storeId = id;
        s.ownerId = owner.userId;
        s.status = 2;
        s.storeName = name;
        s.logo = img(db, "logo" + id, 0x8bc34a);
        s.marketId = market;
        s.regionId = region;
        s.templateIds.addAll(templates);
        s.address = "档口 " + region + "-" + id.substring(2);
        s.phone = owner.phone;
        s.grade = grade;
        s.preferred = preferred;
        s.score = "4.5";
        s.createTime = created;
        s.name = owner.nickName;
        s.contactPhone = owner.phone;
        for (int i = 1; i <= 3; i++) s.pics.add(img(db, "store" + id + "_" + i, 0x689f38 + i * 0x111111));
        db.stores.add(s);
        return s;
    }

    private static Db.Commodity goods(Db db, String id, Db.Store s, String name, String template, long price, long freight, String unit, int num,
                                      String isRent, String isLook, String type, String content, long created) {
        Db.Commodity c = new Db.Commodity();
        c.commodityId = id;
        c.storeId = s.storeId;
        c.name = name;
        c.templateId = template;
        c.salePrice = price;
        c.freight = freight;
        c.isFree = freight == 0 ? "1" : "2";
        c.unitId = unit;
        c.num = num;
        c.isRent = isRent;
        c.isLook = isLook;
        c.type = type;
        c.content = content;
        c.remark = name + "，实物拍摄，支持验货";
        c.createTime = created;
        c.pics.add(img(db, "goods" + id + "_1", 0x43a047 + Integer.parseInt(id) * 131));
        c.pics.add(img(db, "goods" + id + "_2", 0x2e7d32 + Integer.parseInt(id) * 71));
        db.commodities.add(c);
        return c;
    }

    private static void banner(Db db, String place, int type, String pic, String page, String associat) {
        Db.Banner b = new Db.Banner();
        b.bannerId = db.nextId();
        b.place = place;
        b.type = type;
        b.pic = pic;
        b.associatPage = page;
        b.associat = associat;
        db.banners.add(b);
    }

    private static void fav(Db db, Db.User u, String commodityId, long time) {
        Db.Collection c = new Db.Collection();
        c.collectId = db.nextId();
        c.userId = u.userId;
        c.commodityId = commodityId;
        c.time = time;
        db.collections.add(c);
    }

    private static Db.Order order(Db db, String id, int kind, Db.User buyer, Db.Commodity c, Db.Address a, String state, long created) {
        Db.Order o = new Db.Order();
        o.orderId = id;
        o.orderNo = "JD" + id + "0001";
        o.kind = kind;
        o.buyerId = buyer.userId;
        o.storeId = c.storeId;
        o.commodityId = c.commodityId;
        o.name = c.name;
        o.pics = new ArrayList<>(c.pics);
        o.remark = c.remark;
        o.salePrice = c.salePrice;
        o.freight = c.freight;
        o.total = c.salePrice + c.freight;
        o.expressDays = 3;
        if (a != null) {
            o.addressId = a.addressId;
            o.addrName = a.name;
            o.addrPhone = a.phone;
            o.addrText = a.province + a.city + a.district + a.details;
        } else {
            o.addrName = buyer.nickName;
            o.addrPhone = buyer.phone;
            o.addrText = "广东省佛山市南海区平洲";
        }
        o.state = state;
        o.createTime = created;
        if (kind == 1 && !"UNPAID".equals(state)) {
            o.payTime = created + 600000;
            o.payNo = "ALI" + o.orderNo;
        }
        db.orders.add(o);
        return o;
    }

    private static Db.Order lease(Db.Order o, int days, long daily) {
        o.rentDays = days;
        o.dailyRent = daily;
        o.rentMoney = days * daily;
        o.goodsMoney = o.salePrice;
        o.expressMoney = 2000;
        o.allMoney = o.goodsMoney + o.rentMoney + o.expressMoney;
        o.freight = o.expressMoney;
        o.total = o.allMoney;
        return o;
    }

    private static void ship(Db.Order o, long time) {
        o.sendTime = time;
        o.expressType = "顺丰速运";
        o.expressOrder = "SF1234567" + o.orderId;
    }

    private static void comment(Db db, String id, Db.Store s, Db.Order o, Db.User u, int score, String content, long time) {
        Db.StoreComment c = new Db.StoreComment();
        c.commentId = id;
        c.storeId = s.storeId;
        c.orderId = o.orderId;
        c.userId = u.userId;
        c.score = score;
        c.content = content;
        c.commodityName = o.name;
        c.num = o.num;
        c.time = time;
        db.storeComments.add(c);
    }

    private static void agentIncome(Db db, Db.User agent, Db.User from, String orderNo, long buyPrice, long time) {
        Db.AgentIncome i = new Db.AgentIncome();
        i.agentId = agent.userId;
        i.fromUserId = from.userId;
        i.orderNo = orderNo;
        i.buyPrice = buyPrice;
        i.price = buyPrice * Db.AGENT_PERCENT / 100;
        i.time = time;
        db.agentIncomes.add(i);
        agent.agentBalance += i.price;
    }

    private static void post(Db db, String id, Db.User u, String title, String remark, String tagId, long time, String... pics) {
        Db.FindPost p = new Db.FindPost();
        p.goodsId = id;
        p.userId = u.userId;
        p.title = title;
        p.remark = remark;
        p.tagId = tagId;
        p.time = time;
        p.pics.addAll(Arrays.asList(pics));
        db.findPosts.add(p);
    }

    private static void findComment(Db db, String id, String goodsId, Db.User u, String content, String rootId, String reUserId, long time) {
        Db.FindComment c = new Db.FindComment();
        c.commentId = id;
        c.goodsId = goodsId;
        c.userId = u.userId;
        c.content = content;
        c.rootId = rootId;
        c.reUserId = reUserId;
        c.time = time;
        db.findComments.add(c);
    }

    private static void msg(Db db, Db.User u, int type, String title, String remark, String goodsId, int isRead, long time) {
        Db.Message m = db.message(u.userId, type, title, remark, goodsId);
        m.isRead = isRead;
        m.time = time;
    }

    private static void vip(Db db, String id, int months, long price) {
        Db.VipSetting v = new Db.VipSetting();
        v.settingId = id;
        v.months = months;
        v.price = price;
        db.vipSettings.add(v);
    }
}
