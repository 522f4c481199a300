/*
 * Builds ReminderWorker instances for a worker factory: WorkManager supplies the context and
 * parameters on each call, and the DialogManager comes from an injected Provider.
 */
package com.huawei.bulgaria.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.huawei.bulgaria.managers.DialogManager;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Passes the assisted context and parameters through and takes DialogManager from the graph.
 */
public final class ReminderWorker_AssistedFactory implements ReminderWorker.Factory {
  private final Provider<DialogManager> dialogManager;

  @Inject
  public ReminderWorker_AssistedFactory(Provider<DialogManager> dialogManager) {
    this.dialogManager = dialogManager;
  }

  @Override
  public ListenableWorker create(Context appContext, WorkerParameters params) {
    // get() runs on every create rather than once in the constructor, so the DialogManager is
    // resolved only when a worker is built.
    return new ReminderWorker(appContext, params, dialogManager.get());
  }
}
