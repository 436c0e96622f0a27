/*
 * Shows a group of issue-type choices and reports the chosen one to the caller as a
 * ProductIssueType. Each bind attaches a listener that maps the checked view id to one enum value
 * and passes it to onChange. Ids not listed below lead to no call.
 */
package io.galvidor.reviews.epoxy.holder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder
import io.galvidor.reviews.R
import io.galvidor.reviews.databinding.HolderProductIssueTypeBinding
import io.galvidor.reviews.model.ProductIssueType

@EpoxyModelClass
abstract class ProductIssueTypeHolder: ViewBindingEpoxyModelWithHolder<HolderProductIssueTypeBinding>() {
    /**
     * Left out of the hash, so a new lambda alone does not count as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onChange: (ProductIssueType) -> Unit

    override fun getDefaultLayout() = R.layout.holder_product_issue_type

    override fun HolderProductIssueTypeBinding.bind() {
        options.setOnCheckedChangeListener { _, selection ->
            when (selection) {
                R.id.broken_product -> onChange(ProductIssueType.BROKEN_PRODUCT)
                R.id.wrong_delivery -> onChange(ProductIssueType.WRONG_DELIVERY)
                R.id.missing_parts -> onChange(ProductIssueType.MISSING_PARTS)
                R.id.fake_product -> onChange(ProductIssueType.FAKE)
                R.id.different_from_ads -> onChange(ProductIssueType.DIFFERENT_FROM_ADS)
            }
        }
    }
}
