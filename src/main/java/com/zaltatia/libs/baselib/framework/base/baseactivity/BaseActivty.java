/*
 * Abstract base activity that puts each screen's data-binding layout inside a shared base layout,
 * wires an optional title bar, and in onCreate registers the activity with AppManager, EventBus
 * and NetStateReceiver, undoing all three in onDestroy. Subclasses supply getLayout, initView,
 * initDatas and loadData. onCreate runs beforeInitView, then initView, then initDatas, and the
 * first onResume calls loadData once. A static permission helper stores one listener shared by
 * every instance and reports the outcome through onRequestPermissionsResult. The class also hides
 * the soft keyboard when a touch lands outside a focused EditText and manages a loading dialog
 * that is created on first use and then reused.
 */
package com.zaltatia.libs.baselib.framework.base.baseactivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.zaltatia.libs.R;
import com.zaltatia.libs.baselib.framework.base.basedelegate.BaseCheckHelper;
import com.zaltatia.libs.baselib.framework.base.baseinterface.IPermissionsLinstener;
import com.zaltatia.libs.baselib.framework.base.baseinterface.NetChangeObserver;
import com.zaltatia.libs.baselib.framework.tools.AppManager;
import com.zaltatia.libs.baselib.framework.tools.NetStateReceiver;
import com.zaltatia.libs.baselib.framework.tools.NetUtils;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.progress.UIProgressView;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.zaltatia.libs.baselib.widget.view.EasyStatusView;
import com.r0adkll.slidr.model.SlidrInterface;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public abstract class BaseActivty<D extends ViewDataBinding> extends RxAppCompatActivity implements SlidrInterface {
    /**
     * Request code sent by requestPresmision; onRequestPermissionsResult ignores results carrying
     * any other code.
     */
    public static final int REQUEST_PERMISSION_CODE = 1999;
    /**
     * Static so that requestPresmision can set it without an instance; only the most recently set
     * listener receives results, whichever activity gets the callback.
     */
    private static IPermissionsLinstener mPermissionsLinstener;
    /**
     * Stays true until the first onResume, which clears it and calls loadData, so later resumes do
     * not reload.
     */
    public boolean mIsFirstShow = true;
    protected Activity mContext;
    protected TitleBarView titleBar;
    public EasyStatusView easyStatusView;
    /**
     * 获取ViewBinDing生成规则：
     * <p>
     * 布局文件名称：xxxx_file
     * 生成的ViewDataBinding ：XxxxFileBinding
     * <p>
     * 使用规则：
     * xml 文件需要添加根节点<layout>标签
     */
    protected D bindIng;
    protected int type = 0;
    /**
     * One-based page counter: the refresh subclasses reset it to 1 on pull-to-refresh and
     * increment it on load-more before calling loadData.
     */
    protected int page = 1;
    /**
     * Created in onCreate and handed to NetStateReceiver; the same instance is removed in
     * onDestroy.
     */
    protected NetChangeObserver mNetChangeObserver = null;
    protected boolean isNeedSwipToBack = false;
    private Toolbar commonTitleTb;
    private TextView commonTitleTv;
    private RelativeLayout content;
    protected UIProgressView loading;
    //根据布局文件动态生成Binding
    protected ViewDataBinding getBinding() {
        // The content view is passed only so the inflated root gets matching layout params;
        // attachToParent is false because onCreate adds the root to the base layout's frame
        // itself.
        View contentView =getWindow().getDecorView().findViewById(android.R.id.content);
        return DataBindingUtil.inflate(getLayoutInflater(), getLayout(), (ViewGroup) contentView, false);
    }
    /**
     * Style value passed to the UIProgressView constructor in showLoading.
     */
    private int style = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.getInstance().addActivity(this);
        // Scales the density to a 360-unit design width for this activity; cancelAdaptScreen in
        // onDestroy undoes it.
        ScreenUtils.adaptScreen4VerticalSlide(this, 360);
        // The base layout must be set first because it supplies the R.id.content frame that
        // receives the binding root, and it may contain the titleBar.
        setContentView(R.layout.activity_base);
        FrameLayout content = (FrameLayout) findViewById(R.id.content);
        // Unchecked cast: the subclass's D must match the binding type generated for getLayout().
        bindIng = (D) getBinding();
        content.addView(bindIng.getRoot());
        // Runs after the binding root has been added, so a titleBar placed in either layout can be
        // found.
        checkTitleActionbar(findViewById(android.R.id.content).getRootView());
        // Runs before initView so that subclasses can build delegates, such as refresh layouts and
        // presenters, that initView may then use.
        beforeInitView();
        initView(savedInstanceState);
        BarUtils.setStatusBarLightMode(this, true);
        initDatas();
        // Paired with the unregister in onDestroy; the activity receives events for its whole
        // lifetime.
        EventBus.getDefault().register(this);
        try {
            //Android5.0及以上将导航栏设为黑色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setNavigationBarColor(Color.parseColor("#000000"));
            }
        } catch (Exception e) {
            //忽略异常
        }
        //实现网络变化监听的接口，打开网络通知
        mNetChangeObserver = new NetChangeObserver() {
            @Override
            public void onNetConnected(NetUtils.NetType type) {
                onNetworkConnected(type);
            }

            @Override
            public void onNetDisConnect() {
                onNetworkDisConnected();
            }
        };
        //注册网络变化监听
        NetStateReceiver.registerObserver(mNetChangeObserver);
    }

    /**
     * Default reaction to losing the network; subclasses may override it to show a status view
     * instead.
     */
    protected void onNetworkDisConnected() {
        ToastUtils.show("当前未连接到网络");
    }

    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * 设置TitleBar
     */
    protected void setTitleBar(TitleBarView titleBar) {
        // Uses the activity title, so the text comes from the manifest label unless setTitle was
        // called before onCreate reached this point.
        titleBar.setTitleMainText(getTitle());
    }
    /**
     * Requires titleBar to be present. It makes the base layout's root fit system windows and
     * switches the title bar into immersive mode.
     */
    protected  void setNeedEdit(){
        findViewById(R.id.activity_base).setFitsSystemWindows(true);
        titleBar.setImmersible(this, true, true,false);
    }

    public void setEasyStatusView(final EasyStatusView easyStatusView) {
        this.easyStatusView = easyStatusView;
        // The click listener serves as a retry: it switches the status view back to loading and
        // calls loadData again.
        BaseCheckHelper.checkEasyStatusView(easyStatusView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyStatusView.loading();
                loadData();
            }
        });
    }

    /**
     * titleBar stays null when neither layout contains R.id.titleBar; hideTitleBar and setNeedEdit
     * then dereference null, so call them only on screens that have one.
     */
    private void checkTitleActionbar(View rootView) {
        if (rootView == null) {
            return;
        }
        this.titleBar = (TitleBarView) findViewById(R.id.titleBar);
        if (this.titleBar != null) {
            initTitleBar();
            setTitleBar(this.titleBar);
        }
    }

    /**
     * 隐藏titlebar
     */
    public void hideTitleBar() {
        this.titleBar.setVisibility(View.GONE);
    }

    /**
     * 初始化titlebar
     */
    private void initTitleBar() {
        // The left text acts as a back button that finishes the activity; right-text clicks go to
        // the onTitleBarRightClick hook.
        titleBar.setLeftTextDrawable(R.drawable.back);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBarRightClick();
            }
        });
    }

    protected void onTitleBarRightClick() {

    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so this activity is no longer reachable through
        // AppManager, EventBus or NetStateReceiver during teardown.
        AppManager.getInstance().remove(this);
        EventBus.getDefault().unregister(this);
        NetStateReceiver.removeObserver(mNetChangeObserver);
        // Restores the default density that adaptScreen4VerticalSlide changed in onCreate.
        ScreenUtils.cancelAdaptScreen(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // loadData runs here rather than in onCreate, so it comes after initDatas and before
        // super.onResume, and only on the first resume.
        if (mIsFirstShow) {
            mIsFirstShow = false;
            loadData();
        }
        super.onResume();
    }

    /**
     * 返回视图
     */
    @LayoutRes
    public abstract int getLayout();
    /**
     * 初始化视图之前调用
     */
    protected void beforeInitView() {

    }

    public abstract void initView(Bundle state);

    /**
     * 拉取数据
     */
    public abstract void loadData();

    /**
     * 初始化操作
     */
    public abstract void initDatas();


    /**
     * Static helper that checks and requests through AppManager's top activity, so the result
     * comes back to that activity's onRequestPermissionsResult. A null listener returns before
     * anything is checked. If every permission is already granted, permissionSuccess is called
     * right away. Example: asking for A and B with A already granted requests only B.
     */
    public static void requestPresmision(IPermissionsLinstener permissionsLinstener, String... permiss) {

        mPermissionsLinstener = permissionsLinstener;
        if (mPermissionsLinstener == null) {
            return;
        }
        List<String> needRequestPermissionList = new ArrayList<String>();
        //收集尚未授予的权限
        for (String permission : permiss) {
            if (ContextCompat.checkSelfPermission(AppManager.getInstance().getTopActivity(), permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                needRequestPermissionList.add(permission);
            }
        }
        //有权限没有？有，就申请
        if (!needRequestPermissionList.isEmpty()) {
            ActivityCompat.requestPermissions(AppManager.getInstance().getTopActivity(),
                    needRequestPermissionList.toArray(new String[needRequestPermissionList.size()]),
                    REQUEST_PERMISSION_CODE);
        } else { //说明权限都已经通过，可以做你想做的事情去
            mPermissionsLinstener.permissionSuccess();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are ignored. An empty grantResults array, as when the request is
        // cancelled, reaches neither listener callback.
        if (requestCode == REQUEST_PERMISSION_CODE) {
            if (grantResults.length > 0) {
                List<String> deniedPermissions = new ArrayList<>();
                // Example: permissions [A, B] with results [GRANTED, DENIED] build the list [B],
                // so permissionDenied([B]) is called.
                for (int i = 0; i < grantResults.length; i++) {
                    int grantResult = grantResults[i];
                    String permission = permissions[i];
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permission);
                    }
                }

                if (deniedPermissions.isEmpty()) {
                    mPermissionsLinstener.permissionSuccess();
                } else {
                    mPermissionsLinstener.permissionDenied(deniedPermissions);
                }
            }
        }
    }

    /**
     * Empty SlidrInterface implementations: lock and unlock do nothing in this class.
     */
    @Override
    public void lock() {
    }

    @Override
    public void unlock() {
    }

    /**
     * 打开或者关闭软键盘
     *
     * @param is 布尔值
     */
    public static void showKeyboard(boolean is) {
        InputMethodManager manager = (InputMethodManager) AppManager.getInstance().currentActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (is) {
            if(AppManager.getInstance().currentActivity().getCurrentFocus() == null){
                manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }else {
                manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
            KeyboardUtils.showSoftInput(AppManager.getInstance().currentActivity().getCurrentFocus());
        } else {
            if(AppManager.getInstance().currentActivity().getCurrentFocus() != null){
                manager.hideSoftInputFromWindow(AppManager.getInstance().currentActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                KeyboardUtils.hideSoftInput(AppManager.getInstance().currentActivity().getCurrentFocus());
            }else {
                manager.hideSoftInputFromWindow(AppManager.getInstance().currentActivity().getWindow().getDecorView().getWindowToken(), 0);
            }
        }
    }

    /**
     * 点击其他区域关闭软键盘
     */
    @SuppressLint("NewApi")
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN; the event is still passed to super, so the touch reaches
        // the views underneath.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                try {
                    //取消软件盘
                    showKeyboard(false);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }


            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断点击位置
     *
     * @param v  View
     * @param ev 事件
     * @return true点击在View外面 false 点击在view里面
     */
    protected boolean isShouldHideKeyboard(View v, MotionEvent ev) {
        // Only an EditText with focus can trigger hiding; a null or non-EditText focus returns
        // false.
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            //得到view在坐标系中的坐标除了标题栏
            v.getLocationInWindow(l);
            // Example: an EditText at window position (20,100) sized 300x50 spans x 20–320 and y
            // 100–150. A touch at (150,120) is inside and returns false; one at (150,200) returns
            // true. Because the comparisons are strict, a touch exactly on an edge counts as
            // outside.
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top
                    && ev.getY() < bottom) { // 在view里面，输入框的位置不应该是虚拟键盘失去焦点
                return false;
            } else { // 在view外面
                return true;
            }
        }
        return false;
    }

    /**
     * Toast shortcuts: one shows the string as given, the other looks up a string resource first.
     */
    protected void T(String msg) {
        ToastUtils.show(msg);
    }

    protected void T(int res) {
        ToastUtils.show(getResources().getString(res));
    }

    public void showLoading() {
        // The dialog is built once with the style field and then reused; later calls show it only
        // if it is not already visible.
        if (loading == null) {
            loading = new UIProgressView(mContext, style);
            loading.setMessage("加载中");
            loading.setLoadingColor(Color.WHITE);
            loading.setTextColor(Color.WHITE);
            loading.setBgColor(Color.BLACK);
            loading.setDimAmount(0f);
            loading.setCancelable(true);
            loading.setCanceledOnTouchOutside(false);
            loading.setBgRadius(5.0f);
            loading.show();
        } else {
            if (!loading.isShowing()) {
                loading.show();
            }
        }
    }

    /**
     * Dismisses without clearing the field, so the next showLoading reuses the same dialog.
     */
    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }
}
