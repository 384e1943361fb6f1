package com.evdarex.jadeArticleMarket.sotremanage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

/** Helpers of the shop tests: own merchants, buyers, goods and orders made through the server; popups and lists. */
public abstract class ShopTestBase extends AppTest {

    static JsonObject ok(JsonObject answer) {
        assertEquals(answer.toString(), 0, answer.get("status").getAsInt());
        return answer;
    }

    static String register(String phone) throws IOException {
        post("jadeware/api/basic/verify", "type", "1", "phone", phone);
        ok(post("jadeware/api/basic/register", "phone", phone, "code", server.db.lastCode(phone), "password", "123456",
                "inviteNum", "", "unionId", "", "nickName", "", "portrait", "", "openId", "", "type", "2"));
        return session(phone, "123456")[0];
    }

    /** A new account whose shop (region 201, category 301) the platform approved; answers its store. */
    static Db.Store merchant(String phone, String name) throws IOException {
        String token = register(phone);
        ok(post("jadeware/api/store/storeApply", "token", token, "name", "店主", "phone", phone, "idCard", "440101199001010000",
                "detail", name, "marketId", "101", "regionId", "201", "tagId", "[\"301\"]", "idFront", "", "idBack", "", "photo", "",
                "relevantPhoto", "[]", "storePortrait", "", "perStorePic", ""));
        Db.Store st = server.db.storeOf(server.db.userByPhone(phone));
        ok(post("jadeware/admin/storeReview", "storeId", st.storeId, "type", "1"));
        return st;
    }

    /** Logs the user in on this device. */
    static String logIn(String phone) throws IOException {
        String[] s = session(phone, "123456");
        SPHelper sp = SPHelper.getInstence(app());
        sp.setToken(s[0]);
        UserInfoEntity info = new UserInfoEntity();
        info.userId = server.db.userByPhone(phone).userId;
        sp.setUserInfo(info, s[1]);
        return s[0];
    }

    static String token(Db.Store st) {
        return server.db.userById(st.ownerId).token;
    }

    /** A new piece on sale in the store; answers its id. */
    static String goods(Db.Store st, String name, String price, boolean rent) throws IOException {
        ok(post("jadeware/api/store/saveCommodity", "token", token(st), "commodityId", "", "storeId", st.storeId, "commodityName", name,
                "templateId", "301", "salePrice", price, "num", "20", "isFree", "1", "freight", "", "isRent", rent ? "1" : "2",
                "type", "1", "remark", name, "content", "{\"种水\":\"冰种\"}", "unitId", "401", "isLook", "1", "pic", "[\"seed/placeholder.png\"]"));
        for (Db.Commodity c : server.db.commodities) if (c.name.equals(name)) return c.commodityId;
        throw new AssertionError("goods not saved");
    }

    static Db.Commodity commodity(String name) {
        for (Db.Commodity c : server.db.commodities) if (c.name.equals(name)) return c;
        return null;
    }

    /** A new buyer with a default address; answers its token. */
    static String buyer(String phone) throws IOException {
        String token = register(phone);
        ok(post("jadeware/api/info/saveAddress", "token", token, "name", "测试买家", "phone", phone, "province", "广东省",
                "city", "广州市", "district", "越秀区", "details", "中山路1号", "isDefault", "2"));
        return token;
    }

    /** The buyer orders the piece (type 1 buy, 2 lease) and, for a buy, pays; answers the order. */
    static Db.Order order(String buyer, String goodsId, int type) throws IOException {
        Db.User me = server.db.userByToken(buyer);
        String addressId = null;
        for (Db.Address x : server.db.addresses) if (x.userId.equals(me.userId)) addressId = x.addressId;
        String no = ok(post("jadeware/api/order/referOrder", "token", buyer, "addressId", addressId, "commodityId", goodsId,
                "num", "1", "message", "", "type", String.valueOf(type), "rentDays", "3", "expressDays", "3",
                "expressMoney", "1000", "goodsMoney", "50000", "rentMoney", "6000", "everyDayMoney", "2000"))
                .getAsJsonObject("data").get("orderNo").getAsString();
        if (type == 1) paid(buyer, no);
        for (Db.Order o : server.db.orders) if (o.orderNo.equals(no)) return o;
        throw new AssertionError("no order " + no);
    }

    /** The provider's notify after a real payment. */
    static void paid(String buyer, String orderNo) throws IOException {
        ok(post("jadeware/api/info/pay", "token", buyer, "orderNo", orderNo, "payMethod", "1"));
        ok(post("jadeware/api/pay/notify", "orderNo", orderNo, "tradeNo", "ALI" + orderNo, "payMethod", "1"));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Class<?> nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return next == null ? null : Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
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

    /** The dialog shown last. */
    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", d != null && d.isShowing());
        return d;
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
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean shows(Activity a, String text) {
        return textView(a.getWindow().getDecorView(), text) != null;
    }

    static void tap(View root, String text) {
        TextView v = textView(root, text);
        assertTrue("nothing shows " + text, v != null);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the right-hand action of the screen's title bar. */
    static void clickTitleRight(Activity a) {
        TitleBarView bar = a.findViewById(com.zaltatia.libs.R.id.titleBar);
        try {
            Field f = TitleBarView.class.getDeclaredField("rightText");
            f.setAccessible(true);
            ((View) f.get(bar)).performClick();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row pos of the list, laid out. */
    static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertTrue("no row " + pos, h != null);
        return h.itemView;
    }

    static int rows(RecyclerView rv) {
        if (rv.getAdapter() instanceof BaseQuickAdapter) return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Adds a picture through the screen's picture grid: its add cell, the sheet, the gallery. */
    static void addPicture(Activity a, RecyclerView grid, String name) throws IOException {
        pictureOnDevice(name);
        row(grid, grid.getAdapter().getItemCount() - 1).findViewById(com.evdarex.jadeArticleMarket.R.id.iv_cover).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(dialog().getWindow().getDecorView(), "从手机上传");
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, PictureSelectorActivity.result(pick));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A picture in the device's picture folder, which the picker stand-in hands out. */
    static void pictureOnDevice(String name) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
