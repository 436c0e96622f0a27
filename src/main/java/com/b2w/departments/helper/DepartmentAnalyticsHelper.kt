/*
 * Sends department-screen analytics to GoogleAnalytics: one screen view and two click events,
 * whose category tells a department tap from a sub-department tap.
 */
package com.b2w.departments.helper

import com.b2w.droidwork.analytics.GoogleAnalytics

/**
 * Helper class to centralize analytics operations from department features.
 */
object DepartmentAnalyticsHelper {

    private const val DEPARTMENT_PAGE = "category"
    private const val DEPARTMENT_CLICK_CATEGORY = "lista-departamento"
    private const val SUB_DEPARTMENT_CLICK_CATEGORY = "lista-linha"

    fun trackPageview() {
        // The same constant is passed as both arguments of trackScreen.
        GoogleAnalytics.trackScreen(DEPARTMENT_PAGE, DEPARTMENT_PAGE)
    }

    /**
     * Track department click.
     */
    fun trackDepartmentClick(department: String) {
        // The tapped name goes unchanged in the first argument, and the fixed category in the
        // second.
        GoogleAnalytics.trackEvent(department, DEPARTMENT_CLICK_CATEGORY)
    }

    /**
     * Track sub-department click.
     */
    fun trackSubcategoryClick(subcategory: String) {
        GoogleAnalytics.trackEvent(subcategory, SUB_DEPARTMENT_CLICK_CATEGORY)
    }
}
