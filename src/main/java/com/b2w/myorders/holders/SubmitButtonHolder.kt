/*
 * Binds a single button from three attributes: title becomes its text, loading drives its
 * isLoading flag, and each click calls clickButtonListener. The holder never changes loading
 * itself, so to show or hide progress the caller sets the attribute again and rebinds.
 */
package com.b2w.myorders.holders

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.myorders.databinding.HolderSubmitButtonBinding
import com.b2w.uicomponents.epoxy.BindingEpoxyModel

@EpoxyModelClass
abstract class SubmitButtonHolder : BindingEpoxyModel<HolderSubmitButtonBinding>({ layoutInflater, parent, attachToParent ->
    HolderSubmitButtonBinding.inflate(layoutInflater, parent, attachToParent)
}) {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    var loading: Boolean = false

    @EpoxyAttribute
    lateinit var clickButtonListener: () -> Unit

    override fun bind(binding: HolderSubmitButtonBinding) {
        binding.apply {
            redButtonDefault.apply {
                text = title
                isLoading = loading
                // The listener is replaced on every bind, so a click always calls the latest
                // lambda.
                setOnClickListener { clickButtonListener() }
            }
        }
    }
}
