package com.zentaria.lib.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for the server that the subclass picks in initURL(): Gson parses the answers
 * and the calls come back as RxJava2 Observables.
 */
public abstract class BaseApi {

    private static final int TIMEOUT_SECONDS = 10;

    protected String useUrl;

    protected Retrofit retrofit;

    public BaseApi() {
        initURL();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(useUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Sets useUrl, the base url of every call; it ends with '/'.
     */
    protected abstract void initURL();
}
