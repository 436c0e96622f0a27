/*
 * Model for a group of options that forwards the raw checked id to onOptionSelect, and can clear
 * the current choice when the unchecked flag is set.
 */
package io.galvidor.reviews.epoxy.holder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder
import io.galvidor.reviews.R
import io.galvidor.reviews.databinding.HolderProductIssuesOptionsBinding

@EpoxyModelClass
abstract class ProductIssuesOptionsHolder: ViewBindingEpoxyModelWithHolder<HolderProductIssuesOptionsBinding>() {
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onOptionSelect: (Int) -> Unit

    /**
     * Hashed, so changing only this flag makes Epoxy see a different model and rebind.
     */
    @EpoxyAttribute
    var unchecked = false

    override fun getDefaultLayout() = R.layout.holder_product_issues_options

    override fun HolderProductIssuesOptionsBinding.bind() {
        // With unchecked false, the existing checked state is left as it is.
        if (unchecked) options.clearCheck()
        // The id is passed on unmapped, so the caller must match it against the layout's ids.
        options.setOnCheckedChangeListener { _, selection ->
            onOptionSelect(selection)
        }
    }
}
