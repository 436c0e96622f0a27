/*
 * Supplies the menu_finance feature's enabled state, a drawer title and a hotsite link. Each extra
 * is read with a built-in fallback from a Feature looked up once, at object initialization.
 */
package com.b2w.droidwork.configs

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature

object MenuFinanceConfigHelper {

    private val mFeature: Feature = B2WApplication.getFeatureByService("menu_finance")

    @JvmStatic
    val isEnabled: Boolean
        get() {
            return mFeature.isEnabled
        }

    private const val FEATURE_DRAWER_TITLE = "drawer_title"
    private const val FEATURE_DRAWER_TITLE_DEFAULT = "Cartão de crédito Ame"
    @JvmStatic
    val DRAWER_TITLE: String
        get() {
            // Each access reads the extra again, so the title follows whatever the Feature
            // instance holds at that moment.
            return mFeature.getExtra(FEATURE_DRAWER_TITLE, FEATURE_DRAWER_TITLE_DEFAULT)
        }

    private const val FEATURE_HOTSITE = "menu_finance_hotsite"
    private const val FEATURE_HOTSITE_DEFAULT = "acom://navigation/hotsite/cartao-ame-app"
    @JvmStatic
    val HOTSITE: String
        get() {
            return mFeature.getExtra(FEATURE_HOTSITE, FEATURE_HOTSITE_DEFAULT)
        }

}
