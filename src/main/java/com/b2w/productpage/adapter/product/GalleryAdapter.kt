/*
 * Shows a product image gallery in a RecyclerView, binding each GalleryUIModel to an inflated
 * item_gallery row. Binding branches on the model type. Unavailable entries get a fixed drawable
 * and have their click and zoom removed. Every other entry reports its position to OnGalleryClick
 * when tapped and is registered with ZoomHelper. A hard-cover badge can appear on the first row,
 * controlled by the config flag and mIsHardCoverTag. isHardCover does not redraw anything, so it
 * only takes effect on later binds. setItems replaces the whole list and redraws every row.
 */
package com.b2w.productpage.adapter.product

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.aghajari.zoomhelper.ZoomHelper
import com.b2w.droidwork.extensions.load
import com.b2w.dto.model.productPage.GalleryUIModel
import com.b2w.dto.model.productPage.GalleryUIModelType
import com.b2w.productpage.R
import com.b2w.productpage.interfaces.OnGalleryClick
import com.b2w.productpage.utils.DrawableUtil
import com.b2w.productpage.utils.PDPConfigHelper
import com.b2w.utils.extensions.setVisible

class GalleryAdapter(
    val mContext: Context,
    val onGalleryClick: OnGalleryClick
) :
    RecyclerView.Adapter<GalleryAdapter.GalleryItem>() {

    var items: ArrayList<GalleryUIModel> = ArrayList()
    /**
     * Set only through isHardCover; read during binding to decide the badge on position 0.
     */
    var mIsHardCoverTag = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryItem {
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_gallery, parent, false)
        return GalleryItem(v)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: GalleryItem, position: Int) {
        val model = items[position]
        val image = holder.image
        // Holders are recycled, so each branch must reset the click, zoom and badge state that a
        // previous model may have left on the view.
        if (model.type == GalleryUIModelType.UNAVAILABLE) {
            renderUnavailableImage(holder)
        } else {
            setHardCoverIcon(position, holder)
            renderImage(model, holder, position, image)
        }
    }

    private fun setHardCoverIcon(
        position: Int,
        holder: GalleryItem
    ) {
        // When the flag is off, the badge visibility is left as the layout or earlier binds set
        // it.
        if (PDPConfigHelper.HARD_COVER_TAG_ENABLED) {
            // Only the first gallery position can show the badge, for example position 0 with
            // mIsHardCoverTag true; position 1 always hides it.
            if (position == 0 && mIsHardCoverTag) {
                holder.icHardCover.setVisible(true)
            } else {
                holder.icHardCover.setVisible(false)
            }
        }
    }

    private fun renderUnavailableImage(holder: GalleryItem) {
        holder.image.load(R.drawable.ic_unavailable_image)
        // Clearing the listener and zoom registration stops a recycled view from still behaving
        // like an earlier, available image.
        holder.image.setOnClickListener(null)
        ZoomHelper.removeZoomableView(holder.image)
        if (PDPConfigHelper.HARD_COVER_TAG_ENABLED) holder.icHardCover.setVisible(false)
    }

    private fun renderImage(
        item: GalleryUIModel,
        holder: GalleryItem,
        position: Int,
        image: ImageView
    ) {
        // Only IMAGE models load a URL, with a circular progress placeholder. Other available
        // types skip loading but still get the click and zoom setup below.
        if (item.type == GalleryUIModelType.IMAGE) {
            holder.image.load(items[position].url, {
                placeholder(DrawableUtil.getCircularProgressDrawable(mContext))
            })
        }
        // The position is captured at bind time, so the callback reports the index this row had
        // when it was last bound.
        image.setOnClickListener { onGalleryClick.onGalleryClick(position) }
        ZoomHelper.addZoomableView(image)
    }

    fun setItems(gallery: List<GalleryUIModel>) {
        items.clear()
        items.addAll(gallery)
        notifyDataSetChanged()
    }

    fun isHardCover(isHardCover: Boolean) {
        mIsHardCoverTag = isHardCover
    }

    class GalleryItem(val view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image)
        val icHardCover: ImageView = view.findViewById(R.id.ic_hard_cover)

    }
}
