/*
 * Epoxy model that only inflates the shimmer_holder layout; it has no attributes and its holder
 * looks up no views.
 */
package com.b2w.uicomponents

import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.shimmer_holder)
abstract class ShimmerHolder : B2WBaseEpoxyModelWithHolder<ShimmerHolder.Holder>() {
    override fun getDefaultLayout(): Int = R.layout.shimmer_holder

    inner class Holder : BaseEpoxyHolder()
}
