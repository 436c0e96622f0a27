package com.b2w.productpage.model.product

import com.b2w.dto.model.productPage.dto.BreadcrumbDTO

/**
 * Maps a BreadcrumbDTO to a Breadcrumb from its id and name.
 */
fun BreadcrumbDTO.asDomainModel(): Breadcrumb {
    return Breadcrumb(id, name)
}
