/*
 * Singleton that casts a view Context to BaseToolbarCallback, stores it and forwards toolbar
 * settings such as the up arrow, action visibility and title to it. Each setter replaces the
 * stored callback, so getToolbarCallback returns the one from the most recent call.
 */
package com.huawei.bulgaria.base

import android.content.Context
import com.huawei.bulgaria.base.listeners.BaseToolbarCallback
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BaseUtils @Inject constructor() {

    private var toolbarCallback: BaseToolbarCallback? = null

    fun setToolbarCallback(
        viewContext: Context?,
        showUpArrow: Boolean,
        hideActionDetails: Boolean,
        toolbarTitle: Int
    ) {
        // A null context stores null and the calls below are skipped. A non-null context that does
        // not implement BaseToolbarCallback throws ClassCastException.
        toolbarCallback = viewContext as BaseToolbarCallback?
        toolbarCallback?.showHomeAsUp(showUpArrow)
        toolbarCallback?.hideActions(hideActionDetails)
        toolbarCallback?.setToolbarTitle(toolbarTitle)
    }

    fun setTitle(viewContext: Context?, toolbarTitle: String?) {
        toolbarCallback = viewContext as BaseToolbarCallback?
        toolbarCallback?.setToolbarTitle(toolbarTitle)
    }

    fun setTitle(viewContext: Context?, toolbarTitle: Int) {
        toolbarCallback = viewContext as BaseToolbarCallback?
        toolbarCallback?.setToolbarTitle(toolbarTitle)
    }

    fun getToolbarCallback(): BaseToolbarCallback? {
        return this.toolbarCallback
    }
}
