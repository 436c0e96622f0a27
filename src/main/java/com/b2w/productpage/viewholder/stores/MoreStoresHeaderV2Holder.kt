/*
 * Epoxy model for a header row that inflates its view binding and hands taps on the more-stores
 * info view to a lambda the caller supplies.
 */
package com.b2w.productpage.viewholder.stores

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.productpage.databinding.HolderMoreStoresHeaderV2Binding
import com.b2w.uicomponents.epoxy.BaseBindingEpoxyModel
import com.b2w.utils.extensions.setSafeOnClickListener

@EpoxyModelClass
abstract class MoreStoresHeaderV2Holder :
    BaseBindingEpoxyModel<HolderMoreStoresHeaderV2Binding>(HolderMoreStoresHeaderV2Binding::inflate) {
    /**
     * Being lateinit, this must be set on the model before bind runs, or the first tap throws.
     */
    @EpoxyAttribute
    lateinit var moreStoresInfoClick: () -> Unit

    override fun bind(binding: HolderMoreStoresHeaderV2Binding) {
        binding.moreStoresInfo.setSafeOnClickListener { moreStoresInfoClick() }
    }
}
