/*
 * Adds a generated SpaceyCRHolder_ model after applying the builder initializer to it.
 */
package com.b2w.spacey.holders.spaceycr

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.spaceyCRHolder(modelInitializer: SpaceyCRHolderBuilder.() -> Unit) {
    add(
        SpaceyCRHolder_()
            .apply(modelInitializer)
    )
}
