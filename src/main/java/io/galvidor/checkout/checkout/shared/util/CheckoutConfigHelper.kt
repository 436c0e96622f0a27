/*
 * Exposes checkout settings as read-only properties backed by the "checkout_native" feature from
 * the injected config provider. Each getter queries that feature again on every read, passing its
 * key and a fallback, so a value reflects the provider at read time and is never cached here. The
 * feature is fetched once when the object initializes, which resolves configProvider through Koin,
 * so Koin must hold an IConfigProvider before this object is first touched. pixTopPriorityEnabled
 * comes from an A/B test helper instead, and paymentListFeatures and
 * pixImmediateApprovalBadgeEnabled are both derived from it.
 */
package io.galvidor.checkout.checkout.shared.util

import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.IFeature
import io.galvidor.core.manager.abtest.ABTestHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object CheckoutConfigHelper : KoinComponent {

    /**
     * Each key constant is paired with a _DEFAULT constant that its getter returns when the
     * feature has no value for that key.
     */
    private const val FEATURE_TERMS_AND_CONDITIONS_DEEPLINK = "termsOfConditionsURL"
    private const val FEATURE_TERMS_AND_CONDITIONS_DEEPLINK_DEFAULT = "acom://navigation/hotsite/termos-e-condicoes"

    private const val FEATURE_AME_PLAYSTORE_DEEPLINK = "amePlaystoreDeeplink"
    private const val FEATURE_AME_PLAYSTORE_DEEPLINK_DEFAULT = "https://play.google.com/store/apps/details?id=com.b2winc.amedigital"

    private const val FEATURE_AME_PLAYSTORE_BUTTON = "showAmePlaystoreButton"
    private const val FEATURE_AME_PLAYSTORE_BUTTON_DEFAULT = true

    private const val FEATURE_AME_LOCAL_DEEPLINK = "ameLocalDeeplink"
    private const val FEATURE_AME_LOCAL_DEEPLINK_DEFAULT = "amedigital://"

    private const val FEATURE_AME_COMPONENT_ENABLED = "ameComponentEnabled"
    private const val FEATURE_AME_COMPONENT_ENABLED_DEFAULT = true

    private const val FEATURE_CHECK_ORDER_POLLING_DELAY = "checkOrderPollingDelay"
    private const val FEATURE_CHECK_ORDER_POLLING_DELAY_DEFAULT = 5000L

    private const val FEATURE_FIND_MY_CEP_DEEP_LINK = "findMyCepDeeplink"
    private const val FEATURE_FIND_MY_CEP_DEEP_LINK_DEFAULT =
        "https://buscacepinter.correios.com.br/app/endereco/index.php?t"

    private const val FEATURE_EBIT_COMPONENT_ENABLED = "EBITComponentEnabled"
    private const val FEATURE_EBIT_COMPONENT_ENABLED_DEFAULT = false

    private const val FEATURE_NPS_COMPONENT_ENABLED = "NPSComponentEnabled"
    private const val FEATURE_NPS_COMPONENT_ENABLED_DEFAULT = true

    private const val FEATURE_SAVED_CREDIT_CARD_ENABLED = "savedCreditCardEnabled"
    private const val FEATURE_SAVED_CREDIT_CARD_ENABLED_DEFAULT = false

    private const val FEATURE_NEW_PIX_FLOW_ENABLED = "newPixFlowEnabled"
    private const val FEATURE_NEW_PIX_FLOW_ENABLED_DEFAULT = false

    private const val FEATURE_BFF_MESSAGE_FOR_CART_ITEM_ERROR_ENABLED = "bffCartItemErrorMessageEnabled"
    private const val FEATURE_BFF_MESSAGE_FOR_CART_ITEM_ERROR_ENABLED_DEFAULT = false

    /**
     * This key and the next two have no default constant; their getters pass the fallback inline.
     */
    private const val FEATURE_TIME_TO_PIX_TEXT_ENABLED = "oldPixTimeToPayText"

    private const val FEATURE_ZIPCODE_WITHOUT_ADDRESS_FLOW_FIX_ENABLED = "zipcodeWithoutAddressFlowFix"

    private const val FEATURE_SHOW_BRAND_CARD_ENABLED = "showBrandCard"

    private const val FEATURE_SHOW_NEW_AME_PAYMENT_OPTION = "showNewAmePaymentOption"
    private const val FEATURE_SHOW_NEW_AME_PAYMENT_OPTION_DEFAULT = false

    /**
     * inject is lazy, so the provider is looked up in Koin on first use, which happens when
     * mFeature initializes.
     */
    private val configProvider: IConfigProvider by inject()

    /**
     * Looked up once for the object's lifetime; every property below reads its extras from this
     * single feature.
     */
    private val mFeature: IFeature = configProvider.getFeatureByKey("checkout_native")

    val TERMS_AND_CONDITIONS_DEEPLINK: String get() {
        return mFeature.getStringExtraValue(
            FEATURE_TERMS_AND_CONDITIONS_DEEPLINK,
            FEATURE_TERMS_AND_CONDITIONS_DEEPLINK_DEFAULT
        )
    }

    val AME_PLAYSTORE_DEEPLINK: String get() {
        return mFeature.getStringExtraValue(
            FEATURE_AME_PLAYSTORE_DEEPLINK,
            FEATURE_AME_PLAYSTORE_DEEPLINK_DEFAULT
        )
    }

    val AME_PLAYSTORE_BUTTON: Boolean get() {
        return mFeature.getBooleanExtraValue(
            FEATURE_AME_PLAYSTORE_BUTTON,
            FEATURE_AME_PLAYSTORE_BUTTON_DEFAULT
        )
    }

    val AME_LOCAL_DEEPLINK: String get() {
        return mFeature.getStringExtraValue(
            FEATURE_AME_LOCAL_DEEPLINK,
            FEATURE_AME_LOCAL_DEEPLINK_DEFAULT
        )
    }

    val AME_COMPONENT_ENABLED: Boolean get() {
        return mFeature.getBooleanExtraValue(
            FEATURE_AME_COMPONENT_ENABLED,
            FEATURE_AME_COMPONENT_ENABLED_DEFAULT
        )
    }

    /**
     * Read as a Long; with no configured value the getter returns 5000L.
     */
    val CHECK_ORDER_POLLING_DELAY: Long get() {
        return mFeature.getLongExtraValue(
            FEATURE_CHECK_ORDER_POLLING_DELAY,
            FEATURE_CHECK_ORDER_POLLING_DELAY_DEFAULT
        )
    }

    val FIND_MY_CEP_DEEP_LINK: String get() {
        return mFeature.getStringExtraValue(
            FEATURE_FIND_MY_CEP_DEEP_LINK,
            FEATURE_FIND_MY_CEP_DEEP_LINK_DEFAULT
        )
    }

    val EBIT_COMPONENT_ENABLED: Boolean get() {
        return mFeature.getBooleanExtraValue(
            FEATURE_EBIT_COMPONENT_ENABLED,
            FEATURE_EBIT_COMPONENT_ENABLED_DEFAULT
        )
    }

    val NPS_COMPONENT_ENABLED: Boolean get() {
        return mFeature.getBooleanExtraValue(
            FEATURE_NPS_COMPONENT_ENABLED,
            FEATURE_NPS_COMPONENT_ENABLED_DEFAULT
        )
    }

    val SAVED_CREDIT_CARD_ENABLED: Boolean get() {
        return mFeature.getBooleanExtraValue(
            FEATURE_SAVED_CREDIT_CARD_ENABLED,
            FEATURE_SAVED_CREDIT_CARD_ENABLED_DEFAULT
        )
    }

    val NEW_PIX_FLOW_ENABLED: Boolean get() {
        return mFeature.getBooleanExtraValue(
            FEATURE_NEW_PIX_FLOW_ENABLED,
            FEATURE_NEW_PIX_FLOW_ENABLED_DEFAULT
        )
    }

    val BFF_MESSAGE_FOR_CART_ITEM_ERROR_ENABLED: Boolean get() {
        return mFeature.getBooleanExtraValue(
            FEATURE_BFF_MESSAGE_FOR_CART_ITEM_ERROR_ENABLED,
            FEATURE_BFF_MESSAGE_FOR_CART_ITEM_ERROR_ENABLED_DEFAULT
        )
    }

    /**
     * Despite the key name, the value is read as a String, and an absent key yields an empty
     * string.
     */
    val TIME_TO_PIX_TEXT_ENABLED: String get() {
        return mFeature.getStringExtraValue(
            FEATURE_TIME_TO_PIX_TEXT_ENABLED,
            ""
        )
    }

    /**
     * Falls back to true when the key is absent, unlike most flags here, which fall back to false.
     */
    val ZIPCODE_WITHOUT_ADDRESS_FLOW_FIX_ENABLED: Boolean get() {
        return mFeature.getBooleanExtraValue(
            FEATURE_ZIPCODE_WITHOUT_ADDRESS_FLOW_FIX_ENABLED,
            true
        )
    }

    val SHOW_BRAND_CARD_ENABLED: Boolean get() {
        return mFeature.getBooleanExtraValue(
            FEATURE_SHOW_BRAND_CARD_ENABLED,
            false
        )
    }

    val SHOW_NEW_AME_PAYMENT_OPTION: Boolean get() =
        mFeature.getBooleanExtraValue(
            FEATURE_SHOW_NEW_AME_PAYMENT_OPTION,
            FEATURE_SHOW_NEW_AME_PAYMENT_OPTION_DEFAULT
        )

    /**
     * This property and the next three pass their keys as literals, each with false as the
     * fallback.
     */
    val isSecondaryPaymentOptionEnabled: Boolean
        get() = mFeature.getBooleanExtraValue(
            "isSecondaryPaymentOptionEnabled",
            false
        )

    val closeOrderFirst: Boolean
        get() = mFeature.getBooleanExtraValue(
            "closeOrderFirst",
            false
        )

    val listCardsEnabled: Boolean
        get() = mFeature.getBooleanExtraValue(
            "listCardsEnabled",
            false
        )

    val isOrderAnalyticsEnabled: Boolean
        get() = mFeature.getBooleanExtraValue(
            "orderAnalyticsEnabled",
            false
        )

    /**
     * Builds a new ABTestHelper on every read from a flag key and an experiment id, scoped to the
     * checkout_native feature and its pixTopPriorityEnabled extra. useNewVersion supplies the
     * result, so repeated reads can repeat that work.
     */
    val pixTopPriorityEnabled: Boolean
        get() = ABTestHelper
            .Builder("checkoutPixTopPriorityAbTestEnabled", "EXP_CKT_ANDROID_PIXTOPPRIORITY")
            .setFeatureName("checkout_native")
            .setExtraKey("pixTopPriorityEnabled")
            .build()
            .useNewVersion()

    /**
     * Returns null rather than an empty list when no tag applies. With pixTopPriorityEnabled true
     * the result is ["pixTopPriority"], otherwise null.
     */
    val paymentListFeatures: List<String>?
        get() {
            val list = buildList {
                if (pixTopPriorityEnabled) {
                    add("pixTopPriority")
                }
            }
            return if (list.isEmpty()) null else list
        }

    /**
     * True only when the pix top priority test is on and the badge extra is true. The &&
     * short-circuits, so the badge extra isn't read when the test is off.
     */
    val pixImmediateApprovalBadgeEnabled: Boolean
        get() = pixTopPriorityEnabled && mFeature.getBooleanExtraValue(
            "pixImmediateApprovalBadgeEnabled",
            false
        )
}
