/*
 * Robolectric tests cover live streaming: watching and chatting in a room, the room's store card
 * and goods panel, buying VIP, and a merchant going live. The in-process server doubles as the IM
 * backend. im() and groupHistory() act as another IM client through its HTTP API, so other users'
 * joins and messages reach the app's group listener, and the app's own sends can be checked on the
 * server. Stream URLs are read from the player and pusher by reflection. The @After hook removes
 * the shops these tests create, so later tests see only the seeded stores.
 */
package com.evdarex.jadeArticleMarket.live;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evdarex.jadeArticleMarket.AppTest;
import com.evdarex.jadeArticleMarket.R;
import android.support.v7.widget.RecyclerView;
import com.evdarex.jadeArticleMarket.market.StoreDetailsActivity;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.google.gson.JsonElement;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.rtmp.TXLivePlayer;

import com.evdarex.jadeArticleMarket.market.GoodsDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import backend.Db;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Watch a live stream and chat, VIP membership, go live. */
public class LiveTest extends AppTest {

    /** Takes out the shops these tests opened (their owners' phones start with 1371010), so other lists stay as seeded. */
    @After
    public void removeOwnShops() {
        removeShops();
    }

    /**
     * The db's monitor is held while stores are removed, so the removal doesn't interleave with
     * other code locking the same object.
     */
    public static void removeShops() {
        synchronized (server.db) {
            server.db.stores.removeIf(st -> server.db.userById(st.ownerId).phone.startsWith("1371010"));
        }
    }

    /** Signs the account in on this device (token, user, IM), as the login screen does; answers {token, userSig}. */
    public static String[] signIn(String phone) throws IOException {
        // logIn answers {token, userSig}. imLogIn then signs the IM side in as the user, which
        // group messages need.
        String[] s = logIn(phone);
        imLogIn(server.db.userByPhone(phone).userId, s[1]);
        return s;
    }

    /** A new account with an approved shop (applied and reviewed through the server), signed in here; answers its storeId. */
    public static String newMerchant(String phone, String shopName) throws IOException {
        String userId = register(phone).userId;
        String token = signIn(phone)[0];
        // The shop application uses placeholder images for every picture field, and its status
        // isn't checked here.
        post("jadeware/api/store/storeApply", "token", token, "name", "店主", "phone", phone, "idCard", "440101199001010000",
                "detail", shopName, "marketId", "101", "regionId", "201", "tagId", "[\"301\"]", "idFront", "seed/placeholder.png",
                "idBack", "seed/placeholder.png", "photo", "seed/placeholder.png", "relevantPhoto", "[]",
                "storePortrait", "seed/placeholder.png", "perStorePic", "seed/placeholder.png");
        // storeOf finds the shop the application just created for this user, still awaiting
        // review.
        String storeId = server.db.storeOf(server.db.userById(userId)).storeId;
        // The admin review call with type 1 is what makes the shop approved.
        post("jadeware/admin/storeReview", "storeId", storeId, "type", "1");
        return storeId;
    }

    /** The chat rows on screen: "nickname：text", newest first. */
    static List<String> chat(android.app.Activity a) {
        RecyclerView list = a.findViewById(R.id.rv_chat_content);
        // The array is sized to the adapter's item count, but only attached child views fill their
        // own adapter position. Positions not laid out stay null, so with three items and two rows
        // on screen the answer is [a, b, null]. Each row joins the title text and the content
        // text.
        String[] rows = new String[list.getAdapter().getItemCount()];
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            int pos = list.getChildAdapterPosition(row);
            if (pos >= 0 && pos < rows.length) {
                rows[pos] = ((TextView) row.findViewById(R.id.tv_title)).getText() + "" + ((TextView) row.findViewById(R.id.tv_content)).getText();
            }
        }
        return java.util.Arrays.asList(rows);
    }

    static List<String> ids(List<TIMUserProfile> profiles) {
        List<String> out = new ArrayList<>();
        for (TIMUserProfile p : profiles) out.add(p.getIdentifier());
        return out;
    }

    /** What another IM client (a phone signed in as that user) does in a live room's group. */
    static void im(String userId, String sig, String call, String groupId, String text) throws IOException {
        // A null text means a membership call, sent to im/<call>, such as join or quit. Otherwise
        // call is ignored and one text element is sent to the group.
        if (text == null) {
            post("im/" + call, "identifier", userId, "userSig", sig, "groupId", groupId);
        } else {
            post("im/send", "identifier", userId, "userSig", sig, "type", "Group", "peer", groupId,
                    "elems", "[{\"type\":\"Text\",\"text\":\"" + text + "\"}]");
        }
    }

    static String groupHistory(String userId, String sig, String groupId) {
        StringBuilder out = new StringBuilder();
        try {
            // The last 20 group messages come back as raw JSON, one per line, so callers can
            // search for message text and for tips entries alike.
            for (JsonElement m : post("im/history", "identifier", userId, "userSig", sig, "type", "Group", "peer", groupId, "count", "20")
                .getAsJsonArray("data")) {
                out.append(m.toString()).append('\n');
            }
        } catch (IOException e) {
            // The checked exception is wrapped because this method is called inside waitFor
            // lambdas.
            throw new RuntimeException(e);
        }
        return out.toString();
    }

    @Test
    public void watchLiveStreamAndChat() throws Exception {
        String me = register("13710100011").userId;
        signIn("13710100011");
        String myNick = server.db.userById(me).nickName;
        // The seeded host account joins and posts before the viewer opens the room. Its message
        // can only show up in the viewer's chat through the room's history.
        String[] host = session("13800000002", "123456");
        im("10002", host[1], "join", "live_7001", null);
        im("10002", host[1], "send", "live_7001", "今天上新冰种手镯");

        StoreDetailsActivity store = launch(StoreDetailsActivity.class, new Intent(app(), StoreDetailsActivity.class).putExtra("storeId", "1001"));
        // The live badge becomes visible only after the store's details have loaded and report a
        // live room.
        waitFor(() -> store.findViewById(R.id.rtv_is_live).getVisibility() == View.VISIBLE);
        click(store, R.id.rtv_is_live);
        // The badge starts WatchLiveActivity. control() keeps the controller, so the test can
        // later drive pause, stop and destroy itself.
        Intent next = shadowOf(store).getNextStartedActivity();
        ActivityController<WatchLiveActivity> c = control(WatchLiveActivity.class, next);
        WatchLiveActivity watch = c.get();

        waitFor(() -> watch.findViewById(R.id.iv_cover).getVisibility() == View.GONE);
        // The player's url field is private, so it is read by reflection and compared with the
        // room's pull URL.
        Field url = TXLivePlayer.class.getDeclaredField("url");
        url.setAccessible(true);
        assertEquals(server.db.openRoom("1001").getUrl, url.get(watch.mLivePlayer));
        waitFor(() -> chat(watch).contains("翠玉轩：今天上新冰种手镯"));
        // The count is 2: the host and this viewer, listed in that order below.
        waitFor(() -> text(watch, R.id.tv_watch_num).equals("2"));
        assertEquals(java.util.Arrays.asList("10002", me), ids(watch.watchLiveUserAdapter.getData()));
        waitFor(() -> "翠玉轩".equals(text(watch, R.id.tv_store_name)));

        EditText input = watch.findViewById(R.id.et_chat_content);
        input.setText("请问圈口多少");
        // The keyboard's send action sends the message. The input is expected to be cleared
        // afterwards.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> chat(watch).get(0).equals(myNick + "：请问圈口多少"));
        assertEquals("", input.getText().toString());
        assertTrue(groupHistory("10002", host[1], "live_7001").contains("请问圈口多少"));

        im("10002", host[1], "send", "live_7001", "圈口56");
        waitFor(() -> chat(watch).get(0).equals("翠玉轩：圈口56"));

        String other = register("13710100012").userId;
        String[] guest = session("13710100012", "123456");
        String guestNick = server.db.userById(other).nickName;
        im(other, guest[1], "join", "live_7001", null);
        // A join by another client appears as a chat row, and the watcher count goes from 2 to 3.
        // The quit below brings it back to 2.
        waitFor(() -> chat(watch).get(0).equals(guestNick + "：加入直播间"));
        assertEquals("3", text(watch, R.id.tv_watch_num));
        im(other, guest[1], "quit", "live_7001", null);
        waitFor(() -> chat(watch).get(0).equals(guestNick + "：离开直播间"));
        assertEquals("2", text(watch, R.id.tv_watch_num));

        click(watch, R.id.iv_back);
        assertTrue(watch.isFinishing());
        // Destroying the screen is what leaves the group. The test waits for a Quit tips entry
        // with this user as opUser in the group history.
        c.pause().stop().destroy();
        waitFor(() -> groupHistory("10002", host[1], "live_7001").contains("\"tipsType\":\"Quit\",\"groupId\":\"live_7001\",\"opUser\":\"" + me + "\""));

        // Back in the room, the history holds the viewer's own message among the others'.
        WatchLiveActivity again = launch(WatchLiveActivity.class, next);
        waitFor(() -> chat(again).contains("翠玉轩：圈口56"));
        assertTrue(chat(again).contains(myNick + "：请问圈口多少"));
        // The host leaves the group again at the end of the test.
        im("10002", host[1], "quit", "live_7001", null);
    }

    private static void tap(android.app.Dialog d, int id) {
        // Idling after the click lets any dialog or activity start it triggers get queued before
        // the caller checks.
        d.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void liveRoomFollowStoreCardGoodsAndReport() throws Exception {
        String me = register("13710100021").userId;
        signIn("13710100021");
        Db.LiveRoom room = server.db.openRoom("1001");
        // The room screen is opened directly with the extras it reads, taken from the seeded
        // store's open room.
        WatchLiveActivity watch = launch(WatchLiveActivity.class, new Intent(app(), WatchLiveActivity.class)
                .putExtra("getUrl", room.getUrl).putExtra("chatRoomId", room.chatRoomId).putExtra("storeId", "1001")
                .putExtra("storeName", "翠玉轩").putExtra("img", "").putExtra("coverImg", room.coverPic));
        // The follow button is only meaningful once storeinfoEntity has loaded.
        waitFor(() -> watch.storeinfoEntity != null && text(watch, R.id.rtv_attention).equals("关注"));

        click(watch, R.id.rtv_attention);
        waitFor(() -> text(watch, R.id.rtv_attention).equals("已关注"));
        assertTrue(server.db.storeById("1001").fans.contains(me));

        // The store card follows the room's state, and unfollowing there updates the room.
        click(watch, R.id.iv_header);
        // dialog() answers the latest dialog shown, here the store card opened by the avatar.
        android.app.Dialog card = dialog();
        assertEquals("已关注", ((TextView) card.findViewById(R.id.tv_attention)).getText().toString());
        tap(card, R.id.tv_attention);
        waitFor(() -> text(watch, R.id.rtv_attention).equals("关注"));
        assertTrue(!server.db.storeById("1001").fans.contains(me));

        click(watch, R.id.iv_header);
        tap(dialog(), R.id.rtv_get_in_store);
        // getNextStartedActivity consumes the queued intent, so each later check sees only the
        // next start.
        Intent next = shadowOf(watch).getNextStartedActivity();
        assertEquals(StoreDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("storeId"));

        click(watch, R.id.iv_header);
        tap(dialog(), R.id.tv_jb);
        android.app.Dialog report = dialog();
        assertEquals("您确定要举报翠玉轩吗？", ((TextView) report.findViewById(R.id.tv_jubao_content)).getText().toString());
        tap(report, R.id.tv_confim);
        waitFor(() -> "举报成功".equals(toast()));
        boolean reported = false;
        // The flag is ORed over all complaints, since complaints from other tests may also be on
        // the server.
        for (Db.Complaint x : server.db.complaints) reported |= x.userId.equals(me) && x.sourceId.equals("1001");
        assertTrue(reported);

        click(watch, R.id.tv_buy_goods);
        android.app.Dialog goods = dialog();
        RecyclerView list = goods.findViewById(R.id.rv_content);
        // The goods panel shows three rows for this store. The first row's buy button is expected
        // to open goods 2003.
        waitFor(() -> list.getChildCount() == 3);
        list.getChildAt(0).findViewById(R.id.rtv_buy).performClick();
        next = shadowOf(watch).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2003", next.getStringExtra("goodsId"));
        tap(goods, R.id.rtv_get_in);
        assertEquals(StoreDetailsActivity.class.getName(), shadowOf(watch).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyVipMembership() throws Exception {
        newMerchant("13710100031", "琢玉小铺");
        Db.User me = server.db.userByPhone("13710100031");
        OpeningTheMemberActivity vip = launch(OpeningTheMemberActivity.class, null);
        waitFor(() -> text(vip, R.id.tv_vip_time).equals("(当前未开通VIP)"));
        RecyclerView plans = vip.findViewById(R.id.rv_choose);
        // The three plans load asynchronously. The second plan is the "3月" one used below.
        waitFor(() -> plans.getChildCount() == 3);
        assertEquals("3月", ((TextView) plans.getChildAt(1).findViewById(R.id.tv_title_time)).getText().toString());
        click(vip, R.id.rtv_to_pay);
        // Paying before choosing a plan is refused with a toast.
        assertEquals("请选择开通月数", toast());

        plans.getChildAt(1).findViewById(R.id.rrlayout_content).performClick();
        click(vip, R.id.rtv_to_pay);
        // Creating the order is asynchronous, so the test waits until the pay screen's intent is
        // queued.
        waitFor(() -> shadowOf(vip).peekNextStartedActivity() != null);
        android.app.Activity pay = follow(vip);
        // The screen shows 268.00元, and the notify below sends 26800, the same sum in hundredths
        // (26800 / 100 = 268.00).
        assertEquals("268.00元", text(pay, R.id.tv_pay_money));
        String orderNo = pay.getIntent().getStringExtra("orderNo");

        // Alipay answers unpaid: nothing changes.
        ((android.widget.RadioButton) pay.findViewById(R.id.rrb_zfb)).setChecked(true);
        click(pay, R.id.rtv_to_pay);
        waitFor(() -> "您取消了支付".equals(toast()));
        assertTrue(!server.db.isVip(me));
        try {
            // setPaid is a static switch, so finally always resets it to unpaid for later tests.
            com.alipay.sdk.app.PayTask.setPaid(true);
            click(pay, R.id.rtv_to_pay);
            waitFor(() -> "支付成功".equals(toast()));
        } finally {
            com.alipay.sdk.app.PayTask.setPaid(false);
        }
        // The client's word is not enough: only the provider's notify makes the merchant VIP.
        assertTrue(!server.db.isVip(me));
        // A status of 0 from the notify call is taken as success. The membership shows only after
        // it.
        assertEquals(0, post("jadeware/api/pay/notify", "orderNo", orderNo, "tradeNo", "ALI" + orderNo, "amount", "26800", "payMethod", "1")
                .get("status").getAsInt());
        assertTrue(server.db.isVip(me));

        OpeningTheMemberActivity again = launch(OpeningTheMemberActivity.class, null);
        // vipEnd is in milliseconds, formatted as yyyy-MM-dd in the default time zone, which is
        // how the screen is expected to show the end date.
        String end = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(me.vipEnd));
        waitFor(() -> text(again, R.id.tv_vip_time).equals("到期 ：" + end));
        assertEquals("琢玉小铺", text(again, R.id.tv_store_address));
        assertEquals("续费", text(again, R.id.rtv_to_pay));
    }

    @Test
    public void goLiveAsVipMerchant() throws Exception {
        String storeId = newMerchant("13710100041", "观音坊");
        // signIn stored the token on the device, so it is read back from there.
        String token = SPHelper.getInstence(app()).getToken();
        // VIP is bought through the API: order, pay, then the provider's notify with 9800. This
        // skips the UI flow tested above.
        String orderNo = post("jadeware/api/info/buyVIP", "token", token, "settingId", "801").getAsJsonObject("data").get("orderNo").getAsString();
        post("jadeware/api/info/pay", "token", token, "orderNo", orderNo, "payMethod", "1");
        post("jadeware/api/pay/notify", "orderNo", orderNo, "tradeNo", "ALI" + orderNo, "amount", "9800", "payMethod", "1");
        pictureOnDevice("cover.png");
        // The prepare screen's picture picker needs a picture on the device, and the pusher needs
        // camera and audio permissions granted in advance.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);

        StartLivePrepareActivity prepare = launch(StartLivePrepareActivity.class, null);
        android.view.ViewGroup tags = prepare.findViewById(R.id.tfl_tag);
        // Three tag chips load. Checks run title first, then cover, each refused with its own
        // toast until filled.
        waitFor(() -> tags.getChildCount() == 3);
        click(prepare, R.id.rtv_login);
        assertEquals("请输入标题", toast());
        type(prepare, R.id.ret_title, "新品手镯开播");
        // The third chip is chosen; the assert on room.tagId expects it to map to tag 603.
        tags.getChildAt(2).performClick();
        click(prepare, R.id.rtv_login);
        assertEquals("请选择封面图", toast());
        RecyclerView cover = prepare.findViewById(R.id.rv_choose_cover);
        cover.getChildAt(0).findViewById(R.id.iv_cover).performClick();
        pick(prepare, "从手机上传");
        click(prepare, R.id.rtv_login);
        waitFor(prepare::isFinishing);

        Db.LiveRoom room = server.db.openRoom(storeId);
        assertEquals("新品手镯开播", room.title);
        assertEquals("603", room.tagId);
        // The cover key must name an object in storage, so the picked picture was really uploaded.
        assertTrue(server.db.object("jadeware/" + room.coverPic) != null);
        // On success the prepare screen starts StartLiveActivity, driven through a controller so
        // it can be destroyed at the end.
        ActivityController<StartLiveActivity> c = control(StartLiveActivity.class,
                shadowOf(prepare).getNextStartedActivity());
        StartLiveActivity live = c.get();
        // pushUrl is private on the pusher, so it is read by reflection and compared with the
        // room's push URL.
        Field pushUrl = com.tencent.rtmp.TXLivePusher.class.getDeclaredField("pushUrl");
        pushUrl.setAccessible(true);
        assertEquals(room.pushUrl, pushUrl.get(live.mLivePusher));
        waitFor(() -> text(live, R.id.tv_store_name).equals("观音坊"));

        String viewer = register("13710100042").userId;
        String[] guest = session("13710100042", "123456");
        String nick = server.db.userById(viewer).nickName;
        im(viewer, guest[1], "join", room.chatRoomId, null);
        // Both size and content are checked, because chat() leaves positions null until their rows
        // are bound.
        waitFor(() -> chat(live).size() == 1 && (nick + "：加入直播间").equals(chat(live).get(0)));
        im(viewer, guest[1], "send", room.chatRoomId, "能看看种水吗");
        // The wait is for the new row to be bound, not just counted, before the whole list is
        // compared.
        waitFor(() -> chat(live).size() == 2 && chat(live).get(0) != null);
        assertEquals(java.util.Arrays.asList(nick + "：能看看种水吗", nick + "：加入直播间"), chat(live));
        // The count is 2: the merchant and the one viewer.
        assertEquals("2", text(live, R.id.tv_watch_num));
        EditText input = live.findViewById(R.id.et_chat_content);
        input.setText("冰种，很透");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // endsWith is used because the row starts with the merchant's own nickname.
        waitFor(() -> chat(live).get(0).endsWith("冰种，很透"));
        assertTrue(groupHistory(viewer, guest[1], room.chatRoomId).contains("冰种，很透"));

        // Ending the stream closes the room on the server.
        live.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(dialog(), R.id.rtv_confim);
        assertTrue(live.isFinishing());
        c.pause().stop().destroy();
        // Closing the room on the server happens asynchronously after the screen is destroyed, so
        // it is polled.
        waitFor(() -> server.db.openRoom(storeId) == null);
    }
}
