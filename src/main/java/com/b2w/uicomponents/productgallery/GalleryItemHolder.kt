/*
 * Renders one gallery image as an Epoxy model. Bind loads the image, toggles the hard-cover, badge
 * and play overlays, wires the click callbacks, and widens the card when the carousel holds
 * several images. Each overlay shows only when both its item flag and its matching config flag are
 * true. The config flags are left out of the model hash.
 */
package com.b2w.uicomponents.productgallery

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.ImageView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.R
import com.b2w.uicomponents.zoomhelper.ZoomHelper
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible
import com.b2w.utils.extensions.screenWidthInPx

@EpoxyModelClass
abstract class GalleryItemHolder : B2WBaseEpoxyModelWithHolder<GalleryItemHolder.Holder>() {

    @EpoxyAttribute lateinit var imageUrl: String
    @EpoxyAttribute var playVideoListener: (() -> Unit)? = null
    @EpoxyAttribute var openGalleryListener: ((Int) -> Unit)? = null
    @EpoxyAttribute var badgeImage: String? = null
    @EpoxyAttribute var mIsHardCover = false
    @EpoxyAttribute var showPlayIcon = false
    @EpoxyAttribute var index = 0
    @EpoxyAttribute var totalImages = 0

    /**
     * Config flags are excluded from the hash, so changing one of them alone does not mark the
     * model as changed during diffing.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var hardCoverConfigEnabled = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var videoTagConfigEnabled = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var badgeImageConfigEnabled = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.imageView.load(imageUrl)

        if (mIsHardCover && hardCoverConfigEnabled) {
            holder.hardCover.load(R.drawable.ic_hard_cover)
        }
        holder.hardCover.setVisible(mIsHardCover && hardCoverConfigEnabled)

        // The badge loads only when it is set; the visibility check below hides the view when the
        // value is null or blank.
        badgeImage?.let { icon ->
            holder.icBadgeImage.load(icon)
        }

        holder.playVideoContainer.setVisible(showPlayIcon && videoTagConfigEnabled)
        holder.icBadgeImage.setVisible(
            !badgeImage.isNullOrBlank() && badgeImageConfigEnabled
        )

        playVideoListener?.let { listener -> holder.playVideoContainer.setSafeOnClickListener { listener() } }
        // The card click reports this item's index, so the listener can open the gallery at that
        // position.
        openGalleryListener?.let { listener -> holder.productImageCard.setSafeOnClickListener { listener(index) } }

        // With more than one image, the card width is the screen width divided by 1.3; for
        // example, 1080px gives 830px after truncation.
        if (totalImages > 1) {
            holder.productImageCard.layoutParams.width = (holder.productImageCard.context.screenWidthInPx() / 1.3f).toInt()
        }
        // Registers the image view with ZoomHelper on every bind.
        ZoomHelper.addZoomableView(holder.imageView)
    }

    inner class Holder : BaseEpoxyHolder() {
        val imageView by bind<ImageView>(R.id.image)
        val hardCover by bind<ImageView>(R.id.ic_hard_cover)
        val playVideoContainer by bind<ConstraintLayout>(R.id.play_video_container)
        val icBadgeImage by bind<ImageView>(R.id.ic_badge_image)
        val productImageCard: CardView by bind(R.id.product_image_card)
    }

    override fun getDefaultLayout() = R.layout.holder_item_gallery
}
