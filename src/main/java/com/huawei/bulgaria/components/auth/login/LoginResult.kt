/*
 * Pairs an API-in-progress flag with a validation error string resource, which defaults to 0.
 */
package com.huawei.bulgaria.components.auth.login

import androidx.annotation.StringRes

class LoginResult @JvmOverloads constructor(
    val isApiCallInProgress: Boolean,
    @StringRes val validationError: Int = 0
)
