/*
 * Sets up what the order tests need by calling the server's API rather than the screens. buyer
 * registers and logs in a phone number and saves its address, goods saves a piece as the fixed
 * merchant, and order and paidOrder place and pay orders. Records are then read back from
 * server.db by scanning its lists. The returned Db objects are therefore the server's live
 * records, and later server changes show in them.
 */
package com.evdarex.jadeArticleMarket.order;

import com.evdarex.jadeArticleMarket.AppTest;

import java.io.IOException;

import backend.Db;

/** Helpers of the order tests: own buyers and goods made through the server. */
public abstract class OrderTestBase extends AppTest {

    /** Merchant 玉缘阁 (store 1002) sells the tests' goods. */
    static final String STORE = "1002";
    /**
     * Phone of the store's merchant account; merchant() signs in with it and the password 123456.
     */
    static final String MERCHANT_PHONE = "13800000004";

    /** A new buyer with a default address, made through the server and logged in on this device. */
    static Db.User buyer(String phone) throws IOException {
        // register and logIn both run before the address is saved, because saveAddress is sent
        // with the token that logIn answers first.
        register(phone);
        String[] s = logIn(phone);
        ok(post("jadeware/api/info/saveAddress", "token", s[0], "name", "测试买家", "phone", phone, "province", "广东省",
                "city", "广州市", "district", "越秀区", "details", "中山路1号", "isDefault", "2"));
        return server.db.userByPhone(phone);
    }

    /**
     * Calls session on every call and answers the token, which is its first element.
     */
    static String merchant() throws IOException {
        return session(MERCHANT_PHONE, "123456")[0];
    }

    /** A new piece in store 1002, put on sale by its merchant; answers its id. */
    static String goods(String name, String price, String freight, boolean rent, int num) throws IOException {
        // A null freight sends isFree 1 with an empty freight, and any other freight sends isFree
        // 2; rent sends isRent 1, otherwise 2.
        ok(post("jadeware/api/store/saveCommodity", "token", merchant(), "commodityId", "", "commodityName", name,
                "templateId", "305", "salePrice", price, "num", String.valueOf(num), "isFree", freight == null ? "1" : "2",
                "freight", freight == null ? "" : freight, "isRent", rent ? "1" : "2", "type", "1", "remark", name + "，细节见图",
                "content", "{\"种水\":\"冰种\"}", "unitId", "401", "isLook", "1", "pic", "[\"seed/placeholder.png\"]"));
        // The piece is found by name, taking the first match, so each test must use names that no
        // other goods share.
        for (Db.Commodity c : server.db.commodities) {
            if (c.name.equals(name)) return c.commodityId;
        }
        throw new AssertionError("goods not saved");
    }

    /**
     * Answers the buyer's order that comes last in the server's list, or null when the buyer has
     * none.
     */
    static Db.Order lastOrder(Db.User buyer) {
        Db.Order last = null;
        for (Db.Order o : server.db.orders) if (o.buyerId.equals(buyer.userId)) last = o;
        return last;
    }

    static String addressId(Db.User me) {
        for (Db.Address x : server.db.addresses) if (x.userId.equals(me.userId)) return x.addressId;
        throw new AssertionError("no address");
    }

    /** Orders a piece through the server; answers the order number. */
    static String order(Db.User me, String goodsId, int type, int rentDays, int dailyCents) throws IOException {
        // Money goes in cents: 1000 freight and 50000 goods, and rentMoney is rentDays ×
        // dailyCents, so 10 days at 1999 gives 19990.
        return ok(post("jadeware/api/order/referOrder", "token", me.token, "addressId", addressId(me), "commodityId", goodsId,
                "num", "1", "message", "", "type", String.valueOf(type), "rentDays", String.valueOf(rentDays), "expressDays", "3",
                "expressMoney", "1000", "goodsMoney", "50000", "rentMoney", String.valueOf(rentDays * dailyCents),
                "everyDayMoney", String.valueOf(dailyCents))).getAsJsonObject("data").get("orderNo").getAsString();
    }

    static Db.Order byNo(String orderNo) {
        for (Db.Order o : server.db.orders) if (o.orderNo.equals(orderNo)) return o;
        throw new AssertionError("no order " + orderNo);
    }

    /** A bought piece, paid; answers the order. */
    static Db.Order paidOrder(Db.User me, String goodsId) throws IOException {
        // Type 1 with no rent days is a purchase; paid marks it paid through the server before the
        // record is looked up by its number.
        String no = order(me, goodsId, 1, 0, 0);
        paid(me.token, no);
        return byNo(no);
    }

    /** The merchant ships the order. */
    static void ship(Db.Order o) throws IOException {
        ok(post("jadeware/api/order/sendGoods", "token", merchant(), "orderId", o.orderId, "logisticsName", "顺丰速运",
                "expressOrder", "SF" + o.orderId, "type", "1"));
    }
}
