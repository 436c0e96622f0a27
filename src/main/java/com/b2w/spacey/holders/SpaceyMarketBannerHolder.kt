/*
 * Shows a market banner row whose title and subtitle are HTML-formatted text and whose image is
 * optional. The Holder finds the views once, and bind copies the SpaceyMarketBanner data into
 * them. A tap on the container passes the banner's modalLink string to the caller's listener. Each
 * bind also sends an analytics event through SpaceyAnalyticsHelper.
 */
package com.b2w.spacey.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.spacey.R
import com.b2w.spacey.helpers.SpaceyAnalyticsHelper
import com.b2w.spacey.model.SpaceyMarketBanner
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setTextWithHtmlFormat

@EpoxyModelClass
abstract class SpaceyMarketBannerHolder : B2WBaseEpoxyModelWithHolder<SpaceyMarketBannerHolder.Holder>() {
    lateinit var spaceyComponent: SpaceyMarketBanner
    /**
     * Gets the link to open, so one handler can serve banners with different targets.
     */
    lateinit var onClickListener: (String) -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.setTextWithHtmlFormat(spaceyComponent.bannerTitle)
        holder.subTitle.setTextWithHtmlFormat(spaceyComponent.bannerSubTitle)
        // A blank URL clears the drawable rather than skipping the load, so a recycled view does
        // not keep the previous banner's picture.
        if (spaceyComponent.bannerImage.isBlank()) {
            holder.imageView.setImageDrawable(null)
        } else {
            holder.imageView.load(spaceyComponent.bannerImage)
        }
        holder.container.setOnClickListener {
            onClickListener(spaceyComponent.modalLink)
        }
        // Fires on every bind, so a row bound again after scrolling back into view is tracked
        // again.
        SpaceyAnalyticsHelper.trackShowMarketBannerGA()
    }

    override fun getDefaultLayout() = R.layout.spacey_market_banner

    class Holder : BaseEpoxyHolder() {
        lateinit var title: TextView
        lateinit var subTitle: TextView
        lateinit var imageView: ImageView
        lateinit var container: View

        /**
         * Resolves the views once per created view; the ids must exist in spacey_market_banner or
         * findViewById returns null and assigning it fails.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            title = itemView.findViewById(R.id.title)
            subTitle = itemView.findViewById(R.id.subtitle)
            imageView = itemView.findViewById(R.id.image)
            container = itemView.findViewById(R.id.container)
        }
    }
}
