/*
 * Lets WorkManager create workers through injected child factories, held in a map from worker
 * class to a ChildWorkerFactory provider. createWorker loads the requested class by name and picks
 * the first entry whose key is that class or a subclass of it. Only then does it resolve that
 * entry's provider and build the worker. A context can also be stored weakly and read back, apart
 * from worker creation.
 */
package com.huawei.bulgaria.di.factory;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.lang.ref.WeakReference;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class MyWorkerFactory extends WorkerFactory {

    private final Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> mWorkerFactories;
    private WeakReference<Context> mContextReference;

    @Inject
    public MyWorkerFactory(
            Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactories) {
        mWorkerFactories = workerFactories;
    }

    @Nullable
    @Override
    public ListenableWorker createWorker(@NonNull Context appContext, @NonNull String workerClassName, @NonNull WorkerParameters workerParameters) {
        for (Map.Entry<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> entry : mWorkerFactories.entrySet()) {
            try {
                // For example, with the key ReminderWorker.class and the name of ReminderWorker,
                // the class loads, the check is true, and that entry's provider builds the worker.
                if (Class.forName(workerClassName).isAssignableFrom(entry.getKey())) {
                    ChildWorkerFactory factory = entry.getValue().get();
                    return factory.create(appContext, workerParameters);
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Reached on an empty map, when no key matches, or when the name failed to load;
        // WorkManager then falls back to its default worker creation.
        return null;
    }

    public void setActivityContext(Context context) {
        mContextReference = new WeakReference<>(context);
    }

    public WeakReference<Context> getActivityContext() {
        return mContextReference;
    }
}
