/*
 * Tests the Mine area against the test server, starting each job from the screen a user would use.
 * An account is registered on the server and its token stored on the device, and the test keeps
 * the server's user object so each change can be checked where it lands. Screens are reached by
 * clicking and then following the started activity. Popups are read through the latest dialog, and
 * lists through their adapters. Codes are read back from the server's records of sent messages.
 * Tests that set a WeChat account or add help documents undo that in a finally block so later
 * tests start clean.
 */
package com.evdarex.jadeArticleMarket.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.NumberPicker;

import com.evdarex.jadeArticleMarket.AppTest;
import com.evdarex.jadeArticleMarket.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdarex.jadeArticleMarket.MainActivity;
import com.evdarex.jadeArticleMarket.entity.AddressMsgEntity;
import com.evdarex.jadeArticleMarket.entity.HelpCenterEntity;
import com.evdarex.jadeArticleMarket.login.LoginActivity;
import com.evdarex.jadeArticleMarket.login.RegisterActivity;
import com.evdarex.jadeArticleMarket.main.WebViewLogisActivity;
import com.evdarex.jadeArticleMarket.mine.activity.AddressManageActivity;
import com.evdarex.jadeArticleMarket.mine.activity.BaseProfileActivity;
import com.evdarex.jadeArticleMarket.mine.activity.HelpCenterActivity;
import com.evdarex.jadeArticleMarket.mine.activity.SetPayPasswordActivity;
import com.evdarex.jadeArticleMarket.mine.activity.SettingActivity;
import com.umeng.socialize.UMShareAPI;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account and profile screens of the Mine area, each job from the screen a user starts it on. */
public class MineTest extends AppTest {

    /** A new account made through the server, signed in on this device; answers the server's user. */
    static Db.User signedIn(String phone) throws IOException {
        // Storing the token is what makes the app treat this device as signed in.
        Db.User u = register(phone);
        SPHelper.getInstence(app()).setToken(u.token);
        return u;
    }

    /** Whether the popup or dialog showing on top shows this text. */
    static boolean popupShows(String text) {
        // Looks only at the most recent dialog, so an older dialog still on screen does not count.
        // With no dialog shown the answer is false.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && textView(screen(d), text) != null;
    }

    @Test
    public void editProfile() throws IOException {
        Db.User me = signedIn("13777000001");
        BaseProfileActivity profile = launch(BaseProfileActivity.class, null);
        // The profile shows the phone masked as its first three digits, four stars and its last
        // four.
        waitFor(() -> shows(profile, "137****0001"));

        // avatar: the sheet, the gallery, the upload, the save
        File picture = pictureOnDevice("avatar.png");
        click(profile, R.id.stv_change_head);
        pick(profile, "从手机上传");
        // The avatar is saved once the server user's portrait is no longer empty. The uploaded
        // object is then looked up under "jadeware/" plus that path.
        waitFor(() -> !me.portrait.isEmpty());
        picture.delete();
        assertTrue(server.db.object("jadeware/" + me.portrait) != null);

        // nickname: empty is refused, then saved
        click(profile, R.id.stv_nickname);
        Activity nick = follow(profile);
        // Blank spaces count as empty, so the toast comes at once without waiting for the server.
        type(nick, R.id.et_nick_name, "  ");
        click(nick, R.id.rtv_save);
        assertEquals("请输入昵称", toast());
        type(nick, R.id.et_nick_name, "玉石迷");
        click(nick, R.id.rtv_save);
        waitFor(nick::isFinishing);
        assertEquals("修改成功", toast());
        waitFor(() -> shows(profile, "玉石迷"));
        assertEquals("玉石迷", me.nickName);

        // sex
        click(profile, R.id.stv_sex);
        Activity sex = follow(profile);
        // Choosing the female option stores "0" as the user's sex.
        click(sex, R.id.rrb_nv);
        waitFor(sex::isFinishing);
        waitFor(() -> shows(profile, "女"));
        assertEquals("0", me.sex);

        // inviter code, once
        click(profile, R.id.stv_invite_code);
        Activity invite = follow(profile);
        type(invite, R.id.et_invite_code, "AG0001");
        tap(screen(invite), "保存");
        waitFor(invite::isFinishing);
        assertEquals("绑定成功", toast());
        waitFor(() -> shows(profile, "AG0001"));
        assertEquals("AG0001", me.inviteCode);
        // Binding an inviter code must leave the nickname set earlier unchanged.
        assertEquals("玉石迷", me.nickName);
    }

    /** Receives what the address list hands back in choose mode, as the order screen does. */
    public static class ChosenAddress {
        /**
         * Null until a choice is delivered, which happens on the main thread once the looper runs.
         */
        AddressMsgEntity.AddressListBean chosen;

        @Subscriber(tag = "CHOOSE_ADDRESS", mode = ThreadMode.MAIN)
        public void choose(AddressMsgEntity.AddressListBean address) {
            chosen = address;
        }
    }

    @SuppressWarnings("unchecked")
    static List<AddressMsgEntity.AddressListBean> addresses(Activity list) {
        // Reads the adapter of the first list found on the screen, so only one list may be
        // present.
        return ((BaseQuickAdapter<AddressMsgEntity.AddressListBean, ?>) find(screen(list), RecyclerView.class).getAdapter()).getData();
    }

    static List<Db.Address> serverAddresses(Db.User u) {
        List<Db.Address> out = new ArrayList<>();
        // Keeps server order, so index 0 is the first address this user saved.
        for (Db.Address a : server.db.addresses) if (a.userId.equals(u.userId)) out.add(a);
        return out;
    }

    @Test
    public void manageAddresses() throws IOException {
        Db.User me = signedIn("13777000002");
        // Seeds one address through the API so the list starts with a single row.
        post("jadeware/api/info/saveAddress", "token", me.token, "name", "王五", "phone", "13777000002", "province", "广东省",
                "city", "佛山市", "district", "南海区", "details", "平洲玉器街1号", "isDefault", "1");
        SettingActivity settings = launch(SettingActivity.class, null);
        click(settings, R.id.stv_address_manage);
        Activity list = follow(settings);
        waitFor(() -> addresses(list).size() == 1);

        // add one with the area picker, once the picker has read its data
        tap(screen(list), "添加新地址");
        Activity add = follow(list);
        // The click is retried until the picker dialog appears, because the picker opens only once
        // its area data is loaded.
        waitFor(() -> {
            click(add, R.id.stv_choose_address);
            return popupShows("确定");
        });
        // every province, with its cities and districts
        assertEquals(31, find(screen(dialog()), NumberPicker.class).getDisplayedValues().length);
        tap(screen(dialog()), "确定");
        assertTrue(shows(add, "北京市市辖区东城区"));
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_phone, "13777000002");
        type(add, R.id.et_address, "长安街1号");
        tap(screen(add), "保存");
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());
        waitFor(() -> addresses(list).size() == 2);
        Db.Address added = serverAddresses(me).get(1);
        // The new address is second on the server, with isDefault "1".
        assertEquals("北京市|市辖区|东城区|长安街1号|1", added.province + "|" + added.city + "|" + added.district + "|" + added.details + "|" + added.isDefault);

        // edit it and make it the default
        row(screen(list), 1).findViewById(R.id.iv_edit_address).performClick();
        Activity edit = follow(list);
        type(edit, R.id.et_address, "长安街2号");
        click(edit, R.id.st_set_default);
        tap(screen(edit), "保存");
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toast());
        // Once made default, the edited address moves to the top of the list. On the server it
        // holds "2" and the other address holds "1".
        waitFor(() -> added.addressId.equals(addresses(list).get(0).addressId));
        assertEquals("长安街2号|2", added.details + "|" + added.isDefault);
        assertEquals("1", serverAddresses(me).get(0).isDefault);

        // delete the other one
        row(screen(list), 1).findViewById(R.id.iv_edit_address).performClick();
        Activity other = follow(list);
        click(other, R.id.rtv_delete);
        waitFor(other::isFinishing);
        assertEquals("删除成功", toast());
        waitFor(() -> addresses(list).size() == 1);
        assertEquals(Collections.singletonList(added), serverAddresses(me));

        // choose mode hands the tapped address back
        ChosenAddress receiver = new ChosenAddress();
        EventBus.getDefault().register(receiver);
        // The "type" extra of 1 puts the list in choose mode, where tapping a row posts the
        // address and closes the screen.
        Activity choose = launch(AddressManageActivity.class, new Intent(app(), AddressManageActivity.class).putExtra("type", 1));
        waitFor(() -> addresses(choose).size() == 1);
        row(screen(choose), 0).performClick();
        // Runs the main looper so the main-thread subscriber gets the event before the receiver is
        // unregistered.
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(receiver);
        assertTrue(choose.isFinishing());
        assertEquals(added.addressId, receiver.chosen.addressId);
    }

    @Test
    public void settings() throws IOException {
        Db.User me = signedIn("13777000003");
        File cached = new File(app().getCacheDir(), "pictures.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 3072 bytes in the cache directory shows as 3072 / 1024 = "3.00KB"; clearing the
            // cache deletes the file and shows "0K".
            out.write(new byte[3072]);
        }
        SettingActivity settings = launch(SettingActivity.class, null);
        assertTrue(shows(settings, "3.00KB"));
        click(settings, R.id.stv_clear_cache);
        assertTrue(shows(settings, "0K"));
        assertTrue(!cached.exists());

        click(settings, R.id.stv_user_deal);
        Activity deal = follow(settings);
        // The user agreement screen must show server document "2".
        waitFor(() -> shows(deal, server.db.documents.get("2")));

        click(settings, R.id.stv_version);
        Activity version = follow(settings);
        assertTrue(shows(version, "版本号v1.1.3"));

        String token = me.token;
        click(settings, R.id.rtv_logout);
        // Confirming the logout dialog clears the stored login, opens the sign-in screen and makes
        // the server forget the old token.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !SPHelper.getInstence(app()).isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.db.userByToken(token) == null);
    }

    /** Sends a code to phone from the screen and answers it as the user reads it off the SMS. */
    static String code(Activity a, String phone) {
        click(a, R.id.scb_get_code);
        waitFor(() -> "验证码下发成功".equals(toast()));
        // Clears the recorded toasts so that a later toast check sees only messages shown after
        // the code was sent.
        ShadowToast.reset();
        return server.db.lastCode(phone);
    }

    @Test
    public void accountSecurity() throws IOException {
        Db.User me = signedIn("13777000004");
        // Blanking the phone on the server user makes the account screen show it as not bound.
        me.phone = "";
        SettingActivity settings = launch(SettingActivity.class, null);
        click(settings, R.id.stv_account_safe);
        Activity account = follow(settings);
        waitFor(() -> shows(account, "未绑定"));

        // bind a phone
        click(account, R.id.stv_bind_phone);
        Activity bind = follow(account);
        type(bind, R.id.et_phone, "13777000005");
        type(bind, R.id.et_code, code(bind, "13777000005"));
        click(bind, R.id.rtv_confim);
        waitFor(bind::isFinishing);
        assertEquals("绑定成功", toast());
        // The bound phone shows masked, keeping its first three and last two digits.
        waitFor(() -> shows(account, "137******05"));
        assertEquals("13777000005", me.phone);

        // change it: the old phone's code, then the new one's (a new phone alone is refused)
        post("jadeware/api/basic/verify", "type", "4", "phone", "13777000009");
        // The server refuses to bind a new phone with type 2 until the old phone has been
        // verified.
        assertEquals("请先验证原手机号", post("jadeware/api/basic/bindingPhone", "token", me.token, "phone", "13777000009",
                "code", server.db.lastCode("13777000009"), "type", "2").get("msg").getAsString());
        click(account, R.id.stv_bind_phone);
        Activity old = follow(account);
        type(old, R.id.et_phone, "13777000005");
        type(old, R.id.et_code, code(old, "13777000005"));
        click(old, R.id.rtv_confim);
        waitFor(old::isFinishing);
        // Confirming the old phone's code opens the screen for the new phone, so that screen is
        // followed from the old one.
        Activity fresh = follow(old);
        type(fresh, R.id.et_phone, "13777000006");
        type(fresh, R.id.et_code, code(fresh, "13777000006"));
        click(fresh, R.id.rtv_confim);
        waitFor(fresh::isFinishing);
        assertEquals("修改成功", toast());
        waitFor(() -> shows(account, "137******06"));
        assertEquals("13777000006", me.phone);

        // bind WeChat through the sign-in stand-in, then unbind it
        Map<String, String> wx = new HashMap<>();
        wx.put("openid", "wx-mine-bind");
        wx.put("name", "翡翠控");
        wx.put("iconurl", "");
        UMShareAPI.setWeChatAccount(wx);
        try {
            click(account, R.id.stv_bind_wechat);
            waitFor(() -> "已绑定".equals(toast()));
        } finally {
            UMShareAPI.setWeChatAccount(null);
        }
        // The account's openid comes from the WeChat account set here. Unbinding first asks for
        // confirmation and then clears it to an empty string.
        assertEquals("wx-mine-bind", me.openId);
        click(account, R.id.stv_bind_wechat);
        dialog().findViewById(R.id.rtv_confim).performClick();
        waitFor(() -> "已解除绑定".equals(toast()));
        assertEquals("", me.openId);

        // change the password: the user is logged out
        click(account, R.id.stv_change_pwd);
        Activity pwd = follow(account);
        type(pwd, R.id.ret_phpne, "13777000006");
        type(pwd, R.id.ret_code, code(pwd, "13777000006"));
        type(pwd, R.id.ret_pwd, "newpass1");
        type(pwd, R.id.ret_confim_pwd, "newpass1");
        click(pwd, R.id.rtv_register);
        waitFor(pwd::isFinishing);
        assertEquals("修改成功", toast());
        // Changing the password ends the session on the device and returns to the sign-in screen.
        assertTrue(!SPHelper.getInstence(app()).isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(pwd).getNextStartedActivity().getComponent().getClassName());
        assertEquals("newpass1", me.password);
    }

    @Test
    public void weChatLogin() throws IOException {
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.rtv_wechat_login);
        // With no WeChat account set, signing in with WeChat fails with a toast.
        waitFor(() -> "WEIXIN登陆失败".equals(toast()));

        Map<String, String> wx = new HashMap<>();
        wx.put("openid", "wx-mine-login");
        wx.put("name", "翡翠迷");
        wx.put("iconurl", "");
        UMShareAPI.setWeChatAccount(wx);
        try {
            // a new WeChat user binds a phone first, here one that has an account without an inviter
            Db.User me = register("13777000007");
            click(login, R.id.rtv_wechat_login);
            waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
            Activity register = follow(login);
            assertEquals(RegisterActivity.class, register.getClass());
            type(register, R.id.ret_phpne, "13777000007");
            type(register, R.id.ret_code, code(register, "13777000007"));
            type(register, R.id.ret_pwd, "123456");
            type(register, R.id.ret_confim_pwd, "123456");
            type(register, R.id.ret_invite_code, "XX0000");
            click(register, R.id.rtv_register);
            // An unknown invite code is refused and the screen stays open for another try.
            waitFor(() -> "邀请码不存在".equals(toast()));
            type(register, R.id.ret_invite_code, "AG0001");
            click(register, R.id.rtv_register);
            waitFor(login::isFinishing);
            assertTrue(register.isFinishing());
            assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
            assertEquals("wx-mine-login|AG0001", me.openId + "|" + me.inviteCode);
            // The stored token must be the existing account's, so no second account was made.
            assertEquals(me.token, SPHelper.getInstence(app()).getToken());

            // a known one logs straight in
            SPHelper.getInstence(app()).setToken("");
            LoginActivity again = launch(LoginActivity.class, null);
            click(again, R.id.rtv_wechat_login);
            waitFor(again::isFinishing);
            assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
            assertEquals(me.token, SPHelper.getInstence(app()).getToken());
        } finally {
            UMShareAPI.setWeChatAccount(null);
        }
    }

    @Test
    public void setPayPassword() throws IOException {
        Db.User me = signedIn("13777000008");
        // The "type" extra of 6 opens the set-password screen for the signed-in user's phone,
        // which it shows.
        Activity set = launch(SetPayPasswordActivity.class, new Intent(app(), SetPayPasswordActivity.class).putExtra("type", 6));
        waitFor(() -> shows(set, "13777000008"));
        type(set, R.id.ret_code, code(set, "13777000008"));
        type(set, R.id.ret_pwd, "123456");
        type(set, R.id.ret_confim_pwd, "654321");
        click(set, R.id.rtv_register);
        // Mismatched entries are refused on the device, so the toast is there at once.
        assertEquals("两次密码输入不一致", toast());
        type(set, R.id.ret_pwd, "12345a");
        type(set, R.id.ret_confim_pwd, "12345a");
        click(set, R.id.rtv_register);
        // A password that is not six digits is refused by the server, so this toast needs a wait.
        waitFor(() -> "交易密码为6位数字".equals(toast()));
        type(set, R.id.ret_pwd, "135790");
        type(set, R.id.ret_confim_pwd, "135790");
        click(set, R.id.rtv_register);
        waitFor(set::isFinishing);
        assertEquals("设置成功", toast());
        assertEquals("135790", me.tradePassword);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void helpCenter() {
        List<Db.HelpDoc> more = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            Db.HelpDoc d = new Db.HelpDoc();
            d.helpId = "mine" + i;
            d.title = "常见问题" + i;
            d.content = "<p>回答" + i + "</p>";
            more.add(d);
        }
        server.db.helpDocs.addAll(more);
        try {
            HelpCenterActivity help = launch(HelpCenterActivity.class, null);
            BaseQuickAdapter<HelpCenterEntity.HelpCenterBean, ?> shown = (BaseQuickAdapter<HelpCenterEntity.HelpCenterBean, ?>)
                    find(screen(help), RecyclerView.class).getAdapter();
            // The first page holds ten documents. Reaching row 10 loads the rest, for twelve in
            // all, which means four documents came before the eight added here.
            waitFor(() -> shown.getData().size() == 10);
            row(screen(help), 10);
            waitFor(() -> shown.getData().size() == 12);
            // Index 11 is the last row, the eighth added document.
            assertEquals("常见问题7", shown.getItem(11).title);

            Db.HelpDoc first = server.db.helpDocs.get(0);
            row(screen(help), 0).findViewById(R.id.stv_help).performClick();
            Activity page = follow(help);
            assertEquals(WebViewLogisActivity.class, page.getClass());
            assertTrue(shows(page, first.title));
            // The document opens in a web page screen that loads its HTML content as data.
            assertTrue(shadowOf((WebView) page.findViewById(R.id.wv_view)).getLastLoadDataWithBaseURL().data.contains(first.content));
        } finally {
            // Removing the added documents keeps the later tests' help lists as seeded.
            server.db.helpDocs.removeAll(more);
        }
    }
}
