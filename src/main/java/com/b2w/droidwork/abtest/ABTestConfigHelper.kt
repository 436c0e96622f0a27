/*
 * Exposes three A/B-test switches for checkout, finance and search, each read from a boolean extra
 * of the "ab_tests_running" feature with false passed as the default. The feature object is
 * fetched once, when the object is initialised. Each getter queries its extra again on every
 * access instead of caching the boolean.
 */
package com.b2w.droidwork.abtest

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature

object ABTestConfigHelper {
    private val mFeature: Feature = B2WApplication.getFeatureByService("ab_tests_running")
    private val FEATURE_CHECKOUT_AB_TEST_ENABLED = "checkout_ab_test_enabled"
    private val FEATURE_CHECKOUT_AB_TEST_ENABLED_DEFAULT = false
    private val FEATURE_FINANCE_AB_TEST = "finance_ab_test_enabled"
    private val FEATURE_FINANCE_AB_TEST_DEFAULT = false
    private val FEATURE_SEARCH_AB_TEST = "search_ab_test_enabled"
    private val FEATURE_SEARCH_AB_TEST_DEFAULT = false

    @JvmStatic
    val FINANCE_AB_TEST_ENABLED: Boolean
        get() {
            return mFeature.getBooleanExtra(FEATURE_FINANCE_AB_TEST, FEATURE_FINANCE_AB_TEST_DEFAULT)
        }

    @JvmStatic
    val CHECKOUT_AB_TEST_ENABLED: Boolean
        get() {
            return mFeature.getBooleanExtra(FEATURE_CHECKOUT_AB_TEST_ENABLED, FEATURE_CHECKOUT_AB_TEST_ENABLED_DEFAULT)
        }

    @JvmStatic
    val SEARCH_AB_TEST_ENABLED: Boolean
        get() {
            return mFeature.getBooleanExtra(FEATURE_SEARCH_AB_TEST, FEATURE_SEARCH_AB_TEST_DEFAULT)
        }
}
