/*
 * Stateless Dagger factory. create() hands out one shared INSTANCE, and each get() builds a new
 * BaseUtils through newInstance().
 */
package com.huawei.bulgaria.base;

import dagger.internal.Factory;

public final class BaseUtils_Factory implements Factory<BaseUtils> {
    private static final BaseUtils_Factory INSTANCE = new BaseUtils_Factory();

    @Override
    public BaseUtils get() {
        return newInstance();
    }

    public static BaseUtils_Factory create() {
        return INSTANCE;
    }

    public static BaseUtils newInstance() {
        return new BaseUtils();
    }
}
