/*
 * Shows one image tile. It first sizes the view from the image's width and height and the column
 * count. It then loads the image and, when a link is present, sends that link to
 * onImageClickListener on tap. A blank image clears the drawable, and a blank link shows the image
 * without making it clickable.
 */
package com.b2w.spacey.holders

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.spacey.R
import com.b2w.spacey.model.SpaceyImage
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setHeightFromImageSize

@EpoxyModelClass
abstract class SpaceyImageHolder : B2WBaseEpoxyModelWithHolder<SpaceyImageHolder.Holder>() {

    @EpoxyAttribute
    lateinit var spaceyImage: SpaceyImage

    @EpoxyAttribute
    var columns: Int = 1

    @EpoxyAttribute
    lateinit var onImageClickListener: (deeplink: String) -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Sizing comes before the blank check, so a tile keeps its height even when there is no
        // image to show.
        holder.imageView.setHeightFromImageSize(
            spaceyImage.width,
            spaceyImage.height,
            columns
        )

        when {
            // isBlank is true for both empty and whitespace-only strings.
            spaceyImage.image.isBlank() -> {
                holder.imageView.setImageDrawable(null)
                // Any listener set by an earlier bind stays attached, but with clicks off it is
                // not triggered.
                holder.imageContainer.isClickable = false
            }
            else -> {
                holder.imageView.load(spaceyImage.image)
                if (spaceyImage.link.isBlank()) {
                    holder.imageContainer.isClickable = false
                } else {
                    with(holder) {
                        imageContainer.isClickable = true
                        // On Android, setOnClickListener also makes the view clickable. The lambda
                        // reads spaceyImage when the tap happens, so it sends the link of whatever
                        // image is bound at that moment.
                        imageContainer.setOnClickListener { onImageClickListener.invoke(spaceyImage.link) }
                    }
                }
            }
        }
    }

    override fun getDefaultLayout() = R.layout.spacey_image

    class Holder : BaseEpoxyHolder() {

        lateinit var imageView: ImageView
        lateinit var imageContainer: View

        override fun bindView(itemView: View) {
            super.bindView(itemView)

            imageView = itemView.findViewById(R.id.image)
            imageContainer = itemView.findViewById(R.id.image_container)
        }
    }
}
