/*
 * Sends analytics for the account-area chat screen: one screen view, plus events that share a
 * category and action and differ by a label naming the attachment step. Each function makes one
 * stateless call into GoogleAnalytics, so callers may fire them in any order.
 */
package com.b2w.myorders.analytics

import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.uicomponents.utils.ImagePicker

object ChatAnalytics {
    private const val CATEGORY = "minha-conta"
    private const val ACTION = "chat"

    /**
     * Passing hasError=true appends ":Erro", giving "MinhaConta:Chat:Erro"; the default gives
     * "MinhaConta:Chat".
     */
    fun trackPageView(hasError: Boolean = false) =
        GoogleAnalytics.trackScreen(
            screenName =
            "MinhaConta:Chat${if (hasError) ":Erro" else ""}",
            pageType = "Minha Conta"
        )

    fun trackAttachmentClick() =
        GoogleAnalytics.trackEvent(
            action = ACTION,
            category = CATEGORY,
            eventLabel = "adicionar-anexo"
        )

    fun trackAttachmentOptionClick(origin: ImagePicker.Origin) =
        GoogleAnalytics.trackEvent(
            action = ACTION,
            category = CATEGORY,
            eventLabel = when (origin) {
                ImagePicker.Origin.GALLERY -> "galeria"
                ImagePicker.Origin.CAMERA -> "camera"
            }
        )

    fun trackAttachmentSendingStatus(isSuccess: Boolean) =
        GoogleAnalytics.trackEvent(
            action = ACTION,
            category = CATEGORY,
            eventLabel = when (isSuccess) {
                true -> "anexo-enviado-com-sucesso"
                false -> "anexo-nao-enviado"
            }
        )
}
