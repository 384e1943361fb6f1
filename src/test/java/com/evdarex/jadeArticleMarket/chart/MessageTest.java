/*
 * Drives the app's messaging screens under Robolectric against a server whose database the tests
 * also read and seed directly. Static helpers register users and open sessions through the server,
 * sign a user in on the device, post IM texts as another user's phone would, and read IM history
 * as a given user sees it. Each test makes its own users from distinct phone numbers, then checks
 * the message-centre tabs and badges, the conversation list, the private chat and push handling,
 * both on screen and in server state. signIn must run before any screen that needs a session is
 * launched.
 */
package com.evdarex.jadeArticleMarket.chart;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdarex.jadeArticleMarket.AppTest;
import com.evdarex.jadeArticleMarket.MainActivity;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.ChatEntity;
import com.evdarex.jadeArticleMarket.entity.FriendLsitEntity;
import com.evdarex.jadeArticleMarket.find.FindGoodsDetailsActivity;
import com.evdarex.jadeArticleMarket.live.WatchLiveActivity;
import com.evdarex.jadeArticleMarket.login.im.event.MessageEvent;
import com.evdarex.jadeArticleMarket.main.MessageCenterActivity;
import com.evdarex.jadeArticleMarket.market.StoreDetailsActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.ext.message.TIMManagerExt;
import com.tencent.qcloud.uikit.common.component.face.Emoji;
import com.zaltatia.libs.baselib.framework.tools.AppManager;

import org.junit.Test;

import java.io.File;
import java.io.IOException;

import backend.Db;
import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Message centre, conversation list, private chat between two users of the server, and push. */
public class MessageTest extends AppTest {

    /** A new user made through the server; answers {userId, token, userSig}. */
    static String[] user(String phone) throws IOException {
        // The password passed to session is the one the register helper is assumed to set. session
        // answers the token at index 0 and the user signature at index 1, and they are repacked
        // behind the user id.
        String userId = register(phone).userId;
        String[] s = session(phone, "123456");
        return new String[]{userId, s[0], s[1]};
    }

    /** Signs the user in on this device, the IM included, as the login screen does. */
    static void signIn(String[] u) {
        // The array holds {userId, token, userSig}, but storeSession takes token, userId, userSig,
        // so the indices are deliberately out of order.
        storeSession(u[1], u[0], u[2]);
        imLogIn(u[0], u[2]);
        // The result is discarded; only the creation of the singleton after the IM login matters
        // here.
        MessageEvent.getInstance();
    }

    /** A text that another user's phone sends through the IM part of the server. */
    static void imSend(String[] from, String to, String text) throws IOException {
        // The message body is a JSON array with one Text element, sent as a string field; a status
        // of 0 is the server's success answer and anything else fails the test.
        JsonObject e = new JsonObject();
        e.addProperty("type", "Text");
        e.addProperty("text", text);
        JsonArray elems = new JsonArray();
        elems.add(e);
        assertEquals(0, post("im/send", "identifier", from[0], "userSig", from[2], "type", "C2C", "peer", to,
                "elems", elems.toString()).get("status").getAsInt());
    }

    /** What the server holds between two users, newest first. */
    static JsonArray history(String[] reader, String peer) throws IOException {
        // The reader's identifier and userSig authenticate the request, so the history is the
        // reader's view. With count 50, at most fifty messages come back, and index 0 is the last
        // one sent.
        return post("im/history", "identifier", reader[0], "userSig", reader[2], "type", "C2C", "peer", peer, "count", "50")
                .getAsJsonArray("data");
    }

    /**
     * This depends on the tab layout's internal structure: its first child holds the tab views,
     * and the second child of each tab is the unread badge. The result is true only while that
     * badge is visible.
     */
    static boolean dot(SlidingTabLayout tabs, int position) {
        return ((ViewGroup) ((ViewGroup) tabs.getChildAt(0)).getChildAt(position)).getChildAt(1).getVisibility() == View.VISIBLE;
    }

    public static RecyclerView list(MessageCenterActivity centre, int page) {
        ViewPager pager = centre.findViewById(R.id.vp_choose_type);
        // Switching without smooth scrolling, then idling the main looper, lets the page's
        // fragment create its view before it is searched.
        pager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.rv_content);
    }

    @Test
    public void messageCentreListsMessagesAndFollowsUnread() throws Exception {
        String[] me = user("13900000701");
        String[] other = user("13900000702");
        assertEquals(0, post("jadeware/api/goods/findGoods", "token", me[1], "title", "消息测试求购", "remark", "",
                "tagId", "501", "pics", "[]").get("status").getAsInt());
        // New posts are appended, so the last entry is the post just created.
        Db.FindPost mine = server.db.findPosts.get(server.db.findPosts.size() - 1);
        // Eleven comments are one more than the list shows at first: the test waits for at least
        // ten rows and only gets the eleventh after scrolling to the last row.
        for (int i = 1; i <= 11; i++) {
            post("jadeware/api/goods/comment", "token", other[1], "content", "评论" + i, "sourceId", mine.goodsId, "commentId", "");
        }
        // ten of them already read on another phone; a system notice from the platform
        for (Db.Message m : server.db.messages) {
            // Every message except the one for the eleventh comment is marked read, leaving
            // exactly one unread comment notice.
            if (m.userId.equals(me[0]) && !"评论11".equals(m.remark)) post("jadeware/api/info/updateMessageIsRead", "token", me[1], "messageId", m.messageId);
        }
        // The platform notice is added straight to the database. It stays unread, so the system
        // tab gets a badge too.
        server.db.message(me[0], 2, "平台公告", "春节期间物流暂停", "");
        signIn(me);

        MainActivity main = launch(MainActivity.class, null);
        View homeDot = main.findViewById(R.id.rfl_red_dot);
        View mineDot = main.findViewById(R.id.rfl_dot);
        // Both badges on the main screen must appear from server data before the centre is opened.
        waitFor(() -> homeDot.getVisibility() == View.VISIBLE && mineDot.getVisibility() == View.VISIBLE);
        click(main, R.id.fl_message);
        MessageCenterActivity centre = (MessageCenterActivity) follow(main);
        SlidingTabLayout tabs = centre.findViewById(R.id.stllayyout_type);
        // Tabs 0 and 2 have unread items, while tab 1 (chats) has none because no IM message was
        // sent to this user.
        waitFor(() -> dot(tabs, 0) && dot(tabs, 2));
        assertFalse(dot(tabs, 1));

        RecyclerView wanted = list(centre, 0);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) wanted.getAdapter();
        waitFor(() -> rows.getData().size() >= 10);
        // Binding the last row is what triggers loading the next page.
        shownRow(wanted, rows.getItemCount() - 1);
        waitFor(() -> rows.getData().size() == 11);
        View first = shownRow(wanted, 0);
        // The list is newest first, so the unread eleventh comment is on top with its unread
        // marker. The next row was marked read above and shows none.
        assertEquals("评论11", ((TextView) first.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.rtv_isread).getVisibility());
        assertEquals(View.GONE, shownRow(wanted, 1).findViewById(R.id.rtv_isread).getVisibility());

        RecyclerView system = list(centre, 2);
        waitFor(() -> system.getAdapter().getItemCount() > 0);
        assertEquals("平台公告", ((TextView) shownRow(system, 0).findViewById(R.id.tv_title)).getText().toString());

        // Opening the comment leads to the goods details screen with the post id and type 1. It
        // also leaves no message of this user with isRead 2, and the badges on the tabs and on the
        // main screen then clear.
        shownRow(wanted, 0).performClick();
        waitFor(() -> shadowOf(centre).peekNextStartedActivity() != null);
        Intent opened = shadowOf(centre).getNextStartedActivity();
        assertEquals(FindGoodsDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(mine.goodsId, opened.getStringExtra("id"));
        assertEquals(1, opened.getIntExtra("type", 0));
        assertTrue(server.db.messages.stream().noneMatch(m -> m.userId.equals(me[0]) && m.isRead == 2));
        waitFor(() -> !dot(tabs, 0) && !dot(tabs, 2));
        waitFor(() -> homeDot.getVisibility() == View.GONE && mineDot.getVisibility() == View.GONE);
        assertFalse(dot(tabs, 1));
    }

    @Test
    public void conversationListShowsChatsAndOpensOne() throws Exception {
        String[] me = user("13900000711");
        String[] first = user("13900000712");
        String[] second = user("13900000713");
        imSend(first, me[0], "手镯还在吗");
        Thread.sleep(1100); // the list orders conversations by the second of their last message
        imSend(second, me[0], "看看挂件");
        signIn(me);
        // Waiting until the IM SDK holds both conversations means the list is complete on its
        // first load.
        waitFor(() -> TIMManagerExt.getInstance().getConversationList().size() == 2);

        // The extra "index" 1 opens the centre directly on the chats tab.
        MessageCenterActivity centre = launch(MessageCenterActivity.class,
                new Intent(app(), MessageCenterActivity.class).putExtra("index", 1));
        SlidingTabLayout tabs = centre.findViewById(R.id.stllayyout_type);
        assertTrue(dot(tabs, 1));
        RecyclerView chats = list(centre, 1);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<FriendLsitEntity, ?> rows = (BaseQuickAdapter<FriendLsitEntity, ?>) chats.getAdapter();
        waitFor(() -> rows.getData().size() == 2);
        View top = shownRow(chats, 0);
        // The second sender wrote last, so that conversation is on top. "刚刚" is the relative time
        // shown for a message only seconds old.
        assertEquals(server.db.userById(second[0]).nickName, ((TextView) top.findViewById(R.id.tv_title_name)).getText().toString());
        assertEquals("看看挂件", ((TextView) top.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("刚刚", ((TextView) top.findViewById(R.id.tv_chat_time)).getText().toString());
        assertEquals(View.VISIBLE, top.findViewById(R.id.rtv_red_dot).getVisibility());

        // two peers write at once: each row takes its own last message
        imSend(first, me[0], "价格可以商量");
        imSend(second, me[0], "挂件有图吗");
        // The order is unchanged because the second peer again wrote later. Each row must carry
        // its own newest text, so one update cannot overwrite the other row.
        waitFor(() -> "价格可以商量".equals(rows.getData().get(1).lastMsg) && "挂件有图吗".equals(rows.getData().get(0).lastMsg));
        assertEquals(2, rows.getData().size());
        View older = shownRow(chats, 1);
        assertEquals(server.db.userById(first[0]).nickName, ((TextView) older.findViewById(R.id.tv_title_name)).getText().toString());
        assertEquals("价格可以商量", ((TextView) older.findViewById(R.id.tv_content)).getText().toString());

        older.findViewById(R.id.rlayout_to_chat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping a row hides its red dot (INVISIBLE, not GONE) before the chat screen is
        // followed.
        assertEquals(View.INVISIBLE, shownRow(chats, 1).findViewById(R.id.rtv_red_dot).getVisibility());
        Activity chat = follow(centre);
        assertEquals(PrivateChatActivity.class, chat.getClass());
        assertEquals(first[0], chat.getIntent().getStringExtra("id"));
        RecyclerView messages = chat.findViewById(R.id.rv_chat_content);
        // Both texts from the first peer load into the chat. The title of a received row is the
        // sender's nickname.
        waitFor(() -> messages.getAdapter().getItemCount() == 2);
        assertEquals(server.db.userById(first[0]).nickName, ((TextView) shownRow(messages, 1).findViewById(R.id.tv_title)).getText().toString());
        // Opening the chat must also bring the SDK's unread count for that conversation to zero
        // without dropping either conversation.
        waitFor(() -> TIMManagerExt.getInstance().getConversationList().size() == 2
                && new com.tencent.imsdk.ext.message.TIMConversationExt(TIMManager.getInstance()
                .getConversation(com.tencent.imsdk.TIMConversationType.C2C, first[0])).getUnreadMessageNum() == 0);
    }

    @Test
    public void buyerAndMerchantChat() throws Exception {
        String[] buyer = user("13900000721");
        signIn(buyer);
        // Recording and storage permissions are granted up front, and an 8x8 JPEG is written into
        // Pictures so the picture picker has an image to return.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB),
                "jpg", new File(pictures, "chat.jpg"));

        StoreDetailsActivity store = launch(StoreDetailsActivity.class,
                new Intent(app(), StoreDetailsActivity.class).putExtra("storeId", "1004"));
        waitFor(() -> ((TextView) store.findViewById(R.id.tv_store_name)).getText().length() > 0);
        click(store, R.id.rtv_contract_store);
        waitFor(() -> shadowOf(store).peekNextStartedActivity() != null);
        PrivateChatActivity chat = (PrivateChatActivity) follow(store);
        // The chat opened from store 1004 must target this id, and the same id is used below for
        // the other side's history and reply.
        String merchantId = "10006";
        assertEquals(merchantId, chat.getIntent().getStringExtra("id"));
        RecyclerView rv = chat.findViewById(R.id.rv_chat_content);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<ChatEntity, ?> rows = (BaseQuickAdapter<ChatEntity, ?>) rv.getAdapter();

        type(chat, R.id.et_msg_content, "手镯还有货吗");
        click(chat, R.id.rtv_send_msg);
        waitFor(() -> rows.getData().size() == 1);
        assertEquals(ChatEntity.CHAT_RIGHT, rows.getData().get(0).type);
        // After a send the input box is cleared.
        assertEquals("", ((TextView) chat.findViewById(R.id.et_msg_content)).getText().toString());

        click(chat, R.id.iv_emoji);
        GridView faces = find(chat.findViewById(R.id.more_groups), GridView.class);
        // The first emoji is kept so that its filter text, which is what goes over the wire, can
        // be compared with the server copy later.
        Emoji smile = (Emoji) faces.getAdapter().getItem(0);
        faces.performItemClick(null, 0, 0);
        click(chat, R.id.rtv_send_msg);
        waitFor(() -> rows.getData().size() == 2);

        click(chat, R.id.iv_switch_more);
        click(chat, R.id.tv_pic);
        // The picture button starts the picker for a result. The result built from that same
        // intent is fed back, as a finished selection would be.
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, PictureSelectorActivity.result(pick));
        waitFor(() -> rows.getData().size() == 3);
        assertEquals(ChatEntity.CHAT_RIGHT_PIC, rows.getData().get(2).type);

        click(chat, R.id.iv_switch);
        View voice = chat.findViewById(R.id.et_send_voice);
        // Both touch events share one down time, and the real sleep between them lets 400 ms of
        // wall time pass while the voice button is held.
        long down = SystemClock.uptimeMillis();
        voice.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Thread.sleep(400);
        voice.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, 10, 10, 0));
        waitFor(() -> rows.getData().size() == 4);
        assertEquals(ChatEntity.CHAT_RIGHT_VIOCE, rows.getData().get(3).type);

        // the merchant's phone: the four messages arrived from the buyer, with the buyer's name
        String[] merchant = {merchantId, null, session("13800000006", "123456")[1]};
        JsonArray got = history(merchant, buyer[0]);
        // The server copy is newest first, so it reverses the send order: sound, image, emoji
        // text, then the first text, which carries the buyer's nickname as sender.
        assertEquals(4, got.size());
        assertEquals("Sound", got.get(0).getAsJsonObject().getAsJsonArray("elems").get(0).getAsJsonObject().get("type").getAsString());
        assertEquals("Image", got.get(1).getAsJsonObject().getAsJsonArray("elems").get(0).getAsJsonObject().get("type").getAsString());
        assertEquals(smile.getFilter(), got.get(2).getAsJsonObject().getAsJsonArray("elems").get(0).getAsJsonObject().get("text").getAsString());
        assertEquals("手镯还有货吗", got.get(3).getAsJsonObject().getAsJsonArray("elems").get(0).getAsJsonObject().get("text").getAsString());
        assertEquals(server.db.userById(buyer[0]).nickName, got.get(3).getAsJsonObject().getAsJsonObject("sender").get("nickName").getAsString());

        imSend(merchant, buyer[0], "在的，欢迎来店");
        waitFor(() -> rows.getData().size() == 5);
        ChatEntity reply = rows.getData().get(4);
        assertEquals(ChatEntity.CHAT_LEFT, reply.type);
        // A merchant's reply shows as a left-side row titled with the store's name and logo, not
        // the merchant's own profile.
        assertEquals("阳美翡翠坊", ((TextView) shownRow(rv, 4).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(server.db.storeById("1004").logo, reply.faceUrl);
    }

    @Test
    public void olderHistoryOnPullDownAndEmptyTextNotSent() throws Exception {
        String[] me = user("13900000731");
        String[] peer = user("13900000732");
        // Twenty messages from the peer fill two pages. The chat first shows the newest ten, 第11条
        // to 第20条, with the oldest at row 0.
        for (int i = 1; i <= 20; i++) imSend(peer, me[0], "第" + i + "条");
        signIn(me);
        PrivateChatActivity chat = launch(PrivateChatActivity.class, new Intent(app(), PrivateChatActivity.class)
                .putExtra("id", peer[0]).putExtra("name", "老客户").putExtra("imgHeader", ""));
        RecyclerView rv = chat.findViewById(R.id.rv_chat_content);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<ChatEntity, ?> rows = (BaseQuickAdapter<ChatEntity, ?>) rv.getAdapter();
        waitFor(() -> rows.getData().size() == 10);
        assertEquals("第11条", ((com.tencent.imsdk.TIMTextElem) rows.getData().get(0).timElem).getText());

        // a full older page: the spinner stops and more can be pulled; then an empty page ends it
        SmartRefreshLayout pull = chat.findViewById(R.id.ptr_layout);
        // autoRefresh answers true when the pull starts. That pull loads the ten older messages in
        // front, so 第1条 becomes row 0.
        assertTrue(pull.autoRefresh());
        waitFor(() -> rows.getData().size() == 20);
        assertEquals("第1条", ((com.tencent.imsdk.TIMTextElem) rows.getData().get(0).timElem).getText());
        waitFor(() -> !spinning(pull));
        // A second pull finds nothing older: the spinner stops, refreshing is switched off and the
        // count stays 20.
        assertTrue(pull.autoRefresh());
        waitFor(() -> !spinning(pull));
        assertFalse(pull.isEnableRefresh());
        assertEquals(20, rows.getData().size());

        // The send button is gone while the input is empty. Clicking it anyway must only toast
        // "内容不能为空", and the server still holds twenty messages.
        assertEquals(View.GONE, chat.findViewById(R.id.rtv_send_msg).getVisibility());
        click(chat, R.id.rtv_send_msg);
        assertEquals("内容不能为空", toast());
        assertEquals(20, history(me, peer[0]).size());
    }

    /**
     * Only the first ProgressBar child of the layout is checked. If the layout has no ProgressBar
     * child, nothing counts as spinning.
     */
    static boolean spinning(SmartRefreshLayout l) {
        for (int i = 0; i < l.getChildCount(); i++) {
            if (l.getChildAt(i) instanceof android.widget.ProgressBar) return l.getChildAt(i).getVisibility() == View.VISIBLE;
        }
        return false;
    }

    @Test
    public void pushNotificationsOpenTheirScreens() throws Exception {
        // A fresh user has nothing unread, so the home badge starts hidden and any change after
        // the push is caused by it.
        signIn(user("13900000741"));
        MainActivity main = launch(MainActivity.class, null);
        View homeDot = main.findViewById(R.id.rfl_red_dot);
        waitFor(() -> homeDot.getVisibility() == View.GONE);
        // Delivering a notification with type "1" lights the home badge.
        JPushInterface.deliverNotification(app(), 1, "玉器市场", "您有新消息", "{\"type\":\"1\"}");
        waitFor(() -> homeDot.getVisibility() == View.VISIBLE);

        // Opening a type "1" notification starts the message centre on tab index 2.
        JPushInterface.openNotification(app(), 1, "{\"type\":\"1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent system = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageCenterActivity.class.getName(), system.getComponent().getClassName());
        assertEquals(2, system.getIntExtra("index", 0));

        // Opening a type "2" notification starts the live-watching screen, and the chat room id
        // travels in its extras.
        JPushInterface.openNotification(app(), 2, "{\"type\":\"2\",\"getUrl\":\"rtmp://live/7001\",\"chatRoomId\":\"live_7001\","
                + "\"storeId\":\"1001\",\"storeName\":\"翠玉轩\",\"storePortrait\":\"seed/logo1001.png\",\"coverPic\":\"seed/live7001.png\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent live = shadowOf(main).getNextStartedActivity();
        assertEquals(WatchLiveActivity.class.getName(), live.getComponent().getClassName());
        assertTrue(live.getExtras().toString().contains("live_7001"));

        // with no screen alive the tap still opens the message centre, in a new task
        closeActivities();
        // Closing the activities does not empty the AppManager stack, so it is drained by hand
        // until currentActivity is null.
        for (Activity a; (a = AppManager.getInstance().currentActivity()) != null; ) AppManager.getInstance().remove(a);
        JPushInterface.openNotification(app(), 3, "{}");
        shadowOf(Looper.getMainLooper()).idle();
        // With no activity alive, the start is recorded on the application. Exactly one intent is
        // expected, carrying FLAG_ACTIVITY_NEW_TASK, because it is started from a non-activity
        // context.
        Intent centre = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(centre);
        assertEquals(MessageCenterActivity.class.getName(), centre.getComponent().getClassName());
        assertTrue((centre.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertNull(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
