/*
 * Exposes the product page's remote settings as typed properties. One feature object, looked up by
 * the service name "product_page", backs every property. Each property pairs a private key
 * constant with a private *_DEFAULT constant and passes both to getExtra, getIntExtra,
 * getBooleanExtra or getStringList. Nearly every property has a custom getter, so each read
 * repeats the lookup on that feature object instead of caching it; FREIGHT_DEVICE_TYPE alone is
 * stored when the object initializes. Java callers can call properties marked @JvmStatic as static
 * getters, but must reach the rest through the INSTANCE field.
 */
package com.b2w.productpage.utils

import com.b2w.droidwork.application.B2WApplication

object PDPConfigHelper {

    /**
     * Resolved once, on first access to the object, and shared by every property below. Object
     * properties initialize top to bottom, and FREIGHT_DEVICE_TYPE reads mFeature while it
     * initializes. If this declaration moved below that one, mFeature would still be unset at that
     * point.
     */
    private val mFeature = B2WApplication.getFeatureByService("product_page")


    /**
     * The dialog deeplink getters return whatever string the feature holds for their key, with
     * custom-scheme URIs as defaults. The used-product and assortment defaults are the same
     * string, and so are the two international ones, so changing one of those constants leaves its
     * twin unchanged.
     */
    val SUPER_CASHBACK_DIALOG_DEEPLINK: String get() = mFeature.getExtra(FEATURE_SUPER_CASHBACK_DIALOG_DEEPLINK, FEATURE_SUPER_CASHBACK_DIALOG_DEEPLINK_DEFAULT)
    val USED_PRODUCT_DIALOG_DEEPLINK: String get() = mFeature.getExtra(FEATURE_USED_PRODUCT_DIALOG_DEEPLINK, FEATURE_USED_PRODUCT_DIALOG_DEEPLINK_DEFAULT)
    val ASSORTMENT_PRODUCT_DIALOG_DEEPLINK: String get() = mFeature.getExtra(FEATURE_ASSORTMENT_PRODUCT_DIALOG_DEEPLINK, FEATURE_ASSORTMENT_PRODUCT_DIALOG_DEEPLINK_DEFAULT)
    val INTERNATIONAL_PRODUCT_DIALOG_DEEPLINK: String get() = mFeature.getExtra(FEATURE_INTERNATIONAL_PRODUCT_DIALOG_DEEPLINK, FEATURE_INTERNATIONAL_PRODUCT_DIALOG_DEEPLINK_DEFAULT)
    val O2O_MIXED_INFO_DEEPLINK: String get() = mFeature.getExtra(FEATURE_O2O_MIXED_INFO_DEEPLINK, FEATURE_O2O_MIXED_INFO_DEEPLINK_DEFAULT)
    @JvmStatic
    val INTERNATIONAL_PRODUCT_RULES_DIALOG_DEEPLINK: String get() = mFeature.getExtra(FEATURE_INTERNATIONAL_PRODUCT_RULES_DIALOG_DEEPLINK, FEATURE_INTERNATIONAL_PRODUCT_RULES_DIALOG_DEEPLINK_DEFAULT)
    /**
     * Unlike the dialog deeplinks above, this default is a web address rather than a custom-scheme
     * URI.
     */
    val AME_PLAYSTORE_DEEPLINK: String get() = mFeature.getExtra(FEATURE_AME_PLAYSTORE_DEEPLINK, FEATURE_AME_PLAYSTORE_DEEPLINK_DEFAULT)
    val PRODUCT_REVIEW_CAMPAIGN_ID: String get() = mFeature.getExtra(FEATURE_PRODUCT_REVIEW_CAMPAIGN_ID, FEATURE_PRODUCT_REVIEW_CAMPAIGN_ID_DEFAULT)
    /**
     * The Int settings read through getIntExtra with literal defaults: 6 for the review preview
     * limit, 50 for the opinion minimum character count and 5 for the stock quantity alert.
     */
    val REVIEW_PREVIEWS_LIMIT: Int get() = mFeature.getIntExtra(FEATURE_PRODUCT_REVIEW_PREVIEWS_LIMIT, FEATURE_PRODUCT_REVIEW_PREVIEWS_LIMIT_DEFAULT)
    val OPINION_MIN_CHAR_NUMBER: Int get() = mFeature.getIntExtra(FEATURE_OPINION_MIN_CHAR_NUMBER, FEATURE_OPINION_MIN_CHAR_NUMBER_DEFAULT)
    val SHARE_LINK: String get() = mFeature.getExtra(FEATURE_SHARE_LINK, FEATURE_SHARE_LINK_DEFAULT)
    // Read once when the object is first loaded
    val FREIGHT_DEVICE_TYPE: String = mFeature.getExtra(FEATURE_FREIGHT_DEVICE_TYPE, FEATURE_FREIGHT_DEVICE_TYPE_DEFAULT)
    val STOCK_QUANTITY_ALERT: Int get() = mFeature.getIntExtra(FEATURE_STOCK_QUANTITY_ALERT, FEATURE_STOCK_QUANTITY_ALERT_DEFAULT)
    /**
     * Returns one string in which entries are joined by '|', not a list. Splitting the default on
     * '|' gives five entries, the first being item_page.rr1 and the last item_page.history.
     */
    val RECOMMENDATION_PLACEMENTS: String get() =  mFeature.getExtra(FEATURE_RECOMMENDATION_PLACEMENTS, FEATURE_RECOMMENDATION_PLACEMENTS_DEFAULT)
    /**
     * The Boolean flags that follow default to true except QEA_ENABLED, QEA_INTERNATIONAL_ENABLED,
     * QUANTITY_SELECTOR_ENABLED, O2O_REACT_NATIVE_ENABLED and SYNOPSIS_ENABLED, whose defaults are
     * false.
     */
    val MANUAL_FREIGHT_ENABLED: Boolean get() = mFeature.getBooleanExtra(FEATURE_MANUAL_FREIGHT_ENABLED, FEATURE_MANUAL_FREIGHT_DEFAULT_ENABLED)
    val AUTO_FREIGHT_ENABLED: Boolean get() = mFeature.getBooleanExtra(FEATURE_AUTO_FREIGHT_ENABLED, FEATURE_AUTO_FREIGHT_ENABLED_DEFAULT)
    val BUY_WITH_AME_ENABLED: Boolean get() = mFeature.getBooleanExtra(FEATURE_BUY_WITH_AME_ENABLED, FEATURE_BUY_WITH_AME_ENABLED_DEFAULT)
    val REPORT_PRODUCT_ENABLED: Boolean get() = mFeature.getBooleanExtra(FEATURE_REPORT_PRODUCT_ENABLED, FEATURE_REPORT_PRODUCT_ENABLED_DEFAULT)
    val SUPER_CASHBACK_ENABLED: Boolean get() = mFeature.getBooleanExtra(FEATURE_SUPER_CASHBACK_ENABLED, FEATURE_SUPER_CASHBACK_ENABLED_DEFAULT)
    val LIKE_DISLIKE_ENABLED: Boolean get() = mFeature.getBooleanExtra(FEATURE_LIKE_DISLIKE_ENABLED, FEATURE_LIKE_DISLIKE_ENABLED_DEFAULT)
    val RECOMMENDATIONS_ENABLED: Boolean get() = mFeature.getBooleanExtra(FEATURE_RECOMMENDATIONS_ENABLED, FEATURE_RECOMMENDATIONS_ENABLED_DEFAULT)
    val SUBMIT_PRODUCT_REVIEW_ENABLED: Boolean get() = mFeature.getBooleanExtra(FEATURE_SUBMIT_PRODUCT_REVIEW_ENABLED, FEATURE_SUBMIT_PRODUCT_REVIEW_ENABLED_DEFAULT)
    val REVIEW_ENABLED: Boolean get() = mFeature.getBooleanExtra(FEATURE_REVIEW_ENABLED, FEATURE_REVIEW_ENABLED_DEFAULT)
    /**
     * The key constant's name differs from the property name, but the key string it passes is
     * "hardCoverTagEnabled".
     */
    val HARD_COVER_TAG_ENABLED: Boolean get() = mFeature.getBooleanExtra(FEATURE_IC_HARD_COVER_TAG, FEATURE_IC_HARD_COVER_TAG_ENABLED_DEFAULT)
    @JvmStatic
    val FREIGHT_ERROR_CODES: List<String> get() = mFeature.getStringList(FEATURE_FREIGHT_ERROR_CODES, FEATURE_FREIGHT_ERROR_CODES_DEFAULT)
    @JvmStatic
    val O2O_FREIGHT_OPTIONS: List<String> get() = mFeature.getStringList(FEATURE_O2O_FREIGHT_OPTIONS, FEATURE_O2O_FREIGHT_OPTIONS_DEFAULT)
    @JvmStatic
    val IGNORE_AME_IN_BREADCRUMBS: List<String> get() = mFeature.getStringList(FEATURE_IGNORE_AME_IN_BREADCRUMBS, FEATURE_IGNORE_AME_IN_BREADCRUMBS_DEFAULT)
    @JvmStatic
    val IGNORE_FREIGHT_IN_BREADCRUMB: List<String> get() = mFeature.getStringList(FEATURE_IGNORE_FREIGHT_IN_BREADCRUMB, FEATURE_IGNORE_FREIGHT_IN_BREADCRUMB_DEFAULT)
    @JvmStatic
    val QEA_ENABLED: Boolean get() = mFeature.getBooleanExtra(FEATURE_QEA_ENABLED, FEATURE_QEA_ENABLED_DEFAULT)
    @JvmStatic
    val QEA_INTERNATIONAL_ENABLED: Boolean get() = mFeature.getBooleanExtra(FEATURE_QEA_INTERNATIONAL_ENABLED, FEATURE_QEA_ENABLED_DEFAULT)
    /**
     * The three description parameters are plain strings read the same way as the deeplinks. Their
     * defaults are short slugs.
     */
    val DESCRIPTION_SPACEY_PARAMETER_POSITION: String get() = mFeature.getExtra(FEATURE_DESCRIPTION_SPACEY_PARAMETER_POSITION, FEATURE_DESCRIPTION_SPACEY_PARAMETER_POSITION_DEFAULT)
    val DESCRIPTION_SPACEY_PARAMETER_SITE_PAGE_BRAND: String get() = mFeature.getExtra(FEATURE_DESCRIPTION_SPACEY_PARAMETER_SITE_PAGE_BRAND, FEATURE_DESCRIPTION_SPACEY_PARAMETER_SITE_PAGE_BRAND_DEFAULT)
    val DESCRIPTION_SPACEY_PARAMETER_SITE_PAGE_PRODUCT: String get() = mFeature.getExtra(FEATURE_DESCRIPTION_SPACEY_PARAMETER_SITE_PAGE_PRODUCT, FEATURE_DESCRIPTION_SPACEY_PARAMETER_SITE_PAGE_PRODUCT_DEFAULT)
    @JvmStatic
    val QUANTITY_SELECTOR_ENABLED: Boolean get() = mFeature.getBooleanExtra(FEATURE_QUANTITY_SELECTOR_ENABLED, FEATURE_QUANTITY_SELECTOR_ENABLED_DEFAULT)
    @JvmStatic
    val O2O_MIXED_ENABLED: Boolean get() = mFeature.getBooleanExtra(FEATURE_O2O_MIXED_ENABLED, FEATURE_O2O_MIXED_ENABLED_DEFAULT)
    @JvmStatic
    val O2O_REACT_NATIVE_ENABLED: Boolean get() = mFeature.getBooleanExtra(FEATURE_O2O_REACT_NATIVE_ENABLED, FEATURE_O2O_REACT_NATIVE_ENABLED_DEFAULT)
    @JvmStatic
    val LASA_SELLER_ID: String get() = mFeature.getExtra(FEATURE_LASA_SELLER_ID, FEATURE_LASA_SELLER_ID_DEFAULT)
    @JvmStatic
    val SHIP_FROM_STORE_FREIGHT_OPTION_ID: String get() = mFeature.getExtra(FEATURE_SHIP_FROM_STORE_FREIGHT_OPTION_ID, FEATURE_SHIP_FROM_STORE_FREIGHT_OPTION_ID_DEFAULT)
    @JvmStatic
    val PICKUP_FREIGHT_OPTION_ID: String get() = mFeature.getExtra(FEATURE_PICKUP_FREIGHT_OPTION_ID, FEATURE_PICKUP_FREIGHT_OPTION_ID_DEFAULT)
    @JvmStatic
    val PICKUP_SCHEDULE_FREIGHT_OPTION_ID: String get() = mFeature.getExtra(FEATURE_PICKUP_SCHEDULE_FREIGHT_OPTION_ID, FEATURE_PICKUP_SCHEDULE_FREIGHT_OPTION_ID_DEFAULT)
    @JvmStatic
    val SYNOPSIS_ENABLED: Boolean get() = mFeature.getBooleanExtra(FEATURE_SYNOPSIS_ENABLED, FEATURE_SYNOPSIS_ENABLED_DEFAULT)

    /**
     * Keys are matched as exact strings, so spelling and case here must match the remote
     * configuration. Most keys are camelCase, and the property name does not always match the key
     * text.
     */
    private const val FEATURE_SUPER_CASHBACK_DIALOG_DEEPLINK = "superCashbackDialogDeeplink"
    private const val FEATURE_SUPER_CASHBACK_DIALOG_DEEPLINK_DEFAULT = "acom://navigation/hotsite/amedigital"
    private const val FEATURE_USED_PRODUCT_DIALOG_DEEPLINK = "usedProductDialogDeeplink"
    private const val FEATURE_USED_PRODUCT_DIALOG_DEEPLINK_DEFAULT = "acom://navigation/hotsite/lojas-proximas-regras"
    private const val FEATURE_ASSORTMENT_PRODUCT_DIALOG_DEEPLINK = "assortmentProductDialogDeeplink"
    private const val FEATURE_ASSORTMENT_PRODUCT_DIALOG_DEEPLINK_DEFAULT = "acom://navigation/hotsite/lojas-proximas-regras"
    private const val FEATURE_INTERNATIONAL_PRODUCT_DIALOG_DEEPLINK = "internationalProductDialogDeeplink"
    private const val FEATURE_INTERNATIONAL_PRODUCT_DIALOG_DEEPLINK_DEFAULT = "acom://navigation/hotsite/internacionalpdp"
    private const val FEATURE_O2O_MIXED_INFO_DEEPLINK = "o2oMixedInfoDeeplink"
    private const val FEATURE_O2O_MIXED_INFO_DEEPLINK_DEFAULT = "acom://navigation/hotsite/atendimento_peguenalojahoje"
    private const val FEATURE_INTERNATIONAL_PRODUCT_RULES_DIALOG_DEEPLINK = "internationalProductRulesDialogDeeplink"
    private const val FEATURE_INTERNATIONAL_PRODUCT_RULES_DIALOG_DEEPLINK_DEFAULT = "acom://navigation/hotsite/internacionalpdp"
    private const val FEATURE_AME_PLAYSTORE_DEEPLINK = "amePlaystoreDeeplink"
    private const val FEATURE_AME_PLAYSTORE_DEEPLINK_DEFAULT = "https://play.google.com/store/apps/details?id=com.b2winc.amedigital"
    private const val FEATURE_PRODUCT_REVIEW_CAMPAIGN_ID = "productReviewCampaignId"
    private const val FEATURE_PRODUCT_REVIEW_CAMPAIGN_ID_DEFAULT = "ProductPageApp"
    private const val FEATURE_PRODUCT_REVIEW_PREVIEWS_LIMIT = "reviewPreviewsLimit"
    private const val FEATURE_PRODUCT_REVIEW_PREVIEWS_LIMIT_DEFAULT = 6
    private const val FEATURE_OPINION_MIN_CHAR_NUMBER = "opinionMinCharNumber"
    private const val FEATURE_OPINION_MIN_CHAR_NUMBER_DEFAULT = 50
    private const val FEATURE_SHARE_LINK = "shareLink"
    private const val FEATURE_SHARE_LINK_DEFAULT = "http://www.shop.example/produto/"
    private const val FEATURE_FREIGHT_DEVICE_TYPE = "freightDeviceType"
    private const val FEATURE_FREIGHT_DEVICE_TYPE_DEFAULT = "desktop"
    private const val FEATURE_STOCK_QUANTITY_ALERT = "stockQuantityAlert"
    private const val FEATURE_STOCK_QUANTITY_ALERT_DEFAULT = 5
    /**
     * The only snake_case key in the object, so renaming it to match the others would change which
     * remote value is read.
     */
    private const val FEATURE_RECOMMENDATION_PLACEMENTS = "recommendations_placements"
    private const val FEATURE_RECOMMENDATION_PLACEMENTS_DEFAULT = "item_page.rr1|product.1|item_page.rr2|item_page.rr3|item_page.history"
    private const val FEATURE_MANUAL_FREIGHT_ENABLED = "manualFreightEnabled"
    /**
     * The constant name orders its words differently from the other defaults, but it is paired
     * with MANUAL_FREIGHT_ENABLED like the rest.
     */
    private const val FEATURE_MANUAL_FREIGHT_DEFAULT_ENABLED = true
    private const val FEATURE_AUTO_FREIGHT_ENABLED = "autoFreightEnabled"
    private const val FEATURE_AUTO_FREIGHT_ENABLED_DEFAULT = true
    private const val FEATURE_BUY_WITH_AME_ENABLED = "buyWithAmeEnabled"
    private const val FEATURE_BUY_WITH_AME_ENABLED_DEFAULT = true
    private const val FEATURE_REPORT_PRODUCT_ENABLED = "reportProductEnabled"
    private const val FEATURE_REPORT_PRODUCT_ENABLED_DEFAULT = true
    private const val FEATURE_SUPER_CASHBACK_ENABLED = "superCashbackEnabled"
    private const val FEATURE_SUPER_CASHBACK_ENABLED_DEFAULT = true
    private const val FEATURE_LIKE_DISLIKE_ENABLED  = "likeDislikeEnabled"
    private const val FEATURE_LIKE_DISLIKE_ENABLED_DEFAULT  = true
    private const val FEATURE_RECOMMENDATIONS_ENABLED  = "recommendationsEnabled"
    private const val FEATURE_RECOMMENDATIONS_ENABLED_DEFAULT  = true
    private const val FEATURE_SUBMIT_PRODUCT_REVIEW_ENABLED = "submitProductReviewEnabled"
    private const val FEATURE_SUBMIT_PRODUCT_REVIEW_ENABLED_DEFAULT = true
    private const val FEATURE_REVIEW_ENABLED = "reviewEnabled"
    private const val FEATURE_REVIEW_ENABLED_DEFAULT = true
    private const val FEATURE_IC_HARD_COVER_TAG = "hardCoverTagEnabled"
    private const val FEATURE_IC_HARD_COVER_TAG_ENABLED_DEFAULT = true
    private const val FEATURE_FREIGHT_ERROR_CODES = "freightErrorCodes"
    /**
     * Lists cannot be const, because const only allows primitives and String, so the list defaults
     * are plain private vals. They initialize after FREIGHT_DEVICE_TYPE, so a stored property
     * declared above them would see them unset during initialization, while custom getters run
     * later and are unaffected.
     */
    private val FEATURE_FREIGHT_ERROR_CODES_DEFAULT = listOf("CANT_DELIVER", "INVALID_CEP", "OUT_OF_STOCK")
    private const val FEATURE_O2O_FREIGHT_OPTIONS = "o2oFreightOptions"
    private val FEATURE_O2O_FREIGHT_OPTIONS_DEFAULT = listOf("PICK_UP_IN_STORE", "EXPRESSPRIME", "EXPRESS")
    private const val FEATURE_IGNORE_AME_IN_BREADCRUMBS = "ignoreAmeInBreadcrumbs"
    private val FEATURE_IGNORE_AME_IN_BREADCRUMBS_DEFAULT = listOf("525215")
    private const val FEATURE_IGNORE_FREIGHT_IN_BREADCRUMB = "ignoreFreightInBreadcrumbs"
    /**
     * The two breadcrumb ignore lists share one id, and this one adds a second. The property name
     * is singular, but the key string it reads is plural.
     */
    private val FEATURE_IGNORE_FREIGHT_IN_BREADCRUMB_DEFAULT = listOf("487558", "525215")
    private const val FEATURE_QEA_ENABLED = "qeaEnabled"
    private const val FEATURE_QEA_ENABLED_DEFAULT = false

    /**
     * This key has no default constant of its own. QEA_INTERNATIONAL_ENABLED reuses
     * FEATURE_QEA_ENABLED_DEFAULT instead.
     */
    private const val FEATURE_QEA_INTERNATIONAL_ENABLED = "qeaInternational"
    private const val FEATURE_DESCRIPTION_SPACEY_PARAMETER_POSITION = "descriptionSpaceyParameterPosition"
    private const val FEATURE_DESCRIPTION_SPACEY_PARAMETER_POSITION_DEFAULT = "produto-descricao"
    private const val FEATURE_DESCRIPTION_SPACEY_PARAMETER_SITE_PAGE_BRAND = "descriptionSpaceyParameterSitePageBrand"
    private const val FEATURE_DESCRIPTION_SPACEY_PARAMETER_SITE_PAGE_BRAND_DEFAULT = "galvidor"
    private const val FEATURE_DESCRIPTION_SPACEY_PARAMETER_SITE_PAGE_PRODUCT = "descriptionSpaceyParameterSitePageProduct"
    private const val FEATURE_DESCRIPTION_SPACEY_PARAMETER_SITE_PAGE_PRODUCT_DEFAULT = "produto"
    private const val FEATURE_QUANTITY_SELECTOR_ENABLED = "quantitySelectorEnabled"
    /**
     * With a false default, the quantity selector stays off unless the feature sets it.
     */
    private const val FEATURE_QUANTITY_SELECTOR_ENABLED_DEFAULT = false
    private const val FEATURE_O2O_MIXED_ENABLED = "o2oMixedEnabled"
    private const val FEATURE_O2O_MIXED_ENABLED_DEFAULT = true
    private const val FEATURE_O2O_REACT_NATIVE_ENABLED = "o2oReactNativeEnabled"
    /**
     * Defaults to false, while O2O_MIXED_ENABLED above defaults to true, so the two O2O flags
     * start out in opposite states.
     */
    private const val FEATURE_O2O_REACT_NATIVE_ENABLED_DEFAULT = false
    private const val FEATURE_LASA_SELLER_ID = "lasaSellerId"
    /**
     * A String constant rather than a number, matching how LASA_SELLER_ID returns it.
     */
    private const val FEATURE_LASA_SELLER_ID_DEFAULT = "33014556000196"
    private const val FEATURE_SHIP_FROM_STORE_FREIGHT_OPTION_ID = "shipFromStorePreferredFreightOptionId"
    private const val FEATURE_SHIP_FROM_STORE_FREIGHT_OPTION_ID_DEFAULT = "EXPRESS"
    private const val FEATURE_PICKUP_FREIGHT_OPTION_ID = "pickupPreferredFreightOptionId"
    private const val FEATURE_PICKUP_FREIGHT_OPTION_ID_DEFAULT = "PICK_UP_IN_STORE"
    private const val FEATURE_PICKUP_SCHEDULE_FREIGHT_OPTION_ID = "pickupSchedulePreferredFreightOptionId"
    private const val FEATURE_PICKUP_SCHEDULE_FREIGHT_OPTION_ID_DEFAULT = "PICK_UP_IN_STORE_SCHEDULE"
    private const val FEATURE_SYNOPSIS_ENABLED = "synopsisEnabled"
    /**
     * Defaults to false like the other flags for newer sections, so the synopsis stays hidden
     * until the feature turns it on.
     */
    private const val FEATURE_SYNOPSIS_ENABLED_DEFAULT = false
}
