/*
 * Sends analytics for account registration and activation to GoogleAnalytics as screen views and
 * events. Registration-form methods build a custom-data map through getDefaultCustomData, which
 * stores a form name under "cd103" taken from the origin and mode flags. The error variants also
 * put a message under "cd108". Activation landing-page methods send fixed screen names or fixed
 * event strings with no custom data. The object holds only constants and builds a new map on each
 * call, so its methods have no shared state and can be called in any order.
 */
package com.b2w.myaccount.utils

import com.b2w.droidwork.analytics.Event
import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.dto.model.b2wapi.response.ErrorResponse

object AccountRegisterAnalyticsHelper {
    private const val pageType = "Minha Conta"
    private const val eventCategory = "cadastro"
    private const val eventCategoryModalOpen = "modal-open"
    private const val eventWarningEmailRegistered = "warningAlreadyRegistered"
    private const val eventWarningNotCompletedRegister = "warningFormNotFinished"
    private const val successLabel = "sucesso"
    private const val errorLabel = "erro"
    private const val createAction = "create"
    private const val changePasswordAction = "change-password"

    private const val accountRegisterScreenName = "MinhaConta:Cadastro"
    private const val afterActivationLandingPageSuccessScreenName = "MinhaConta:Cadastroativo"
    private const val afterActivationLandingPageErrorScreenName = "MinhaConta:AtivarSeuCadastroNaoFoiPossivel"
    private const val signInLandingPageScreenName = "MinhaConta:AtivarCadastro"

    fun trackPageView(origin: String, isEditMode: Boolean, isCompleteMode: Boolean) {
        val defaultCustomData = getDefaultCustomData(origin, isEditMode, isCompleteMode)
        // trackScreen is given string attributes, so each map value is turned into its string
        // form; for example "cd103" to "Form: Cadastro - Edicao" passes through unchanged.
        val attrs = defaultCustomData?.map { it.key to it.value.toString()}?.toMap()
        GoogleAnalytics.trackScreen(accountRegisterScreenName, pageType, attrs)
    }

    fun trackSubmitSuccess(origin: String, isEditMode: Boolean, isCompleteMode: Boolean) {
        val defaultCustomData =
            getDefaultCustomData(origin, isEditMode, isCompleteMode)
        GoogleAnalytics.trackEvent(
            action = createAction,
            category = eventCategory,
            label = successLabel,
            pageType = pageType,
            customData = defaultCustomData,
            pageName = accountRegisterScreenName,
        )
    }

    /**
     * Turns an ErrorResponse into one message and hands it to the String overload, so both paths
     * send the same event shape.
     */
    fun trackSubmitError(origin: String, isEditMode: Boolean, isCompleteMode: Boolean,
                         errorResponse: ErrorResponse?) {
        // When validation errors exist, each one becomes "field : message", joined by " | ". For
        // example, email/"invalid" and cpf/"required" give "email : invalid | cpf : required".
        // Otherwise the top-level message is used, which is null when errorResponse itself is
        // null.
        if (errorResponse?.validationErrors != null) {
            val validations = errorResponse.validationErrors.joinToString(" | ") {
                "${it.fieldName} : ${it.message}"
            }
            trackSubmitError(origin, isEditMode, isCompleteMode,
                errorMessage = validations)
        } else trackSubmitError(origin, isEditMode, isCompleteMode,
            errorMessage = errorResponse?.message)
    }

    fun trackSubmitError(origin: String, isEditMode: Boolean, isCompleteMode: Boolean,
                         errorMessage: String?) {
        val defaultCustomData = getDefaultCustomData(origin, isEditMode, isCompleteMode)
        // The map is mutable so the error text can be added next to the form name; a null message
        // is stored as a null value.
        defaultCustomData["cd108"] = errorMessage
        GoogleAnalytics.trackEvent(
            action = createAction,
            category = eventCategory,
            label = errorLabel,
            pageType = pageType,
            customData = defaultCustomData,
            pageName = accountRegisterScreenName,
        )
    }

    fun trackEmailAlreadyRegistered(origin: String) {
        // Both mode flags are false here, so the form name always ends with the origin.
        val defaultCustomData = getDefaultCustomData(origin, false, false)
        GoogleAnalytics.trackEvent(
            action = eventWarningEmailRegistered,
            category = eventCategoryModalOpen,
            label = successLabel,
            pageType = pageType,
            customData = defaultCustomData,
            pageName = accountRegisterScreenName,
        )
    }

    fun trackRecoverPasswordSuccess(origin: String) {
        val defaultCustomData = getDefaultCustomData(origin, false, false)
        GoogleAnalytics.trackEvent(
            action = changePasswordAction,
            category = eventCategoryModalOpen,
            label = successLabel,
            pageType = pageType,
            customData = defaultCustomData,
            pageName = accountRegisterScreenName,
        )
    }

    /**
     * Same event as the recover-password success, but labelled as an error and carrying the
     * message under "cd108".
     */
    fun trackRecoverPasswordError(origin: String, errorMessage: String?) {
        val defaultCustomData = getDefaultCustomData(origin, false, false)
        defaultCustomData["cd108"] = errorMessage
        GoogleAnalytics.trackEvent(
            action = changePasswordAction,
            category = eventCategoryModalOpen,
            label = errorLabel,
            pageType = pageType,
            customData = defaultCustomData,
            pageName = accountRegisterScreenName,
        )
    }

    fun trackUnfinishedForm(origin: String, isEditMode: Boolean, isCompleteMode: Boolean) {
        val defaultCustomData =
            getDefaultCustomData(origin, isEditMode, isCompleteMode)

        GoogleAnalytics.trackEvent(
            action = eventWarningNotCompletedRegister,
            category = eventCategoryModalOpen,
            label = successLabel,
            pageType = pageType,
            customData = defaultCustomData,
            pageName = accountRegisterScreenName,
        )
    }

    /**
     * The activation landing-page methods from here on send screen names or event strings
     * directly, without the form-name custom data.
     */
    fun trackActivatingRegistrationPageView() {
        GoogleAnalytics.trackScreen(signInLandingPageScreenName, pageType)
    }

    /**
     * Passes two positional strings plus a named label, with no page type, page name or custom
     * data.
     */
    fun trackResendEmailLinkEvent() {
        GoogleAnalytics.trackEvent(
            eventCategoryModalOpen,
            "cadastro",
            eventLabel = "cadastro_nao_recebeu_reenviar_email"
        )
    }

    fun trackAlreadyActivatedButtonEvent() {
        GoogleAnalytics.trackEvent(
            eventCategoryModalOpen,
            "cadastro",
            eventLabel = "ja-ativei-cadastro"
        )
    }

    fun trackAccountActivatedPageView() {
        GoogleAnalytics.trackScreen(afterActivationLandingPageSuccessScreenName, pageType)
    }

    /**
     * The label is the optional error message, which is null when the caller passes nothing.
     */
    fun trackContinueButtonEvent(errorMessage: String? = null) {
        GoogleAnalytics.trackEvent(
            "cadastro-ativo-continuar",
            "cadastro",
            eventLabel = errorMessage
        )
    }

    fun trackErrorActivatingRegistrationPageView() {
        GoogleAnalytics.trackScreen(afterActivationLandingPageErrorScreenName, pageType)
    }

    fun trackErrorScreenResendEmailLinkEvent() {
        GoogleAnalytics.trackEvent(
            "reenviar-email",
            eventCategoryModalOpen,
            eventLabel = successLabel
        )
    }

    fun trackCancelResendEmailDialogButtonEvent(errorMessage: String? = null) {
        GoogleAnalytics.trackEvent(
            "ativar-cancelar",
            "cadastro",
            eventLabel = errorMessage
        )
    }

    fun trackResendEmailDialogButtonEvent(errorMessage: String? = null) {
        GoogleAnalytics.trackEvent(
            "ativar-reenviar-email",
            "cadastro",
            eventLabel = errorMessage
        )
    }

    fun trackEmailSentDialogButtonEvent() {
        GoogleAnalytics.trackEvent(
            "email-enviado",
            "cadastro",
            eventLabel = "ok-entendi"
        )
    }

    /**
     * Returns a new map on every call, so keys a caller adds, such as "cd108", never leak into
     * later events.
     */
    private fun getDefaultCustomData(
        origin: String,
        isEditMode: Boolean,
        isCompleteMode: Boolean
    ): MutableMap<String, Any?> {
        val defaultCustomData = mutableMapOf<String, Any?>(
            "cd103" to getFormName(origin, isEditMode, isCompleteMode)
        )
        return defaultCustomData
    }

    /**
     * Complete mode takes precedence over edit mode, and the origin is used only when both flags
     * are false. For example, origin "Checkout" with both flags true gives "Form: Cadastro -
     * Complete", and with both flags false gives "Form: Cadastro - Checkout".
     */
    private fun getFormName(origin: String, isEditMode: Boolean, isCompleteMode: Boolean): String {
        val continuity = "Complete"
        val edit = "Edicao"

        return when {
            isCompleteMode -> "Form: Cadastro - $continuity"
            isEditMode -> "Form: Cadastro - $edit"
            else -> "Form: Cadastro - $origin"
        }
    }

    /**
     * Builds an Event and sends it through track rather than trackEvent, with the label chosen
     * only by the success flag and no form name attached.
     */
    fun trackRegister(success: Boolean) {
        GoogleAnalytics.track(
            Event(
                category = "cadastro",
                action = "criar-cadastro",
                label = if (success) "sucesso" else "erro"
            )
        )
    }
}
