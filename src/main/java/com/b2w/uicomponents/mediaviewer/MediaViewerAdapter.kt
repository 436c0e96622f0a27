/*
 * Supplies the pager's pages: each holder wraps a full-size TouchImageView and binds one
 * MediaItem, with list changes diffed by MediaViewerDiffCallback.
 */
package com.b2w.uicomponents.mediaviewer

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ortiz.touchview.TouchImageView

class MediaViewerAdapter: ListAdapter<MediaItem, MediaViewerHolder>(MediaViewerDiffCallback()) {

    var onClickListener: ((View) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewerHolder {
        return MediaViewerHolder(
            view = TouchImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            },
            onClickListener = onClickListener?.let { { v -> it(v) } }
        )
    }

    override fun onBindViewHolder(holder: MediaViewerHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
