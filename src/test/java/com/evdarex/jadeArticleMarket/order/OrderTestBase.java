package com.evdarex.jadeArticleMarket.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import com.evdarex.jadeArticleMarket.AppTest;
import com.evdarex.jadeArticleMarket.entity.UserInfoEntity;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import backend.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the order tests: own buyers and goods made through the server, popups, the title bar. */
public abstract class OrderTestBase extends AppTest {

    /** Merchant 玉缘阁 (store 1002) sells the tests' goods. */
    static final String STORE = "1002";
    static final String MERCHANT_PHONE = "13800000004";

    /** A new buyer with a default address, made through the server and logged in on this device. */
    static Db.User buyer(String phone) throws IOException {
        post("jadeware/api/basic/verify", "type", "1", "phone", phone);
        post("jadeware/api/basic/register", "phone", phone, "code", server.db.lastCode(phone), "password", "123456",
                "inviteNum", "", "unionId", "", "nickName", "", "portrait", "", "openId", "", "type", "2");
        String[] s = session(phone, "123456");
        ok(post("jadeware/api/info/saveAddress", "token", s[0], "name", "测试买家", "phone", phone, "province", "广东省",
                "city", "广州市", "district", "越秀区", "details", "中山路1号", "isDefault", "2"));
        Db.User u = server.db.userByPhone(phone);
        SPHelper sp = SPHelper.getInstence(app());
        sp.setToken(s[0]);
        UserInfoEntity info = new UserInfoEntity();
        info.userId = u.userId;
        sp.setUserInfo(info, s[1]);
        return u;
    }

    static String merchant() throws IOException {
        return session(MERCHANT_PHONE, "123456")[0];
    }

    /** A new piece in store 1002, put on sale by its merchant; answers its id. */
    static String goods(String name, String price, String freight, boolean rent, int num) throws IOException {
        ok(post("jadeware/api/store/saveCommodity", "token", merchant(), "commodityId", "", "commodityName", name,
                "templateId", "305", "salePrice", price, "num", String.valueOf(num), "isFree", freight == null ? "1" : "2",
                "freight", freight == null ? "" : freight, "isRent", rent ? "1" : "2", "type", "1", "remark", name + "，细节见图",
                "content", "{\"种水\":\"冰种\"}", "unitId", "401", "isLook", "1", "pic", "[\"seed/placeholder.png\"]"));
        for (Db.Commodity c : server.db.commodities) {
            if (c.name.equals(name)) return c.commodityId;
        }
        throw new AssertionError("goods not saved");
    }

    static JsonObject ok(JsonObject answer) {
        assertEquals(answer.toString(), 0, answer.get("status").getAsInt());
        return answer;
    }

    static Db.Order lastOrder(Db.User buyer) {
        Db.Order last = null;
        for (Db.Order o : server.db.orders) if (o.buyerId.equals(buyer.userId)) last = o;
        return last;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The view with this id in the popup (or dialog) shown last, null when none shows it. */
    static View popup(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && d.findViewById(id) != null) return d.findViewById(id);
        }
        return null;
    }

    static void clickPopup(int id) {
        waitFor(() -> popup(id) != null);
        popup(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the right-hand action of the screen's title bar. */
    static void clickTitleRight(Activity a) {
        TitleBarView bar = a.findViewById(com.zaltatia.libs.R.id.titleBar);
        try {
            Field f = TitleBarView.class.getDeclaredField("rightText");
            f.setAccessible(true);
            View right = (View) f.get(bar);
            assertTrue(right.getVisibility() == View.VISIBLE);
            right.performClick();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String addressId(Db.User me) {
        for (Db.Address x : server.db.addresses) if (x.userId.equals(me.userId)) return x.addressId;
        throw new AssertionError("no address");
    }

    /** Orders a piece through the server; answers the order number. */
    static String order(Db.User me, String goodsId, int type, int rentDays, int dailyCents) throws IOException {
        return ok(post("jadeware/api/order/referOrder", "token", me.token, "addressId", addressId(me), "commodityId", goodsId,
                "num", "1", "message", "", "type", String.valueOf(type), "rentDays", String.valueOf(rentDays), "expressDays", "3",
                "expressMoney", "1000", "goodsMoney", "50000", "rentMoney", String.valueOf(rentDays * dailyCents),
                "everyDayMoney", String.valueOf(dailyCents))).getAsJsonObject("data").get("orderNo").getAsString();
    }

    static Db.Order byNo(String orderNo) {
        for (Db.Order o : server.db.orders) if (o.orderNo.equals(orderNo)) return o;
        throw new AssertionError("no order " + orderNo);
    }

    /** The provider's notify after a real payment of the order. */
    static void paid(Db.User me, String orderNo) throws IOException {
        ok(post("jadeware/api/info/pay", "token", me.token, "orderNo", orderNo, "payMethod", "1"));
        ok(post("jadeware/api/pay/notify", "orderNo", orderNo, "tradeNo", "ALI" + orderNo, "payMethod", "1"));
    }

    /** A bought piece, paid; answers the order. */
    static Db.Order paidOrder(Db.User me, String goodsId) throws IOException {
        String no = order(me, goodsId, 1, 0, 0);
        paid(me, no);
        return byNo(no);
    }

    /** The merchant ships the order. */
    static void ship(Db.Order o) throws IOException {
        ok(post("jadeware/api/order/sendGoods", "token", merchant(), "orderId", o.orderId, "logisticsName", "顺丰速运",
                "expressOrder", "SF" + o.orderId, "type", "1"));
    }

    static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    static TextView textView(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    static boolean shows(Activity a, String text) {
        return textView(screen(a), text) != null;
    }

    static void tap(View root, String text) {
        TextView v = textView(root, text);
        assertTrue("nothing shows " + text, v != null);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", d != null && d.isShowing());
        return d.getWindow().getDecorView();
    }

    /** Row pos of the list, laid out. */
    static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertTrue("no row " + pos, h != null);
        return h.itemView;
    }

    /** A picture in the device's picture folder, which the picker stand-in hands out. */
    static void pictureOnDevice(String name) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Adds a picture through the screen's picture grid: its add cell, the sheet, the gallery. */
    static void addPicture(Activity a, RecyclerView grid) throws IOException {
        pictureOnDevice("proof.png");
        row(grid, grid.getAdapter().getItemCount() - 1).findViewById(com.evdarex.jadeArticleMarket.R.id.iv_cover).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(dialog(), "从手机上传");
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, PictureSelectorActivity.result(pick));
    }
}
