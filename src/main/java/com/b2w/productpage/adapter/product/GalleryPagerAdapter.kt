/*
 * Backs a full-screen pager of gallery images, with one item_zoom_galley_image page per
 * GalleryUIModel URL. All pages share a single view type, and item ids are simply their positions.
 * Each bind installs a touch listener on the image. The listener decides whether a gesture stays
 * with the image or can be taken by the parent pager. setItems replaces the list and redraws every
 * page.
 */
package com.b2w.productpage.adapter.product

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.b2w.droidwork.extensions.load
import com.b2w.dto.model.productPage.GalleryUIModel
import com.b2w.productpage.R
import com.b2w.productpage.utils.DrawableUtil

class GalleryPagerAdapter(context: Context) :
    RecyclerView.Adapter<GalleryPagerAdapter.GalleryItem>() {

    var mContext: Context = context
    var items: ArrayList<GalleryUIModel> = ArrayList()
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(i: Int): Int {
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryItem {
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_zoom_galley_image, parent, false)

        return GalleryItem(v)
    }


    override fun onBindViewHolder(holder: GalleryItem, position: Int) {
        val image = holder.image
        image.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                var allowSwipe = true
                // && binds tighter than ||, so this reads: two or more pointers, or the image can
                // still scroll both right and left. v is the image itself. A two-finger pinch
                // always matches; a single finger on an image that can scroll only one way does
                // not.
                if (event.pointerCount >= 2 || v.canScrollHorizontally(1) &&
                    image.canScrollHorizontally(-1)
                ) {
                    // event.action is compared raw, so pointer down/up actions on extra fingers
                    // match neither branch and leave the intercept lock unchanged.
                    when (event.action) {
                        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                            // keep the parent from intercepting while the image handles the gesture
                            image.parent.requestDisallowInterceptTouchEvent(true)
                            allowSwipe = false
                        }

                        // Releasing the lock on lift lets the parent intercept swipes again for
                        // the next gesture.
                        MotionEvent.ACTION_UP -> image.parent.requestDisallowInterceptTouchEvent(
                            false
                        )
                    }
                }
                // Returning true consumes the event before the image's own touch handling runs.
                // The image handles it itself only when the condition above cleared allowSwipe.
                return allowSwipe
            }
        })

        holder.image.load(items[position].url, {
            placeholder(DrawableUtil.getCircularProgressDrawable(holder.image.context))
        })
    }


    /**
     * Replaces the gallery items
     * @param gallery List<GalleryUIModel>
     */
    fun setItems(gallery: List<GalleryUIModel>) {
        items.clear()
        items.addAll(gallery)
        notifyDataSetChanged()
    }

    class GalleryItem(val view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.iv_gallery)
    }
}
