/*
 * Adds the ReminderWorker factory to Dagger's worker-factory map, keyed by the ReminderWorker
 * class through WorkerKey.
 */
package com.huawei.bulgaria.di.modules;

import com.huawei.bulgaria.di.factory.ChildWorkerFactory;
import com.huawei.bulgaria.di.utils.WorkerKey;
import com.huawei.bulgaria.workers.ReminderWorker;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public interface WorkerBindingModule {
    @Binds
    @IntoMap
    @WorkerKey(ReminderWorker.class)
    ChildWorkerFactory bindReminderWorker(ReminderWorker.Factory factory);
}
