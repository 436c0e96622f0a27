/*
 * Shows a rich-text component in a TextView. bind converts the component's blocks with
 * RichText.formatText and turns on link taps, while the nested Holder looks up the TextView once
 * when Epoxy creates the view.
 */
package com.b2w.spacey.holders

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.spacey.R
import com.b2w.spacey.model.SpaceyRichText
import com.b2w.uicomponents.richtext.RichText
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder

@EpoxyModelClass
abstract class SpaceyRichTextHolder : B2WBaseEpoxyModelWithHolder<SpaceyRichTextHolder.Holder>() {

    @EpoxyAttribute
    var component: SpaceyRichText? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.text.apply {
            // With a null component nothing is assigned, so the view keeps whatever text and
            // movement method it already held.
            component?.also {
                text = RichText()
                    .formatText(it.blocks)
                // LinkMovementMethod lets clickable spans in the formatted text respond to
                // touches.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.spacey_rich_text

    class Holder : BaseEpoxyHolder() {
        lateinit var text: TextView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            text = itemView.findViewById(R.id.text)
        }
    }
}
