/*
 * Adds an optional image to item rows of the base menu adapter. It keeps the base title binding
 * and click handling, swaps in an item holder that also holds an ImageView, and shows or hides
 * that image for each row.
 */
package com.b2w.departments.adapters

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.b2w.departments.R
import com.b2w.dto.model.Menu
import com.b2w.utils.extensions.load

import org.apache.commons.lang3.StringUtils

class MenuAdapter(
        private val mContext: Context,
        mItemClickListener: BaseMenuAdapter.OnMenuItemClickListener
) : BaseMenuAdapter(mContext, mItemClickListener) {

    override val mSectionLayout = R.layout.item_menu_section
    override val mItemLayout = R.layout.item_menu_item

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only type 1 rows get an image. The cast holds because getItemViewHolder returns a
        // CardItemViewHolder for every non-section type.
        if (getItemViewType(position) == 1) {
            val menu: Menu = mData[position]
            val image = (holder as CardItemViewHolder).image
            val imageUrl = menu.imageUrl

            // A blank or null URL sets the view to GONE, so a recycled row does not keep an
            // earlier image.
            if (StringUtils.isNotBlank(menu.imageUrl)) {
                image.visibility = View.VISIBLE

                image.load(imageUrl, extras = { it.fit() })
            } else {
                image.visibility = View.GONE
            }
        }
    }

    override fun getItemViewHolder(itemView: View): CardItemViewHolder {
        return CardItemViewHolder(itemView)
    }

    inner class CardItemViewHolder(itemView: View) : ItemViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.item_menu_card_image)
    }
}
