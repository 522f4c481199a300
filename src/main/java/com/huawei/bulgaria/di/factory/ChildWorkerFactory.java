/*
 * Contract for building one ListenableWorker from the app context and WorkManager's parameters;
 * MyWorkerFactory delegates worker creation to it.
 */
package com.huawei.bulgaria.di.factory;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface ChildWorkerFactory {
    ListenableWorker create(Context appContext, WorkerParameters params);
}
