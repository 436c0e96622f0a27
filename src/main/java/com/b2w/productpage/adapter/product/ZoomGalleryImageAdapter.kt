/*
 * Drives a thumbnail strip for the zoom gallery, binding each GalleryUIModel to an
 * item_rv_zoom_gallery row. Only IMAGE models load their URL. Tapping a thumbnail reports its
 * bind-time position to OnGalleryClick. Selection is stored on each model's isSelected flag and
 * drawn as a highlighted or plain border background. selectedItem rewrites those flags and redraws
 * the strip.
 */
package com.b2w.productpage.adapter.product

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.b2w.droidwork.extensions.load
import com.b2w.dto.model.productPage.GalleryUIModel
import com.b2w.dto.model.productPage.GalleryUIModelType
import com.b2w.productpage.R
import com.b2w.productpage.interfaces.OnGalleryClick
import com.b2w.productpage.utils.DrawableUtil

class ZoomGalleryImageAdapter(
    val mContext: Context,
    val onGalleryClick: OnGalleryClick
) : RecyclerView.Adapter<ZoomGalleryImageAdapter.GalleryItem>() {

    var items: ArrayList<GalleryUIModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryItem {
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_rv_zoom_gallery, parent, false)
        return GalleryItem(v)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: GalleryItem, position: Int) {
        val model = items[position]
        val image = holder.image

        if (model.type == GalleryUIModelType.IMAGE) {
            holder.image.load(items[position].url, {
                placeholder(DrawableUtil.getCircularProgressDrawable(holder.image.context))
            })
        }

        image.setOnClickListener { onGalleryClick.onGalleryClick(position) }

        // The background is set on every bind, highlighted or plain, so recycled views never keep
        // a previous row's highlight.
        if (model.isSelected) {
            image.background = ContextCompat.getDrawable(mContext, R.drawable.bg_highlight_border_image)
        } else {
            image.background = ContextCompat.getDrawable(mContext, R.drawable.bg_border_image)
        }
    }

    fun setItems(gallery: List<GalleryUIModel>) {
        items.clear()
        items.addAll(gallery)
        notifyDataSetChanged()
    }

    fun selectedItem(position: Int) {
        // Marks exactly the matching index as selected and clears every other one. For position 2
        // in five items, only index 2 ends up true; a position outside 0..size-1 leaves none
        // selected.
        items.forEachIndexed { index, model ->
            model.isSelected = index == position
        }
        notifyDataSetChanged()
    }

    class GalleryItem(val view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image_rv_zoom)
    }

}
