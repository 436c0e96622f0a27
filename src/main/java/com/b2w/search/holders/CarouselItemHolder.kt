/*
 * Epoxy model for one carousel card backed by a SpaceyComponent. bind fills the image and title
 * only when the component is a SpaceyImage, while every card, whatever its type, gets a click
 * listener that hands the bound component to onCardClickListener.
 */
package com.b2w.search.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.search.R
import com.b2w.spacey.model.SpaceyComponent
import com.b2w.spacey.model.SpaceyImage
import com.b2w.utils.extensions.load

@EpoxyModelClass
abstract class CarouselItemHolder : EpoxyModelWithHolder<CarouselItemHolder.Holder>() {

    /**
     * spaceyComponent must be set before bind, and onCardClickListener before the card is clicked.
     */
    @EpoxyAttribute
    lateinit var spaceyComponent: SpaceyComponent

    /**
     * Receives the component bound to this card, so the caller can tell which card was tapped.
     */
    @EpoxyAttribute
    lateinit var onCardClickListener: (component: SpaceyComponent) -> Unit

    override fun getDefaultLayout() = R.layout.item_spacey_carousel

    override fun bind(holder: Holder) {
        (spaceyComponent as? SpaceyImage)?.let { spaceyImage ->
            holder.image.load(spaceyImage.image)
            holder.title.text = spaceyImage.title
        }
        holder.spaceyCard.setOnClickListener {
            // spaceyComponent is read when the tap happens rather than at bind time.
            onCardClickListener.invoke(spaceyComponent)
        }
    }

    /**
     * A plain EpoxyHolder rather than BaseEpoxyHolder, so the three views are looked up by hand in
     * bindView.
     */
    class Holder : EpoxyHolder() {
        lateinit var image: ImageView
        lateinit var title: TextView
        lateinit var spaceyCard: View

        override fun bindView(itemView: View) {
            image = itemView.findViewById(R.id.item_spacey_image)
            title = itemView.findViewById(R.id.item_spacey_text)
            spaceyCard = itemView.findViewById(R.id.item_spacey_card)
        }
    }
}
