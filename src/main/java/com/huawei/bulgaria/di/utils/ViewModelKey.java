package com.huawei.bulgaria.di.utils;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MapKey
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ViewModelKey {
    /**
     * Only ViewModel subclasses can be used as keys, which is checked at compile time.
     */
    Class<? extends ViewModel> value();
}
