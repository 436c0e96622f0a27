/*
 * Model for a header row whose content comes entirely from its layout; bind sets nothing, so no
 * attribute can change what it shows.
 */
package io.galvidor.reviews.epoxy.holder

import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder
import io.galvidor.reviews.R
import io.galvidor.reviews.databinding.HolderProductIssuesHeaderBinding

@EpoxyModelClass
abstract class ProductIssuesHeaderHolder: ViewBindingEpoxyModelWithHolder<HolderProductIssuesHeaderBinding>() {
    override fun getDefaultLayout() = R.layout.holder_product_issues_header

    override fun HolderProductIssuesHeaderBinding.bind() {
    }
}
