/*
 * Drives the buyer's side of a purchase through the app's screens against the in-process server. A
 * goods details screen is launched for a piece that OrderTestBase.goods created. Taps and typed
 * text then move through the ordering screens, and the assertions read both the views and the
 * server.db records. Each test registers its own buyer by phone number, so orders and collections
 * do not mix between tests. Screen loads and server answers are asynchronous, so every check that
 * depends on them waits with waitFor first, and follow hands over the activity a screen has just
 * started.
 */
package com.evdarex.jadeArticleMarket.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.evdarex.jadeArticleMarket.MainActivity;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.mine.activity.BindPhoneActivity;
import com.evdarex.jadeArticleMarket.market.GoodsDetailsActivity;
import com.google.gson.JsonArray;
import com.umeng.socialize.UMShareAPI;
import com.zaltatia.libs.baselib.widget.imagewatcher.ImageWatcher;

import org.junit.Test;

import java.util.Collections;

import backend.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods details, ordering and payment, from the goods details screen. */
public class OrderTest extends OrderTestBase {

    /**
     * Launches the details screen directly, with the goods id and the fixed store STORE as intent
     * extras.
     */
    private static GoodsDetailsActivity details(String goodsId) {
        return launch(GoodsDetailsActivity.class, new Intent(app(), GoodsDetailsActivity.class)
                .putExtra("goodsId", goodsId).putExtra("storeId", STORE));
    }

    /**
     * Counts the buyer's collected goods from the first page of the collect list (page size 10),
     * so it can only tell counts below ten apart.
     */
    private static int collected(String token) throws java.io.IOException {
        JsonArray goods = ok(post("jadeware/api/info/collectList", "token", token, "page", "1", "pageSize", "10"))
                .getAsJsonObject("data").getAsJsonArray("goods");
        return goods.size();
    }

    @Test
    public void viewCollectAndShareAPiece() throws Exception {
        Db.User me = buyer("13900000801");
        // The piece costs 19.99 with 12.5 freight, can be leased and has 3 in stock.
        String id = goods("看货挂件", "19.99", "12.5", true, 3);
        GoodsDetailsActivity a = details(id);
        // Waiting on the price shows the details have loaded; the freight 12.5 is shown padded to
        // two decimals, as 12.50.
        waitFor(() -> text(a, R.id.tv_price).equals("¥ 19.99/件"));
        assertEquals("运费：¥ 12.50", text(a, R.id.tv_freight));
        assertEquals("看货挂件", text(a, R.id.tv_goods_name));
        // The rent badge is visible because the piece was made with rent true; callTheMerchant
        // checks the opposite case.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_isrent).getVisibility());
        // The content JSON given to goods, {"种水":"冰种"}, is shown as "种水 : 冰种" in the goods
        // message.
        assertTrue(text(a, R.id.tv_goods_msg).contains("种水 : 冰种"));

        ViewGroup pictures = a.findViewById(R.id.npl_image);
        waitFor(() -> pictures.getChildCount() > 0);
        // Tapping the first picture adds the image viewer as the last child of the content view,
        // which is where the next lines look for it.
        pictures.getChildAt(0).performClick();
        ViewGroup content = a.findViewById(android.R.id.content);
        View viewer = content.getChildAt(content.getChildCount() - 1);
        assertTrue(viewer instanceof ImageWatcher && ((ImageWatcher) viewer).isShowing());

        // Collecting and uncollecting use the same button, and both its selected state and the
        // server's collect list follow each tap.
        click(a, R.id.rtv_collection);
        waitFor(() -> "收藏成功".equals(toast()));
        assertTrue(a.findViewById(R.id.rtv_collection).isSelected());
        assertEquals(1, collected(me.token));
        click(a, R.id.rtv_collection);
        waitFor(() -> "取消成功".equals(toast()));
        assertEquals(0, collected(me.token));

        // The share popup opens from the title's right text; with no WeChat account set, the first
        // share reports failure.
        clickTitle(a, "rightText");
        clickPopup(R.id.rtv_share_wechat);
        waitFor(() -> "WEIXIN分享失败".equals(toast()));
        // With an account set the second share succeeds; the finally clears the account so later
        // tests again start without one.
        UMShareAPI.setWeChatAccount(Collections.singletonMap("openid", "wx-801"));
        try {
            clickPopup(R.id.rtv_share_wechat_circle);
            waitFor(() -> "分享成功".equals(toast()));
        } finally {
            UMShareAPI.setWeChatAccount(null);
        }
    }

    @Test
    public void callTheMerchant() throws Exception {
        buyer("13900000802");
        // No freight makes goods send isFree 1, shown as 包邮, and rent false leaves the lease
        // button invisible.
        GoodsDetailsActivity a = details(goods("来电挂件", "8.20", null, false, 1));
        waitFor(() -> text(a, R.id.tv_goods_name).equals("来电挂件"));
        assertEquals("运费：包邮", text(a, R.id.tv_freight));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.rtv_zulin).getVisibility());
        // The phone button first asks in a popup titled 联系商家; only its confirm starts the dial
        // intent, whose number is the store's phone from the server.
        click(a, R.id.rfl_phone_contract);
        waitFor(() -> popup(R.id.rtv_confim) != null);
        assertEquals("联系商家", ((TextView) popup(R.id.tv_rule)).getText().toString());
        clickPopup(R.id.rtv_confim);
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + server.db.storeById(STORE).phone, dial.getData().toString());
    }

    @Test
    public void buyAPieceAfterBindingAPhone() throws Exception {
        Db.User me = buyer("13900000803");
        String phone = me.phone;
        GoodsDetailsActivity a = details(goods("购买手镯", "19.99", "12.5", false, 3));
        waitFor(() -> text(a, R.id.tv_goods_name).equals("购买手镯"));
        // Blanking the phone on the server's user record makes the buy path end at
        // BindPhoneActivity. The real phone is put back before the second attempt, which then
        // reaches the order confirmation.
        me.phone = "";
        click(a, R.id.rtv_buy);
        waitFor(() -> popup(R.id.rtv_not_show) != null);
        assertEquals("购买规则", ((TextView) popup(R.id.tv_rule)).getText().toString());
        // Two confirms are tapped on this path, while the second attempt needs only one.
        clickPopup(R.id.rtv_confim);
        clickPopup(R.id.rtv_confim);
        assertEquals(BindPhoneActivity.class.getName(), nextStarted(a));
        me.phone = phone;

        click(a, R.id.rtv_buy);
        clickPopup(R.id.rtv_confim);
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Activity confirm = follow(a);
        assertEquals(ConfimOrderActivity.class, confirm.getClass());
        waitFor(() -> confirm.findViewById(R.id.stv_address_msg).getVisibility() == View.VISIBLE);
        // One piece at 19.99 plus 12.50 freight gives 32.49.
        assertEquals(" ¥ 32.49", text(confirm, R.id.tv_total_price));

        // Another address, chosen in the address book.
        ok(post("jadeware/api/info/saveAddress", "token", me.token, "name", "公司前台", "phone", phone, "province", "广东省",
                "city", "深圳市", "district", "南山区", "details", "科技园2号", "isDefault", "1"));
        // The new address is picked from the address book's second row, and the book closes itself
        // after the pick.
        click(confirm, R.id.stv_address_msg);
        Activity book = follow(confirm);
        RecyclerView rows = find(screen(book), RecyclerView.class);
        waitFor(() -> rows.getChildCount() >= 2);
        rows.getChildAt(1).performClick();
        waitFor(book::isFinishing);

        // Three taps make the count 3 and the total 3 × 19.99 + 12.50 = 72.47; the minus tap then
        // brings the count back to 2.
        click(confirm, R.id.iv_add);
        click(confirm, R.id.iv_add);
        click(confirm, R.id.iv_add);
        assertEquals(" x 3", text(confirm, R.id.tv_goods_num));
        assertEquals(" ¥ 72.47", text(confirm, R.id.tv_total_price));
        click(confirm, R.id.iv_jian);
        // The express-days counter starts at 3, and one tap makes it 4, which becomes the order's
        // expressDays.
        click(confirm, R.id.iv_mianji_add);
        assertEquals("4", text(confirm, R.id.rtv_mianji_num));
        type(confirm, R.id.et_remark, "请用礼盒包装");
        click(confirm, R.id.rtv_to_pay);
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);

        // The server stores money in cents: 2 × 1999 + 1250 = 5248, which is the 52.48 the pay
        // screen shows. The order carries the address picked from the book, not the default one.
        Db.Order o = lastOrder(me);
        assertEquals("UNPAID", o.state);
        assertEquals(2, o.num);
        assertEquals(2 * 1999 + 1250, o.total);
        assertEquals(4, o.expressDays);
        assertEquals("请用礼盒包装", o.message);
        assertEquals("广东省深圳市南山区科技园2号", o.addrText);
        Activity pay = follow(confirm);
        assertEquals(OrderPayActivity.class, pay.getClass());
        assertEquals(" ¥ 52.48", text(pay, R.id.tv_pay_money_bottom));
    }

    @Test
    public void payAnOrder() throws Exception {
        Db.User me = buyer("13900000804");
        String id = goods("付款戒面", "19.99", null, false, 2);
        // buyer saved exactly one address for this user, so the loop finds it; the order is then
        // made straight through the server instead of through the screens.
        Db.Address address = null;
        for (Db.Address x : server.db.addresses) if (x.userId.equals(me.userId)) address = x;
        String orderNo = ok(post("jadeware/api/order/referOrder", "token", me.token, "addressId", address.addressId, "commodityId", id,
                "num", "1", "message", "", "type", "1", "rentDays", "0", "expressDays", "3", "expressMoney", "0", "goodsMoney", "0",
                "rentMoney", "0", "everyDayMoney", "0")).getAsJsonObject("data").get("orderNo").getAsString();
        // The pay screen shows the money extra as given, as 19.99元.
        Intent intent = new Intent(app(), OrderPayActivity.class).putExtra("orderNo", orderNo).putExtra("money", "19.99")
                .putExtra("type", 2).putExtra("isRent", 1);
        OrderPayActivity pay = launch(OrderPayActivity.class, intent);
        assertEquals("19.99元", text(pay, R.id.tv_pay_money));
        // Paying with no method chosen is refused at once with a toast, so no waitFor is needed.
        click(pay, R.id.rtv_to_pay);
        assertEquals("请选择支付方式", toast());

        // WeChat fails because no client is available. Alipay without a completed payment reports
        // a cancel, which leaves the order UNPAID and starts no screen.
        click(pay, R.id.rrb_wx);
        click(pay, R.id.rtv_to_pay);
        waitFor(() -> "微信客户端未安装或版本过低".equals(toast()));
        click(pay, R.id.rrb_zfb);
        click(pay, R.id.rtv_to_pay);
        waitFor(() -> "您取消了支付".equals(toast()));
        assertEquals("UNPAID", lastOrder(me).state);
        assertEquals(null, nextStarted(pay));

        // setPaid(true) lets the Alipay step complete, so the pay screen starts the success
        // screen; the finally resets it so other tests see cancels again.
        PayTask.setPaid(true);
        try {
            click(pay, R.id.rtv_to_pay);
            waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        } finally {
            PayTask.setPaid(false);
        }
        // The order info sent to Alipay is URL-encoded, so the amount appears as
        // total_amount":"19.99 with its quotes and colon escaped.
        assertTrue(PayTask.lastOrderInfo().contains("total_amount%22%3A%2219.99"));
        // The order turns PAID only when the payment notify is posted, with the amount in cents
        // (1999).
        ok(post("jadeware/api/pay/notify", "orderNo", orderNo, "tradeNo", "ALI804", "amount", "1999", "payMethod", "1"));
        assertEquals("PAID", lastOrder(me).state);
        Intent success = shadowOf(pay).getNextStartedActivity();
        // The same success intent is launched twice because the check-order button finishes the
        // first screen.
        Activity done = launch(OrderPaySuccessActivity.class, success);
        assertEquals("¥ 19.99", text(done, R.id.tv_money));
        click(done, R.id.rtv_check_order);
        assertEquals(OrderActivity.class.getName(), nextStarted(done));
        assertTrue(done.isFinishing());
        Activity again = launch(OrderPaySuccessActivity.class, success);
        click(again, R.id.rtv_back_to_main);
        assertEquals(MainActivity.class.getName(), nextStarted(again));
    }

    @Test
    public void applyToLeaseAPiece() throws Exception {
        Db.User me = buyer("13900000805");
        GoodsDetailsActivity a = details(goods("租赁摆件", "500", "15", true, 1));
        waitFor(() -> text(a, R.id.tv_goods_name).equals("租赁摆件"));
        // The lease button shows the server's document 3 in a popup before it opens the
        // confirmation screen in lease mode.
        click(a, R.id.rtv_zulin);
        waitFor(() -> popup(R.id.rtv_not_show) != null);
        assertEquals(server.db.documents.get("3"), ((TextView) popup(R.id.tv_content)).getText().toString());
        clickPopup(R.id.rtv_confim);
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Activity confirm = follow(a);
        waitFor(() -> confirm.findViewById(R.id.stv_address_msg).getVisibility() == View.VISIBLE);
        assertEquals("申请租赁", text(confirm, R.id.rtv_to_pay));
        // Express days start at 3 in lease mode too.
        assertEquals("3", text(confirm, R.id.rtv_mianji_num));
        // Typing 60 days is cut back to the maximum of 50, with a toast.
        type(confirm, R.id.et_rent_days, "60");
        assertEquals("最长租用时间不能超过50天", toast());
        assertEquals("50", text(confirm, R.id.et_rent_days));
        type(confirm, R.id.et_rent_days, "10");
        type(confirm, R.id.et_every_day_money, "19.99");
        type(confirm, R.id.et_total_rent_money, "500");
        // Submitting without the freight is refused.
        click(confirm, R.id.rtv_to_pay);
        assertEquals("请输入运费", toast());
        type(confirm, R.id.et_rent_fright_money, "8.2");
        // The total is 500 entered as total rent money, plus the rent 10 × 19.99 = 199.90, plus
        // 8.20 freight, which gives 708.10.
        assertEquals("¥708.10", text(confirm, R.id.tv_total_price));
        assertEquals("¥199.90", text(confirm, R.id.tv_rent_money));
        click(confirm, R.id.rtv_to_pay);
        waitFor(confirm::isFinishing);
        assertEquals("租赁申请已提交", toast());

        // The application is stored in cents: daily 1999, freight 820 and all money 70810, which
        // matches the screen's 708.10.
        Db.Order o = lastOrder(me);
        assertEquals("APPLIED", o.state);
        assertEquals(10, o.rentDays);
        assertEquals(1999, o.dailyRent);
        assertEquals(820, o.expressMoney);
        assertEquals(70810, o.allMoney);
        // o is the server's own record, so the merchant's agreement shows in o.state without
        // reading the order again.
        ok(post("jadeware/api/order/agreeOrRefuseOrder", "token", merchant(), "orderId", o.orderId, "type", "1", "reason", ""));
        assertEquals("AGREED", o.state);
    }
}
