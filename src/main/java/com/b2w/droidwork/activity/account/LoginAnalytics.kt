/*
 * Sends login-screen button taps to GoogleAnalytics, always under the "login" category. Each
 * method is a static entry point for Java callers. Only the sign-up event varies: its action name
 * gets the brand name appended.
 */
package com.b2w.droidwork.activity.account

import com.b2w.droidwork.analytics.GoogleAnalytics
import io.galvidor.core.BrandConfig
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object LoginAnalytics: KoinComponent {

    /**
     * Resolved from Koin on the first sign-up event, so BrandConfig must be registered by then.
     * Locale.ROOT keeps the lowercase form the same on every device locale.
     */
    private val brand: String by lazy { get<BrandConfig>().brandName.lowercase(Locale.ROOT) }

    private const val eventCategory = "login"

    @JvmStatic
    fun trackSignInButtonEvent() {
        GoogleAnalytics.trackEvent("entrar", eventCategory)
    }

    @JvmStatic
    fun trackRecoverPasswordButtonEvent() {
        GoogleAnalytics.trackEvent("recuperar-senha", eventCategory)
    }

    @JvmStatic
    fun trackSignUpButtonEvent() {
        GoogleAnalytics.trackEvent("criar-conta-$brand", eventCategory)
    }

    @JvmStatic
    fun trackCancelResendEmailDialogButtonEvent() {
        GoogleAnalytics.trackEvent("cadastro-inativo-cancelar", eventCategory)
    }

    @JvmStatic
    fun trackResendEmailDialogButtonEvent() {
        GoogleAnalytics.trackEvent("cadastro-inativo-reenviar-email", eventCategory)
    }

    @JvmStatic
    fun trackEmailSentDialogButtonEvent() {
        // The only event here with a label: it passes null for the third argument and sets
        // eventLabel by name.
        GoogleAnalytics.trackEvent("email-enviado", eventCategory, null, eventLabel = "ok-entendi")
    }
}
