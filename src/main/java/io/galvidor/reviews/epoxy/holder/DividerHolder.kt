/*
 * Epoxy model with no attributes and an empty bind, so the divider layout is shown exactly as
 * inflated.
 */
package io.galvidor.reviews.epoxy.holder

import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder

import io.galvidor.reviews.R
import io.galvidor.reviews.databinding.HolderDividerBinding

@EpoxyModelClass
abstract class DividerHolder :
    ViewBindingEpoxyModelWithHolder<HolderDividerBinding>() {

    override fun getDefaultLayout(): Int = R.layout.holder_divider

    override fun HolderDividerBinding.bind() {}
}
