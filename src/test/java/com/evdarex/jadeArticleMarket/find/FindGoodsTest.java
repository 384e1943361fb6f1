/*
 * Robolectric tests drive the wanted-goods screens end to end against an in-process test server,
 * and the assertions read that server's database (server.db) directly. The static helpers first
 * create accounts and posts through the server's HTTP API. The tests then launch screens, tap
 * views, idle the main looper and poll with waitFor until the UI or the database reaches the
 * expected state. Server data is always seeded before the screen that loads it is launched. Each
 * test uses its own phone number, so its accounts don't collide in the shared database.
 */
package com.evdarex.jadeArticleMarket.find;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdarex.jadeArticleMarket.AppTest;
import com.evdarex.jadeArticleMarket.MainActivity;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.FindGoodsEntity;
import com.evdarex.jadeArticleMarket.find.fragment.FindGoodsListFragment;
import com.evdarex.jadeArticleMarket.main.fragment.FindGoodsFragment;
import com.evdarex.jadeArticleMarket.mine.activity.MineFindGoodsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaltatia.libs.baselib.widget.flowlayout.TagFlowLayout;

import org.junit.Test;

import java.io.File;
import java.io.IOException;

import backend.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wanted goods: browse a tag, post a request, discuss a post, delete one's own post, complain. */
public class FindGoodsTest extends AppTest {

    /** A new user made through the server and signed in on this device; answers its token. */
    static String signIn(String phone) throws IOException {
        // The account is created on the server first. storeSession then writes its token and
        // userId into the device's session store, so the app's own requests run as this user. The
        // third argument is passed empty.
        Db.User u = register(phone);
        storeSession(u.token, u.userId, "");
        return u.token;
    }

    /** A wanted post made through the server; answers its id. */
    static String wanted(String token, String title, String tagId, String pics) throws IOException {
        // A status of 0 is what counts as success here. The reply isn't used for the id; the loop
        // below looks the post up in server.db by title instead.
        assertEquals(0, post("jadeware/api/goods/findGoods", "token", token, "title", title, "remark", title + "，求推荐",
                "tagId", tagId, "pics", pics).get("status").getAsInt());
        // The first post with a matching title wins. This relies on each test choosing titles no
        // other post uses, or it could answer an older post's id.
        for (Db.FindPost p : server.db.findPosts) if (p.title.equals(title)) return p.goodsId;
        throw new AssertionError("not saved");
    }

    /** Taps the clickable word of a text (a comment's 删除 or 回复). */
    static void clickSpan(TextView tv) {
        // Exactly one clickable span is expected in the text, so a text carrying two clickable
        // words fails this assert instead of tapping the wrong one.
        ClickableSpan[] spans = ((Spanned) tv.getText()).getSpans(0, tv.getText().length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(tv);
        // Idling runs whatever the span's handler posted, so a popup it opens is in place when the
        // caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The wanted-goods tab of the main screen, on the pager page of the tag with this name. */
    static FindGoodsListFragment findTab(MainActivity main, String tagName) {
        RadioGroup tabs = main.findViewById(R.id.rg_tab);
        // The third radio button of the main tab bar is the wanted-goods tab. Idling lets the
        // fragment transaction finish before the fragments are searched.
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FindGoodsFragment find = null;
        // The last FindGoodsFragment in the manager's list is kept. If none is attached, find
        // stays null and the getView call below throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FindGoodsFragment) find = (FindGoodsFragment) f;
        }
        ViewPager pager = find.getView().findViewById(R.id.vp_choose_type);
        // The pager's adapter only appears once the tag list has loaded, so the page titles can't
        // be read before then.
        waitFor(() -> pager.getAdapter() != null);
        int page = -1;
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // The last page whose title equals tagName is chosen. If no title matches, page stays
            // -1 and the setCurrentItem and getItem calls fail.
            if (tagName.equals(String.valueOf(pager.getAdapter().getPageTitle(i)))) page = i;
        }
        pager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The cast assumes the pager is backed by a FragmentPagerAdapter.
        return (FindGoodsListFragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page);
    }

    /** The texts shown in a view and its children. */
    static String texts(View v) {
        // A TextView answers its text with no separator. A container joins each child's result
        // followed by '|', recursively, so a group holding texts "a" and "b" gives "a|b|". Any
        // other view gives "". Callers then use contains() on the result.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) sb.append(texts(((android.view.ViewGroup) v).getChildAt(i))).append('|');
        }
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    static BaseQuickAdapter<FindGoodsEntity, ?> rows(FindGoodsListFragment list) {
        // This is an unchecked cast. The list's adapter is taken to hold FindGoodsEntity rows.
        return (BaseQuickAdapter<FindGoodsEntity, ?>) list.getAdapter();
    }

    static int postsOfTag(String tagId) {
        int n = 0;
        // Posts marked deleted are skipped. The result is how many rows a fully paged list of that
        // tag should end with, counting posts from other tests too.
        for (Db.FindPost p : server.db.findPosts) if (!p.deleted && p.tagId.equals(tagId)) n++;
        return n;
    }

    @Test
    public void browsePostsOfATagPagedAndRefresh() throws Exception {
        String token = register("13900000601").token;
        // Eleven posts are made, more than the first wait asks for, so loading more is needed.
        // Even-numbered posts carry one picture and odd ones none.
        for (int i = 1; i <= 11; i++) {
            wanted(token, "浏览摆件" + i, "504", i % 2 == 0 ? "[\"seed/placeholder.png\"]" : "[]");
        }
        MainActivity main = launch(MainActivity.class, null);
        FindGoodsListFragment list = findTab(main, "摆件");
        RecyclerView rv = list.getView().findViewById(R.id.rv_content);
        BaseQuickAdapter<FindGoodsEntity, ?> rows = rows(list);
        // Rows load asynchronously, so the test waits for at least the first ten.
        waitFor(() -> rows.getData().size() >= 10);
        // newest first; a post without pictures uses the plain row, one with pictures the row with a cover
        assertEquals("浏览摆件11", ((TextView) rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_title)).getText().toString());
        // Row 0 is post 11, which is odd and has no picture, so it has no cover view. Row 1 is
        // post 10, which is even and has one picture, so it has one.
        assertNull(rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.sic_cover));
        assertNotNull(shownRow(rv, 1).findViewById(R.id.sic_cover));

        // Scrolling to the last row should fetch the next page. The wait ends only when the row
        // count equals the server's count for the tag.
        rv.scrollToPosition(rows.getItemCount() - 1);
        waitFor(() -> rows.getData().size() == postsOfTag("504"));

        // This post is made after the list has loaded, so only the pull-to-refresh below can bring
        // it in.
        wanted(token, "浏览摆件新", "504", "[]");
        ((SmartRefreshLayout) list.getView().findViewById(R.id.sfl_refresh)).autoRefresh();
        waitFor(() -> "浏览摆件新".equals(rows.getData().get(0).goodsInfoBean.title));
        rv.scrollToPosition(rows.getItemCount() - 1);
        // The refresh replaced the rows with the first page again, so paging to the end must work
        // a second time.
        waitFor(() -> rows.getData().size() == postsOfTag("504"));
    }

    @Test
    public void postARequestWithPictures() throws Exception {
        signIn("13900000602");
        // Seven JPEG files are written where the device's picture picker reads from. The later
        // asserts expect six of them to end up on the post.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (int i = 0; i < 7; i++) {
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB),
                    "jpg", new File(pictures, "want" + i + ".jpg"));
        }
        MainActivity main = launch(MainActivity.class, null);
        FindGoodsListFragment all = findTab(main, "全部");
        // The "all" list must have loaded once first, so that the last wait reflects a reload
        // after releasing the post.
        waitFor(() -> rows(all).getData().size() > 0);
        click(main, R.id.tv_release_find);
        // follow launches the activity that main just started; the assert checks it is the release
        // screen.
        Activity release = follow(main);
        assertEquals(ReleaseFindGoodsActivity.class, release.getClass());

        // The form is still empty here, so release is refused with the title toast.
        click(release, R.id.rtv_release);
        assertEquals("请输入标题", toast());

        type(release, R.id.ret_title, "求一只帝王绿挂件");
        type(release, R.id.ret_content, "预算五万以内");
        TagFlowLayout tags = release.findViewById(R.id.tfl_tag);
        waitFor(() -> tags.getChildCount() > 0);
        // The second tag chip is tapped; the assert on saved.tagId expects it to map to tag 502.
        tags.getChildAt(1).performClick();
        RecyclerView grid = release.findViewById(R.id.rv_choose_cover);
        // The first cell of the cover grid opens the choice of picture source. Idling shows that
        // dialog before pick answers it.
        grid.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_cover).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pick(release, "从手机上传");
        assertEquals(6, grid.getAdapter().getItemCount());

        click(release, R.id.rtv_release);
        // The release screen finishes itself once the server accepted the post.
        waitFor(release::isFinishing);
        assertEquals("发布成功", toast());
        // The newest post in server.db is taken to be the one just released.
        Db.FindPost saved = server.db.findPosts.get(server.db.findPosts.size() - 1);
        assertEquals("求一只帝王绿挂件", saved.title);
        assertEquals(server.db.userByPhone("13900000602").userId, saved.userId);
        assertEquals("502", saved.tagId);
        assertEquals(6, saved.pics.size());
        // Each picture key must name an object stored under the jadeware/ prefix, which proves the
        // file was uploaded and not just named.
        for (String key : saved.pics) assertNotNull(key, server.db.object("jadeware/" + key));
        waitFor(() -> "求一只帝王绿挂件".equals(rows(all).getData().get(0).goodsInfoBean.title));
    }

    @Test
    public void readAndDiscussAPost() throws Exception {
        String owner = register("13900000603").token;
        // The post belongs to a second account, and a different user signs in to comment on it.
        String id = wanted(owner, "求糯种手镯", "501", "[]");
        signIn("13900000604");
        FindGoodsDetailsActivity details = launch(FindGoodsDetailsActivity.class,
                new Intent(app(), FindGoodsDetailsActivity.class).putExtra("id", id).putExtra("type", 0));
        View count = details.findViewById(R.id.stv_comment_num);
        TextView title = details.findViewById(R.id.tv_desc);
        waitFor(() -> "求糯种手镯".equals(title.getText().toString()));
        // texts() flattens the count view, so the label is found even when it sits in a child
        // view.
        assertTrue(texts(count).contains("用户评论（0）"));

        click(details, R.id.rtv_comment);
        ((EditText) popup(R.id.et_comment_content)).setText("我有一只，欢迎看货");
        clickPopup(R.id.rtv_send);
        RecyclerView rv = details.findViewById(R.id.rv_content);
        BaseQuickAdapter<?, ?> comments = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        waitFor(() -> comments.getData().size() == 1);
        assertEquals("评论成功", toast());
        waitFor(() -> texts(count).contains("用户评论（1）"));
        // Exactly one entry in server.db.messages carries this post's id after the first comment.
        assertEquals(1, server.db.messages.stream().filter(m -> id.equals(m.goodsId)).count());

        // reply: a tap on the comment row
        shownRow(rv, 1).performClick();
        // Tapping the row opens the comment popup again, this time as a reply to that comment.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) popup(R.id.et_comment_content)).setText("图片发我看看");
        clickPopup(R.id.rtv_send);
        waitFor(() -> texts(count).contains("用户评论（2）"));
        Db.FindComment reply = server.db.findComments.get(server.db.findComments.size() - 1);
        // A reply is stored with rootId set. On screen it shows in the row's nested list, not as a
        // new top-level row.
        assertNotNull(reply.rootId);
        RecyclerView subs = shownRow(rv, 1).findViewById(R.id.rv_comment);
        // The top-level list still has one row while the count reads 2, because the reply lives in
        // the nested adapter.
        waitFor(() -> subs.getAdapter().getItemCount() == 1);

        // delete the own comment (and its reply) through its 删除 word
        clickSpan(shownRow(rv, 1).findViewById(R.id.tv_content));
        // The confirm popup has to be accepted before the delete request is sent.
        clickPopup(R.id.rtv_confim);
        waitFor(() -> comments.getData().isEmpty());
        assertEquals("删除成功", toast());
        waitFor(() -> texts(count).contains("用户评论（0）"));
        // Deleting the top comment also removes its reply, so no comment on this post remains on
        // the server.
        assertFalse(server.db.findComments.stream().anyMatch(c -> c.goodsId.equals(id)));
    }

    @Test
    public void deleteOwnPostFromMyPosts() throws Exception {
        String token = signIn("13900000605");
        // Two posts are made. Position 0 of the list is expected to be the second one, whose id is
        // kept for the check below.
        wanted(token, "我的找货一", "503", "[]");
        String id = wanted(token, "我的找货二", "503", "[]");
        MineFindGoodsActivity mine = launch(MineFindGoodsActivity.class, null);
        RecyclerView rv = mine.findViewById(R.id.rv_content);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<FindGoodsEntity, ?> rows = (BaseQuickAdapter<FindGoodsEntity, ?>) rv.getAdapter();
        waitFor(() -> rows.getData().size() == 2);
        rv.getLayoutManager().findViewByPosition(0).performClick();
        Activity details = follow(mine);
        // The title bar's right text opens the post's action popup. Two popups then follow in
        // turn, and each is confirmed.
        clickTitle(details, "rightLeftText");
        clickPopup(R.id.rtv_confim);
        clickPopup(R.id.rtv_confim);
        waitFor(details::isFinishing);
        assertEquals("删除成功", toast());
        assertTrue(server.db.findPosts.stream().anyMatch(p -> p.goodsId.equals(id) && p.deleted));
        // The own-posts list is checked right after the details screen finishes. It must already
        // have dropped the deleted row, leaving only the first post.
        assertEquals(1, rows.getData().size());
        assertEquals("我的找货一", rows.getData().get(0).goodsInfoBean.title);
    }

    @Test
    public void complainAboutAPost() throws Exception {
        String id = wanted(register("13900000606").token, "求原石", "503", "[]");
        signIn("13900000607");
        FindGoodsDetailsActivity details = launch(FindGoodsDetailsActivity.class,
                new Intent(app(), FindGoodsDetailsActivity.class).putExtra("id", id).putExtra("type", 0));
        clickTitle(details, "rightLeftText");
        // Confirming the popup sends the complaint. The toast is polled because the request
        // completes asynchronously.
        clickPopup(R.id.rtv_confim);
        waitFor(() -> "投诉成功，等待平台受理".equals(toast()));
        // The complaint must name this post and the signed-in user, and be stored with type "1".
        assertTrue(server.db.complaints.stream().anyMatch(c -> c.sourceId.equals(id)
                && c.userId.equals(server.db.userByPhone("13900000607").userId) && "1".equals(c.type)));
    }
}
