/*
 * Exercises the Home tab and the market and search screens reached from it, and holds static
 * helpers that TabsTest reuses. Fixture helpers post to the test server (shop applications, admin
 * review) or read server.db under its lock (banners, live rooms, approved stores). UI helpers
 * drive the app: startMain replays the splash launch to get main's real intent, tab selects a
 * bottom tab, and clickBanner taps the visible banner page. Expected counts are computed from
 * server.db rather than hard-coded, so stores and posts added by other tests do not change the
 * outcome.
 */
package com.evdarex.jadeArticleMarket.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdarex.jadeArticleMarket.AppTest;
import com.evdarex.jadeArticleMarket.MainActivity;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.TheBestMerchantEntity;
import com.evdarex.jadeArticleMarket.find.FindGoodsDetailsActivity;
import com.evdarex.jadeArticleMarket.live.WatchLiveActivity;
import com.evdarex.jadeArticleMarket.login.LoginActivity;
import com.evdarex.jadeArticleMarket.login.SplashActivity;
import com.evdarex.jadeArticleMarket.main.fragment.HomeFragment;
import com.evdarex.jadeArticleMarket.main.fragment.MineFragment;
import com.evdarex.jadeArticleMarket.market.AllTheMarketActivity;
import com.evdarex.jadeArticleMarket.market.GoodsDetailsActivity;
import com.evdarex.jadeArticleMarket.market.MarketAreaListActivity;
import com.evdarex.jadeArticleMarket.market.MarketListActivity;
import com.evdarex.jadeArticleMarket.market.StoreDetailsActivity;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.Db;
import cn.bingoogolapple.bgabanner.BGABanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab, markets and search, reached from the launcher screen. */
public class HomeTest extends AppTest {

    // ---- helpers shared with TabsTest

    /** A new account with a shop application in a region; review 1 approves, 2 rejects, 0 leaves it waiting. */
    static String shop(String phone, String name, String marketId, String regionId, String templates, int review, String reason)
            throws IOException {
        // register creates a fresh account, and its token authorises the application.
        String token = register(phone).token;
        // Only the shop name, market, region and tag list vary. The tag list is a JSON array
        // string such as ["323"], and the id and photo fields are fixed or empty.
        JsonObject r = post("jadeware/api/store/storeApply", "token", token, "name", "店主", "phone", phone, "idCard", "440101199001010000",
                "detail", name, "marketId", marketId, "regionId", regionId, "tagId", templates, "idFront", "", "idBack", "", "photo", "",
                "relevantPhoto", "[]", "storePortrait", "", "perStorePic", "");
        // The status must be 0. The whole response text is the failure message, so a refusal shows
        // the server's reason.
        assertEquals(r.toString(), 0, r.get("status").getAsInt());
        // The new store's id is looked up through the applicant's user record, because the apply
        // response is only checked for its status.
        String storeId = server.db.storeOf(server.db.userByPhone(phone)).storeId;
        // For review 0 no admin call is made, so the store stays waiting.
        if (review != 0) {
            post("jadeware/admin/storeReview", "storeId", storeId, "type", String.valueOf(review), "reason", reason);
        }
        return token;
    }

    /** Starts the program; with a phone, as that user already logged in. Answers the main screen. */
    static MainActivity startMain(String phone) throws IOException {
        // The token is cleared first so every start is logged out unless a phone is given,
        // whatever an earlier test stored.
        SPHelper.getInstence(app()).setToken("");
        if (phone != null) {
            logIn(phone);
        }
        // Starting through splash runs the same launch checks a user gets, instead of opening main
        // directly.
        SplashActivity splash = launch(SplashActivity.class, null);
        waitFor(splash::isFinishing);
        // Drains the queued starts, skipping any that are not main (such as login). It then
        // launches main with the very intent splash built.
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            if (MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                return launch(MainActivity.class, next);
            }
        }
        // Splash finishing without starting main fails the test here rather than later with a
        // null.
        throw new AssertionError("main screen not started");
    }

    /** Taps a bottom tab; answers its fragment. */
    static <T extends Fragment> T tab(MainActivity main, int button, Class<T> cls) {
        click(main, button);
        // The fragment is found by class among those attached, since clicking the tab button
        // returns nothing.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no tab " + cls.getSimpleName());
    }

    /** The screen the activity started last (null if none), taken off the queue. */
    static Intent started(Activity from) {
        // getNextStartedActivity removes the intent from the queue, so each call consumes one
        // start. Code that must leave a start queued for follow uses peekNextStartedActivity
        // instead.
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Consumes the next start and asserts its class. When extra is non-null, the extra must also
     * equal value, including its boxed type: Integer 1 does not equal the String "1".
     */
    static void assertStarted(Activity from, Class<?> screen, String extra, Object value) {
        Intent next = started(from);
        assertTrue("nothing started, expected " + screen.getSimpleName(), next != null);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        if (extra != null) {
            assertEquals(value, next.getExtras().get(extra));
        }
    }

    /**
     * Throws NullPointerException if id is not inside root, which fails the test.
     */
    static int visibility(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    /** Pages the banner to item i, as a swipe would, and taps the page shown. */
    static void clickBanner(BGABanner banner, int i) {
        // Setting the item does not place the pages. The layout that follows positions them so
        // that the shown one can be found by its offset.
        banner.setCurrentItem(i);
        layout(banner);
        ViewGroup pager = banner.getViewPager();
        for (int c = 0; c < pager.getChildCount(); c++) {
            View page = pager.getChildAt(c);
            // The shown page is the child whose left edge equals the pager's scroll offset. Its
            // neighbours are also children, placed at other offsets.
            if (page.getLeft() == pager.getScrollX()) {
                page.performClick();
                // Idling the main looper runs the work posted by the click before the caller
                // checks the started screens.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("banner page " + i + " not shown");
    }

    /** The ids of the banner rows the server holds for a place. */
    static List<Db.Banner> banners(String place) {
        List<Db.Banner> out = new ArrayList<>();
        // Copies the matches while holding the server.db lock, so the caller can use the list
        // after the lock is released.
        synchronized (server.db) {
            for (Db.Banner b : server.db.banners) if (b.place.equals(place)) out.add(b);
        }
        return out;
    }

    /** The open live rooms the server holds, with a tag (null: any). */
    static List<Db.LiveRoom> openRooms(String tagId) {
        List<Db.LiveRoom> out = new ArrayList<>();
        synchronized (server.db) {
            // A null tagId matches every open room. Otherwise the tag must be equal.
            for (Db.LiveRoom r : server.db.liveRooms) if (r.open && (tagId == null || tagId.equals(r.tagId))) out.add(r);
        }
        return out;
    }

    static void setOpen(List<Db.LiveRoom> rooms, boolean open) {
        synchronized (server.db) {
            // Changes the server's rows in place. Callers reopen them in a finally block so later
            // tests find the same rooms open.
            for (Db.LiveRoom r : rooms) r.open = open;
        }
    }

    static int approvedStores() {
        int n = 0;
        synchronized (server.db) {
            // Counts stores with status 2, the number the merchant list must reach once every page
            // is loaded.
            for (Db.Store s : server.db.stores) if (s.status == 2) n++;
        }
        return n;
    }

    /**
     * Every row is cast to TheBestMerchantBean, so a row of another type throws
     * ClassCastException.
     */
    private static boolean hasStore(BaseQuickAdapter<?, ?> rows, String name) {
        for (Object o : rows.getData()) {
            if (name.equals(((TheBestMerchantEntity.TheBestMerchantBean) o).title)) {
                return true;
            }
        }
        return false;
    }

    // ---- jobs

    @Test
    public void browseHome() throws IOException {
        // Enough approved stores for two pages of merchants (10 a page).
        for (int i = 0; approvedStores() < 11; i++) {
            // Adds phones 13615000000, 13615000001 and so on (i=7 gives 13615000007) until 11
            // stores are approved. If 11 already exist, the loop adds none.
            shop("1361500" + String.format("%04d", i), "分页玉铺" + i, "103", "206", "[\"323\"]", 1, "");
        }
        MainActivity main = startMain(null);
        HomeFragment home = tab(main, R.id.rb_home, HomeFragment.class);
        View root = home.getView();
        BGABanner banner = root.findViewById(R.id.banner);
        RecyclerView categories = root.findViewById(R.id.rv_category_type);
        RecyclerView lives = root.findViewById(R.id.rv_live_recommend);
        RecyclerView merchants = root.findViewById(R.id.rv_content);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) merchants.getAdapter();
        // The first page holds 10 merchants.
        waitFor(() -> rows.getData().size() == 10);
        // Adapter position 0 is the header that holds the banner, category grid and live section,
        // so merchant rows start at 1.
        View header = shownRow(merchants, 0);
        waitFor(() -> banner.getItemCount() == banners("1").size());

        // Category grid: every market (up to 11), then "all".
        int markets = server.db.markets.size();
        // With, for example, 3 markets the grid has 4 cells, and the all cell is at index markets.
        waitFor(() -> categories.getAdapter().getItemCount() == markets + 1);
        assertEquals(server.db.markets.get(0).marketName, text(shownRow(categories, 0), R.id.tv_title));
        // The all cell is read as its second child instead of by tv_title.
        assertEquals("全部", ((TextView) ((ViewGroup) shownRow(categories, markets)).getChildAt(1)).getText().toString());

        // The open live room is recommended; the no-live picture is hidden.
        int open = Math.min(6, openRooms(null).size());
        // The recommendation row shows at most 6 of the open rooms.
        waitFor(() -> lives.getAdapter().getItemCount() == open);
        assertEquals("冰种手镯专场", text(shownRow(lives, 0), R.id.tv_name));
        assertEquals(View.GONE, visibility(header, R.id.iv_no_live));
        shownRow(lives, 0).performClick();
        assertStarted(main, WatchLiveActivity.class, "chatRoomId", "live_7001");

        // Merchants: preferred ones first; scrolling to the end loads the next page.
        assertEquals("翠玉轩", text(shownRow(merchants, 1), R.id.tv_store_name));
        // Merchant row 1 is the first store after the header.
        shownRow(merchants, 1).performClick();
        assertStarted(main, StoreDetailsActivity.class, "storeId", "1001");
        // Bringing the last row into view loads the next page. The total then matches every
        // approved store as long as they fit in two pages of 10.
        shownRow(merchants, rows.getItemCount() - 1);
        waitFor(() -> rows.getData().size() == approvedStores());

        // Pull to refresh: a store approved meanwhile shows up, the closed live rooms go.
        List<Db.LiveRoom> rooms = openRooms(null);
        // try/finally reopens the rooms even if a wait fails, since other tests expect them open.
        try {
            setOpen(rooms, false);
            shop("13615009901", "新开玉铺甲", "103", "206", "[\"323\"]", 1, "");
            ((com.scwang.smartrefresh.layout.SmartRefreshLayout) root.findViewById(R.id.sfl_refresh)).autoRefresh();
            // With no open rooms, the refreshed header shows the no-live picture and hides the
            // live list.
            waitFor(() -> View.VISIBLE == visibility(header, R.id.iv_no_live));
            assertEquals(View.GONE, visibility(header, R.id.rv_live_recommend));
            // Scrolling inside the poll keeps loading pages until the list again holds every
            // approved store, including the one added meanwhile.
            waitFor(() -> {
                merchants.scrollToPosition(rows.getItemCount() - 1);
                layout(merchants);
                return rows.getData().size() == approvedStores() && hasStore(rows, "新开玉铺甲");
            });
        } finally {
            setOpen(rooms, true);
        }

        // Message icon: logged out it asks to log in, and there is no unread dot.
        assertEquals(View.GONE, visibility(root, R.id.rfl_red_dot));
        click(main, R.id.fl_message);
        // When logged out, the message icon opens login instead of the message centre.
        assertStarted(main, LoginActivity.class, null, null);
    }

    @Test
    public void unreadDotAndMessageCentre() throws IOException {
        // Someone commented on the user's wanted post: an unread message waits when the app starts.
        String phone = "13615009801";
        String token = register(phone).token;
        // The wanted post is created through the API, and its id is taken from the last entry of
        // findPosts.
        post("jadeware/api/goods/findGoods", "token", token, "title", "求购红翡吊坠", "remark", "", "tagId", "501", "pics", "[]");
        String goodsId = server.db.findPosts.get(server.db.findPosts.size() - 1).goodsId;
        // A comment on that post from a second account is the unread message that waits at
        // startup.
        post("jadeware/api/goods/comment", "token", register("13615009802").token, "content", "我有", "sourceId", goodsId, "commentId", "");
        MainActivity main = startMain(phone);
        View root = tab(main, R.id.rb_home, HomeFragment.class).getView();
        waitFor(() -> View.VISIBLE == visibility(root, R.id.rfl_red_dot));
        // The Mine tab shows its own dot for the same unread message.
        assertEquals(View.VISIBLE, visibility(tab(main, R.id.rb_mine, MineFragment.class).getView(), R.id.rfl_dot));
        // Home is selected again before its message icon is tapped.
        click(main, R.id.rb_home);
        click(main, R.id.fl_message);
        // Logged in, the same icon opens the message centre instead of login.
        assertStarted(main, MessageCenterActivity.class, null, null);
    }

    @Test
    public void followBanners() throws IOException {
        MainActivity main = startMain(null);
        View root = tab(main, R.id.rb_home, HomeFragment.class).getView();
        BGABanner banner = root.findViewById(R.id.banner);
        List<Db.Banner> home = banners("1");
        // The banner count must match the server's rows for place 1.
        waitFor(() -> banner.getItemCount() == home.size());
        // Each banner is tapped in turn, and the screen it opens is checked against its type. Type
        // 1 opens a web page, 2 a goods page and 4 a store; any other type at place 1 fails.
        for (int i = 0; i < home.size(); i++) {
            Db.Banner b = home.get(i);
            clickBanner(banner, i);
            Intent next = started(main);
            assertTrue("banner " + i + " opened nothing", next != null);
            switch (b.type) {
                case 1:
                    assertEquals(WebViewLogisActivity.class.getName(), next.getComponent().getClassName());
                    // associatPage carries what is opened: web content, a goods id or a store id.
                    // For goods, associat also supplies the store id.
                    assertEquals(b.associatPage, next.getStringExtra("content"));
                    break;
                case 2:
                    assertEquals(GoodsDetailsActivity.class.getName(), next.getComponent().getClassName());
                    assertEquals(b.associatPage, next.getStringExtra("goodsId"));
                    assertEquals(b.associat, next.getStringExtra("storeId"));
                    break;
                case 4:
                    assertEquals(StoreDetailsActivity.class.getName(), next.getComponent().getClassName());
                    assertEquals(b.associatPage, next.getStringExtra("storeId"));
                    break;
                default:
                    throw new AssertionError("unexpected home banner type " + b.type);
            }
        }
        // A market banner (type 3) opens its market.
        RecyclerView categories = root.findViewById(R.id.rv_category_type);
        waitFor(() -> categories.getAdapter().getItemCount() > 1);
        shownRow(categories, 0).performClick();
        // The first market's list screen. Its single banner is the type 3 one.
        MarketListActivity market = (MarketListActivity) follow(main);
        BGABanner marketBanner = market.findViewById(R.id.banner);
        waitFor(() -> marketBanner.getItemCount() == 1);
        clickBanner(marketBanner, 0);
        // A market's banners are stored with place equal to its marketId, so the expected market
        // id is read from that place.
        assertStarted(market, MarketListActivity.class, "marketId", banners(server.db.markets.get(0).marketId).get(0).associatPage);
    }

    @Test
    public void browseMarkets() throws IOException {
        MainActivity main = startMain(null);
        View root = tab(main, R.id.rb_home, HomeFragment.class).getView();
        RecyclerView categories = root.findViewById(R.id.rv_category_type);
        int markets = server.db.markets.size();
        waitFor(() -> categories.getAdapter().getItemCount() == markets + 1);
        // Index markets is the trailing all cell, which opens the list of every market.
        shownRow(categories, markets).performClick();
        AllTheMarketActivity all = (AllTheMarketActivity) follow(main);
        RecyclerView grid = all.findViewById(R.id.rv_content);
        // The all-markets grid lists each market once, without an all cell.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size() == markets);
        Db.Market pinzhou = server.db.markets.get(0);
        shownRow(grid, 0).performClick();
        MarketListActivity market = (MarketListActivity) follow(all);
        assertEquals(pinzhou.marketId, market.getIntent().getStringExtra("marketId"));

        // The market: banner, description (full text in its popup), regions.
        RecyclerView regions = market.findViewById(R.id.rv_content);
        BaseQuickAdapter<?, ?> regionRows = (BaseQuickAdapter<?, ?>) regions.getAdapter();
        // Two regions in the data. Position 0 is the header, so position 1 is the first region.
        waitFor(() -> regionRows.getData().size() == 2);
        View header = shownRow(regions, 0);
        assertEquals(pinzhou.description, text(header, R.id.tv_desc));
        assertEquals(View.VISIBLE, visibility(header, R.id.banner));
        header.findViewById(R.id.tv_check_all).performClick();
        // Idling lets the popup the click shows exist before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pinzhou.description, ((TextView) popup(R.id.tv_desc)).getText().toString());

        // A region: "all" and one tab per template, each listing the region's merchants.
        View regionA = shownRow(regions, 1);
        regionA.performClick();
        MarketAreaListActivity area = (MarketAreaListActivity) follow(market);
        assertEquals("201", area.getIntent().getStringExtra("regionId"));
        ViewPager pages = area.findViewById(R.id.vp_choose_type);
        waitFor(() -> pages.getAdapter() != null);
        // Five pages: all, then one per template of the region.
        assertEquals(5, pages.getAdapter().getCount());
        assertEquals("全部", pages.getAdapter().getPageTitle(0));
        assertEquals("手镯", pages.getAdapter().getPageTitle(1));
        RecyclerView allStores = visibleList(pages);
        // The rows must match regionStores, which caps at 10 because only the first page is
        // loaded.
        waitFor(() -> rows(allStores) == regionStores("201", null));
        assertEquals("翠玉轩", text(shownRow(allStores, 0), R.id.tv_store_name));
        // 挂件 (302) is one of 翠玉轩's categories; each tab lists the stores of its category.
        pages.setCurrentItem(2);
        RecyclerView pendants = visibleList(pages);
        waitFor(() -> rows(pendants) == regionStores("201", "302"));
        pages.setCurrentItem(4);
        RecyclerView rough = visibleList(pages);
        waitFor(() -> rows(rough) == regionStores("201", "304"));
        // Going back to page 2 uses the pendants list fetched earlier, whose first row must open
        // store 1001.
        pages.setCurrentItem(2);
        shownRow(pendants, 0).performClick();
        assertStarted(area, StoreDetailsActivity.class, "storeId", "1001");
    }

    /** How many approved stores of a region (with a category) the first page lists. */
    private static int regionStores(String regionId, String templateId) {
        int n = 0;
        synchronized (server.db) {
            for (Db.Store s : server.db.stores) {
                if (s.status == 2 && s.regionId.equals(regionId) && (templateId == null || s.templateIds.contains(templateId))) n++;
            }
        }
        // For example, 14 matching stores give 10, the size of one page.
        return Math.min(n, 10);
    }

    /** The list of the page the tab strip shows now. */
    static RecyclerView visibleList(ViewPager pages) {
        layout(pages);
        // After layout the pager already holds a fragment for the current page, and
        // instantiateItem answers it.
        Fragment f = (Fragment) pages.getAdapter().instantiateItem(pages, pages.getCurrentItem());
        return f.getView().findViewById(R.id.rv_content);
    }

    @Test
    public void searchFromHome() throws IOException {
        MainActivity main = startMain(null);
        View root = tab(main, R.id.rb_home, HomeFragment.class).getView();
        root.findViewById(R.id.llayout_start_search).performClick();
        SearchActivity search = (SearchActivity) follow(main);
        // An empty search is refused with a toast, checked without waiting.
        click(search, R.id.tv_search);
        assertEquals("请输入搜索内容", toast());

        type(search, R.id.et_content, "手镯");
        click(search, R.id.tv_search);
        RecyclerView result = search.findViewById(R.id.rv_content);
        // The whole result is a single row that holds the store, live and post sections.
        waitFor(() -> result.getAdapter().getItemCount() == 1);
        View sections = shownRow(result, 0);
        RecyclerView stores = sections.findViewById(R.id.rv_store_content);
        RecyclerView lives = sections.findViewById(R.id.rv_live_content);
        RecyclerView posts = sections.findViewById(R.id.rv_find_content);
        // The server's answer for the same text (three of each section).
        JsonObject found = post("jadeware/api/store/infoList", "search", "手镯", "page", "1", "type", "0").getAsJsonObject("data");
        // The store section shows as many rows as the server's store array holds.
        assertEquals(found.getAsJsonArray("store").size(), stores.getAdapter().getItemCount());
        assertEquals("翠玉轩", text(shownRow(stores, 0), R.id.tv_store_name));
        assertEquals("冰种手镯专场", text(shownRow(lives, 0), R.id.tv_desc));
        JsonObject post = found.getAsJsonArray("goods").get(0).getAsJsonObject();
        assertEquals(post.get("title").getAsString(), text(shownRow(posts, 0), R.id.tv_title));
        // For this query all three more buttons are visible.
        assertEquals(View.VISIBLE, visibility(sections, R.id.stv_more_store));
        assertEquals(View.VISIBLE, visibility(sections, R.id.stv_live_store));
        assertEquals(View.VISIBLE, visibility(sections, R.id.stv_find_more));

        // Each row opens its screen.
        shownRow(stores, 0).performClick();
        assertStarted(search, StoreDetailsActivity.class, "storeId", "1001");
        shownRow(lives, 0).performClick();
        assertStarted(search, WatchLiveActivity.class, "chatRoomId", "live_7001");
        shownRow(posts, 0).performClick();
        assertStarted(search, FindGoodsDetailsActivity.class, "id", post.get("goodsId").getAsString());

        // Each "more" narrows the search to its type (1 stores, 3 wanted posts, 2 live rooms).
        sections.findViewById(R.id.stv_more_store).performClick();
        // The extra is compared as Integer 1, so the narrowed search must be passed as an int.
        assertStarted(search, SearchActivity.class, "type", 1);
        sections.findViewById(R.id.stv_find_more).performClick();
        assertStarted(search, SearchActivity.class, "type", 3);
        // Unlike the other two, the live-room more is checked to finish this search screen and
        // start a new one with type 2.
        sections.findViewById(R.id.stv_live_store).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(search.isFinishing());
        SearchActivity lives2 = (SearchActivity) follow(search);
        assertEquals(2, lives2.getIntent().getIntExtra("type", -1));
        RecyclerView result2 = lives2.findViewById(R.id.rv_content);
        waitFor(() -> result2.getAdapter().getItemCount() == 1);
        View only = shownRow(result2, 0);
        // In type 2 only the live section shows, and it has no more button of its own.
        assertEquals(View.GONE, visibility(only, R.id.rv_store_content));
        assertEquals(View.GONE, visibility(only, R.id.rv_find_content));
        assertEquals(View.GONE, visibility(only, R.id.stv_live_store));
        assertEquals(1, ((RecyclerView) only.findViewById(R.id.rv_live_content)).getAdapter().getItemCount());
    }
}
