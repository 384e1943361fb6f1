/*
 * Covers the Live, FindGoods and Mine tabs of the main screen, reusing HomeTest's static helpers
 * for startup, tab selection, banners, live-room toggling and shop fixtures. useAccount switches
 * the user mid-test by writing a token into SPHelper, so one MainActivity can be checked for
 * several accounts in turn. Fixtures are created by posting to the test server and checked
 * afterwards in server.db under its lock. Rooms closed for a refresh check are reopened in finally
 * blocks so other tests see the same data.
 */
package com.evdarex.jadeArticleMarket.main;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.evdarex.jadeArticleMarket.AppTest;
import com.evdarex.jadeArticleMarket.MainActivity;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.chart.MessageTest;
import com.evdarex.jadeArticleMarket.find.FindGoodsDetailsActivity;
import com.evdarex.jadeArticleMarket.find.ReleaseFindGoodsActivity;
import com.evdarex.jadeArticleMarket.live.NormalUserApplyActivity;
import com.evdarex.jadeArticleMarket.live.OpeningTheMemberActivity;
import com.evdarex.jadeArticleMarket.live.StartLivePrepareActivity;
import com.evdarex.jadeArticleMarket.live.WatchLiveActivity;
import com.evdarex.jadeArticleMarket.login.LoginActivity;
import com.evdarex.jadeArticleMarket.main.fragment.FindGoodsFragment;
import com.evdarex.jadeArticleMarket.main.fragment.HomeLiveFragment;
import com.evdarex.jadeArticleMarket.main.fragment.MineFragment;
import com.evdarex.jadeArticleMarket.main.MessageCenterActivity;
import com.evdarex.jadeArticleMarket.main.SearchActivity;
import com.evdarex.jadeArticleMarket.market.GoodsDetailsActivity;
import com.evdarex.jadeArticleMarket.market.StoreDetailsActivity;
import com.evdarex.jadeArticleMarket.mine.activity.AgentCenterActivity;
import com.evdarex.jadeArticleMarket.mine.activity.BaseProfileActivity;
import com.evdarex.jadeArticleMarket.mine.activity.HelpCenterActivity;
import com.evdarex.jadeArticleMarket.mine.activity.MineAttentionActivity;
import com.evdarex.jadeArticleMarket.mine.activity.MineFindGoodsActivity;
import com.evdarex.jadeArticleMarket.mine.activity.MyCollectActivity;
import com.evdarex.jadeArticleMarket.mine.activity.SettingActivity;
import com.evdarex.jadeArticleMarket.order.OrderActivity;
import com.evdarex.jadeArticleMarket.sotremanage.activity.MyShopActivity;
import com.evdarex.jadeArticleMarket.sotremanage.activity.ShopCertificationActivity;
import com.evdarex.jadeArticleMarket.sotremanage.activity.ShopCertificationStepThreeActivity;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import backend.Db;
import cn.bingoogolapple.bgabanner.BGABanner;

import static com.evdarex.jadeArticleMarket.main.HomeTest.assertStarted;
import static com.evdarex.jadeArticleMarket.main.HomeTest.banners;
import static com.evdarex.jadeArticleMarket.main.HomeTest.clickBanner;
import static com.evdarex.jadeArticleMarket.main.HomeTest.openRooms;
import static com.evdarex.jadeArticleMarket.main.HomeTest.setOpen;
import static com.evdarex.jadeArticleMarket.main.HomeTest.shop;
import static com.evdarex.jadeArticleMarket.main.HomeTest.startMain;
import static com.evdarex.jadeArticleMarket.main.HomeTest.started;
import static com.evdarex.jadeArticleMarket.main.HomeTest.tab;
import static com.evdarex.jadeArticleMarket.main.HomeTest.visibleList;
import static com.evdarex.jadeArticleMarket.main.HomeTest.visibility;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Live, FindGoods and Mine tabs, and Mine's collections, follows and wanted posts, from the launcher screen. */
public class TabsTest extends AppTest {

    private static void useAccount(String phone) throws IOException {
        // null clears the token, which counts as logged out. Otherwise the user is logged in with
        // the password 123456, which every account used here accepts, and the token is stored.
        SPHelper.getInstence(app()).setToken(phone == null ? "" : session(phone, "123456")[0]);
    }

    @Test
    public void liveTab() throws IOException {
        MainActivity main = startMain(null);
        // A swipe checks the tab of its page, and that tab's button brings the page back.
        ViewPager content = main.findViewById(R.id.vp_content);
        // Paging the content to page 1 must check the Live button.
        content.setCurrentItem(1);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_live)).isChecked());
        // The Home button pages the content back to page 0.
        click(main, R.id.rb_home);
        assertEquals(0, content.getCurrentItem());
        View live = tab(main, R.id.rb_live, HomeLiveFragment.class).getView();
        // The search bar says what it finds: stores.
        tap(live, "搜索店铺");
        assertStarted(main, SearchActivity.class, "type", 1);
        BGABanner banner = live.findViewById(R.id.banner);
        ViewPager pages = live.findViewById(R.id.vp_choose_type);
        // Waits for both the tag pages and the place 2 banners before reading either.
        waitFor(() -> pages.getAdapter() != null && banner.getItemCount() == banners("2").size());
        // Four pages: all, then three tags.
        assertEquals(4, pages.getAdapter().getCount());
        assertEquals("全部", pages.getAdapter().getPageTitle(0));
        assertEquals("精品", pages.getAdapter().getPageTitle(1));
        Db.Banner first = banners("2").get(0);
        // The first Live banner is a store banner (type 4), so tapping it opens that store.
        assertEquals(4, first.type);
        clickBanner(banner, 0);
        assertStarted(main, StoreDetailsActivity.class, "storeId", first.associatPage);

        // "All" lists the open rooms, newest first; a room opens its stream.
        RecyclerView rooms = visibleList(pages);
        int open = openRooms(null).size();
        waitFor(() -> rows(rooms) == open);
        // Rows are newest first, so the fixture room is last. With 3 open rooms it is row 2.
        assertEquals("冰种手镯专场", text(shownRow(rooms, open - 1), R.id.tv_desc));
        shownRow(rooms, open - 1).performClick();
        assertStarted(main, WatchLiveActivity.class, "chatRoomId", "live_7001");
        // A tag lists only its rooms.
        pages.setCurrentItem(3);
        RecyclerView news = visibleList(pages);
        int openNews = openRooms("603").size();
        waitFor(() -> rows(news) == openNews);

        // Pull to refresh on "all": rooms closed meanwhile go.
        pages.setCurrentItem(0);
        List<Db.LiveRoom> closing = openRooms(null);
        try {
            setOpen(closing, false);
            RecyclerView all = visibleList(pages);
            ((SmartRefreshLayout) ((View) all.getParent()).findViewById(R.id.sfl_refresh)).autoRefresh();
            // Every room was closed, so after the refresh the all page must be empty.
            waitFor(() -> rows(visibleList(pages)) == 0);
        } finally {
            setOpen(closing, true);
        }

        // Going live, by the user's shop and VIP state.
        click(main, R.id.tv_start_live);
        // Logged out, starting a live asks to log in.
        assertStarted(main, LoginActivity.class, null, null);
        register("13615002001");
        shop("13615002002", "审核中玉铺", "103", "206", "[\"323\"]", 0, "");
        shop("13615002003", "驳回玉铺", "103", "206", "[\"323\"]", 2, "证件照片不清晰");
        shop("13615002004", "新开张玉铺", "103", "206", "[\"323\"]", 1, "");
        // Each row holds a phone, the expected screen, and an extra name and value (null skips the
        // extra). A plain user goes to apply, a rejected shop to step three with the reason, an
        // approved shop to membership, and 13800000002 to live preparation.
        Object[][] cases = {
                {"13615002001", NormalUserApplyActivity.class, null, null},
                {"13615002003", ShopCertificationStepThreeActivity.class, "reason", "证件照片不清晰"},
                {"13615002004", OpeningTheMemberActivity.class, null, null},
                {"13800000002", StartLivePrepareActivity.class, null, null}};
        for (Object[] c : cases) {
            useAccount((String) c[0]);
            live.findViewById(R.id.tv_start_live).performClick();
            // The wait peeks so that the start stays queued for assertStarted, which then takes
            // it.
            waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            assertStarted(main, (Class<?>) c[1], (String) c[2], c[3]);
        }
        // A shop still under review starts nothing, and only a toast answers.
        useAccount("13615002002");
        live.findViewById(R.id.tv_start_live).performClick();
        waitFor(() -> "店铺审核中".equals(toast()));
        assertNull(started(main));
    }

    @Test
    public void findGoodsTab() throws IOException {
        MainActivity main = startMain(null);
        View find = tab(main, R.id.rb_find, FindGoodsFragment.class).getView();
        ViewPager pages = find.findViewById(R.id.vp_choose_type);
        waitFor(() -> pages.getAdapter() != null);
        // Five pages: all, then four tags.
        assertEquals(5, pages.getAdapter().getCount());
        assertEquals("全部", pages.getAdapter().getPageTitle(0));
        assertEquals("手镯", pages.getAdapter().getPageTitle(1));
        RecyclerView all = visibleList(pages);
        waitFor(() -> rows(all) > 0);

        find.findViewById(R.id.rll_start_search).performClick();
        // The search bar here narrows to wanted posts (type 3).
        assertStarted(main, SearchActivity.class, "type", 3);
        find.findViewById(R.id.tv_release_find).performClick();
        assertStarted(main, LoginActivity.class, null, null);
        // The same button opens the posting screen once a token is stored.
        useAccount("13800000001");
        find.findViewById(R.id.tv_release_find).performClick();
        assertStarted(main, ReleaseFindGoodsActivity.class, null, null);
    }

    @Test
    public void mineTabLoggedOut() throws IOException {
        MainActivity main = startMain(null);
        View mine = tab(main, R.id.rb_mine, MineFragment.class).getView();
        assertEquals(View.VISIBLE, visibility(mine, R.id.tv_is_not_login));
        assertEquals(View.VISIBLE, visibility(mine, R.id.rtv_to_login));
        assertEquals(View.GONE, visibility(mine, R.id.stv_agent_center));
        // Every entry, the login button included, opens login when logged out. assertStarted
        // consumes each start, so every click is checked alone.
        for (int id : new int[]{R.id.rtv_to_login, R.id.iv_header, R.id.rtv_order, R.id.rtv_collection, R.id.rtv_attention,
                R.id.stv_find, R.id.stv_stroe_manage}) {
            mine.findViewById(id).performClick();
            assertStarted(main, LoginActivity.class, null, null);
        }
    }

    @Test
    public void mineTabLoggedIn() throws IOException {
        String phone = "13615003001";
        register(phone);
        Db.User me = server.db.userByPhone(phone);
        MainActivity main = startMain(phone);
        View mine = tab(main, R.id.rb_mine, MineFragment.class).getView();
        // The logged-in view appears once the profile request returns.
        waitFor(() -> View.GONE == visibility(mine, R.id.tv_is_not_login));
        assertEquals(me.nickName, text(mine, R.id.tv_nick_name));
        assertEquals(me.userId, text(mine, R.id.tv_user_id));
        // The portrait is checked in SPHelper rather than on screen.
        assertEquals(me.portrait, SPHelper.getInstence(app()).getportrait());
        assertEquals(View.GONE, visibility(mine, R.id.rtv_to_login));
        assertEquals(View.GONE, visibility(mine, R.id.stv_agent_center));

        Object[][] entries = {{R.id.iv_header, BaseProfileActivity.class}, {R.id.rtv_order, OrderActivity.class},
                {R.id.rtv_collection, MyCollectActivity.class}, {R.id.rtv_attention, MineAttentionActivity.class},
                {R.id.stv_find, MineFindGoodsActivity.class}, {R.id.stv_help_center, HelpCenterActivity.class},
                {R.id.stv_setting, SettingActivity.class}, {R.id.stv_stroe_manage, ShopCertificationActivity.class}};
        // Logged in, each entry opens its own screen. Store management opens certification for an
        // account without a shop.
        for (Object[] e : entries) {
            mine.findViewById((Integer) e[0]).performClick();
            assertStarted(main, (Class<?>) e[1], null, null);
        }

        // Share the app: without WeChat it fails; with it, it is shared.
        mine.findViewById(R.id.stv_share).performClick();
        // With no WeChat account set on UMShareAPI, the share fails with a toast.
        clickPopup(R.id.rtv_share_wechat);
        waitFor(() -> "WEIXIN分享失败".equals(toast()));
        UMShareAPI.setWeChatAccount(Collections.singletonMap("openid", "wx-13615003001"));
        try {
            clickPopup(R.id.rtv_share_wechat);
            waitFor(() -> "分享成功".equals(toast()));
            // A successful share closes the share popup.
            assertNull(popup(R.id.rtv_share_wechat));
        } finally {
            // Cleared in finally so other tests start without a WeChat account.
            UMShareAPI.setWeChatAccount(null);
        }
    }

    @Test
    public void mineStoreManagementAndAgentCentre() throws IOException {
        shop("13615004001", "审核玉铺", "103", "206", "[\"323\"]", 0, "");
        shop("13615004002", "驳回玉铺乙", "103", "206", "[\"323\"]", 2, "经营类目不符");
        shop("13615004003", "开张玉铺乙", "103", "206", "[\"323\"]", 1, "");
        // A pending shop opens step three with type 1, a rejected one opens step three with its
        // reason, and an approved one opens my shop.
        Object[][] cases = {
                {"13615004001", ShopCertificationStepThreeActivity.class, "type", 1},
                {"13615004002", ShopCertificationStepThreeActivity.class, "reason", "经营类目不符"},
                {"13615004003", MyShopActivity.class, null, null}};
        for (Object[] c : cases) {
            // A new main is started per account, since startMain clears the token first.
            MainActivity main = startMain((String) c[0]);
            View mine = tab(main, R.id.rb_mine, MineFragment.class).getView();
            waitFor(() -> View.GONE == visibility(mine, R.id.tv_is_not_login));
            waitFor(() -> true);
            mine.findViewById(R.id.stv_stroe_manage).performClick();
            assertStarted(main, (Class<?>) c[1], (String) c[2], c[3]);
        }
        // The Mine tab shows the agent entry for 13800000003.
        MainActivity main = startMain("13800000003");
        View mine = tab(main, R.id.rb_mine, MineFragment.class).getView();
        waitFor(() -> View.VISIBLE == visibility(mine, R.id.stv_agent_center));
        mine.findViewById(R.id.stv_agent_center).performClick();
        assertStarted(main, AgentCenterActivity.class, null, null);
    }

    @Test
    public void collectionsFollowsAndWantedPosts() throws Exception {
        String phone = "13615005001";
        String token = register(phone).token;
        String userId = server.db.userByPhone(phone).userId;
        // Before launch this creates two collections (2002 then 2003), one follow of store 1002
        // and two wanted posts.
        post("jadeware/api/store/collectionCommodity", "token", token, "commodityId", "2002", "type", "1");
        post("jadeware/api/store/collectionCommodity", "token", token, "commodityId", "2003", "type", "1");
        post("jadeware/api/store/fans", "token", token, "storeId", "1002", "type", "1");
        post("jadeware/api/goods/findGoods", "token", token, "title", "求购黄翡手镯", "remark", "", "tagId", "501", "pics", "[]");
        post("jadeware/api/goods/findGoods", "token", token, "title", "求购翡翠耳钉", "remark", "一对", "tagId", "502", "pics", "[]");
        MainActivity main = startMain(phone);
        View mine = tab(main, R.id.rb_mine, MineFragment.class).getView();

        // Collections: newest first; remove one; a row opens the piece.
        mine.findViewById(R.id.rtv_collection).performClick();
        Activity collect = follow(main);
        RecyclerView goods = collect.findViewById(R.id.rv_content);
        waitFor(() -> rows(goods) == 2);
        // The later collection, 2003, is row 0.
        assertEquals("满绿戒面", text(shownRow(goods, 0), R.id.tv_goods_name));
        shownRow(goods, 0).findViewById(R.id.rv_delete).performClick();
        waitFor(() -> "删除成功".equals(toast()));
        assertEquals(1, rows(goods));
        assertEquals("飘花挂件", text(shownRow(goods, 0), R.id.tv_goods_name));
        synchronized (server.db) {
            for (Db.Collection c : server.db.collections) {
                // The server must no longer hold this user's collection of 2003.
                assertFalse(c.userId.equals(userId) && c.commodityId.equals("2003"));
            }
        }
        // The tap lands on a view inside the row, which opens the remaining piece, 2002.
        shownRow(goods, 0).findViewById(R.id.tv_goods_ship_price).performClick();
        assertStarted(collect, GoodsDetailsActivity.class, "goodsId", "2002");

        // Follows: a row opens the store.
        mine.findViewById(R.id.rtv_attention).performClick();
        Activity follows = follow(main);
        RecyclerView stores = follows.findViewById(R.id.rv_content);
        waitFor(() -> rows(stores) == 1);
        assertEquals("玉缘阁", text(shownRow(stores, 0), R.id.tv_store_name));
        shownRow(stores, 0).performClick();
        assertStarted(follows, StoreDetailsActivity.class, "storeId", "1002");

        // Wanted posts: deleted from the message about it in the message centre, the post leaves the list.
        Db.FindPost older = null;
        // The older post is found by title so it can be commented on.
        for (Db.FindPost p : server.db.findPosts) if (p.title.equals("求购黄翡手镯")) older = p;
        // A comment from another account makes the single message about the older post.
        post("jadeware/api/goods/comment", "token", register("13615005002").token, "content", "有货", "sourceId", older.goodsId, "commentId", "");
        mine.findViewById(R.id.stv_find).performClick();
        Activity wanted = follow(main);
        RecyclerView posts = wanted.findViewById(R.id.rv_content);
        waitFor(() -> rows(posts) == 2);
        // The title bar's right text opens the message centre.
        clickTitle(wanted, "rightText");
        MessageCenterActivity centre = (MessageCenterActivity) follow(wanted);
        RecyclerView messages = MessageTest.list(centre, 0);
        waitFor(() -> rows(messages) == 1);
        shownRow(messages, 0).performClick();
        // The wait peeks so that the post's details screen stays queued for follow.
        waitFor(() -> shadowOf(centre).peekNextStartedActivity() != null);
        deletePost(follow(centre));
        // Deleting from the message's details also removes the post from the wanted list.
        assertEquals(1, rows(posts));
        // A row opens the post as its owner; deleting it there drops the row.
        assertEquals("求购翡翠耳钉", text(shownRow(posts, 0), R.id.tv_title));
        shownRow(posts, 0).performClick();
        Intent open = shadowOf(wanted).peekNextStartedActivity();
        assertEquals(FindGoodsDetailsActivity.class.getName(), open.getComponent().getClassName());
        // Type 1 opens the post as its owner, which offers the delete action.
        assertEquals(1, open.getIntExtra("type", 0));
        deletePost(follow(wanted));
        assertEquals(0, rows(posts));
        String goodsId = open.getStringExtra("id");
        synchronized (server.db) {
            for (Db.FindPost p : server.db.findPosts) {
                // Both deleted posts are still held by the server, flagged deleted.
                if (p.goodsId.equals(goodsId) || p == older) assertTrue(p.deleted);
            }
        }
    }

    /** Deletes the post shown, from its title bar, confirming twice. */
    private static void deletePost(Activity details) {
        // Taps the title bar's delete action, then confirms twice, each time in a popup, and waits
        // for the details screen to finish.
        clickTitle(details, "rightLeftText");
        clickPopup(R.id.rtv_confim);
        clickPopup(R.id.rtv_confim);
        waitFor(details::isFinishing);
    }
}
