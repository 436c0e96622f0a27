/*
 * Turns the drawerMenu remote feature into typed properties: one boolean per drawer entry and one
 * link string for twelve of them. The feature is looked up once, when the object initializes,
 * through an IConfigProvider that Koin injects. Every getter then queries that same IFeature on
 * each access instead of keeping a value. Boolean flags fall back to false and most links fall
 * back to an empty string, so anything missing from the remote config reads as off and blank.
 */
package com.b2w.droidwork.configs

import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.IFeature
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object DrawerConfigHelper: KoinComponent {
    /**
     * This is a lazy Koin lookup in the global context, and the feature initializer below resolves
     * it at once. Koin must already be started with an IConfigProvider binding before anything
     * touches DrawerConfigHelper, or initialization throws.
     */
    private val configProvider: IConfigProvider by inject()
    /**
     * Property initializers run in declaration order, so configProvider must stay above this line.
     * If the two swapped places, this line would read a delegate that is not yet set.
     */
    private val feature: IFeature = configProvider.getFeatureByKey("drawerMenu")

    /**
     * Each key string matches its property name exactly. The remote config is keyed by these
     * literals, so renaming a property must not change its key.
     */
    val homeAppEnabled: Boolean
        get() {
            return feature.getBooleanExtraValue("homeAppEnabled", false)
        }
    val categoriesEnabled: Boolean
        get() {
            return feature.getBooleanExtraValue("categoriesEnabled", false)
        }
    val favoritesEnabled: Boolean
        get() {
            return feature.getBooleanExtraValue("favoritesEnabled", false)
        }
    val myOrdersEnabled: Boolean
        get() {
            return feature.getBooleanExtraValue("myOrdersEnabled", false)
        }
    val myCardsEnabled: Boolean
        get() {
            return feature.getBooleanExtraValue("myCardsEnabled", false)
        }
    val myTicketsEnabled: Boolean
        get() {
            return feature.getBooleanExtraValue("myTicketsEnabled", false)
        }
    val personalDataAndAddressEnabled: Boolean
        get() {
            return feature.getBooleanExtraValue("personalDataAndAddressEnabled", false)
        }
    val notificationsEnabled: Boolean
        get() {
            return feature.getBooleanExtraValue("notificationsEnabled", false)
        }
    val messagesEnabled: Boolean
        get() {
            return feature.getBooleanExtraValue("messagesEnabled", false)
        }
    val benefitProgramsEnabled: Boolean
        get() {
            return feature.getBooleanExtraValue("benefitProgramsEnabled", false)
        }
    val storeModeEnabled: Boolean
        get() {
            return feature.getBooleanExtraValue("storeModeEnabled", false)
        }
    val findStoreEnabled: Boolean
        get() {
            return feature.getBooleanExtraValue("findStoreEnabled", false)
        }

    val pricesReaderEnabled: Boolean
        get() {
            return feature.getBooleanExtraValue("pricesReaderEnabled", false)
        }
    val ameWalletEnabled: Boolean
        get() {
            return feature.getBooleanExtraValue("ameWalletEnabled", false)
        }
    val creditCardAmeEnabled: Boolean
        get() {
            return feature.getBooleanExtraValue("creditCardAmeEnabled", false)
        }
    val galvidorCompanyEnabled: Boolean
        get() {
            return feature.getBooleanExtraValue("galvidorCompanyEnabled", false)
        }
    val sellWithUsEnabled: Boolean
        get() {
            return feature.getBooleanExtraValue("sellWithUsEnabled", false)
        }
    val talkToUsEnabled: Boolean
        get() {
            return feature.getBooleanExtraValue("talkToUsEnabled", false)
        }
    val reviewGooglePlayEnabled: Boolean
        get() {
            return feature.getBooleanExtraValue("reviewGooglePlayEnabled", false)
        }
    val privacyPoliciesEnabled: Boolean
        get() {
            return feature.getBooleanExtraValue("privacyPoliciesEnabled", false)
        }
    val termsAndConditionsEnabled: Boolean
        get() {
            return feature.getBooleanExtraValue("termsAndConditionsEnabled", false)
        }
    val securityTipsEnabled: Boolean
        get() {
            return feature.getBooleanExtraValue("securityTipsEnabled", false)
        }
    val couponRulesEnabled: Boolean
        get() {
            return feature.getBooleanExtraValue("couponRulesEnabled", false)
        }
    val sustainabilityEnabled: Boolean
        get() {
            return feature.getBooleanExtraValue("sustainabilityEnabled", false)
        }

    //region Hotsites
    val benefitProgramsHotsite: String
        get() {
            // Each of the twelve hotsite getters shares its prefix with an Enabled flag above. The
            // first nine flags, plus storeMode, findStore and pricesReader, have no link. Every
            // link defaults to an empty string except reviewGooglePlayHotsite.
            return feature.getStringExtraValue("benefitProgramsHotsite", "")
        }
    val ameWalletHotsite: String
        get() {
            return feature.getStringExtraValue("ameWalletHotsite", "")
        }
    val creditCardAmeHotsite: String
        get() {
            return feature.getStringExtraValue("creditCardAmeHotsite", "")
        }
    val galvidorCompanyHotsite: String
        get() {
            return feature.getStringExtraValue("galvidorCompanyHotsite", "")
        }
    val sellWithUsHotsite: String
        get() {
            return feature.getStringExtraValue("sellWithUsHotsite", "")
        }
    val talkToUsHotsite: String
        get() {
            return feature.getStringExtraValue("talkToUsHotsite", "")
        }
    val reviewGooglePlayHotsite: String
        get() {
            // The fallback here is the format pattern %s instead of an empty string. Formatting it
            // with one argument gives back that argument unchanged.
            return feature.getStringExtraValue("reviewGooglePlayHotsite", "%s")
        }
    val privacyPoliciesHotsite: String
        get() {
            return feature.getStringExtraValue("privacyPoliciesHotsite", "")
        }
    val termsAndConditionsHotsite: String
        get() {
            return feature.getStringExtraValue("termsAndConditionsHotsite", "")
        }
    val securityTipsHotsite: String
        get() {
            return feature.getStringExtraValue("securityTipsHotsite", "")
        }
    val couponRulesHotsite: String
        get() {
            return feature.getStringExtraValue("couponRulesHotsite", "")
        }
    val sustainabilityHotsite: String
        get() {
            return feature.getStringExtraValue("sustainabilityHotsite", "")
        }
    //endregion

}
