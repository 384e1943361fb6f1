/*
 * Drives the launch, login, register, password-reset and session-expiry screens under Robolectric
 * against a test server whose stored users and codes the assertions read through server.db. Each
 * test sets the session in the SPHelper store or reads it back, then checks which activity a
 * screen starts next, the toast it shows and what ends up stored. Steps within a test build on
 * each other: a later step reuses the session, verification code or screen left by an earlier one,
 * so their order matters.
 */
package com.evdarex.jadeArticleMarket.login;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.evdarex.jadeArticleMarket.AppTest;
import com.evdarex.jadeArticleMarket.MainActivity;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.mine.DealContentActivity;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Launch, log in, register, reset the password and session expiry, from the screens a user starts on. */
public class LoginTest extends AppTest {

    @Test
    public void launchWithoutTokenOpensLoginOverMain() {
        // No session is stored here, so splash has nothing to sign in with.
        SplashActivity splash = launch(SplashActivity.class, null);
        // The latest started comes first: login is on top of main.
        assertEquals(LoginActivity.class.getName(), nextStarted(splash));
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
        // Splash closes itself once it has started both screens.
        assertEquals(true, splash.isFinishing());
    }

    @Test
    public void launchWithSessionGoesToMainAndFailedImLoginClearsIt() throws IOException {
        // As used below, session returns the token at index 0 and the signature at index 1.
        String[] session = session("13800000001", "123456");
        storeSession(session[0], "10001", session[1]);
        SplashActivity splash = launch(SplashActivity.class, null);
        // Splash decides asynchronously, so the started screens are read only after it has
        // finished.
        waitFor(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
        // With a valid session only main is started, with no login on top.
        assertNull(nextStarted(splash));
        assertEquals(session[0], SPHelper.getInstence(app()).getToken());

        // Same token but a signature the server did not issue: the failed sign-in clears the
        // stored session and login opens over main again.
        storeSession(session[0], "10001", "not the issued sign");
        SplashActivity again = launch(SplashActivity.class, null);
        waitFor(again::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted(again));
        assertEquals(MainActivity.class.getName(), nextStarted(again));
        assertFalse(SPHelper.getInstence(app()).isLogin());
    }

    @Test
    public void logInWithPhoneAndPassword() {
        LoginActivity login = launch(LoginActivity.class, null);
        // An empty phone field is refused with a toast before anything is sent.
        click(login, R.id.rtv_login);
        assertEquals("请输入手机号码", toast());

        type(login, R.id.ret_phoen, "13800000001");
        type(login, R.id.ret_pwd, "wrong-pass");
        click(login, R.id.rtv_login);
        // The reply to the wrong password arrives asynchronously, so the test waits for the first
        // toast to be replaced.
        waitFor(() -> !"请输入手机号码".equals(toast()));
        assertEquals("账号或密码错误", toast());
        // A refused login keeps the screen open for another try.
        assertFalse(login.isFinishing());

        type(login, R.id.ret_pwd, "123456");
        click(login, R.id.rtv_login);
        waitFor(login::isFinishing);
        assertEquals("登录成功", toast());
        SPHelper sp = SPHelper.getInstence(app());
        // A successful login stores the server's token, user id and signature for user 10001, and
        // the push alias becomes that user id.
        assertEquals(server.db.userByPhone("13800000001").token, sp.getToken());
        assertEquals("10001", sp.getidentifier());
        assertEquals(server.db.userById("10001").userSig, sp.getuserSig());
        assertEquals("10001", JPushInterface.getAlias());
        assertEquals(MainActivity.class.getName(), nextStarted(login));
    }

    @Test
    public void registerWithCodeThenLogIn() throws IOException {
        String phone = "13900000011";
        RegisterActivity register = launch(RegisterActivity.class, new Intent(app(), RegisterActivity.class).putExtra("type", 2));
        type(register, R.id.ret_phpne, phone);
        click(register, R.id.scb_get_code);
        waitFor(() -> "验证码下发成功".equals(toast()));
        // The verification code is taken from the server's record of the last code sent to this
        // phone.
        type(register, R.id.ret_code, server.db.lastCode(phone));
        type(register, R.id.ret_pwd, "secret1");
        type(register, R.id.ret_confim_pwd, "secret2");
        click(register, R.id.rtv_register);
        // Mismatched passwords are caught on the screen before any request.
        assertEquals("两次密码输入不一致", toast());

        type(register, R.id.ret_confim_pwd, "secret1");
        // a wrong invite code is refused before the code is used up
        type(register, R.id.ret_invite_code, "AG9999");
        click(register, R.id.rtv_register);
        waitFor(() -> "邀请码不存在".equals(toast()));
        // The same verification code is still accepted once a valid invite code is given.
        type(register, R.id.ret_invite_code, "AG0001");
        click(register, R.id.rtv_register);
        waitFor(register::isFinishing);
        assertEquals("注册成功", toast());
        // The new phone and password now yield a non-empty token.
        assertNotEquals("", session(phone, "secret1")[0]);

        RegisterActivity again = launch(RegisterActivity.class, new Intent(app(), RegisterActivity.class).putExtra("type", 2));
        click(again, R.id.llayout_deal);
        Activity deal = follow(again);
        assertEquals(DealContentActivity.class, deal.getClass());
        // The agreement text is fetched straight from the API with type 2, and the screen must
        // show exactly that content.
        String document = post("jadeware/api/info/document", "type", "2").getAsJsonObject("data").get("content").getAsString();
        TextView content = deal.findViewById(R.id.tv_deal_content);
        waitFor(() -> document.equals(content.getText().toString()));
    }

    @Test
    public void resetPasswordFromLogin() throws IOException {
        String phone = "13900000012";
        // Empty invite and last arguments register the user without extras, giving an account with
        // a known old password.
        register(phone, "oldpass1", "", "");
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.rtv_forget_pwd);
        Activity forget = follow(login);
        type(forget, R.id.ret_phpne, phone);
        click(forget, R.id.scb_get_code);
        waitFor(() -> "验证码下发成功".equals(toast()));
        type(forget, R.id.ret_code, server.db.lastCode(phone));
        type(forget, R.id.ret_pwd, "newpass1");
        type(forget, R.id.ret_confim_pwd, "newpass1");
        // The reset screen submits through the same rtv_register view id as registration.
        click(forget, R.id.rtv_register);
        waitFor(forget::isFinishing);
        // back to the login screen underneath, not a second one
        assertEquals("密码找回成功", toast());
        assertNull(nextStarted(forget));
        // A nonzero status means the old password is no longer accepted.
        assertNotEquals(0, post("jadeware/api/basic/login", "phone", phone, "password", "oldpass1").get("status").getAsInt());
        assertNotEquals("", session(phone, "newpass1")[0]);
    }

    @Test
    public void expiredSessionOpensLogin() throws Exception {
        // Main and the Mine tab both open login on an expired session: one already on top is not opened again.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP,
                app().getPackageManager().getActivityInfo(new ComponentName(app(), LoginActivity.class), 0).launchMode);
        // A token the server does not know makes main's first request report an expired session.
        storeSession("expired-token", "10001", "sig");
        MainActivity main = launch(MainActivity.class, null);
        waitFor(() -> !SPHelper.getInstence(app()).isLogin());
        waitFor(() -> LoginActivity.class.getName().equals(nextStarted(main)));
    }

    @Test
    public void lostConnectionIsToldByOpenScreensOnly() {
        // A login screen is created and destroyed first, so it must not react to the broadcast
        // below.
        control(LoginActivity.class, null).pause().stop().destroy();
        launch(LoginActivity.class, null);
        // Earlier toasts are cleared so the count covers only the broadcast.
        ShadowToast.reset();
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper delivers the broadcast; one toast shows that only the open screen
        // answered it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("当前未连接到网络", toast());
    }
}
