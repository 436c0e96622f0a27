/*
 * Exposes checkout feature switches, texts, deeplinks and a polling delay, all read from one
 * Feature object fetched for the "checkout_native" service. Each public property is a getter that
 * queries that Feature on every read, passing a key constant and its matching default constant;
 * nothing is cached beyond the Feature itself. The Feature is fetched when the object is first
 * initialized, so the first access to any property triggers that lookup.
 */
package com.b2w.checkout.utils

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature

object CheckoutConfigHelper {

    /**
     * Extra keys looked up in the Feature; renaming one changes which Feature entry the matching
     * property reads.
     */
    private const val FEATURE_SAVED_CREDIT_CARD_ENABLED = "savedCreditCardEnabled"
    private const val FEATURE_NEW_PIX_FLOW_ENABLED = "newPixFlowEnabled"
    private const val FEATURE_NPS_COMPONENT_ENABLED = "NPSComponentEnabled"
    private const val FEATURE_EBIT_COMPONENT_ENABLED = "EBITComponentEnabled"
    private const val FEATURE_AME_COMPONENT_ENABLED = "ameComponentEnabled"
    private const val FEATURE_NO_ADDRESS_ERROR_MESSAGE = "noAddressErrorMessage"
    private const val FEATURE_FIND_MY_CEP_DEEP_LINK = "findMyCepDeeplink"
    private const val FEATURE_CHECK_ORDER_POLLING_DELAY = "checkOrderPollingDelay"
    private const val FEATURE_TERMS_AND_CONDITIONS_DEEPLINK = "termsOfConditionsURL"
    private const val FEATURE_AME_PLAYSTORE_DEEPLINK = "amePlaystoreDeeplink"
    private const val FEATURE_AME_LOCAL_DEEPLINK = "ameLocalDeeplink"

    /**
     * Defaults handed to the getters alongside each key; the NPS and AME components default to
     * enabled, the saved card, new Pix flow and EBIT switches to disabled.
     */
    private const val FEATURE_SAVED_CREDIT_CARD_ENABLED_DEFAULT = false
    private const val FEATURE_NEW_PIX_FLOW_ENABLED_DEFAULT = false
    private const val FEATURE_NPS_COMPONENT_ENABLED_DEFAULT = true
    private const val FEATURE_EBIT_COMPONENT_ENABLED_DEFAULT = false
    private const val FEATURE_AME_COMPONENT_ENABLED_DEFAULT = true
    private const val FEATURE_NO_ADDRESS_ERROR_MESSAGE_DEFAULT = "no address with requested cep"
    private const val FEATURE_FIND_MY_CEP_DEEP_LINK_DEFAULT =
            "https://buscacepinter.correios.com.br/app/endereco/index.php?t"
    private const val FEATURE_CHECK_ORDER_POLLING_DELAY_DEFAULT = 5000L
    private const val FEATURE_TERMS_AND_CONDITIONS_DEEPLINK_DEFAULT =
            "acom://navigation/hotsite/termos-e-condicoes"
    private const val FEATURE_AME_PLAYSTORE_DEEPLINK_DEFAULT =
            "https://play.google.com/store/apps/details?id=com.b2winc.amedigital"
    private const val FEATURE_AME_LOCAL_DEEPLINK_DEFAULT = "amedigital://"

    /**
     * Resolved once, during object initialization; every getter below shares this instance, so a
     * different service name would redirect all of them.
     */
    private val mFeature: Feature = B2WApplication.getFeatureByService("checkout_native")

    /**
     * Computed on each access, not stored, so two reads can differ if the Feature's extras change
     * between them.
     */
    val SAVED_CREDIT_CARD_ENABLED: Boolean
        get() = mFeature.getBooleanExtra(
                FEATURE_SAVED_CREDIT_CARD_ENABLED, FEATURE_SAVED_CREDIT_CARD_ENABLED_DEFAULT)

    val NEW_PIX_FLOW_ENABLED: Boolean
        get() = mFeature.getBooleanExtra(
                FEATURE_NEW_PIX_FLOW_ENABLED, FEATURE_NEW_PIX_FLOW_ENABLED_DEFAULT)

    val NPS_COMPONENT_ENABLED: Boolean
        get() = mFeature.getBooleanExtra(
                FEATURE_NPS_COMPONENT_ENABLED, FEATURE_NPS_COMPONENT_ENABLED_DEFAULT)

    val EBIT_COMPONENT_ENABLED: Boolean
        get() = mFeature.getBooleanExtra(
                FEATURE_EBIT_COMPONENT_ENABLED, FEATURE_EBIT_COMPONENT_ENABLED_DEFAULT)

    @JvmStatic
    val NO_ADDRESS_ERROR_MESSAGE: String
        get() = mFeature.getExtra(
                FEATURE_NO_ADDRESS_ERROR_MESSAGE, FEATURE_NO_ADDRESS_ERROR_MESSAGE_DEFAULT)

    val FIND_MY_CEP_DEEP_LINK: String
        get() = mFeature.getExtra(
                FEATURE_FIND_MY_CEP_DEEP_LINK, FEATURE_FIND_MY_CEP_DEEP_LINK_DEFAULT)

    /**
     * Read through getLongExtra, unlike the string and boolean getters; callers receive 5000L when
     * the default applies.
     */
    val CHECK_ORDER_POLLING_DELAY: Long
        get() = mFeature.getLongExtra(
                FEATURE_CHECK_ORDER_POLLING_DELAY, FEATURE_CHECK_ORDER_POLLING_DELAY_DEFAULT)

    val TERMS_AND_CONDITIONS_DEEPLINK: String
        get() = mFeature.getExtra(
                FEATURE_TERMS_AND_CONDITIONS_DEEPLINK,
                FEATURE_TERMS_AND_CONDITIONS_DEEPLINK_DEFAULT
        )

    val AME_COMPONENT_ENABLED: Boolean
        get() = mFeature.getBooleanExtra(
                FEATURE_AME_COMPONENT_ENABLED, FEATURE_AME_COMPONENT_ENABLED_DEFAULT
        )

    val AME_PLAYSTORE_DEEPLINK: String
        get() = mFeature.getExtra(
                FEATURE_AME_PLAYSTORE_DEEPLINK, FEATURE_AME_PLAYSTORE_DEEPLINK_DEFAULT)

    /**
     * Used by Context.isAmeAppInstalled as the deeplink to probe.
     */
    val AME_LOCAL_DEEPLINK: String
        get() = mFeature.getExtra(FEATURE_AME_LOCAL_DEEPLINK, FEATURE_AME_LOCAL_DEEPLINK_DEFAULT)
}
