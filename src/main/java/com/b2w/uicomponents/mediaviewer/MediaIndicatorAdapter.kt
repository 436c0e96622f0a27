/*
 * Shows media thumbnails as a selectable indicator strip with ListAdapter diffing. A click reads
 * the position stored in the row's tag at bind time, sets selectedPosition and then calls
 * onItemSelectedListener. The selectedPosition setter rebinds the rows involved so only the
 * current one is marked selected.
 */
package com.b2w.uicomponents.mediaviewer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.b2w.uicomponents.databinding.MediaIndicatorItemBinding
import com.b2w.utils.extensions.load

class MediaIndicatorAdapter : ListAdapter<MediaItem, MediaIndicatorAdapter.MediaIndicatorHolder>(
    MediaViewerDiffCallback()
) {

    var onItemSelectedListener: ((Int) -> Unit)? = null
    var selectedPosition = 0
        set(value) {
            // Both old and new rows are refreshed, e.g. moving from 2 to 5 rebinds rows 2 and 5.
            val oldValue = field
            field = value
            notifyItemChanged(oldValue)
            notifyItemChanged(field)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaIndicatorHolder {
        val binding = MediaIndicatorItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        binding.root.setOnClickListener { view ->
            val position = view.tag as Int
            selectedPosition = position
            onItemSelectedListener?.invoke(position)
        }
        return MediaIndicatorHolder(binding)
    }

    override fun onBindViewHolder(holder: MediaIndicatorHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class MediaIndicatorHolder(
        private val binding: MediaIndicatorItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MediaItem, position: Int) = binding.apply {
            // The click listener reads this tag, so every bind must reset it because holders are
            // reused.
            root.tag = position
            root.isSelected = position == selectedPosition
            image.load(item.uri.toString())
        }
    }
}
