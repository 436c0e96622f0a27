/*
 * Opens a zoomable gallery dialog at the clicked position and forwards the bundle of items and
 * position unchanged to the content fragment.
 */
package com.b2w.productpage.dialog

import androidx.core.os.bundleOf

import com.b2w.dto.model.productPage.GalleryUIModel

class DialogZoomGallery : BaseProductPageDialog() {

    override fun getContentFragment(): DialogZoomGalleryContent {
        return DialogZoomGalleryContent().apply { arguments = this@DialogZoomGallery.arguments }
    }

    companion object {
        fun newInstance(items: ArrayList<GalleryUIModel>, positionClicked: Int) = DialogZoomGallery().apply {
            // These keys must match the ones the content reads.
            arguments = bundleOf("items" to items, "position_clicked" to positionClicked)
        }
    }

}
