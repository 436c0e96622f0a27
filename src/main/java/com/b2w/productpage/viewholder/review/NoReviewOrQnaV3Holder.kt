/*
 * Epoxy model showing a title and subtitle from string resource IDs. Both IDs default to 0 and
 * must be set to real resources before bind, since getString fails on an invalid ID.
 */
package com.b2w.productpage.viewholder.review

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.productpage.databinding.HolderNoQnaOrReviewBinding
import com.b2w.uicomponents.epoxy.BaseBindingEpoxyModel

@EpoxyModelClass()
abstract class NoReviewOrQnaV3Holder:
    BaseBindingEpoxyModel<HolderNoQnaOrReviewBinding>(HolderNoQnaOrReviewBinding::inflate) {

        @EpoxyAttribute
        var titleText = 0

        @EpoxyAttribute
        var subTitleText = 0

    override fun bind(binding: HolderNoQnaOrReviewBinding) {
        binding.title.text = binding.title.context.getString(titleText)
        binding.subtitle.text = binding.subtitle.context.getString(subTitleText)
    }
}
