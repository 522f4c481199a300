/*
 * Carries login form input and language settings. By default the locale comes from Language.EN's
 * locale code, and language is that locale's language in upper case.
 */
package com.huawei.bulgaria.components.auth.login

import com.huawei.bulgaria.data.enums.Language
import java.util.Locale

class LoginView @JvmOverloads constructor(
    val username: String?,
    val password: String?,
    val isRememberMe: Boolean,
    val loggedUser: Set<String> = emptySet(),
    val isLanguageChanged: Boolean = false,
    val locale: Locale? = Locale(Language.EN.localeCode),
    val language: String? = locale?.language?.toUpperCase()
)
