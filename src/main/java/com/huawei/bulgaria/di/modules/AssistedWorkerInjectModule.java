/*
 * Empty module whose only role is to include the assisted worker bindings.
 */
package com.huawei.bulgaria.di.modules;

import dagger.Module;

@Module(includes = AssistedInject_AssistedWorkerInjectModule.class)
public interface AssistedWorkerInjectModule {}
