/*
 * Epoxy model that binds a title and text content into a collapsible card. Binding sets the texts
 * and click listener, then applies the model's expanded state. Each click flips the shown state
 * locally and then calls toggleExpanded, so the owner learns of the change after the card has
 * already moved.
 */
package com.b2w.uicomponents.collapsetextcard

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.R
import com.b2w.uicomponents.databinding.ItemCollapseTextCardBinding
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.item_collapse_text_card)
abstract class CollapseTextCardHolder : ViewBindingEpoxyModelWithHolder<ItemCollapseTextCardBinding>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    var content: String = ""

    @EpoxyAttribute
    var expanded: Boolean = false

    /**
     * DoNotHash keeps the lambda out of model equality, so a fresh lambda on each rebuild does not
     * by itself mark the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var toggleExpanded: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_collapse_text_card

    override fun ItemCollapseTextCardBinding.bind() {
        card.title = title
        card.setTextContent(content)
        // The click flips the card and reports the toggle to the owner, which rebuilds the
        // model with the new state.
        var shownExpanded = expanded
        card.setOnClickListener {
            // Flips the locally captured value, not expanded, so repeated clicks before a rebind
            // still alternate. For example, starting from false, clicks go true, then false. A
            // rebind resets it from expanded.
            shownExpanded = !shownExpanded
            card.setExpanded(shownExpanded)
            toggleExpanded?.invoke()
        }
        card.setExpanded(expanded, false)
    }
}
