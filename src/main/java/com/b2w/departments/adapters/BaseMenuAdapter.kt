/*
 * Base RecyclerView adapter for a flat list that mixes section headers and items. Each Menu's type
 * is used as its view type: 0 inflates the subclass's section layout, and any other value inflates
 * its item layout. Subclasses can supply their own holders through the two factory methods. Every
 * row binds its title, but only item rows pass clicks to the listener.
 */
package com.b2w.departments.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.b2w.departments.R
import com.b2w.dto.model.Menu

abstract class BaseMenuAdapter(
        mContext: Context,
        private val mItemClickListener: OnMenuItemClickListener
) : RecyclerView.Adapter<BaseMenuAdapter.ViewHolder>() {

    protected val mData = mutableListOf<Menu>()
    private val mInflater = LayoutInflater.from(mContext)

    abstract val mSectionLayout: Int

    abstract val mItemLayout: Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == 0) {
            val view = mInflater.inflate(mSectionLayout, parent, false)
            getSectionViewHolder(view)
        } else {
            val view = mInflater.inflate(mItemLayout, parent, false)
            getItemViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = mData[position].title
    }

    override fun getItemViewType(position: Int): Int {
        return mData[position].type
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Appends rather than replaces, so a second call keeps the earlier entries and adds the new
     * ones after them. The whole list is then redrawn.
     */
    fun setItems(data: List<Menu>) {
        mData.addAll(data)
        notifyDataSetChanged()
    }

    open fun getSectionViewHolder(itemView: View): SectionViewHolder {
        return SectionViewHolder(itemView)
    }

    open fun getItemViewHolder(itemView: View): ItemViewHolder {
        return ItemViewHolder(itemView)
    }

    open inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.item_menu_title)
    }

    open inner class SectionViewHolder(itemView: View) : ViewHolder(itemView)

    open inner class ItemViewHolder(itemView: View) : ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                // The position is read when the click happens, not when the row is bound.
                // NO_POSITION, meaning a row that is being removed or is not laid out yet, is
                // ignored so mData is never indexed with -1.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    mItemClickListener.onClick(mData[position])
                }
            }
        }
    }

    interface OnMenuItemClickListener {
        fun onClick(menu: Menu)
    }
}
