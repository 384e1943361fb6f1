/*
 * A static observer registry together with its receiver. onReceive reports only changes in
 * availability, as read from NetUtils, to a strong copy of the observers still alive. All shared
 * state is static, so every receiver instance compares against the same last value.
 */
package com.zaltatia.libs.baselib.framework.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.zaltatia.libs.baselib.framework.base.baseinterface.NetChangeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Tells the registered observers when the network connects or goes away. The receiver registers
 * itself for CONNECTIVITY_ACTION on the application context when the first observer comes (or
 * through {@link #registerNetworkStateReceiver(Context)}). Observers are held weakly: the owner
 * keeps its observer in a field for its lifetime.
 */
public class NetStateReceiver extends BroadcastReceiver {
    private static final List<WeakReference<NetChangeObserver>> observers = new ArrayList<>();
    /**
     * Null until the first broadcast, so the first one is always passed on. After that, a
     * broadcast with the same availability as the last one is dropped.
     */
    private static Boolean lastAvailable;
    private static Context registeredApp;

    public static synchronized void registerNetworkStateReceiver(Context context) {
        // Comparing application contexts means repeated calls from activities of one app register
        // only one receiver.
        if (context == null || context.getApplicationContext() == registeredApp) {
            return;
        }
        registeredApp = context.getApplicationContext();
        registeredApp.registerReceiver(new NetStateReceiver(),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static synchronized void registerObserver(NetChangeObserver observer) {
        if (observer != null) {
            observers.add(new WeakReference<>(observer));
        }
        // Registration uses the current activity. When no activity is tracked this is null,
        // nothing is registered, and the next registerObserver call tries again. A null observer
        // still triggers the attempt.
        registerNetworkStateReceiver(AppManager.getInstance().currentActivity());
    }

    public static synchronized void removeObserver(NetChangeObserver observer) {
        Iterator<WeakReference<NetChangeObserver>> it = observers.iterator();
        while (it.hasNext()) {
            NetChangeObserver o = it.next().get();
            // References that have already been cleared are dropped here as well, so a removal
            // also tidies the list.
            if (o == null || o == observer) {
                it.remove();
            }
        }
    }

    /**
     * Returns strong references, so the callbacks run without holding the class lock and may add
     * or remove observers themselves.
     */
    private static synchronized List<NetChangeObserver> liveObservers() {
        List<NetChangeObserver> live = new ArrayList<>();
        Iterator<WeakReference<NetChangeObserver>> it = observers.iterator();
        while (it.hasNext()) {
            NetChangeObserver o = it.next().get();
            if (o == null) {
                it.remove();
            } else {
                live.add(o);
            }
        }
        return live;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        boolean available = NetUtils.isNetworkAvailable(context);
        if (lastAvailable != null && lastAvailable == available) {
            return;
        }
        lastAvailable = available;
        // Example: a switch from Wi-Fi to mobile with no disconnected broadcast in between leaves
        // available true, so observers are never told the new type.
        NetUtils.NetType type = NetUtils.getAPNType(context);
        for (NetChangeObserver observer : liveObservers()) {
            if (available) {
                observer.onNetConnected(type);
            } else {
                observer.onNetDisConnect();
            }
        }
    }
}
