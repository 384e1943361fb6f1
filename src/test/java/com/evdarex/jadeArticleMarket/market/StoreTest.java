/*
 * Checks the store details screen for a given storeId against the server's stored store: header
 * fields, the three pager tabs (goods, info with pictures, comments), the picture viewer and the
 * follow toggle. The page helper switches the pager and returns the adapter of the RecyclerView
 * inside that tab's fragment. It relies on the fragment manager listing fragments in page order.
 * Follow and unfollow are checked both on screen and in the server's fans set, with a freshly
 * registered user signed in first.
 */
package com.evdarex.jadeArticleMarket.market;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdarex.jadeArticleMarket.AppTest;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.live.LiveTest;
import com.zaltatia.libs.baselib.widget.flowlayout.TagFlowLayout;
import com.zaltatia.libs.baselib.widget.imagewatcher.ImageWatcher;
import com.zaltatia.libs.baselib.widget.progress.UIProgressView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store page: header, goods, info and comments tabs; follow and unfollow. */
public class StoreTest extends AppTest {

    /**
     * The store id travels as the "storeId" extra; the method is package-visible and static so
     * other tests can open a store page.
     */
    static StoreDetailsActivity openStore(String storeId) {
        return launch(StoreDetailsActivity.class, new Intent(app(), StoreDetailsActivity.class).putExtra("storeId", storeId));
    }

    /** The list of the pager's page i, after switching to it. */
    private static BaseQuickAdapter<?, ?> page(StoreDetailsActivity store, int i) {
        ((ViewPager) store.findViewById(R.id.vp_choose_type)).setCurrentItem(i);
        // The condition is already true; the call only lets pending main-thread work run before
        // the fragment is read.
        waitFor(() -> true);
        // Index i in the fragment list is taken to be pager page i.
        Fragment f = store.getSupportFragmentManager().getFragments().get(i);
        RecyclerView list = find(f.getView(), RecyclerView.class);
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    @Test
    public void storePageShowsHeaderGoodsInfoAndComments() {
        StoreDetailsActivity store = openStore("1001");
        // Header data loads asynchronously, so the test waits for the name before reading other
        // fields.
        waitFor(() -> text(store, R.id.tv_store_name).equals("翠玉轩"));
        // The score is shown with a 分 suffix, and the fan count is the size of the server's fans
        // set.
        assertEquals("4.7分", text(store, R.id.tv_score));
        assertEquals("粉丝：" + server.db.storeById("1001").fans.size(), text(store, R.id.tv_fans_num));
        assertEquals(View.VISIBLE, store.findViewById(R.id.rtv_is_live).getVisibility());
        assertEquals(3, ((TagFlowLayout) store.findViewById(R.id.tfl_tag)).getChildCount());

        BaseQuickAdapter<?, ?> goods = page(store, 0);
        waitFor(() -> goods.getData().size() == 3);
        // Tapping the first goods item starts goods details with goodsId 2003.
        goods.getOnItemClickListener().onItemClick(goods, null, 0);
        Intent next = org.robolectric.Shadows.shadowOf(store).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2003", next.getStringExtra("goodsId"));

        // Page 1 is the info tab; its list holds the store pictures.
        BaseQuickAdapter<?, ?> pics = page(store, 1);
        waitFor(() -> pics.getData().size() == 3);
        View info = store.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals(server.db.storeById("1001").address, text(info, R.id.tv_address));
        assertEquals("三代经营翡翠手镯，支持到店看货", text(info, R.id.tv_desc));
        // Tapping picture 1 opens the image watcher over the screen.
        pics.getOnItemClickListener().onItemClick(pics, null, 1);
        ImageWatcher viewer = find(screen(store), ImageWatcher.class);
        assertTrue(viewer.isShowing());
        // a long press offers to save the picture; cancelling leaves no loading indicator up
        layout(viewer);
        View picture = (View) find(viewer, ImageView.class).getParent();
        // A down event held for one second of looper time acts as a long press.
        picture.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(screen(dialog()), "取消");
        // No progress dialog may remain showing after cancelling the save.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertTrue(!(d instanceof UIProgressView && d.isShowing()));

        BaseQuickAdapter<?, ?> comments = page(store, 2);
        waitFor(() -> comments.getData().size() == 3);
    }

    @Test
    public void followAndUnfollowFromStorePage() throws Exception {
        // A fresh user is registered and signed in, so it starts outside the store's fans.
        String me = register("13710100001").userId;
        LiveTest.signIn("13710100001");
        StoreDetailsActivity store = openStore("1004");
        waitFor(() -> text(store, R.id.tv_attention).equals("关注"));
        // The fan count before any click is the baseline for both checks below.
        int fans = server.db.storeById("1004").fans.size();

        click(store, R.id.rtv_attention);
        waitFor(() -> text(store, R.id.tv_fans_num).equals("粉丝：" + (fans + 1)));
        assertEquals("已关注", text(store, R.id.tv_attention));
        assertTrue(server.db.storeById("1004").fans.contains(me));

        // A second click on the same button unfollows, restoring the original count.
        click(store, R.id.rtv_attention);
        waitFor(() -> text(store, R.id.tv_fans_num).equals("粉丝：" + fans));
        assertEquals("关注", text(store, R.id.tv_attention));
        assertTrue(!server.db.storeById("1004").fans.contains(me));
    }
}
