/*
 * Lazily builds one Retrofit-backed IAppService and serves it through a double-checked singleton.
 * The base address is read from a system property only when the singleton is first built. The
 * property must therefore be set before the first getIns call, and later changes have no effect on
 * the service.
 */
package com.evdarex.jadeArticleMarket.http;

import com.evdarex.jadeArticleMarket.http.gsonfactory.CustomGsonConverterFactory;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the Retrofit service. The server's address is the setting "jade.baseUrl"; its default is
 * the backend replacement on this machine.
 */
public class RetrofitHelp {

    public static final String BASE_URL_SETTING = "jade.baseUrl";
    /**
     * volatile is what lets the unlocked read in getIns see a fully constructed instance.
     */
    private static volatile RetrofitHelp ins;
    private final IAppService service;

    private RetrofitHelp() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        service = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(CustomGsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(IAppService.class);
    }

    public static String baseUrl() {
        return System.getProperty(BASE_URL_SETTING, "http://127.0.0.1:8080/");
    }

    public static RetrofitHelp getIns() {
        if (ins == null) {
            synchronized (RetrofitHelp.class) {
                if (ins == null) {
                    ins = new RetrofitHelp();
                }
            }
        }
        return ins;
    }

    public IAppService getService() {
        return service;
    }
}
