/*
 * Process-wide singleton over SharePrefrenceUtils that stores the session token, user id,
 * nickname, portrait and user signature under fixed keys. It also stores two boolean flags. Every
 * setter commits immediately, and every string getter returns an empty string for a key that was
 * never written.
 */
package com.evdarex.jadeArticleMarket.tools;

import android.content.Context;
import android.text.TextUtils;

import com.evdarex.jadeArticleMarket.entity.UserInfoEntity;

public class SPHelper extends SharePrefrenceUtils {


    /**
     * Volatile together with the synchronized second check means only one instance is built, even
     * if several threads race on first use.
     */
    private static volatile SPHelper sharePrefreceHelper;
    private SPHelper(Context context) {
        super(context);

    }
    /**
     * Only the context from the first call is used to open the preferences. Contexts passed later
     * are ignored.
     */
    public static SPHelper getInstence(Context context){
        if (sharePrefreceHelper == null) {
            synchronized (SPHelper.class) {
                if (sharePrefreceHelper == null) {
                    sharePrefreceHelper = new SPHelper(context);
                }
            }
        }
        return sharePrefreceHelper;
    }
    public void setIsFirstIn(boolean isFirstIn) {
        setBoolean("IsFirstIn", isFirstIn);
    }

    public boolean isFirstIn() {
        // Defaults to true, so a fresh install counts as a first run until setIsFirstIn(false) is
        // stored.
        return getBoolean("IsFirstIn", true);
    }




    /**
     * 设置用户信息
     */
    public void setUserInfo(UserInfoEntity userInfoBean, String userSig) {
        // Writes the four keys as separate commits. userInfoBean must be non-null because its
        // fields are read directly.
        putString("portrait", userInfoBean.portrait);
        putString("nickName", userInfoBean.nickName);
        putString("userId", userInfoBean.userId);
        putString("userSig", userSig);
    }
    /**
     * 设置token
     */
    public void setToken( String token) {
        putString("token", token);
    }

    /**
     * 更新头像
     */
    public void setPortrait(String portrait) {
        putString("portrait", portrait);
    }





    /**
     * 获取id
    */
    public  String getidentifier() {
        return  getString("userId");
    }
    /**
     * 获取sign
     */
    public  String getuserSig() {
        return  getString("userSig");
    }
    /**
     * 获取nickname
     */
    public  String getnickName() {
        return  getString("nickName");
    }
    /**
     * 获取portrait
     */
    public  String getportrait() {
        return  getString("portrait");
    }
    /**
     * 获取getToken
     */
    public  String getToken() {
        return  getString("token");
    }
    /**
     * 设置是否登录
     */
    public void setIsLogin(boolean isLogin) {
        setBoolean("IsLogin", isLogin);
    }
    /**
     * 设置是否展示自留规则
     */
    public void setIsShowZLRule(boolean isShowZlRule) {
        setBoolean("IsShowZLRule", isShowZlRule);
    }

    /**
     * 获得是否登录
     */
    public boolean isLogin() {
        // True exactly when a non-empty token is stored. A token that was never set reads as an
        // empty string, so the result is false.
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * 获得是否展示自留规则
     */
    public boolean isShowZLRule() {
        // Defaults to false when the flag has never been written.
        return getBoolean("IsShowZLRule", false);
    }

}
