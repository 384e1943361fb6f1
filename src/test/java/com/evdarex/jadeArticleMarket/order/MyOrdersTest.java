/*
 * Exercises the buyer's order screens under Robolectric, checking both what the screens show and
 * the server's Db records. Each test seeds a buyer, goods and orders through helpers or direct API
 * posts. It then launches an activity with the extras that activity reads and taps views by id or
 * by visible text. Because the screens load asynchronously, it waits for toasts, view visibility
 * or finishing activities before asserting. The private helpers find the visible list behind a
 * segment and tab, read an adapter's rows, open the buy or lease detail screen, and drive the
 * carrier wheel on the tracking-number form. Every test uses its own buyer phone number.
 */
package com.evdarex.jadeArticleMarket.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.NumberPicker;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.aftersale.ApplyAfterSaleDetailsActivity;
import com.evdarex.jadeArticleMarket.customview.ratingbar.BaseRatingBar;
import com.evdarex.jadeArticleMarket.entity.MyOrderListEntity;
import com.evdarex.jadeArticleMarket.order.fragment.OrderBuyFragment;
import com.evdarex.jadeArticleMarket.order.fragment.OrderLeaseFragment;
import com.evdarex.jadeArticleMarket.sotremanage.activity.WhiteLogisNumActivity;
import com.evdarex.jadeArticleMarket.main.WebViewLogisActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders and after-sales, from the screens a buyer starts them on. */
public class MyOrdersTest extends OrderTestBase {

    /**
     * Returns the first attached support fragment that is an instance of cls. It throws an
     * AssertionError naming the class, so a missing segment fails the test at the lookup instead
     * of later as a null.
     */
    private static Fragment fragment(FragmentActivity a, Class<?> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f;
        throw new AssertionError("no " + cls);
    }

    /** The list of the segment's status tab, after tapping the tab. */
    private static RecyclerView list(FragmentActivity a, Class<?> segment, String tab, int status) {
        // The host is the segment fragment, and the status tabs are its SlidingTabLayout. The tab
        // title's parent view is the clickable tab, so the click goes there rather than to the
        // TextView itself.
        Fragment host = fragment(a, segment);
        ((View) textView(find(host.getView(), SlidingTabLayout.class), tab).getParent()).performClick();
        // The whole screen is measured and laid out at a fixed 1080x1920 so that the selected
        // tab's page gets a size. Idling the main looper afterwards runs the work the tab click
        // and layout posted before the child fragments are read.
        View root = screen(a);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Several child fragments with the same segment can be attached at once. A list qualifies
        // only if its "type" argument equals the requested status and its user-visible hint is
        // set, which singles out the page the tap selected.
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f.getArguments().getInt("type") == status && f.getUserVisibleHint()) return find(f.getView(), RecyclerView.class);
        }
        throw new AssertionError("no list " + status);
    }

    /**
     * The adapter's item type is erased at runtime, so the cast to a BaseQuickAdapter of
     * MyOrderBean cannot be checked. The rows are read straight from its data list.
     */
    @SuppressWarnings("unchecked")
    private static List<MyOrderListEntity.MyOrderBean> orders(RecyclerView rv) {
        return ((BaseQuickAdapter<MyOrderListEntity.MyOrderBean, ?>) rv.getAdapter()).getData();
    }

    /**
     * Both detail screens are opened with the order's orderId and a "status" extra of 1. Each test
     * then waits for the buttons that match the order's current state to appear.
     */
    private static BuyOrderDetailsActivity buyDetails(Db.Order o) {
        return launch(BuyOrderDetailsActivity.class, new Intent(app(), BuyOrderDetailsActivity.class)
                .putExtra("orderId", o.orderId).putExtra("status", 1));
    }

    private static LeaseOrderDetailsActivity leaseDetails(Db.Order o) {
        return launch(LeaseOrderDetailsActivity.class, new Intent(app(), LeaseOrderDetailsActivity.class)
                .putExtra("orderId", o.orderId).putExtra("status", 1));
    }

    private static boolean visible(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * ShadowDialog keeps every dialog that has been shown, including dismissed ones, so only
     * dialogs still showing are searched. Returns null when no showing dialog holds a
     * NumberPicker.
     */
    private static NumberPicker wheel() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                NumberPicker p = find(d.getWindow().getDecorView(), NumberPicker.class);
                if (p != null) return p;
            }
        }
        return null;
    }

    /** Picks the carrier at this index and types the number on the tracking-number screen, then submits. */
    private static void tracking(Activity a, int carrier, String number) {
        // The carriers load when the screen opens; a tap before that asks to wait and loads again.
        long[] next = {0};
        // next is a one-element array because the lambda can only capture effectively final
        // locals. The chooser is clicked again at most every 300 ms until a wheel shows, so
        // repeated taps do not stack dialogs while the carriers are still loading.
        waitFor(() -> {
            if (wheel() == null && System.currentTimeMillis() > next[0]) {
                click(a, R.id.stv_choose_logis_com);
                next[0] = System.currentTimeMillis() + 300;
            }
            return wheel() != null;
        });
        NumberPicker wheel = wheel();
        // The carrier argument is the wheel index. The tests below show index 1 saved as 中通快递 and
        // index 2 as 圆通速递.
        wheel.setValue(carrier);
        tap(wheel.getRootView(), "确定");
        type(a, R.id.et_logis_num, number);
        click(a, R.id.rtv_confim);
    }

    @Test
    public void myOrdersByStatus() throws Exception {
        // One shipped order plus ten newer paid orders makes eleven buy orders, one more than the
        // first page holds. A lease order is added to check the lease segment separately.
        Db.User me = buyer("13900000901");
        String g = goods("订单列表挂件", "10", null, true, 30);
        Db.Order first = paidOrder(me, g);
        ship(first);
        for (int i = 0; i < 10; i++) paidOrder(me, g);
        order(me, g, 2, 5, 200);

        OrderActivity a = launch(OrderActivity.class, new Intent(app(), OrderActivity.class));
        RecyclerView all = list(a, OrderBuyFragment.class, "全部", 0);
        // The first page holds ten rows. Asking for row 10 scrolls the list to its end, which
        // loads the eleventh row. The shipped order is the oldest, so it lands at index 10, which
        // shows the list runs newest first.
        waitFor(() -> orders(all).size() == 10);
        row(all, 10);
        waitFor(() -> orders(all).size() == 11);
        assertEquals(first.orderId, orders(all).get(10).orderId);

        // Only the shipped order belongs under the 待收货 tab (status 2), and its row shows that
        // status text.
        RecyclerView shipped = list(a, OrderBuyFragment.class, "待收货", 2);
        waitFor(() -> orders(shipped).size() == 1);
        assertEquals(first.orderId, orders(shipped).get(0).orderId);
        assertTrue(textView(row(shipped, 0), "待收货") != null);

        // The order is placed after the list loaded. It appears only after the pull-to-refresh,
        // which reloads the first page of ten with the new order at index 0.
        Db.Order newest = paidOrder(me, g);
        RecyclerView again = list(a, OrderBuyFragment.class, "全部", 0);
        ((SmartRefreshLayout) again.getParent()).autoRefresh();
        waitFor(() -> orders(again).size() == 10 && orders(again).get(0).orderId.equals(newest.orderId));
        row(again, 0).performClick();
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(BuyOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(newest.orderId, details.getStringExtra("orderId"));

        // Switching to the lease segment shows the single lease application made above, labelled
        // 申请中.
        tap(screen(a), "租赁订单");
        RecyclerView leases = list(a, OrderLeaseFragment.class, "全部", 0);
        waitFor(() -> orders(leases).size() == 1);
        assertTrue(textView(row(leases, 0), "申请中") != null);
    }

    @Test
    public void cancelRemindAndTrack() throws Exception {
        Db.User me = buyer("13900000902");
        String g = goods("取消挂件", "10", null, false, 5);
        Db.Order unshipped = paidOrder(me, g);
        BuyOrderDetailsActivity d = buyDetails(unshipped);
        waitFor(() -> visible(d, R.id.rtv_remind_order));
        click(d, R.id.rtv_remind_order);
        waitFor(() -> "提醒成功".equals(toast()));
        assertEquals(1, unshipped.isRemind);
        // The second remind tap is answered at once, without waiting, with 已提醒. isRemind was
        // already asserted to be 1 after the first tap.
        click(d, R.id.rtv_remind_order);
        assertEquals("已提醒", toast());

        click(d, R.id.rtv_cancel_order);
        clickPopup(R.id.rtv_confim);
        waitFor(() -> "取消成功".equals(toast()));
        assertEquals("CANCELLED", unshipped.state);
        // After cancelling, the details screen refreshes to the closed state, so the test waits
        // for that text rather than a button.
        waitFor(() -> shows(d, "订单已关闭"));

        Db.Order shipped = paidOrder(me, g);
        ship(shipped);
        BuyOrderDetailsActivity s = buyDetails(shipped);
        waitFor(() -> visible(s, R.id.rtv_check_logis));
        click(s, R.id.rtv_check_logis);
        Intent track = shadowOf(s).getNextStartedActivity();
        assertEquals(WebViewLogisActivity.class.getName(), track.getComponent().getClassName());
        // The tracking screen receives a postid of "SF" followed by the order id and a carrier
        // type of 顺丰速运, matching how ship() left the order.
        assertEquals("SF" + shipped.orderId, track.getStringExtra("postid"));
        assertEquals("顺丰速运", track.getStringExtra("type"));
    }

    @Test
    public void receiveCommentAndDelete() throws Exception {
        Db.User me = buyer("13900000903");
        Db.Order o = paidOrder(me, goods("收货手镯", "10", null, false, 5));
        ship(o);
        BuyOrderDetailsActivity d = buyDetails(o);
        waitFor(() -> visible(d, R.id.rtv_confim_order));
        click(d, R.id.rtv_confim_order);
        clickPopup(R.id.rtv_confim);
        waitFor(() -> "确认收货成功".equals(toast()));
        assertEquals("RECEIVED", o.state);
        // The comment button only appears once the order is RECEIVED.
        waitFor(() -> visible(d, R.id.rtv_comment_order));

        click(d, R.id.rtv_comment_order);
        Activity comment = follow(d);
        ((BaseRatingBar) comment.findViewById(R.id.brb_score)).setRating(4);
        // A rating of 4 is shown as "4.0分".
        assertEquals("4.0分", text(comment, R.id.tv_score));
        addPicture(comment, comment.findViewById(R.id.rv_pic), "proof.png");
        click(comment, R.id.rtv_commit);
        // A picture alone is not enough: committing with an empty description is rejected with a
        // toast and the screen stays open.
        assertEquals("请输入评价内容", toast());
        type(comment, R.id.et_desc, "种水不错，包装用心");
        click(comment, R.id.rtv_commit);
        waitFor(comment::isFinishing);
        assertEquals("评论成功", toast());
        // The newest stored comment is the last element of storeComments, so it is the one this
        // submission created.
        Db.StoreComment c = server.db.storeComments.get(server.db.storeComments.size() - 1);
        assertEquals(o.orderId, c.orderId);
        assertEquals(4, c.score);
        assertEquals(1, c.pics.size());
        // After commenting, the details screen hides its comment button.
        waitFor(() -> !visible(d, R.id.rtv_comment_order));

        click(d, R.id.rtv_delete_order);
        clickPopup(R.id.rtv_confim);
        // Deleting closes the details screen and marks the order deleted only for the buyer.
        waitFor(d::isFinishing);
        assertEquals("删除成功", toast());
        assertTrue(o.deletedByBuyer);
    }

    @Test
    public void refundAndReturn() throws Exception {
        Db.User me = buyer("13900000904");
        Db.Order o = paidOrder(me, goods("退货挂件", "100", "10", false, 5));
        ship(o);
        BuyOrderDetailsActivity d = buyDetails(o);
        waitFor(() -> visible(d, R.id.rtv_apply_after_sale));
        click(d, R.id.rtv_apply_after_sale);
        Activity apply = follow(d);
        click(apply, R.id.rtv_apply_refund);
        Activity refund = follow(apply);
        // The refund form opens prefilled with 100.00, the first amount given to goods().
        assertEquals("100.00", text(refund, R.id.tv_refund_money));
        click(refund, R.id.stv_goods_status);
        tap(screen(dialog()), "已收到货");
        clickPopup(R.id.rtv_confim);
        click(refund, R.id.stv_refund_reason);
        tap(screen(dialog()), "货物受损");
        clickPopup(R.id.rtv_confim);
        type(refund, R.id.tv_refund_money, "120");
        click(refund, R.id.rtv_apply_commit);
        // A request of 120 is refused because the toast caps it at 110.00. 99.99 is then accepted
        // and stored as 9999, so the price is kept in hundredths.
        assertEquals("最多申请 ¥ 110.00", toast());
        type(refund, R.id.tv_refund_money, "99.99");
        type(refund, R.id.et_refund_edit_reason, "边角有磕碰");
        addPicture(refund, refund.findViewById(R.id.rv_choose_profe), "proof.png");
        addPicture(refund, refund.findViewById(R.id.rv_choose_profe), "proof2.png");
        int stored = server.db.objects.size();
        refund.findViewById(R.id.rtv_apply_commit).performClick();
        // Both pictures reach the server from the uploader's threads; they are counted, and the
        // application sent, only on the main thread.
        for (int i = 0; i < 500 && server.db.objects.size() < stored + 2; i++) Thread.sleep(20);
        // The extra half second lets any follow-up from the uploads run. afterSale must still be
        // null because nothing has let the main thread send the application yet.
        Thread.sleep(500);
        assertTrue(o.afterSale == null);
        waitFor(refund::isFinishing);
        assertEquals("申请成功", toast());
        assertEquals(1, o.afterSale.type);
        assertEquals(9999, o.afterSale.price);
        assertEquals("货物受损", o.afterSale.refundReason);
        assertEquals(2, o.afterSale.pics.size());
        // A successful application also finishes the apply chooser and the order details screen
        // beneath it.
        assertTrue(d.isFinishing() && apply.isFinishing());

        ApplyAfterSaleDetailsActivity follow = launch(ApplyAfterSaleDetailsActivity.class,
                new Intent(app(), ApplyAfterSaleDetailsActivity.class).putExtra("orderId", o.orderId));
        waitFor(() -> visible(follow, R.id.rtv_chexiao));
        assertTrue(text(follow, R.id.tv_refund_reason).contains("货物受损"));
        click(follow, R.id.rtv_chexiao);
        clickPopup(R.id.rtv_confim);
        waitFor(() -> "撤销成功".equals(toast()));
        // Revoking the application moves its type to 7.
        assertEquals(7, o.afterSale.type);

        // Applied again and refused: the re-application form starts from the order's amounts, as the first did.
        ok(post("jadeware/api/order/applyRefund", "token", me.token, "goodsType", "1", "refundReason", "货物受损", "orderId", o.orderId,
                "price", "9999", "remark", "", "pic", "[]"));
        // Type 2 on passAfterSale refuses the application, with a reason, and the refused screen
        // then offers re-application.
        ok(post("jadeware/api/order/passAfterSale", "token", merchant(), "orderId", o.orderId, "type", "2", "reason", "证据不足"));
        ApplyAfterSaleDetailsActivity refused = launch(ApplyAfterSaleDetailsActivity.class,
                new Intent(app(), ApplyAfterSaleDetailsActivity.class).putExtra("orderId", o.orderId));
        waitFor(() -> visible(refused, R.id.rtv_re_apply));
        click(refused, R.id.rtv_re_apply);
        Activity reapply = follow(refused);
        click(reapply, R.id.rtv_apply_refund);
        assertEquals("100.00", text(follow(reapply), R.id.tv_refund_money));

        // Applied again, and the merchant agrees: the piece goes back with a tracking number.
        ok(post("jadeware/api/order/applyRefund", "token", me.token, "goodsType", "1", "refundReason", "货物受损", "orderId", o.orderId,
                "price", "9999", "remark", "", "pic", "[]"));
        // Type 1 agrees to the application, which makes the details screen offer the return
        // tracking form.
        ok(post("jadeware/api/order/passAfterSale", "token", merchant(), "orderId", o.orderId, "type", "1", "reason", ""));
        ApplyAfterSaleDetailsActivity agreed = launch(ApplyAfterSaleDetailsActivity.class,
                new Intent(app(), ApplyAfterSaleDetailsActivity.class).putExtra("orderId", o.orderId));
        waitFor(() -> visible(agreed, R.id.rtv_white_logis_msg));
        click(agreed, R.id.rtv_white_logis_msg);
        Activity fill = follow(agreed);
        tracking(fill, 1, "ZT900001");
        waitFor(fill::isFinishing);
        // Submitting the tracking number moves the after-sale type to 4 and stores the carrier
        // chosen at wheel index 1.
        assertEquals(4, o.afterSale.type);
        assertEquals("中通快递", o.afterSale.expressType);
        waitFor(() -> visible(agreed, R.id.rtv_change_logis_msg));
        assertEquals("ZT900001", text(agreed, R.id.tv_logis_num));

        // Changing the tracking number reuses the same form. The details screen shows the new
        // number once it reloads.
        click(agreed, R.id.rtv_change_logis_msg);
        Activity change = follow(agreed);
        tracking(change, 2, "YT900002");
        waitFor(change::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("圆通速递", o.afterSale.expressType);
        assertEquals("YT900002", o.afterSale.expressOrder);
        waitFor(() -> "YT900002".equals(text(agreed, R.id.tv_logis_num)));
    }

    @Test
    public void leaseFromApplicationToReturn() throws Exception {
        Db.User me = buyer("13900000905");
        String g = goods("租赁手镯", "800", null, true, 5);
        // The first lease application is withdrawn before the merchant answers. The withdrawal
        // finishes the details screen and leaves the order CANCELLED.
        Db.Order withdrawn = byNo(order(me, g, 2, 5, 200));
        LeaseOrderDetailsActivity w = leaseDetails(withdrawn);
        waitFor(() -> visible(w, R.id.rtv_cancel_apply_zl));
        click(w, R.id.rtv_cancel_apply_zl);
        clickPopup(R.id.rtv_confim);
        waitFor(w::isFinishing);
        assertEquals("取消成功", toast());
        assertEquals("CANCELLED", withdrawn.state);

        Db.Order lease = byNo(order(me, g, 2, 5, 200));
        // The merchant's agreement (type 1) is what makes the to-pay button appear on the lease
        // details screen.
        ok(post("jadeware/api/order/agreeOrRefuseOrder", "token", merchant(), "orderId", lease.orderId, "type", "1", "reason", ""));
        LeaseOrderDetailsActivity d = leaseDetails(lease);
        waitFor(() -> visible(d, R.id.rtv_to_pay));
        click(d, R.id.rtv_to_pay);
        Activity pay = follow(d);
        // The pay screen shows 520.00元, and the payment notice below carries amount 52000, in
        // hundredths.
        assertEquals("520.00元", text(pay, R.id.tv_pay_money));
        click(pay, R.id.rrb_zfb);
        // The paid flag is reset in finally, so a timeout here cannot leave later payments
        // succeeding.
        PayTask.setPaid(true);
        try {
            click(pay, R.id.rtv_to_pay);
            waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        } finally {
            PayTask.setPaid(false);
        }
        // The state only becomes PAID once the pay notify is posted. The client-side success is
        // just what moves the pay screen on to its result screen.
        ok(post("jadeware/api/pay/notify", "orderNo", lease.orderNo, "tradeNo", "ALI905", "amount", "52000", "payMethod", "1"));
        assertEquals("PAID", lease.state);
        Activity done = follow(pay);
        TextView rule = done.findViewById(R.id.tv_rule);
        // The rule text holds a clickable span. Firing the first one opens a popup whose content
        // must equal stored document "3".
        ClickableSpan[] link = ((Spanned) rule.getText()).getSpans(0, rule.length(), ClickableSpan.class);
        link[0].onClick(rule);
        waitFor(() -> popup(R.id.rtv_not_show) != null);
        assertEquals(server.db.documents.get("3"), ((TextView) popup(R.id.tv_content)).getText().toString());
        clickPopup(R.id.rtv_confim);
        click(done, R.id.rtv_check_order);
        Intent orders = shadowOf(done).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        // The check-order button opens the order list with "index" 1. The same extra is used
        // further down to open the list on the lease segment.
        assertEquals(1, orders.getIntExtra("index", 0));

        ship(lease);
        // Receiving the leased goods through the API puts the order in the state where the
        // end-lease button shows.
        ok(post("jadeware/api/order/receivingGoods", "token", me.token, "orderId", lease.orderId, "reason", "", "type", "1", "status", "3"));
        LeaseOrderDetailsActivity leasing = leaseDetails(lease);
        waitFor(() -> visible(leasing, R.id.rtv_end_lease));
        click(leasing, R.id.rtv_end_lease);
        waitFor(() -> shadowOf(leasing).peekNextStartedActivity() != null);
        Activity back = follow(leasing);
        assertEquals(WhiteLogisNumActivity.class, back.getClass());
        // Ending the lease opens the tracking-number screen with the rent shown as ¥10.00.
        // Submitting it puts the order in RETURNING with the return number stored.
        assertEquals("租金：¥10.00", text(back, R.id.tv_rent_money));
        tracking(back, 0, "SF900003");
        waitFor(back::isFinishing);
        assertEquals("RETURNING", lease.state);
        assertEquals("SF900003", lease.retExpressOrder);
        waitFor(() -> visible(leasing, R.id.rtv_change_logis_msg));
        OrderActivity a = launch(OrderActivity.class, new Intent(app(), OrderActivity.class).putExtra("index", 1));
        RecyclerView leases = list(a, OrderLeaseFragment.class, "全部", 0);
        waitFor(() -> orders(leases).size() == 2);
        // The list order of the two leases is not fixed here, so the row is picked by order id
        // before tapping its tracking button.
        row(leases, orders(leases).get(0).orderId.equals(lease.orderId) ? 0 : 1).findViewById(R.id.rtv_lease_check_logis).performClick();
        assertEquals("SF900003", shadowOf(a).getNextStartedActivity().getStringExtra("postid"));

        Db.Order bought = byNo(order(me, g, 2, 5, 200));
        ok(post("jadeware/api/order/agreeOrRefuseOrder", "token", merchant(), "orderId", bought.orderId, "type", "1", "reason", ""));
        // This lease is agreed, paid, shipped and received, and then bought outright instead of
        // returned. It ends in ENDED_BOUGHT.
        paid(me.token, bought.orderNo);
        ship(bought);
        ok(post("jadeware/api/order/receivingGoods", "token", me.token, "orderId", bought.orderId, "reason", "", "type", "1", "status", "3"));
        LeaseOrderDetailsActivity keep = leaseDetails(bought);
        waitFor(() -> visible(keep, R.id.rtv_switch_buy));
        click(keep, R.id.rtv_switch_buy);
        clickPopup(R.id.rtv_confim);
        waitFor(() -> "已购买".equals(toast()));
        assertEquals("ENDED_BOUGHT", bought.state);
        waitFor(() -> visible(keep, R.id.tv_eng_lease_time));
        // The end time depends on when the request ran, so only the label and its first digits are
        // compared.
        assertTrue(text(keep, R.id.tv_eng_lease_time).startsWith("结租时间：20"));
    }

    @Test
    public void appealAndRevoke() throws Exception {
        Db.User me = buyer("13900000906");
        Db.Order o = paidOrder(me, goods("申诉挂件", "10", null, false, 5));
        BuyOrderDetailsActivity d = buyDetails(o);
        waitFor(() -> visible(d, R.id.rtv_cancel_order));
        // The appeal entry is found by its text. On the appeal form the submit button has the id
        // rtv_login.
        tap(screen(d), "申诉");
        Activity appeal = follow(d);
        addPicture(appeal, appeal.findViewById(R.id.rv_choose), "proof.png");
        click(appeal, R.id.rtv_login);
        // Even with a picture attached, an empty appeal is refused with a toast.
        assertEquals("请输入申诉内容", toast());
        type(appeal, R.id.et_complaint_content, "商家迟迟不发货");
        click(appeal, R.id.rtv_login);
        waitFor(appeal::isFinishing);
        assertEquals("提交成功", toast());
        assertTrue(o.appealOpen);
        assertEquals("商家迟迟不发货", o.appealContent);
        assertEquals(1, o.appealPics.size());

        waitFor(() -> visible(d, R.id.rtv_chexiao_ss));
        click(d, R.id.rtv_chexiao_ss);
        clickPopup(R.id.rtv_confim);
        waitFor(() -> "撤销成功".equals(toast()));
        assertFalse(o.appealOpen);
        waitFor(() -> visible(d, R.id.rtv_cancel_order));
        // After the revoke, the cancel button returns and no 申诉中 label is left anywhere on the
        // screen.
        assertTrue(textView(screen(d), "申诉中") == null);
    }

    @Test
    public void deletingAFinishedLeaseLeavesTheLeaseList() throws Exception {
        Db.User me = buyer("13900000907");
        Db.Order o = byNo(order(me, goods("撤租摆件", "300", null, true, 2), 2, 3, 500));
        // removeApply withdraws the lease application, but the order still shows in the lease list
        // until the buyer deletes it.
        ok(post("jadeware/api/order/removeApply", "token", me.token, "orderId", o.orderId));
        OrderActivity a = launch(OrderActivity.class, new Intent(app(), OrderActivity.class).putExtra("index", 1));
        RecyclerView leases = list(a, OrderLeaseFragment.class, "全部", 0);
        waitFor(() -> orders(leases).size() == 1);
        LeaseOrderDetailsActivity d = leaseDetails(o);
        waitFor(() -> visible(d, R.id.rtv_delete_order));
        click(d, R.id.rtv_delete_order);
        clickPopup(R.id.rtv_confim);
        waitFor(d::isFinishing);
        assertTrue(o.deletedByBuyer);
        // The list that was already open empties after the delete, without the test refreshing it
        // itself.
        waitFor(() -> orders(leases).isEmpty());
    }
}
