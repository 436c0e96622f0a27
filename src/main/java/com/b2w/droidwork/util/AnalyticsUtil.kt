/*
 * Base class for screen analytics. Page names and action names get an uppercase brand prefix. Page
 * views go to AnalyticsHelper state tracking, and actions go to either AnalyticsHelper or
 * GoogleAnalytics. Subclasses override moduleName and can add keys before calling super. Any
 * exception is sent to Crashlytics instead of being thrown.
 */
package com.b2w.droidwork.util

import com.b2w.droidwork.analytics.AnalyticsHelper
import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.application.B2WApplication
import com.b2w.utils.logging.CrashlyticsUtils

open class AnalyticsUtil {
    /**
     * Read inside the tracking methods rather than at construction, so a subclass override takes
     * effect.
     */
    open val moduleName: String = ""
    private val analyticsHelper = AnalyticsHelper.getInstance()
    /**
     * Read once per instance. For example, brand "acom" and page "Home" give "ACOM:Home".
     */
    private val brandName = B2WApplication.getBrandName().uppercase()

    open fun trackPageView(
        page: String,
        contextMap: MutableMap<String, Any> = mutableMapOf()
    ) {
        try {
            val pageName = "$brandName:$page"
            contextMap["pageName"] = pageName
            // v35 and Channel both carry the module name, which is an empty string in the base
            // class.
            contextMap["v35"] = moduleName
            contextMap["Channel"] = moduleName
            analyticsHelper.adbTrackStateWithContext(pageName, contextMap)
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    open fun trackAction(
        actionName: String,
        data: MutableMap<String, Any> = mutableMapOf(),
        category: String? = null,
        label: String? = null,
        pageType: String? = null
    ) {
        try {
            val action = "$brandName:$actionName"
            // A null or blank category routes the action to AnalyticsHelper, which drops label and
            // pageType. Any other category sends all of them to GoogleAnalytics.
            if (category.isNullOrBlank()){
                analyticsHelper.adbTrackActionWithContext(action, data)
            } else {
                GoogleAnalytics.trackEvent(action, category, label, pageType, data)
            }
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

}
