/*
 * Dagger module binding ReminderWorker.Factory to ReminderWorker_AssistedFactory, so injecting the
 * interface yields that implementation.
 */
package com.huawei.bulgaria.di.modules;

import com.huawei.bulgaria.workers.ReminderWorker;
import com.huawei.bulgaria.workers.ReminderWorker_AssistedFactory;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AssistedInject_AssistedWorkerInjectModule {
  private AssistedInject_AssistedWorkerInjectModule() {
  }

  @Binds
  abstract ReminderWorker.Factory bindReminderWorker(ReminderWorker_AssistedFactory factory);
}
