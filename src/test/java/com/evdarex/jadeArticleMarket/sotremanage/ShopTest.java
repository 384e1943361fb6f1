/*
 * Drives the merchant's shop screens under Robolectric against the test server, whose Db records
 * the tests read and check directly. Each test works the same way: it seeds a store, goods and
 * orders through server posts, logs in as the owner, launches MyShopActivity and follows the
 * activities it starts. It then checks both what the screens show and what the server stored.
 * Screens show yuan texts while Db fields hold whole cents, so 88.5 typed becomes 8850. The
 * helpers sold, tradePassword, passDialog and payPassword prepare income, the trade password and
 * the pay-password dialog that later steps need, and each test uses its own phone numbers and
 * store.
 */
package com.evdarex.jadeArticleMarket.sotremanage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.customview.PayPassDialog;
import com.evdarex.jadeArticleMarket.customview.PayPassView;
import com.evdarex.jadeArticleMarket.live.OpeningTheMemberActivity;
import com.evdarex.jadeArticleMarket.market.StoreDetailsActivity;
import com.evdarex.jadeArticleMarket.mine.activity.SetPayPasswordActivity;
import com.evdarex.jadeArticleMarket.sotremanage.activity.MyShopActivity;
import com.evdarex.jadeArticleMarket.sotremanage.activity.ShopOrderManageActivity;
import com.evdarex.jadeArticleMarket.sotremanage.activity.WaterMoneyDetailsActivity;
import com.zaltatia.libs.baselib.widget.imagewatcher.ImageWatcher;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import backend.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The merchant's shop: dashboard, goods, profile, income records, bank card and withdrawal. */
public class ShopTest extends ShopTestBase {

    /** A sale the buyer received: the store's income. */
    private static Db.Order sold(Db.Store st, String buyer, String goodsId) throws IOException {
        // Buys one piece as type 1, which order() also pays, so the order is ready to ship.
        Db.Order o = order(buyer, goodsId, 1);
        // Ships as the store owner, whose token comes from the store; the express number is the
        // order id with a prefix, so it differs per order.
        ok(post("jadeware/api/order/sendGoods", "token", token(st), "orderId", o.orderId, "logisticsName", "顺丰速运",
                "expressOrder", "SF" + o.orderId, "type", "1"));
        // Confirms receipt as the buyer; this must come after shipping, and it is what makes the
        // sale count as store income.
        ok(post("jadeware/api/order/receivingGoods", "token", buyer, "orderId", o.orderId, "reason", "", "type", "1", "status", "3"));
        return o;
    }

    @Test
    public void dashboardShowsIncomeAndGoodsAndOpensScreens() throws IOException {
        // One sale of a 100.00 piece gives the shop 100.00 as balance, today's earnings and total
        // earnings alike.
        Db.Store st = merchant("13606000001", "翠石居");
        String g = goods(st, "翠石居手镯", "100.00", false);
        sold(st, buyer("13606000101"), g);
        logIn("13606000001");

        MyShopActivity shop = launch(MyShopActivity.class, null);
        // The dashboard fills from a server answer after launch, so the balance is awaited before
        // the other fields are read.
        waitFor(() -> "100.00".equals(text(shop, R.id.tv_my_money)));
        assertEquals("100.00", text(shop, R.id.tv_today_earnings_money));
        assertEquals("100.00", text(shop, R.id.tv_total_earnings_money));
        RecyclerView news = shop.findViewById(R.id.rv_goods_new);
        assertEquals(1, rows(news));
        assertTrue(textContaining(row(news, 0), "翠石居手镯") != null);

        clickTitle(shop, "rightText");
        assertEquals(OpeningTheMemberActivity.class.getName(), nextStarted(shop));
        click(shop, R.id.rtv_shop_main_page);
        // peekNextStartedActivity leaves the intent queued, so nextStarted on the next line still
        // sees the same store-page start and its storeId extra.
        assertEquals(st.storeId, shadowOf(shop).peekNextStartedActivity().getStringExtra("storeId"));
        assertEquals(StoreDetailsActivity.class.getName(), nextStarted(shop));
        click(shop, R.id.rtv_shop_order);
        assertEquals(ShopOrderManageActivity.class.getName(), nextStarted(shop));
        click(shop, R.id.rtv_order_details);
        Activity income = follow(shop);
        assertEquals(WaterMoneyDetailsActivity.class, income.getClass());
        RecyclerView list = find(screen(income), RecyclerView.class);
        // The income list loads after the screen opens; its newest record is the income from the
        // one sale.
        waitFor(() -> rows(list) > 0);
        assertTrue(textContaining(row(list, 0), "订单收入") != null);
    }

    @Test
    public void addEditShelveAndDeleteAPiece() throws IOException {
        Db.Store st = merchant("13606000002", "玉石坊");
        logIn("13606000002");
        MyShopActivity shop = launch(MyShopActivity.class, null);
        // Reads the activity's private shopInfoEntity by reflection and waits until the shop info
        // has loaded before the menu is used.
        waitFor(() -> field(shop, "shopInfoEntity") != null);
        click(shop, R.id.rtv_shop_goods_manage);
        // The goods-manage screen is not queued at once on the click, so the test waits for the
        // intent before following it.
        waitFor(() -> shadowOf(shop).peekNextStartedActivity() != null);
        Activity manage = follow(shop);
        RecyclerView list = find(screen(manage), RecyclerView.class);
        // The title action of the management screen opens the add form; list keeps the management
        // list so the new piece can be found in it later.
        clickTitle(manage, "rightText");
        Activity add = follow(manage);

        addPicture(add, add.findViewById(R.id.rv_choose_goods_img), "piece.png");
        type(add, R.id.ret_goods_name, "坊间冰种手镯");
        click(add, R.id.rtv_type);
        Activity category = follow(add);
        RecyclerView cats = category.findViewById(R.id.rv_content);
        waitFor(() -> rows(cats) > 0);
        // Picking the first category and confirming closes the category screen and fills three
        // spec rows on the form, checked next.
        row(cats, 0).findViewById(R.id.rtv_content).performClick();
        click(category, R.id.rtv_confim);
        assertTrue(category.isFinishing());
        RecyclerView specs = add.findViewById(R.id.rv_guige);
        waitFor(() -> rows(specs) == 3);
        assertEquals("手镯", text(add, R.id.rtv_type));
        ((TextView) row(specs, 0).findViewById(R.id.ret_goods_name)).setText("冰种");
        click(add, R.id.rtv_unit);
        ((View) textContaining(screen(dialog()), "只").getParent()).performClick();
        assertEquals("只", text(add, R.id.rtv_unit));
        type(add, R.id.ret_num, "2");
        // With rent chosen, the deal icon opens the lease-rules dialog, which is closed again
        // before the form is filled further.
        click(add, R.id.rrb_suply_rent);
        click(add, R.id.iv_deal);
        waitFor(() -> textContaining(screen(dialog()), "租赁规则") != null);
        dialog().dismiss();
        click(add, R.id.rrb_suply_mianshi);
        click(add, R.id.rrb_no_by);
        type(add, R.id.ret_fright, "10");
        click(add, R.id.rrb_up);
        type(add, R.id.ret_goods_desc, "圈口56");
        // Saving with every field but the price set is refused with a toast and leaves the form
        // open.
        clickTitle(add, "rightText");
        assertEquals("请输入价格", toast());

        // 88.5 yuan is stored as 8850 cents, and the freight of 10 as 1000.
        type(add, R.id.ret_price, "88.5");
        clickTitle(add, "rightText");
        waitFor(add::isFinishing);
        assertEquals("上传成功", toast());
        // commodity() hands back the Db record itself, so the later edit, shelf and delete steps
        // show up in c without another lookup.
        Db.Commodity c = commodity("坊间冰种手镯");
        assertEquals(st.storeId, c.storeId);
        assertEquals(8850, c.salePrice);
        assertEquals(2, c.num);
        assertEquals("402", c.unitId);
        assertEquals("1", c.isRent);
        assertEquals("1", c.isLook);
        assertEquals("2", c.isFree);
        assertEquals(1000, c.freight);
        assertEquals("1", c.type);
        assertEquals("圈口56", c.remark);
        assertTrue(c.content.contains("\"种水\":\"冰种\""));
        assertEquals(1, c.pics.size());
        // The uploaded picture is stored on the server under the jadeware/ prefix plus the path
        // kept in pics.
        assertTrue(server.db.object("jadeware/" + c.pics.get(0)) != null);
        waitFor(() -> rows(list) == 1 && textContaining(row(list, 0), "坊间冰种手镯") != null);
        // The store's public listing includes the piece because it was saved as on the shelf.
        assertTrue(post("jadeware/api/store/storeCommodity", "storeId", st.storeId, "page", "1", "pageSize", "10").toString().contains("坊间冰种手镯"));

        // Keeps the adapter's first item so the reload after the edit can be told apart by object
        // identity.
        Object listed = ((BaseQuickAdapter) list.getAdapter()).getData().get(0);
        row(list, 0).findViewById(R.id.rtv_edit).performClick();
        Activity edit = follow(manage);
        // The edit form loads the piece from the server, so the name is awaited before the price
        // is changed.
        waitFor(() -> "坊间冰种手镯".equals(text(edit, R.id.ret_goods_name)));
        type(edit, R.id.ret_price, "99");
        clickTitle(edit, "rightText");
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toast());
        // 99 yuan becomes 9900 cents, and the picture list still holds one entry, so saving the
        // edit adds no second upload.
        assertEquals(9900, c.salePrice);
        assertEquals(1, c.pics.size());

        // The saved edit reloads the list; the shelf tap waits for that answer.
        waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().get(0) != listed);
        waitFor(() -> textContaining(row(list, 0), "展示状态：上架") != null);
        // Taking the piece off the shelf sets type 2, shown as 下架, and drops it from the public
        // listing; a second tap sets type 1 again.
        row(list, 0).findViewById(R.id.rtv_up_or_down).performClick();
        waitFor(() -> "2".equals(c.type));
        waitFor(() -> textContaining(row(list, 0), "展示状态：下架") != null);
        assertTrue(!post("jadeware/api/store/storeCommodity", "storeId", st.storeId, "page", "1", "pageSize", "10").toString().contains("坊间冰种手镯"));
        row(list, 0).findViewById(R.id.rtv_up_or_down).performClick();
        waitFor(() -> "1".equals(c.type));

        // Deleting sets the record's deleted flag and empties the management list.
        row(list, 0).findViewById(R.id.rtv_delete).performClick();
        waitFor(() -> c.deleted && rows(list) == 0);
    }

    @Test
    public void editShopProfileTwice() throws IOException {
        Db.Store st = merchant("13606000003", "翠微阁");
        logIn("13606000003");
        MyShopActivity shop = launch(MyShopActivity.class, null);
        waitFor(() -> field(shop, "shopInfoEntity") != null);
        click(shop, R.id.rtv_shop_profile);
        Activity profile = follow(shop);
        waitFor(() -> "翠微阁".equals(text(profile, R.id.tv_title)));
        // The profile opens read-only; the title action switches it to edit mode, which also shows
        // the change-header control.
        assertTrue(!profile.findViewById(R.id.tv_title).isEnabled());

        clickTitle(profile, "rightText");
        assertEquals(View.VISIBLE, profile.findViewById(R.id.rtv_change_header).getVisibility());
        type(profile, R.id.tv_title, "翠微阁新店");
        type(profile, R.id.tv_shop_desc, "专营手镯挂件");
        type(profile, R.id.tv_shop_address, "平洲A区88号");
        ((View) textContaining(profile.findViewById(R.id.tfl_tag), "手镯").getParent()).performClick();
        Activity tags = follow(profile);
        RecyclerView cats = tags.findViewById(R.id.rv_content);
        waitFor(() -> rows(cats) == 4);
        row(cats, 1).findViewById(R.id.rtv_content).performClick();
        click(tags, R.id.rtv_confim);
        assertTrue(textContaining(profile.findViewById(R.id.tfl_tag), "挂件") != null);
        addPicture(profile, profile.findViewById(R.id.rv_edit_img), "b_shop.png");
        // An image is put on the device first so that picking upload-from-phone after the header
        // tap has a file to use as the logo.
        pictureOnDevice("a_logo.png");
        click(profile, R.id.iv_header);
        pick(profile, "从手机上传");
        click(profile, R.id.rtv_save);
        // Saving uploads the new shop picture and logo and writes name, description, address and
        // tags to the store.
        waitFor(() -> "更新成功".equals(toast()));
        assertEquals("翠微阁新店", st.storeName);
        assertEquals("专营手镯挂件", st.remark);
        assertEquals("平洲A区88号", st.address);
        assertEquals(Arrays.asList("301", "302"), st.templateIds);
        assertEquals(1, st.pics.size());
        assertTrue(server.db.object("jadeware/" + st.pics.get(0)) != null);
        String logo = st.logo;
        assertTrue(server.db.object("jadeware/" + logo) != null);
        // A successful save leaves edit mode, hiding the save button and the change-header control
        // again.
        waitFor(() -> profile.findViewById(R.id.rtv_save).getVisibility() == View.GONE);
        assertEquals(View.GONE, profile.findViewById(R.id.rtv_change_header).getVisibility());

        // A later save keeps the avatar and the pictures, also after a header picked in an edit
        // that was cancelled.
        clickTitle(profile, "rightText");
        click(profile, R.id.iv_header);
        pick(profile, "从手机上传");
        // The three title taps enter edit mode, cancel it after a header was picked, and enter it
        // again.
        clickTitle(profile, "rightText");
        clickTitle(profile, "rightText");
        type(profile, R.id.tv_shop_desc, "专营手镯");
        // Clears the earlier 更新成功 toast so the wait below only passes on the toast of this second
        // save.
        ShadowToast.reset();
        click(profile, R.id.rtv_save);
        waitFor(() -> "更新成功".equals(toast()));
        assertEquals("专营手镯", st.remark);
        // The logo and the single shop picture from the first save are unchanged.
        assertEquals(logo, st.logo);
        assertEquals(1, st.pics.size());

        RecyclerView pics = profile.findViewById(R.id.rv_two);
        waitFor(() -> rows(pics) == 1);
        // Tapping a shop picture opens an ImageWatcher over the profile.
        row(pics, 0).performClick();
        assertTrue(find(screen(profile), ImageWatcher.class) != null);

        // The public store page, launched with the storeId extra, shows the new store name.
        Activity page = launch(StoreDetailsActivity.class, new Intent(app(), StoreDetailsActivity.class).putExtra("storeId", st.storeId));
        waitFor(() -> textContaining(screen(page), "翠微阁新店") != null);
    }

    /** The trade password 135790, set through the server with the SMS code. */
    private static void tradePassword(String phone) throws IOException {
        // Asks for a verification code (type 6) first, so the server holds a code that the
        // password call can quote through lastCode.
        String token = server.db.userByPhone(phone).token;
        ok(post("jadeware/api/basic/verify", "type", "6", "phone", phone));
        ok(post("jadeware/api/info/businessPassword", "token", token, "code", server.db.lastCode(phone), "password", "135790", "phone", phone));
    }

    /** The pay-password dialog that shows. */
    private static Dialog passDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches newest first and skips closed dialogs, because getShownDialogs also keeps
        // dialogs shown earlier; when none is showing, the test fails.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof PayPassDialog && shown.get(i).isShowing()) return shown.get(i);
        }
        throw new AssertionError("no pay-password dialog");
    }

    private static void payPassword(String digits) {
        PayPassView pass = find(screen(passDialog()), PayPassView.class);
        pass.getPassEditText().setText(digits);
        // Runs the main looper's pending work so that whatever the filled-in password posted has
        // run before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void incomeRecordsArePagedWithWithdrawalsAndRefunds() throws IOException {
        Db.Store st = merchant("13606000004", "润玉斋");
        String g = goods(st, "润玉斋挂件", "100.00", false);
        String buyer = buyer("13606000104");
        sold(st, buyer, g);
        Db.Order back = sold(st, buyer, g);
        // The second sale gets a 5000-cent refund, which the store accepts on the next line, so
        // 50.00 comes off the income.
        ok(post("jadeware/api/order/applyRefund", "token", buyer, "orderId", back.orderId, "goodsType", "2", "refundReason", "不想要了",
                "remark", "", "price", "5000", "pic", "[]"));
        ok(post("jadeware/api/order/passAfterSale", "token", token(st), "orderId", back.orderId, "reason", "", "type", "1"));
        tradePassword("13606000004");
        ok(post("jadeware/api/info/bindingCard", "token", token(st), "bank", "建设银行", "card", "6217000011112222", "name", "店主",
                "phone", "13606000004", "password", "135790"));
        // Two sales of 100.00 less the 50.00 refund leave 150.00; nine withdrawals of 1.01 take
        // 9.09, leaving the 140.91 checked below.
        for (int i = 0; i < 9; i++) {
            ok(post("jadeware/api/info/cashWithdrawal", "token", token(st), "price", "1", "type", "1", "password", "135790"));
        }
        logIn("13606000004");
        MyShopActivity shop = launch(MyShopActivity.class, null);
        waitFor(() -> field(shop, "shopInfoEntity") != null);
        // each withdrawal of 1.00 took its fee of 0.01 too
        assertEquals("140.91", text(shop, R.id.tv_my_money));
        click(shop, R.id.rtv_order_details);
        Activity income = follow(shop);
        RecyclerView list = find(screen(income), RecyclerView.class);
        // The twelve records (nine withdrawals, one refund, two sales) come ten to a page, newest
        // first.
        waitFor(() -> rows(list) == 10);
        // Reaching row 9, the last of the first page, is followed by the second page of two
        // records.
        row(list, 9);
        waitFor(() -> rows(list) == 12);
        assertTrue(textContaining(row(list, 0), "提现") != null);
        assertTrue(textContaining(row(list, 0), "1.01元") != null);
        // Record 9, after the nine withdrawals, is the after-sale refund; the last record, 11, is
        // the older sale income of 100.00.
        assertTrue(textContaining(row(list, 9), "退款") != null);
        assertTrue(textContaining(row(list, 9), "售后退款") != null);
        assertTrue(textContaining(row(list, 11), "收入") != null);
        assertTrue(textContaining(row(list, 11), "100.00元") != null);
    }

    @Test
    public void bindRemoveCardAndWithdraw() throws IOException {
        Db.Store st = merchant("13606000005", "瑞玉坊");
        sold(st, buyer("13606000105"), goods(st, "瑞玉坊戒面", "100.00", false));
        Db.User me = server.db.userByPhone("13606000005");
        logIn("13606000005");
        MyShopActivity shop = launch(MyShopActivity.class, null);
        // The one sale leaves a balance of 100.00, which is 10000 cents in Db.
        waitFor(() -> "100.00".equals(text(shop, R.id.tv_my_money)));

        click(shop, R.id.rtv_bank_card);
        // With no trade password, the bank-card entry first asks for one, and confirming opens
        // SetPayPasswordActivity; the password is then set through the server.
        clickPopup(R.id.rtv_confim);
        assertEquals(SetPayPasswordActivity.class.getName(), nextStarted(shop));
        tradePassword("13606000005");

        click(shop, R.id.rtv_bank_card);
        waitFor(() -> shadowOf(shop).peekNextStartedActivity() != null);
        Activity bind = follow(shop);
        type(bind, R.id.et_card_num, "6217000033334444");
        type(bind, R.id.et_bank_name, "农业银行");
        type(bind, R.id.et_nick_name, "店主");
        type(bind, R.id.et_phone, "13606000005");
        click(bind, R.id.rtv_next);
        // A wrong password gives a toast and leaves the pay dialog showing, so the right one is
        // typed into the same dialog.
        payPassword("111111");
        waitFor(() -> "交易密码错误".equals(toast()));
        payPassword("135790");
        waitFor(bind::isFinishing);
        assertEquals("绑定成功", toast());
        assertEquals("农业银行", me.bank);
        assertEquals("6217000033334444", me.card);

        click(shop, R.id.rtv_bank_card);
        waitFor(() -> shadowOf(shop).peekNextStartedActivity() != null);
        Activity card = follow(shop);
        assertEquals("6217000033334444", text(card, R.id.tv_bank_num));
        click(card, R.id.tv_remove_card);
        payPassword("135790");
        waitFor(() -> "删除成功".equals(toast()));
        // Removing the card clears the user's card to an empty string, and the card screen shows
        // its bind button again.
        assertEquals("", me.card);
        assertEquals(View.VISIBLE, card.findViewById(R.id.rtv_next).getVisibility());

        // With no card bound, the withdraw entry also asks first and then opens the bind screen.
        click(shop, R.id.rtv_recharge);
        clickPopup(R.id.rtv_confim);
        Activity again = follow(shop);
        assertEquals(View.VISIBLE, again.findViewById(R.id.rtv_next).getVisibility());
        // Binds the card again through the server so that the withdraw popup can open.
        ok(post("jadeware/api/info/bindingCard", "token", me.token, "bank", "农业银行", "card", "6217000033334444", "name", "店主",
                "phone", "13606000005", "password", "135790"));

        click(shop, R.id.rtv_recharge);
        waitFor(() -> popup(R.id.et_money) != null);
        // The popup names the bank and the last four digits of the card.
        assertEquals("农业银行(4444)", ((TextView) popup(R.id.tv_card)).getText().toString());
        // 100.00 with its fee of 0.60 is more than the balance of 100.00
        ((TextView) popup(R.id.et_money)).setText("100");
        clickPopup(R.id.rtv_commit);
        payPassword("135790");
        waitFor(() -> "余额不足".equals(toast()));
        // Closing the dialog with × leaves the balance at 10000 cents.
        tap(screen(passDialog()), "×");
        assertEquals(10000, st.balance);

        click(shop, R.id.rtv_recharge);
        waitFor(() -> popup(R.id.et_money) != null);
        ((TextView) popup(R.id.et_money)).setText("30");
        // 0.60% of 30.00 is 0.18, so 30.18 leaves 100.00; the balance drops to 69.82, which is
        // 6982 cents, and 30.18 appears in the income details.
        assertEquals("额外扣除¥0.18服务费（费率0.60%）", ((TextView) popup(R.id.tv_content)).getText().toString());
        clickPopup(R.id.rtv_commit);
        payPassword("135790");
        waitFor(() -> "69.82".equals(text(shop, R.id.tv_my_money)));
        assertEquals("提现申请提交成功", toast());
        assertEquals(6982, st.balance);
        assertTrue(post("jadeware/api/store/incomeDetails", "token", me.token, "storeId", st.storeId, "page", "1", "pageSize", "10")
                .toString().contains("30.18"));
    }
}
