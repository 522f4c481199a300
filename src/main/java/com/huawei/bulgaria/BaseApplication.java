package com.huawei.bulgaria;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.huawei.bulgaria.di.AppComponent;
import com.huawei.bulgaria.di.DaggerAppComponent;
import com.huawei.bulgaria.di.modules.ApiModule;
import com.huawei.bulgaria.di.modules.AppModule;
import com.huawei.bulgaria.ws.AppParameters;

/**
 * Builds the app's Dagger component before any Activity, Service or Receiver is created, and
 * hands WorkManager the component's worker factory (the manifest carries no default initializer).
 */
public class BaseApplication extends Application implements Configuration.Provider {

    private static AppComponent baseComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // The service address must be known before anything injects the API layer.
        AppParameters.initAppParams(this);
        baseComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .apiModule(new ApiModule())
                .build();
        baseComponent.inject(this);
        Fresco.initialize(this);
    }

    public static AppComponent getBaseComponent() {
        return baseComponent;
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setWorkerFactory(baseComponent.getWorkerFactory())
                .build();
    }
}
