/*
 * Model for a text button: the hashed text is shown on the root view, and a click calls onClick
 * when one is set.
 */
package io.galvidor.reviews.epoxy.holder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder
import io.galvidor.reviews.R
import io.galvidor.reviews.databinding.HolderTextButtonBinding

@EpoxyModelClass
abstract class TextButtonHolder: ViewBindingEpoxyModelWithHolder<HolderTextButtonBinding>() {
    @EpoxyAttribute
    lateinit var text: String

    /**
     * Left out of the hash, so swapping the lambda alone does not trigger a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.holder_text_button

    override fun HolderTextButtonBinding.bind() {
        root.text = text
        root.setOnClickListener {
            // With onClick null, a click does nothing.
            onClick?.invoke()
        }
    }
}
