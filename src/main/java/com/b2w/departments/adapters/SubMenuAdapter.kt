/*
 * Draws each section and the items under it as one rounded group, and shows an optional flag
 * label. On every bind it sets the flag, then picks a background by looking at the type of the
 * next row. Unlike the base adapter, it also makes section rows clickable.
 */
package com.b2w.departments.adapters

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.b2w.departments.R

class SubMenuAdapter(private val mContext: Context,
                     private val mItemClickListener: BaseMenuAdapter.OnMenuItemClickListener
) : BaseMenuAdapter(mContext, mItemClickListener) {

    override val mSectionLayout = R.layout.item_sub_menu_section
    override val mItemLayout = R.layout.item_sub_menu_item

    override fun getSectionViewHolder(itemView: View): SubMenuSectionViewHolder {
        return SubMenuSectionViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        setupFlag(holder.itemView, position)
        setupBackground(holder.itemView, position)
    }

    private fun setupBackground(itemView: View, position: Int) {
        when (mData[position].type) {
            0 -> {
                setupSectionBackground(itemView, position)
            }
            else -> {
                setupItemBackground(itemView, position)
            }
        }
    }

    /**
     * A section followed by an item gets only top corners, so the items below continue its shape.
     * A section followed by another section gets all corners, and so does the last row, where
     * reading past the end throws IndexOutOfBoundsException and is caught as the last-row case.
     */
    private fun setupSectionBackground(itemView: View, position: Int) {
        try {
            if (mData[position + 1].type == 1) {
                itemView.background = ContextCompat.getDrawable(mContext, R.drawable.bg_top_corner_sub_menu)
            } else {
                itemView.background = ContextCompat.getDrawable(mContext, R.drawable.bg_corner)
            }
        } catch (e: IndexOutOfBoundsException) {
            itemView.background = ContextCompat.getDrawable(mContext, R.drawable.bg_corner)
        }
    }

    /**
     * Mirrors the section rule. An item before a section, or in the last row, closes the group
     * with bottom corners; otherwise it gets a white background. For types [0,1,1,0] the rows get
     * top corners, white, bottom corners, then full corners.
     */
    private fun setupItemBackground(itemView: View, position: Int) {
        try {
            if (mData[position + 1].type == 0) {
                itemView.background = ContextCompat.getDrawable(mContext, R.drawable.bg_bottom_corner)
            } else {
                itemView.background = ContextCompat.getDrawable(mContext, R.drawable.bg_white)
            }
        } catch (e: IndexOutOfBoundsException) {
            itemView.background = ContextCompat.getDrawable(mContext, R.drawable.bg_bottom_corner)
        }
    }

    private fun setupFlag(itemView: View, position: Int) {
        if (position == RecyclerView.NO_POSITION)
            return

        val flagTextView = itemView.findViewById<TextView>(R.id.item_menu_flag)
        val flag = mData[position].flag
        // The flag is hidden first so that a recycled row which showed a flag loses it when this
        // Menu's flag is null.
        flagTextView.visibility = View.GONE
        flag?.let {
            flagTextView.visibility = View.VISIBLE
            flagTextView.text = it
        }
    }

    inner class SubMenuSectionViewHolder(itemView: View): SectionViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    mItemClickListener.onClick(mData[position])
                }
            }
        }
    }
}
