/*
 * Shows a single in-app WebView in one of three modes chosen by an integer intent extra: a
 * parcel-tracking page built from a carrier type and tracking number, an HTML fragment wrapped
 * into a page, or a plain URL. The two start overloads fill the extras for each mode. initDatas
 * sets up the WebView and copies the extras into fields, and loadData then branches on those
 * fields. Tapped links open in the same WebView, and pages that fail the certificate check are not
 * loaded.
 */
package com.evdarex.jadeArticleMarket.main;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.LogUtils;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityWebViewLogisBinding;

public class WebViewLogisActivity extends BaseActivty<ActivityWebViewLogisBinding> {
    /**
     * 0：  物流查询
     * 1：  字符串
     * 其他：  网址
     */
    private int loadType;
    /**
     * Set only in tracking mode (loadType 0); content and title are set only in the other modes.
     */
    private String postId ;
    private String type ;
    private String content ;
    private String title ;
    /**
     * Puts no loadType extra, so initDatas falls back to the default 0 and treats the launch as a
     * tracking lookup.
     */
    public static void start(Context context, String type, String postId) {
        Intent intent = new Intent(context, WebViewLogisActivity.class);
        intent.putExtra("postid", postId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Pass loadType 1 when content is an HTML fragment; any other non-zero value loads content as
     * a URL. Passing 0 switches to tracking mode with no tracking extras.
     */
    public static void start(Context context, int loadType, String content,String title) {
        Intent intent = new Intent(context, WebViewLogisActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("loadType", loadType);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void initDatas() {
        initSetting();
        bindIng.wvView.setWebChromeClient(new WebChromeClient() {
        });
        bindIng.wvView.setWebViewClient(mWebViewClient);
        // loadData branches on the fields filled here, so the extras must be read before it runs.
        // For example, start(ctx, "x", "123") leaves loadType at 0, so postId and type are read
        // and content and title stay null.
        loadType = getIntent().getIntExtra("loadType", 0);
        if (loadType ==0) {
            postId = getIntent().getStringExtra("postid");
            type = getIntent().getStringExtra("type");

        } else {
            content = getIntent().getStringExtra("content");
            title = getIntent().getStringExtra("title");
        }
    }

    @Override
    public void loadData() {
        if (loadType ==0) {
            // Clearing cache and history first makes each lookup fetch fresh results, and back
            // navigation cannot return to an earlier lookup.
            bindIng.wvView.clearCache(true);
            bindIng.wvView.clearHistory();
            bindIng.wvView.loadUrl("https://m.kuaidi100.com/index_all.html?type=" + type + "&postid=" + postId);//设置要加载的页面
            LogUtils.e(">>>> https://m.kuaidi100.com/index_all.html?type=" + type + "&postid=" + postId);
        } else {
            titleBar.setTitleMainText(title);
            if (loadType ==1) {
                loadContent(bindIng.wvView, content);
            } else {
                bindIng.wvView.loadUrl(content);
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_web_view_logis;
    }

    /**
     * webview相关配置
     */
    private void initSetting() {
        WebSettings webSettings = bindIng.wvView.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setSupportZoom(false);//支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        webSettings.setDatabaseEnabled(true);//设置数据库缓存
        webSettings.setDomStorageEnabled(true);//必须支持存储
        webSettings.setGeolocationEnabled(true);//设置定位
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//设置为true表示支持使用js打开新的窗口
    }

    /**
     * 重置图片大小，自适应webview
     */
    private void imgReset() {
        bindIng.wvView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{"
                + "var img = objs[i];    " +
                "img.style.width = '100%';img.style.height = 'auto'" +
                "}" +
                "})()");
    }

    /**
     * 字符串
     */
    public static void loadContent(WebView wvView, String content) {
        // Adds a device-width, non-scalable viewport and CSS that caps image width and removes
        // default margins and table spacing. The result is loaded as UTF-8 HTML with no base URL.
        String data = "<html>";
                data += "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;} table{border:0;margin:0;border-collapse:collapse;border-spacing:0;} table td,table th{padding:0;} *{margin:0px;padding:0px}</style></head>";
        data += "<body>";
        data += content;
        data += "</body></html>";
        LogUtils.e(">>>>> " + data);
        wvView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }


    private WebViewClient mWebViewClient = new WebViewClient() {

        // Loading the URL in this view and returning true keeps link navigation inside this
        // WebView.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;


        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            LogUtils.e(">>>>>>>>> shouldOverrideUrlLoading" + view.getUrl());
            LogUtils.e(">>>>>>>>> shouldOverrideUrlLoading" + view.getOriginalUrl());
            // The framework default for this overload passes the request URL to the String
            // overload above, so links still load in this view after being logged.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops the load of any page whose certificate check fails instead of
            // showing it.
            handler.cancel();
        }

    };


}
