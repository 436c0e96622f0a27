/*
 * Shows one ad banner row, filled in one of two ways: as an image banner drawn from a drawable, or
 * as a ready-made Ad Manager view placed inside a container. bind picks the form from which
 * attribute is set, and the drawable wins if both are set. The image form sizes and rounds the
 * image and wires its click. The ad-view form clears the container and adds the ad view. unbind
 * empties the container again, so the ad view is detached from this row before the row is reused.
 */
package com.b2w.spacey.holders

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.droidwork.customview.RoundedImageView
import com.b2w.spacey.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.dp
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setHeightFromImageSize
import com.b2w.utils.extensions.setSafeOnClickListener
import com.google.android.gms.ads.admanager.AdManagerAdView

@EpoxyModelClass
abstract class SpaceyGoogleAdsBannerHolder : B2WBaseEpoxyModelWithHolder<SpaceyGoogleAdsBannerHolder.Holder>() {

    @EpoxyAttribute
    var aspectRatio: String = ""

    @EpoxyAttribute(DoNotHash)
    lateinit var onBannerClick: () -> Unit

    @EpoxyAttribute
    open var isSlideItemDimension: Boolean? = null

    @EpoxyAttribute
    var cornerRadius: Int? = null

    @EpoxyAttribute(DoNotHash)
    var bannerDrawable: Drawable? = null

    @EpoxyAttribute(DoNotHash)
    var ad: AdManagerAdView? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        when {
            // Checked first, so a non-null bannerDrawable shows the image banner even when an ad
            // view is also present.
            isCustomFormatAd() -> handleCustomFormatAd(holder)
            hasAdManagerAdView() -> handleAdViewAd(holder)
            else -> {
                // With neither a drawable nor an ad view, both children are hidden and the row
                // shows nothing.
                holder.roundedImageView.isVisible = false
                holder.adManagerAdViewContainer.isVisible = false
            }
        }
    }

    private fun handleAdViewAd(holder: Holder) = with(holder) {
        // Keeps the container to at most one child. An Android View that still has a parent cannot
        // be added to another, which is also why unbind removes it.
        adManagerAdViewContainer.removeAllViews()
        adManagerAdViewContainer.addView(ad)
        roundedImageView.isVisible = false
        adManagerAdViewContainer.isVisible = true
    }

    private fun handleCustomFormatAd(holder: Holder) = with(holder) {
        // A null cornerRadius falls back to 16 before the dp conversion.
        val cornerRadiusDp = (cornerRadius ?: DEFAULT_CORNER_RADIUS).dp

        handleImageDimension(holder)
        roundedImageView.load(bannerDrawable)
        // onBannerClick is lateinit, so a click throws UninitializedPropertyAccessException if it
        // was never assigned.
        roundedImageView.setSafeOnClickListener { onBannerClick() }
        roundedImageView.setCornerRadius(cornerRadiusDp)
        roundedImageView.isVisible = true
        adManagerAdViewContainer.isVisible = false
    }

    private fun isCustomFormatAd(): Boolean = bannerDrawable != null

    private fun hasAdManagerAdView(): Boolean = ad != null

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.adManagerAdViewContainer.removeAllViews()
    }

    private fun handleImageDimension(holder: Holder) = with(holder) {
        // Only an explicit true takes this branch; null and false both use the ratio string as is.
        if (isSlideItemDimension == true) {
            // "16:9" splits into "16" and "9", giving width 16 and height 9. A string without ":"
            // has too few parts and throws, and a non-numeric part makes toInt throw
            // NumberFormatException.
            val (width, height) = aspectRatio.split(REGEX_SEPARATE_ASPECT_RATIO)

            roundedImageView.setHeightFromImageSize(
                imageWidth = width.toInt(),
                imageHeight = height.toInt(),
                componentColumns = COLUMNS
            )
        } else {
            // The ratio string is handed to ConstraintLayout unchanged (for example "16:9"). The
            // cast requires the image's parent to be a ConstraintLayout.
            with(roundedImageView) {
                (layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                    aspectRatio
            }
        }
    }

    override fun getDefaultLayout() = R.layout.spacey_google_ads_banner

    class Holder : BaseEpoxyHolder() {
        lateinit var adManagerAdViewContainer: FrameLayout

        lateinit var roundedImageView: RoundedImageView

        override fun bindView(itemView: View) {
            super.bindView(itemView)

            adManagerAdViewContainer = itemView.findViewById(R.id.ad_manager_ad_view_container)
            roundedImageView = itemView.findViewById(R.id.image)
        }
    }

    companion object {
        private const val REGEX_SEPARATE_ASPECT_RATIO = ":"
        private const val COLUMNS = 1
        private const val WIDTH_POSITION = 0
        private const val HEIGHT_POSITION = 1
        private const val DEFAULT_CORNER_RADIUS = 16
    }
}
