/*
 * Analytics calls for product services: opening them, the terms link, the full-coverage link, and
 * the selected service ids.
 */
package com.b2w.productpage.utils

import com.b2w.dto.model.b2wapi.productservice.Service

interface IProductServicesAnalyticsHelper {

    fun trackProductServicesOpened(services: List<Service>)

    fun trackTermsAndConditions()

    fun trackSeeCompleteCoverage()

    fun trackSelectedProductServices(selectedServiceIds: Set<String>)
}
