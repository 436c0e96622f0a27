/*
 * Binds one carousel card from a SpaceyImage. It loads the image, shows the title only when it has
 * non-blank text, and reports the item's link through onItemClickListener when the card is tapped.
 * The nested Holder looks up its three views by id once, in bindView, before bind uses them.
 */
package com.b2w.spacey.holders

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.droidwork.customview.RoundedImageView
import com.b2w.spacey.R
import com.b2w.spacey.model.SpaceyImage
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setVisible

abstract class SpaceyCarouselItemHolder : EpoxyModelWithHolder<SpaceyCarouselItemHolder.Holder>() {

    /**
     * Both lateinit attributes must be set before bind runs, or accessing them throws.
     */
    @EpoxyAttribute
    lateinit var spaceyImage: SpaceyImage

    @EpoxyAttribute
    lateinit var onItemClickListener: (String) -> Unit

    override fun getDefaultLayout() = R.layout.item_spacey_carousel

    override fun bind(holder: Holder) {
        holder.image.load(spaceyImage.image)
        // A blank or whitespace-only title hides the text view instead of showing empty space.
        holder.title.setVisible(spaceyImage.title.isNotBlank())
        holder.title.text = spaceyImage.title
        holder.spaceyCard.setOnClickListener {
            onItemClickListener.invoke(spaceyImage.link)
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var image: RoundedImageView
        lateinit var title: TextView
        lateinit var spaceyCard: View
        override fun bindView(itemView: View) {
            image = itemView.findViewById(R.id.item_spacey_image)
            title = itemView.findViewById(R.id.item_spacey_text)
            spaceyCard = itemView.findViewById(R.id.item_spacey_card)
        }
    }
}
