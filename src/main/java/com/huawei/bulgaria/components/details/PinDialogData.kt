/*
 * Carries a pin dialog's integer result and an optional listener, null by default.
 */
package com.huawei.bulgaria.components.details

import com.huawei.bulgaria.utils.DialogUtils

class PinDialogData(
    val dialogResult: Int,
    val onClick: DialogUtils.PinDialogListener? = null
)
