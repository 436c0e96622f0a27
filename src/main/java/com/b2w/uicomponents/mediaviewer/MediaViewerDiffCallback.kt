package com.b2w.uicomponents.mediaviewer

import androidx.recyclerview.widget.DiffUtil

/**
 * An item is the same media when its uri is; its contents are the same when every field is.
 */
class MediaViewerDiffCallback : DiffUtil.ItemCallback<MediaItem>() {

    override fun areItemsTheSame(oldItem: MediaItem, newItem: MediaItem): Boolean =
        oldItem.uri == newItem.uri

    override fun areContentsTheSame(oldItem: MediaItem, newItem: MediaItem): Boolean =
        oldItem == newItem
}
