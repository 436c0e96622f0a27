/*
 * Renders a collapsible card as an Epoxy item. Both bind paths call setupHolder and differ only in
 * whether the expand state animates. Text comes from string resources when they are given,
 * otherwise from the plain fields, and the container's padding is derived from the optional
 * spacing fields.
 */
package com.b2w.uicomponents.viewholder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.R
import com.b2w.uicomponents.databinding.HolderCollapseItemBinding
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.dp

@EpoxyModelClass(layout = R.layout.holder_collapse_item)
abstract class CollapseItemHolder : BindingEpoxyModel<HolderCollapseItemBinding>(HolderCollapseItemBinding::inflate) {

    @EpoxyAttribute
    var title: String = ""

    @EpoxyAttribute
    var body: String = ""

    @EpoxyAttribute
    var htmlBody: Boolean = false

    @EpoxyAttribute
    var expanded: Boolean = false

    @EpoxyAttribute
    var titleRes: Int? = null

    @EpoxyAttribute
    var bodyRes: Int? = null

    @EpoxyAttribute
    var marginHorizontal: Int? = null

    @EpoxyAttribute
    var marginBottom: Int? = null

    @EpoxyAttribute
    var onCardClickListener: (() -> Unit)? = null

    /**
     * On a first bind, setupHolder applies the expanded state without animation.
     */
    override fun bind(binding: HolderCollapseItemBinding) {
        setupHolder(binding, false)
    }

    /**
     * Epoxy calls this when it rebinds a view that showed an earlier version of this model, so a
     * change to expanded animates.
     */
    override fun bind(binding: HolderCollapseItemBinding, previouslyBoundModel: EpoxyModel<*>) {
        setupHolder(binding, true)
    }

    private fun setupHolder(binding: HolderCollapseItemBinding, animate: Boolean) {
        with(binding) {
            // A non-null titleRes takes precedence over title, and the same rule applies to
            // bodyRes and body below.
            collapseCard.title = titleRes?.let { collapseCard.context.getString(it) } ?: title
            collapseCard.setTextContent(bodyRes?.let { collapseCard.context.getString(it) } ?: body, htmlBody)
            collapseCard.setOnClickListener { onCardClickListener?.invoke() }
            collapseCard.setExpanded(expanded, animate)
            // Applies padding to the container, in dp. For example, marginHorizontal = 8 and
            // marginBottom = null give 8dp left and right, 0 top and 0 bottom, and a null
            // marginHorizontal gives 16dp sides.
            container.setPadding(
                marginHorizontal?.dp ?: 16.dp,
                0,
                (marginHorizontal ?: 16).dp,
                marginBottom?.dp ?: 0
            )
        }
    }
}
