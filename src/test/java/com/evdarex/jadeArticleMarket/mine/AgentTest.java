/*
 * Tests the agent centre end to end against the test server. Each test makes a fresh signed-in
 * account, marks it as an agent on the server record, and seeds income rows straight into the
 * server's data. Then it drives the screens and checks both what they show and what the server
 * stored. The withdrawal test needs its steps in order: a trade password must exist before a card
 * can be bound, and a card before money can be withdrawn. Helpers read lists through their
 * adapters and read popups through the latest dialog.
 */
package com.evdarex.jadeArticleMarket.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdarex.jadeArticleMarket.AppTest;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.InViteListEntity;
import com.evdarex.jadeArticleMarket.mine.activity.AgentCenterActivity;
import com.evdarex.jadeArticleMarket.mine.activity.SetPayPasswordActivity;
import com.evdarex.jadeArticleMarket.sotremanage.activity.BindBankCardActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import backend.Db;

import static com.evdarex.jadeArticleMarket.mine.MineTest.popupShows;
import static com.evdarex.jadeArticleMarket.mine.MineTest.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agent centre: earnings, rules, invite code and QR, invited people, card and withdrawal. */
public class AgentTest extends AppTest {

    /** A new account that the back office made an agent, signed in on this device. */
    static Db.User agent(String phone) throws IOException {
        // Works on the server's own user object, so changing it here changes what the server
        // answers from then on.
        Db.User u = signedIn(phone);
        u.isAgency = "1";
        return u;
    }

    /** Income the server recorded for the agent (as when an invited buyer's order completes). */
    static void income(Db.User agent, long cents, long time) {
        Db.AgentIncome i = new Db.AgentIncome();
        i.agentId = agent.userId;
        i.fromUserId = "10001";
        // The order number is built from the time, so two incomes need different times to get
        // different numbers.
        i.orderNo = "JD" + time;
        // Only price counts toward the balance and the screen totals. buyPrice is set to a hundred
        // times the commission, so 100 cents of income stands for a 10000-cent order.
        i.buyPrice = cents * 100;
        i.price = cents;
        i.time = time;
        server.db.agentIncomes.add(i);
        // Kept in step with the income rows by hand, because the centre's balance is read from the
        // user rather than summed from the rows.
        agent.agentBalance += cents;
    }

    @Test
    public void agentCentre() throws IOException {
        Db.User me = agent("13777000101");
        long now = System.currentTimeMillis();
        // Eleven rows of 100 cents, three to thirteen days old, plus 250 cents now. That gives a
        // total and balance of 1350 cents ("13.50") and today's earnings of 250 cents ("2.50").
        for (int i = 0; i < 11; i++) income(me, 100, now - (3 + i) * 24L * 3600 * 1000);
        income(me, 250, now);

        AgentCenterActivity centre = launch(AgentCenterActivity.class, null);
        waitFor(() -> "2.50".equals(text(centre, R.id.tv_today_earnings_money)));
        assertEquals("13.50", text(centre, R.id.tv_my_money));
        assertEquals("13.50", text(centre, R.id.tv_total_earnings_money));

        click(centre, R.id.stv_earnings_details);
        Activity details = follow(centre);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) find(screen(details), RecyclerView.class).getAdapter();
        // The first page holds ten rows with the newest first, so row 0 is today's +2.50.
        waitFor(() -> rows.getData().size() == 10);
        assertTrue(textView(row(screen(details), 0), "+2.50") != null);
        // Reaching row 10 triggers loading the next page, which brings the remaining two of the
        // twelve rows.
        row(screen(details), 10);
        waitFor(() -> rows.getData().size() == 12);

        click(centre, R.id.rtv_hint);
        // The hint button must show server document "5" in a popup, and the agent deal screen must
        // show document "4".
        waitFor(() -> popupShows(server.db.documents.get("5")));

        click(centre, R.id.stv_agent_deal);
        Activity deal = follow(centre);
        waitFor(() -> shows(deal, server.db.documents.get("4")));
    }

    @Test
    public void inviteCodeAndShare() throws Exception {
        Db.User me = agent("13777000102");
        AgentCenterActivity centre = launch(AgentCenterActivity.class, null);
        click(centre, R.id.stv_mine_invite_code);
        Activity invite = follow(centre);
        // The invite screen must show this agent's own code as the server assigned it.
        waitFor(() -> shows(invite, me.code));

        // the QR code reads back the share link
        ImageView qr = invite.findViewById(R.id.iv_scan_code);
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        Bitmap b = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // The bitmap is read into ARGB pixels row by row, with a stride equal to its width, which
        // is the form RGBLuminanceSource takes.
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // PURE_BARCODE tells the reader the image holds only the code with no other content, so it
        // can skip searching for the code in a larger picture.
        hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels))), hints).getText();
        assertEquals(server.db.shareLink, read);

        Map<String, String> wx = Collections.singletonMap("openid", "wx-mine-share");
        // Sets the WeChat account the share SDK answers with. The finally block clears it, so
        // later tests start with none.
        UMShareAPI.setWeChatAccount(wx);
        try {
            click(invite, R.id.tv_invite_share);
            waitFor(() -> popup(R.id.rtv_share_wechat) != null);
            dialog().findViewById(R.id.rtv_share_wechat).performClick();
            // The success toast is what the screen shows once the share callback reports success.
            waitFor(() -> "分享成功".equals(toast()));
        } finally {
            UMShareAPI.setWeChatAccount(null);
        }
    }

    @SuppressWarnings("unchecked")
    static List<String> invitees(Activity per, int tab) {
        // Both helpers read the tab through the pager's adapter, so the tab's fragment view must
        // already exist when this is called.
        ViewPager pager = per.findViewById(R.id.vp_choose_type);
        RecyclerView list = find(((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView(), RecyclerView.class);
        List<String> names = new ArrayList<>();
        for (InViteListEntity.InviteListBean b : ((BaseQuickAdapter<InViteListEntity.InviteListBean, ?>) list.getAdapter()).getData()) {
            names.add(b.nickName);
        }
        return names;
    }

    @Test
    public void invitedPeople() throws IOException {
        Db.User me = agent("13777000103");
        // Two people sign up with this agent's code; the second then gets a store with status 2,
        // which makes them count as a merchant in the lists and counts below.
        register("13777000113", "123456", "邀请甲", me.code);
        register("13777000114", "123456", "邀请乙", me.code);
        Db.Store shop = new Db.Store();
        shop.storeId = server.db.nextId();
        shop.ownerId = server.db.userByPhone("13777000114").userId;
        shop.status = 2;
        server.db.stores.add(shop);

        AgentCenterActivity centre = launch(AgentCenterActivity.class, null);
        click(centre, R.id.stv_my_invite_per);
        Activity per = follow(centre);
        waitFor(() -> shows(per, "2人"));
        // One summary line covers all invitees (two this month) and another covers a single group
        // with one person, so both texts must appear.
        assertTrue(shows(per, "上月0人  本月2人"));
        assertTrue(shows(per, "上月0人  本月1人"));

        waitFor(() -> invitees(per, 0).size() == 2);
        // The all-invitees tab lists the newest sign-up first. The merchant and ordinary-user tabs
        // each hold exactly one person.
        assertEquals(Arrays.asList("邀请乙", "邀请甲"), invitees(per, 0));
        tap(screen(per), "商家");
        waitFor(() -> invitees(per, 1).size() == 1);
        assertEquals(Collections.singletonList("邀请乙"), invitees(per, 1));
        tap(screen(per), "普通用户");
        waitFor(() -> invitees(per, 2).size() == 1);
        assertEquals(Collections.singletonList("邀请甲"), invitees(per, 2));
    }

    /** The password field of the pay-password dialog on top. */
    static EditText payPassword() {
        // Takes the first text field in the top dialog's view tree, which in this flow is the
        // password entry.
        return find(screen(dialog()), EditText.class);
    }

    @Test
    public void withdraw() throws IOException {
        Db.User me = agent("13777000104");
        income(me, 500, System.currentTimeMillis());
        AgentCenterActivity centre = launch(AgentCenterActivity.class, null);
        // 500 cents of income shows as a balance of "5.00".
        waitFor(() -> "5.00".equals(text(centre, R.id.tv_my_money)));

        // no trade password yet: sent to set one
        click(centre, R.id.rtv_recharge);
        waitFor(() -> popupShows("设置交易密码"));
        // Confirming the prompt must start the set-password screen. The password itself is then
        // set through the server API, with a code sent to this phone.
        dialog().findViewById(R.id.rtv_confim).performClick();
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(SetPayPasswordActivity.class.getName(), next.getComponent().getClassName());
        post("jadeware/api/basic/verify", "type", "6", "phone", me.phone);
        post("jadeware/api/info/businessPassword", "token", me.token, "code", server.db.lastCode(me.phone), "password", "246810", "phone", me.phone);

        // no card yet: sent to bind one
        click(centre, R.id.rtv_recharge);
        waitFor(() -> popup(R.id.rtv_confim) != null);
        // With a password set but no card, the same button now leads to card binding, which
        // finishes only after the pay password is entered.
        dialog().findViewById(R.id.rtv_confim).performClick();
        Activity card = follow(centre);
        assertEquals(BindBankCardActivity.class, card.getClass());
        type(card, R.id.et_card_num, "6222000011112222");
        type(card, R.id.et_bank_name, "建设银行");
        type(card, R.id.et_nick_name, "张三");
        type(card, R.id.et_phone, me.phone);
        click(card, R.id.rtv_next);
        payPassword().setText("246810");
        waitFor(card::isFinishing);
        assertEquals("6222000011112222", me.card);

        // withdraw: a wrong password is refused and the dialog stays, the right one goes through
        click(centre, R.id.rtv_recharge);
        waitFor(() -> popup(R.id.et_money) != null);
        // The withdrawal dialog names the bound bank followed by the card's last four digits,
        // 2222.
        assertTrue(popupShows("建设银行(2222)"));
        ((EditText) dialog().findViewById(R.id.et_money)).setText("2.00");
        dialog().findViewById(R.id.rtv_commit).performClick();
        EditText pass = payPassword();
        // A wrong password must only raise a toast and leave the same field in place, so the right
        // one can be typed into it next.
        pass.setText("000000");
        waitFor(() -> "交易密码错误".equals(toast()));
        pass.setText("246810");
        waitFor(() -> "提现申请提交成功".equals(toast()));
        waitFor(() -> "3.00".equals(text(centre, R.id.tv_my_money)));
        // Withdrawing "2.00" from 500 cents leaves 300 cents, shown as "3.00".
        assertEquals(300, me.agentBalance);
        Db.Withdrawal w = server.db.withdrawals.get(server.db.withdrawals.size() - 1);
        // The last withdrawal row must carry this user, type 2 and 200 cents.
        assertEquals(me.userId + "|2|200", w.userId + "|" + w.type + "|" + w.price);
    }
}
