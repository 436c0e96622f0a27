/*
 * Shows banner slides in a RecyclerView that seems endless. A non-empty list reports Int.MAX_VALUE
 * items and each position wraps back onto the list, while an empty list reports none. Tapping a
 * slide passes its link to the click lambda.
 */
package com.b2w.spacey.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.b2w.droidwork.customview.RoundedImageView
import com.b2w.spacey.R
import com.b2w.spacey.model.SpaceyImage
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setHeightFromImageSize

class SpaceyZionSlideShowAdapter(
    private val spaceyBannerList: List<SpaceyImage>,
    private val onImageClickListener: (link: String) -> Unit
) : RecyclerView.Adapter<SpaceyZionSlideShowAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_spacey_slide_show, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Later positions wrap: with 3 banners, position 7 gives 7 % 3 = 1. Binding happens only
        // when the list is non-empty, because an empty list reports zero items.
        val spaceyBanner =
            if (position > 0 && spaceyBannerList.isNotEmpty()) spaceyBannerList[position % spaceyBannerList.size] else spaceyBannerList[position]
        holder.bindView(spaceyBanner, onImageClickListener)
    }

    // A practically endless count lets the slide show loop over the banners
    override fun getItemCount(): Int {
        return if (spaceyBannerList.isNotEmpty()) Int.MAX_VALUE else 0
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The CheckResult lint check is suppressed for this method only.
         */
        @SuppressLint("CheckResult")
        fun bindView(
            spaceyBanner: SpaceyImage,
            onImageClickListener: (link: String) -> Unit
        ) {
            itemView.findViewById<RoundedImageView>(R.id.banner_image).apply {
                setHeightFromImageSize(
                    spaceyBanner.width,
                    spaceyBanner.height
                )
                load(spaceyBanner.image)
                // Each bind sets a new listener, which replaces the one for the view's previous
                // banner, so a recycled view opens the link it now shows.
                setOnClickListener { onImageClickListener.invoke(spaceyBanner.link) }
            }
        }
    }
}
