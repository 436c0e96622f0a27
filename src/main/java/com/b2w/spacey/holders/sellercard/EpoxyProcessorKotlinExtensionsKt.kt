/*
 * Adds a generated SpaceySellerCard_ model, built with the given contract, after applying the
 * builder initializer.
 */
package com.b2w.spacey.holders.sellercard

import com.airbnb.epoxy.ModelCollector
import com.b2w.spacey.contract.SpaceyComponentsContract

fun ModelCollector.spaceySellerCard(
    contract: SpaceyComponentsContract,
    modelInitializer: SpaceySellerCardBuilder.() -> Unit
) {
    add(
        SpaceySellerCard_(contract)
            .apply(modelInitializer)
    )
}
