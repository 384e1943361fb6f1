/*
 * Checks the merchant's order screen for a shop made through ShopTestBase. Orders are placed,
 * shipped, refunded and leased through the server, and then the screens list them by status, open
 * their details and send the merchant's answers. The order screen holds a buy part and a lease
 * part, each with tab pages whose child fragments carry a status argument. list finds a page's
 * RecyclerView by fragment class and that status, and tab switches pages. Results are checked on
 * the live server records, on the buyer's order details from the API and on the buyer's after-sale
 * screen.
 */
package com.evdarex.jadeArticleMarket.sotremanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.aftersale.ApplyAfterSaleDetailsActivity;
import com.evdarex.jadeArticleMarket.entity.StoreOrderDetailsEntity;
import com.evdarex.jadeArticleMarket.sotremanage.activity.MyShopActivity;
import com.evdarex.jadeArticleMarket.sotremanage.activity.ShopBuyOrderDetailsActivity;
import com.evdarex.jadeArticleMarket.sotremanage.activity.ShopLeaseOrderDetailsActivity;
import com.evdarex.jadeArticleMarket.sotremanage.activity.ShopOrderAfterSaleDetailsActivity;
import com.evdarex.jadeArticleMarket.sotremanage.fragment.ShopOrderBuyFragment;
import com.evdarex.jadeArticleMarket.sotremanage.fragment.ShopOrderLeaseFragment;
import com.evdarex.jadeArticleMarket.sotremanage.fragment.ShopOrderLeaseListFragment;
import com.evdarex.jadeArticleMarket.sotremanage.fragment.ShopOrderListFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.IOException;

import backend.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The merchant's orders: lists, shipping, lease applications, after-sales and lease ends, with the buyer's steps. */
public class ShopOrderTest extends ShopTestBase {

    /** The merchant's order screen, opened from the dashboard. */
    private static Activity orders(String phone) throws IOException {
        // Logs in as the merchant and waits until the dashboard has loaded shopInfoEntity before
        // tapping the orders button; the orders screen is the activity that this tap starts.
        logIn(phone);
        MyShopActivity shop = launch(MyShopActivity.class, null);
        waitFor(() -> field(shop, "shopInfoEntity") != null);
        click(shop, R.id.rtv_shop_order);
        return follow(shop);
    }

    /** The list of the order screen's list page for this kind (ShopOrderListFragment buy, else lease) and status. */
    private static RecyclerView list(Activity manage, Class<? extends Fragment> kind, int status) {
        // Searches the child fragments of every top-level fragment. Only a page whose view has
        // been created matches, so a tab must be shown before its list is asked for, and a missing
        // list throws.
        for (Fragment page : ((FragmentActivity) manage).getSupportFragmentManager().getFragments()) {
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (kind.isInstance(f) && f.getArguments().getInt("status") == status && f.getView() != null) {
                    return find(f.getView(), RecyclerView.class);
                }
            }
        }
        throw new AssertionError("no list " + status);
    }

    /** Taps a status tab of the order screen's buy (page 0) or lease (page 1) part. */
    private static void tab(Activity manage, int page, String title) {
        // The part is the last fragment of the matching class. Its tab is found by its title text,
        // and the view that holds the text is clicked; idling the main looper lets the page switch
        // run before the caller looks for the list.
        Class<?> kind = page == 0 ? ShopOrderBuyFragment.class : ShopOrderLeaseFragment.class;
        Fragment part = null;
        for (Fragment f : ((FragmentActivity) manage).getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) part = f;
        }
        ((View) textContaining(find(part.getView(), SlidingTabLayout.class), title).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Ships with the store's own token. Type 1 is the merchant's shipment, while the buyer's
     * returns in this file use 2 and 3.
     */
    private static void ship(Db.Store st, Db.Order o) throws IOException {
        ok(post("jadeware/api/order/sendGoods", "token", token(st), "orderId", o.orderId, "logisticsName", "顺丰速运",
                "expressOrder", "SF" + o.orderId, "type", "1"));
    }

    @Test
    public void listsByStatusOpenDetails() throws IOException {
        Db.Store st = merchant("13606000011", "宝华轩");
        String g = goods(st, "宝华轩平安扣", "50.00", true);
        String buyer = buyer("13606000111");
        // Makes twelve buy orders and one lease: ten unshipped, one shipped, and one shipped with
        // a refund applied.
        for (int i = 0; i < 10; i++) order(buyer, g, 1);
        Db.Order shipped = order(buyer, g, 1);
        ship(st, shipped);
        Db.Order refund = order(buyer, g, 1);
        ship(st, refund);
        ok(post("jadeware/api/order/applyRefund", "token", buyer, "orderId", refund.orderId, "goodsType", "1", "refundReason", "有裂",
                "remark", "", "price", "5000", "pic", "[]"));
        Db.Order lease = order(buyer, g, 2);

        Activity manage = orders("13606000011");
        RecyclerView all = list(manage, ShopOrderListFragment.class, 0);
        // The all list first shows 10 rows; after row 9 is asked for it grows to the 12 buy
        // orders, and the lease order never shows here.
        waitFor(() -> rows(all) == 10);
        row(all, 9);
        waitFor(() -> rows(all) == 12);
        assertTrue(textContaining(row(all, 0), "待处理") != null);

        // 待发货 (status 1) holds the ten unshipped orders and 待收货 (status 2) only the shipped one,
        // while the refunded order is listed under 售后 (status 5).
        tab(manage, 0, "待发货");
        RecyclerView toShip = list(manage, ShopOrderListFragment.class, 1);
        waitFor(() -> rows(toShip) == 10);
        tab(manage, 0, "待收货");
        RecyclerView toReceive = list(manage, ShopOrderListFragment.class, 2);
        waitFor(() -> rows(toReceive) == 1);
        row(toReceive, 0).performClick();
        // peek reads the order id of the started intent before nextStarted takes the intent.
        assertEquals(shipped.orderId, shadowOf(manage).peekNextStartedActivity().getStringExtra("orderId"));
        assertEquals(ShopBuyOrderDetailsActivity.class.getName(), nextStarted(manage));
        tab(manage, 0, "售后");
        RecyclerView afterSale = list(manage, ShopOrderListFragment.class, 5);
        waitFor(() -> rows(afterSale) == 1);
        row(afterSale, 0).performClick();
        assertEquals(refund.orderId, shadowOf(manage).peekNextStartedActivity().getStringExtra("orderId"));
        assertEquals(ShopOrderAfterSaleDetailsActivity.class.getName(), nextStarted(manage));

        // The lease part lists the single lease order.
        tap(screen(manage), "租赁订单");
        RecyclerView leases = list(manage, ShopOrderLeaseListFragment.class, 0);
        waitFor(() -> rows(leases) == 1);
        row(leases, 0).performClick();
        assertEquals(lease.orderId, shadowOf(manage).peekNextStartedActivity().getStringExtra("orderId"));
        assertEquals(ShopLeaseOrderDetailsActivity.class.getName(), nextStarted(manage));
    }

    /**
     * Counts the TextViews in the tree, the root included, whose text contains the given text.
     */
    private static int count(View root, String text) {
        int n = root instanceof TextView && ((TextView) root).getText().toString().contains(text) ? 1 : 0;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) n += count(((ViewGroup) root).getChildAt(i), text);
        }
        return n;
    }

    /** Picks the carrier at this index of the server's list in the carrier picker. */
    private static void carrier(Activity a, int index) {
        // Waits for the carrier list to load, opens the picker dialog, sets its NumberPicker to
        // the index and confirms. Index 1 is 中通快递 in the server's list.
        waitFor(() -> field(a, "logisticsListEntity") != null);
        click(a, R.id.stv_choose_logis_com);
        View picker = screen(dialog());
        find(picker, NumberPicker.class).setValue(index);
        tap(picker, "确定");
    }

    @Test
    public void shipChangeNumberTrackAndCancel() throws IOException {
        Db.Store st = merchant("13606000012", "德润堂");
        String g = goods(st, "德润堂玉牌", "80.00", false);
        String buyer = buyer("13606000112");
        Db.Order cancel = order(buyer, g, 1);
        // Makes two unshipped orders. Row 0 of the list is o, the later one, so the earlier one is
        // left for the cancel at the end.
        Db.Order o = order(buyer, g, 1);
        Activity manage = orders("13606000012");
        tab(manage, 0, "待发货");
        RecyclerView toShip = list(manage, ShopOrderListFragment.class, 1);
        waitFor(() -> rows(toShip) == 2);
        row(toShip, 0).findViewById(R.id.rtv_send).performClick();
        Activity send = follow(manage);
        // Confirming with no carrier chosen is refused.
        click(send, R.id.rtv_confim);
        assertEquals("请选择物流公司", toast());
        carrier(send, 1);
        type(send, R.id.et_logis_num, "ZT100200300");
        click(send, R.id.rtv_confim);
        waitFor(send::isFinishing);
        assertEquals("填写成功", toast());
        assertEquals("SHIPPED", o.state);
        assertEquals("中通快递", o.expressType);
        assertEquals("ZT100200300", o.expressOrder);
        waitFor(() -> rows(toShip) == 1);

        tab(manage, 0, "待收货");
        RecyclerView toReceive = list(manage, ShopOrderListFragment.class, 2);
        waitFor(() -> rows(toReceive) == 1);
        row(toReceive, 0).performClick();
        Activity details = follow(manage);
        waitFor(() -> "待用户收货".equals(text(details, R.id.tv_status)));
        // The buyer's address appears exactly once on the details screen.
        assertEquals(1, count(screen(details), "中山路1号"));
        click(details, R.id.rtv_change_logis_num);
        Activity change = follow(details);
        assertEquals("ZT100200300", text(change, R.id.et_logis_num));
        // The change screen starts filled with the current number, and the test waits for
        // logisticsId to load before the new number is typed and sent.
        waitFor(() -> field(change, "logisticsId") != null);
        type(change, R.id.et_logis_num, "ZT999");
        click(change, R.id.rtv_confim);
        waitFor(change::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("ZT999", o.expressOrder);
        // The details screen reloads its entity, so the new number shows there before the tracking
        // intent is built from it.
        waitFor(() -> "ZT999".equals(((StoreOrderDetailsEntity) field(details, "storeOrderDetailsEntity")).expressOrder));
        click(details, R.id.rtv_check_logis);
        // Tracking is started with the carrier name as type and the number as postid.
        Intent track = shadowOf(details).getNextStartedActivity();
        assertEquals("中通快递", track.getStringExtra("type"));
        assertEquals("ZT999", track.getStringExtra("postid"));

        tab(manage, 0, "待发货");
        // toShip is the list found earlier, and its remaining row is the cancel order.
        row(toShip, 0).findViewById(R.id.rtv_cancle_order).performClick();
        clickPopup(R.id.rtv_confim);
        waitFor(() -> "取消订单成功".equals(toast()));
        assertEquals("CANCELLED", cancel.state);
        waitFor(() -> rows(toShip) == 0);
        // The buyer's details report type 6 for a cancelled order.
        assertEquals(6, ok(post("jadeware/api/order/buyOrderDetails", "token", buyer, "orderId", cancel.orderId))
                .getAsJsonObject("data").get("type").getAsInt());
    }

    /** Types the reason into the refusal popup and confirms. */
    private static void reason(String text) {
        // Waits until the popup's content is an editable field, which is the refusal popup with a
        // reason box.
        waitFor(() -> popup(R.id.tv_content) instanceof EditText);
        ((TextView) popup(R.id.tv_content)).setText(text);
        clickPopup(R.id.rtv_confim);
    }

    /** The steps up to the return of a leased piece (with agree: the merchant agrees and ships, the buyer pays); the buyer receives and returns it. */
    private static void leaseToReturn(Db.Store st, String buyer, Db.Order o, boolean agree) throws IOException {
        // Agreeing, paying and shipping happen only when agree is set; without it, the caller must
        // already have shipped. The buyer then confirms receipt (type 1, status 3) and ships the
        // piece back with type 3.
        if (agree) {
            ok(post("jadeware/api/order/agreeOrRefuseOrder", "token", token(st), "orderId", o.orderId, "type", "1", "reason", ""));
            paid(buyer, o.orderNo);
            ship(st, o);
        }
        ok(post("jadeware/api/order/receivingGoods", "token", buyer, "orderId", o.orderId, "reason", "", "type", "1", "status", "3"));
        ok(post("jadeware/api/order/sendGoods", "token", buyer, "orderId", o.orderId, "logisticsName", "圆通速递",
                "expressOrder", "YT" + o.orderId, "type", "3"));
    }

    private static JsonObject buyerView(String buyer, Db.Order o) throws IOException {
        return ok(post("jadeware/api/order/buyOrderDetails", "token", buyer, "orderId", o.orderId)).getAsJsonObject("data");
    }

    @Test
    public void answerLeasesShipAndEndThem() throws IOException {
        Db.Store st = merchant("13606000013", "和田居");
        String g = goods(st, "和田居玉镯", "500.00", true);
        String buyer = buyer("13606000113");
        // Makes three lease applications; ending is taken to its return at once, and the other two
        // are answered on the screens.
        Db.Order refused = order(buyer, g, 2);
        Db.Order ending = order(buyer, g, 2);
        Db.Order lease = order(buyer, g, 2);
        leaseToReturn(st, buyer, ending, true);
        Activity manage = orders("13606000013");
        tap(screen(manage), "租赁订单");
        RecyclerView all = list(manage, ShopOrderLeaseListFragment.class, 0);
        waitFor(() -> rows(all) == 3);

        // The lease list puts the newest first, so row 2 is refused and row 0 is lease.
        row(all, 2).performClick();
        Activity no = follow(manage);
        waitFor(() -> "申请中".equals(text(no, R.id.tv_status)));
        click(no, R.id.rtv_refuse);
        reason("档期已满");
        waitFor(() -> "已拒绝".equals(text(no, R.id.tv_status)));
        assertTrue(text(no, R.id.tv_refuse_reason).contains("档期已满"));
        // The buyer sees a refused lease as type 9, with the merchant's reason.
        assertEquals(9, buyerView(buyer, refused).get("type").getAsInt());
        assertEquals("档期已满", buyerView(buyer, refused).get("reason").getAsString());

        row(all, 0).performClick();
        Activity yes = follow(manage);
        waitFor(() -> "申请中".equals(text(yes, R.id.tv_status)));
        click(yes, R.id.rtv_agree_lease);
        clickPopup(R.id.rtv_confim);
        waitFor(() -> "同意租赁".equals(text(yes, R.id.tv_status)));
        // The buyer sees an agreed lease as type 8 while it is unpaid.
        assertEquals(8, buyerView(buyer, lease).get("type").getAsInt());
        paid(buyer, lease.orderNo);
        // The details screen is finished and reopened from the list, so it shows the status after
        // the payment.
        yes.finish();
        row(all, 0).performClick();
        Activity paid = follow(manage);
        waitFor(() -> "待发货".equals(text(paid, R.id.tv_status)));
        click(paid, R.id.rtv_send_goods);
        Activity send = follow(paid);
        carrier(send, 0);
        type(send, R.id.et_logis_num, "SF2024");
        click(send, R.id.rtv_confim);
        waitFor(send::isFinishing);
        assertEquals("SHIPPED", lease.state);
        waitFor(() -> "待用户收货".equals(text(paid, R.id.tv_status)));
        // lease was already agreed, paid and shipped on the screens, so only receipt and return
        // are left.
        leaseToReturn(st, buyer, lease, false);
        paid.finish();
        row(all, 0).performClick();
        Activity back = follow(manage);
        // A returned piece shows as 结租中, and the screen shows the actual rent cost, 60.00.
        waitFor(() -> "结租中".equals(text(back, R.id.tv_status)));
        waitFor(() -> text(back, R.id.tv_msg_feiyong).contains("实际租赁费用：¥60.00"));
        click(back, R.id.rtv_get_goods);
        clickPopup(R.id.rtv_confim);
        // Confirming the return ends the lease as ENDED_RECEIVED and credits the store balance in
        // cents; the buyer sees type 5 and overStatus 2.
        waitFor(() -> "ENDED_RECEIVED".equals(lease.state));
        assertEquals(7000, st.balance);
        assertEquals(5, buyerView(buyer, lease).get("type").getAsInt());
        assertEquals(2, buyerView(buyer, lease).get("overStatus").getAsInt());

        // 待结租 (status 3) now holds only ending. Refusing its return with a reason gives
        // ENDED_REFUSED and overStatus 3, and it empties the list.
        tab(manage, 1, "待结租");
        RecyclerView leasing = list(manage, ShopOrderLeaseListFragment.class, 3);
        waitFor(() -> rows(leasing) == 1);
        assertTrue(textContaining(row(leasing, 0), "结租中") != null);
        row(leasing, 0).findViewById(R.id.rtv_refuse_end).performClick();
        reason("玉镯有裂");
        waitFor(() -> "ENDED_REFUSED".equals(ending.state));
        assertEquals("玉镯有裂", ending.refuseReason);
        assertEquals(3, buyerView(buyer, ending).get("overStatus").getAsInt());
        waitFor(() -> rows(leasing) == 0);
    }

    /**
     * Applies for after-sale with goodsType as given and asks for 1000 cents back.
     */
    private static void applyRefund(String buyer, Db.Order o, int goodsType) throws IOException {
        ok(post("jadeware/api/order/applyRefund", "token", buyer, "orderId", o.orderId, "goodsType", String.valueOf(goodsType),
                "refundReason", "与描述不符", "remark", "", "price", "1000", "pic", "[]"));
    }

    /** The buyer sends the after-sale goods back. */
    private static void sendBack(String buyer, Db.Order o) throws IOException {
        // Type 2 marks the buyer's after-sale return shipment.
        ok(post("jadeware/api/order/sendGoods", "token", buyer, "orderId", o.orderId, "logisticsName", "EMS", "expressOrder", "EMS" + o.orderId, "type", "2"));
    }

    /** What the buyer's after-sale screen shows. */
    private static String buyerProgress(Db.Order o) {
        // The buyer must be logged in before this screen is launched, and the method waits until
        // the progress text has loaded.
        Activity a = launch(ApplyAfterSaleDetailsActivity.class, new Intent(app(), ApplyAfterSaleDetailsActivity.class).putExtra("orderId", o.orderId));
        waitFor(() -> !text(a, R.id.tv_apply_progress).isEmpty());
        return text(a, R.id.tv_apply_progress);
    }

    @Test
    public void answerAfterSales() throws IOException {
        Db.Store st = merchant("13606000014", "琢玉坊");
        String g = goods(st, "琢玉坊手串", "200.00", true);
        String buyer = buyer("13606000114");
        // back asks with goodsType 1 and refuse with goodsType 2. The lease is received before its
        // after-sale request, and that request is then listed under the lease orders, not under
        // 售后.
        Db.Order back = order(buyer, g, 1);
        ship(st, back);
        applyRefund(buyer, back, 1);
        Db.Order refuse = order(buyer, g, 1);
        ship(st, refuse);
        applyRefund(buyer, refuse, 2);
        Db.Order lease = order(buyer, g, 2);
        ok(post("jadeware/api/order/agreeOrRefuseOrder", "token", token(st), "orderId", lease.orderId, "type", "1", "reason", ""));
        paid(buyer, lease.orderNo);
        ship(st, lease);
        ok(post("jadeware/api/order/receivingGoods", "token", buyer, "orderId", lease.orderId, "reason", "", "type", "1", "status", "3"));
        applyRefund(buyer, lease, 1);

        Activity manage = orders("13606000014");
        tab(manage, 0, "售后");
        RecyclerView afterSale = list(manage, ShopOrderListFragment.class, 5);
        waitFor(() -> rows(afterSale) == 2);
        // Row 0 is refuse, the newer order, and its refusal adds the reason to the after-sale type
        // text.
        row(afterSale, 0).performClick();
        Activity no = follow(manage);
        waitFor(() -> no.findViewById(R.id.rtv_refuse_order).getVisibility() == View.VISIBLE);
        click(no, R.id.rtv_refuse_order);
        reason("已过售后期");
        waitFor(() -> text(no, R.id.tv_after_sale_type).contains("拒绝原因：已过售后期"));

        row(afterSale, 1).performClick();
        Activity yes = follow(manage);
        waitFor(() -> yes.findViewById(R.id.rtv_agree_order).getVisibility() == View.VISIBLE);
        click(yes, R.id.rtv_agree_order);
        clickPopup(R.id.rtv_confim);
        // Agreeing sets after-sale type 3, and then the buyer sends the piece back. The reopened
        // details show the EMS number, and confirming receipt refunds the order.
        waitFor(() -> back.afterSale.type == 3);
        sendBack(buyer, back);
        yes.finish();
        row(afterSale, 1).performClick();
        Activity returned = follow(manage);
        waitFor(() -> text(returned, R.id.tv_logis_nums).contains("EMS" + back.orderId));
        click(returned, R.id.rtv_confim_get);
        clickPopup(R.id.rtv_confim);
        waitFor(() -> "REFUNDED".equals(back.state));

        tap(screen(manage), "租赁订单");
        RecyclerView leases = list(manage, ShopOrderLeaseListFragment.class, 0);
        waitFor(() -> rows(leases) == 1);
        row(leases, 0).performClick();
        Activity leaseSale = follow(manage);
        waitFor(() -> leaseSale.findViewById(R.id.rtv_agree_order).getVisibility() == View.VISIBLE);
        click(leaseSale, R.id.rtv_agree_order);
        clickPopup(R.id.rtv_confim);
        // The lease after-sale follows the same agreement, but here the merchant refuses the
        // returned piece with a reason, which sets after-sale type 6.
        waitFor(() -> lease.afterSale.type == 3);
        sendBack(buyer, lease);
        leaseSale.finish();
        row(leases, 0).performClick();
        Activity leaseBack = follow(manage);
        waitFor(() -> leaseBack.findViewById(R.id.rtv_refuse_confim).getVisibility() == View.VISIBLE);
        click(leaseBack, R.id.rtv_refuse_confim);
        reason("配件缺失");
        waitFor(() -> text(leaseBack, R.id.tv_return_msg).contains("拒绝理由：配件缺失"));
        assertEquals(6, lease.afterSale.type);

        // Logs in as the buyer, so the after-sale screens show each order's final progress.
        logIn("13606000114");
        assertEquals("商家拒绝售后申请\n拒绝原因：已过售后期", buyerProgress(refuse));
        assertEquals("商家已收货", buyerProgress(back));
        assertEquals("商家拒绝收货\n拒绝原因：配件缺失", buyerProgress(lease));
    }
}
