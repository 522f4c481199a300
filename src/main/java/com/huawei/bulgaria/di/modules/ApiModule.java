/*
 * Provides the network objects through Dagger. Gson feeds Retrofit's converter; the cookie jar and
 * SharedPreferencesManager feed the OkHttpClient, which Retrofit wraps; Retrofit creates the
 * ApiInterface that ApiFactory receives. getRetrofit is unscoped, so each request for a Retrofit
 * reads the current service address, while the singleton ApiInterface is created once, from the
 * first Retrofit provided.
 */
package com.huawei.bulgaria.di.modules;

import android.content.Context;
import android.util.Xml;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.api.ApiInterface;
import com.huawei.bulgaria.data.Constants;
import com.huawei.bulgaria.utils.SharedPreferencesManager;
import com.huawei.bulgaria.ws.ServiceEndpoints;
import com.stanfy.gsonxml.GsonXml;
import com.stanfy.gsonxml.GsonXmlBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network stack: one OkHttpClient that keeps the session cookie and names the device and
 * language on every request, Retrofit over it, and the ApiFactory every screen uses.
 */
@Module
public class ApiModule {

    @Provides
    @Singleton
    Gson provideGson() {
        // JSON dates are read and written in Constants.MEM_DATE_TIME_FORMAT; a date in another
        // pattern fails to parse.
        return new GsonBuilder().setDateFormat(Constants.MEM_DATE_TIME_FORMAT).create();
    }

    @Provides
    @Singleton
    PersistentCookieJar provideCookieJar(Context context) {
        return new PersistentCookieJar();
    }

    @Provides
    @Singleton
    OkHttpClient provideRetrofitOkHttpClient(PersistentCookieJar cookieJar, SharedPreferencesManager sharedPreferencesManager) {
        // The interceptor runs on every request and reads the MAC address and locale from
        // SharedPreferencesManager each time, so a locale change applies from the next request
        // without rebuilding the client. header() replaces any value of the same name already on
        // the request. Connect has its own timeout constant; read and write share one.
        return new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .connectTimeout(Constants.HTTP_CONNECTION_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(Constants.HTTP_READ_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(Constants.HTTP_READ_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header(Constants.DEVICE_ID_FIELD_NAME, sharedPreferencesManager.getMacAddress())
                        .header(Constants.ACCEPT_LANGUAGE_FIELD_NAME, sharedPreferencesManager.getLocale())
                        .build()))
                .build();
    }

    /**
     * Every ApiInterface method takes its whole URL, so the base URL given here is only Retrofit's
     * required root: the service address, which ServiceEndpoints must have before the first call.
     */
    @Provides
    Retrofit getRetrofit(OkHttpClient okHttpClient, Gson gson) {
        // Retrofit rejects a base URL that does not end in "/", hence the appended slash.
        return new Retrofit.Builder()
                .baseUrl(ServiceEndpoints.getAddress() + "/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    static ApiInterface getApiInterface(Retrofit retrofit) {
        // Built once per component, from whichever Retrofit is provided first.
        return retrofit.create(ApiInterface.class);
    }

    @Provides
    @Singleton
    static ApiFactory provideApiFactory(ApiInterface apiInterface, SharedPreferencesManager sharedPreferencesManager) {
        // One ApiFactory, over the single ApiInterface, is shared by every class that injects it.
        return new ApiFactory(apiInterface, sharedPreferencesManager);
    }

    @Provides
    @Singleton
    GsonXml provideGsonXml() {
        // The creator is called whenever GsonXml needs a parser, so each parse gets a new Android
        // pull parser.
        return new GsonXmlBuilder().setXmlParserCreator(Xml::newPullParser).create();
    }
}
