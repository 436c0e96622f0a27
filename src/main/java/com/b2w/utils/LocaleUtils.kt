/*
 * Maps language tags to Locales: null or "default" in any case gives the device default, "root"
 * gives Locale.ROOT, and any other tag goes to Locale.forLanguageTag.
 */
package com.b2w.utils

import java.util.Locale

object LocaleUtils {
    fun forLanguageTag(languageTag: String?): Locale =
            when (languageTag?.lowercase()) {
                null, "default" -> Locale.getDefault()
                "root" -> Locale.ROOT
                else -> Locale.forLanguageTag(languageTag)
            }

    val PT_BR = Locale("pt", "BR")
}
