/*
 * Declares one page-view tracking call that takes a catalog request, optional analytics and an
 * optional origin.
 */
package com.b2w.catalog.interfaces

import com.b2w.catalog.models.Analytics
import com.b2w.catalog.models.CatalogRequest

interface ITrackingCatalogActivity {
    fun trackPageView(catalogRequest: CatalogRequest, analytics: Analytics?, origin: String?)
}
