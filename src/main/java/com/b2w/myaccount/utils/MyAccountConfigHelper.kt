/*
 * Koin-backed singleton that holds fixed account-screen constants and reads flags, links and the
 * captcha site type from the config provider. Every flag and link is looked up at the moment it is
 * read, so a configuration change shows on the next access. No value read from configuration is
 * cached in this object.
 */
package com.b2w.myaccount.utils

import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.IFeature
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Settings of the account screens. The flags and links are read from the "my_account" feature on
 * each call (a missing extra gives the default here); plus code and captcha follow their own
 * services' features.
 */
object MyAccountConfigHelper : KoinComponent {

    /**
     * These four targets are fixed here rather than read from configuration; three of them are
     * deep links in the app's own scheme.
     */
    const val PRIVACY_POLICY_LINK = "https://customer.example/politica-de-privacidade"
    const val PRIVACY_POLICY_DEEP_LINK = "acom://navigation/hotsite/politica-de-privacidade"
    const val JURIDIC_PERSON_LINK = "acom://navigation/hotsite/pessoa-juridica"
    const val ZIP_CODE_FINDER_LINK = "https://buscacepinter.correios.com.br/app/endereco/index.php?t"

    /**
     * Brazilian area codes (DDD) in use.
     */
    val VALID_DDDS = listOf(
        "11", "12", "13", "14", "15", "16", "17", "18", "19",
        "21", "22", "24", "27", "28",
        "31", "32", "33", "34", "35", "37", "38",
        "41", "42", "43", "44", "45", "46", "47", "48", "49",
        "51", "53", "54", "55",
        "61", "62", "63", "64", "65", "66", "67", "68", "69",
        "71", "73", "74", "75", "77", "79",
        "81", "82", "83", "84", "85", "86", "87", "88", "89",
        "91", "92", "93", "94", "95", "96", "97", "98", "99"
    )

    /**
     * Digits a mobile number may have after its leading 9.
     */
    val CELLPHONE_INITIAL_DIGITS = listOf("6", "7", "8", "9")

    /**
     * Injected lazily by Koin, so this object must not be read before Koin has started.
     */
    private val configProvider: IConfigProvider by inject()

    /**
     * This is a getter rather than a stored value, so each flag fetches the my_account feature
     * again.
     */
    private val feature: IFeature get() = configProvider.getFeatureByKey("my_account")

    val isPrimeBenefitsCardVisible: Boolean
        get() = feature.getBooleanExtraValue("showPrimeBenefitsCard", false)

    val isPrivacyPolicyCardVisible: Boolean
        get() = feature.getBooleanExtraValue("showPrivacyPolicyCard", false)

    val isNativeDataPrivacyEnabled: Boolean
        get() = feature.getBooleanExtraValue("nativeDataPrivacy", false)

    val isRequestDeletionButtonEnabled: Boolean
        get() = feature.getBooleanExtraValue("requestDeletionButton", false)

    /**
     * Uses the whole feature's enabled state rather than an extra value.
     */
    val enablePlusCode: Boolean
        get() = configProvider.getFeatureByKey("plusCodeService").isFeatureEnabled

    /**
     * Returns the siteType extra of recaptchaV2, or "android" when that extra is absent.
     */
    val getCaptchaType: String
        get() = configProvider.getFeatureByKey("recaptchaV2").getStringExtraValue("siteType", "android")

    /**
     * Defaults to false, like every other my_account flag here.
     */
    fun isNewEmailValidationFlowEnabled(): Boolean =
        feature.getBooleanExtraValue("newEmailValidationFlow", false)

    /**
     * Reads the same recaptchaV2 feature as getCaptchaType, but checks its enabled state.
     */
    fun isCaptchaEnabled(): Boolean = configProvider.getFeatureByKey("recaptchaV2").isFeatureEnabled

    fun isCompleteModeScreenEnabled(): Boolean =
        feature.getBooleanExtraValue("completeModeScreen", false)

    /**
     * This is a configurable counterpart of the fixed links above, falling back to the value shown
     * when the extra is missing.
     */
    fun getDataReportDeeplink(): String =
        feature.getStringExtraValue("dataReportDeeplink", "acom://navigation/hotsite/relatorio-de-dados")

    /**
     * Comes from the my_account feature, not from the plusCodeService feature that enablePlusCode
     * checks.
     */
    fun getPlusCodeKnowMoreLink(): String =
        feature.getStringExtraValue("plusCodeKnowMoreLink", "https://maps.google.com/pluscodes/")
}
