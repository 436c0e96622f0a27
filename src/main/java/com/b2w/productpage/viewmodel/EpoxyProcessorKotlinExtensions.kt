/*
 * Adds a ZipCodeMoreOffersTitleHolder_ model, configured by the given builder lambda, to an Epoxy
 * collector.
 */
package com.b2w.productpage.viewmodel

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.zipCodeMoreOffersTitleHolder(modelInitializer: ZipCodeMoreOffersTitleHolderBuilder.() -> Unit) {
    add(ZipCodeMoreOffersTitleHolder_().apply {
        modelInitializer()
    })
}
