/*
 * Builds server-side fixtures for the shop tests by posting to the same API the app uses, then
 * reads the results back from server.db. The fixtures are an approved store for a newly registered
 * merchant, goods in that store, a buyer with an address and that buyer's order. Merchants and
 * buyers are known by token, stores by their Db.Store record and goods by id or name. field()
 * reads private activity fields by reflection so tests can wait for data the screens load.
 */
package com.evdarex.jadeArticleMarket.sotremanage;

import com.evdarex.jadeArticleMarket.AppTest;

import java.io.IOException;
import java.lang.reflect.Field;

import backend.Db;

/** Helpers of the shop tests: own merchants, buyers, goods and orders made through the server. */
public abstract class ShopTestBase extends AppTest {

    /** A new account whose shop (region 201, category 301) the platform approved; answers its store. */
    static Db.Store merchant(String phone, String name) throws IOException {
        // Applies for the store as the new user; the store record is then looked up and approved
        // with the admin review call (type 1).
        String token = register(phone).token;
        ok(post("jadeware/api/store/storeApply", "token", token, "name", "店主", "phone", phone, "idCard", "440101199001010000",
                "detail", name, "marketId", "101", "regionId", "201", "tagId", "[\"301\"]", "idFront", "", "idBack", "", "photo", "",
                "relevantPhoto", "[]", "storePortrait", "", "perStorePic", ""));
        Db.Store st = server.db.storeOf(server.db.userByPhone(phone));
        ok(post("jadeware/admin/storeReview", "storeId", st.storeId, "type", "1"));
        return st;
    }

    static String token(Db.Store st) {
        // A store acts with its owner's login token.
        return server.db.userById(st.ownerId).token;
    }

    /** A new piece on sale in the store; answers its id. */
    static String goods(Db.Store st, String name, String price, boolean rent) throws IOException {
        // An empty commodityId makes this a new piece; rent picks isRent 1 or 2, and the price is
        // posted as the caller's yuan text.
        ok(post("jadeware/api/store/saveCommodity", "token", token(st), "commodityId", "", "storeId", st.storeId, "commodityName", name,
                "templateId", "301", "salePrice", price, "num", "20", "isFree", "1", "freight", "", "isRent", rent ? "1" : "2",
                "type", "1", "remark", name, "content", "{\"种水\":\"冰种\"}", "unitId", "401", "isLook", "1", "pic", "[\"seed/placeholder.png\"]"));
        // Finds the piece by name, so the first piece with that name wins; names must differ
        // across the shared server.
        for (Db.Commodity c : server.db.commodities) if (c.name.equals(name)) return c.commodityId;
        throw new AssertionError("goods not saved");
    }

    static Db.Commodity commodity(String name) {
        for (Db.Commodity c : server.db.commodities) if (c.name.equals(name)) return c;
        // Gives null when no piece has that name.
        return null;
    }

    /** A new buyer with a default address; answers its token. */
    static String buyer(String phone) throws IOException {
        String token = register(phone).token;
        ok(post("jadeware/api/info/saveAddress", "token", token, "name", "测试买家", "phone", phone, "province", "广东省",
                "city", "广州市", "district", "越秀区", "details", "中山路1号", "isDefault", "2"));
        return token;
    }

    /** The buyer orders the piece (type 1 buy, 2 lease) and, for a buy, pays; answers the order. */
    static Db.Order order(String buyer, String goodsId, int type) throws IOException {
        Db.User me = server.db.userByToken(buyer);
        String addressId = null;
        // Keeps the buyer's last address in the list; addressId stays null if the buyer has none.
        for (Db.Address x : server.db.addresses) if (x.userId.equals(me.userId)) addressId = x.addressId;
        // The amounts posted are fixed whatever the piece costs; the order number comes from the
        // data object of the answer.
        String no = ok(post("jadeware/api/order/referOrder", "token", buyer, "addressId", addressId, "commodityId", goodsId,
                "num", "1", "message", "", "type", String.valueOf(type), "rentDays", "3", "expressDays", "3",
                "expressMoney", "1000", "goodsMoney", "50000", "rentMoney", "6000", "everyDayMoney", "2000"))
                .getAsJsonObject("data").get("orderNo").getAsString();
        // Only a buy is paid; a lease order is returned unpaid.
        if (type == 1) paid(buyer, no);
        // Finds the Db order by its number; when none matches, the test fails.
        for (Db.Order o : server.db.orders) if (o.orderNo.equals(no)) return o;
        throw new AssertionError("no order " + no);
    }

    static Object field(Object o, String name) {
        try {
            // getDeclaredField sees only fields declared on the object's own runtime class, not
            // inherited ones; a missing name ends in a RuntimeException.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
