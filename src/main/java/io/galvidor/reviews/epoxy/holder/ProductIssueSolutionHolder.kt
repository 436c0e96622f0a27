/*
 * Epoxy model for a suggested fix to a product issue: body text plus a primary and a secondary
 * button. Each button is shown or hidden by its own flag and gets its own click callback. Bind
 * sets a title only on the primary button.
 */
package io.galvidor.reviews.epoxy.holder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder
import com.b2w.utils.extensions.setVisible

import io.galvidor.reviews.R
import io.galvidor.reviews.databinding.HolderProductIssueSolutionBinding

@EpoxyModelClass
abstract class ProductIssueSolutionHolder :
    ViewBindingEpoxyModelWithHolder<HolderProductIssueSolutionBinding>() {

    @EpoxyAttribute
    var onPrimaryButtonClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onSecondaryButtonClick: (() -> Unit)? = null

    @EpoxyAttribute
    var showPrimaryButton: Boolean = true

    @EpoxyAttribute
    var showSecondaryButton: Boolean = true

    @EpoxyAttribute
    var primaryButtonText: String = ""

    @EpoxyAttribute
    var body: String = ""

    override fun getDefaultLayout(): Int = R.layout.holder_product_issue_solution

    override fun HolderProductIssueSolutionBinding.bind() {
        // The binding has its own body view, so the model's string must be qualified with
        // this@ProductIssueSolutionHolder.
        body.text = this@ProductIssueSolutionHolder.body

        primaryButton.setVisible(showPrimaryButton)
        primaryButton.setTitle(primaryButtonText)
        primaryButton.setOnClickListener(onPrimaryButtonClick)

        secondaryButton.setVisible(showSecondaryButton)
        secondaryButton.setOnClickListener(onSecondaryButtonClick)
    }
}
