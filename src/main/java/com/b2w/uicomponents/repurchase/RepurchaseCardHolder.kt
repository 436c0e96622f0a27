/*
 * Epoxy model for a repurchase card. On bind it puts title and subtitle into two text views,
 * rebuilds the product grid from productsImages, and wires the button to pass deeplink to
 * onClickListener. The grid is cleared on every bind before items are added, so a recycled holder
 * never keeps items from an earlier model. All attributes are lateinit and must be set before bind
 * runs, or reading them throws.
 */
package com.b2w.uicomponents.repurchase

import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.setSafeOnClickListener

@EpoxyModelClass
abstract class RepurchaseCardHolder : B2WBaseEpoxyModelWithHolder<RepurchaseCardHolder.Holder>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var subtitle: String

    @EpoxyAttribute
    lateinit var deeplink: String

    @EpoxyAttribute
    lateinit var productsImages: List<String>

    @EpoxyAttribute
    lateinit var onClickListener: (String) -> (Unit)

    override fun getDefaultLayout(): Int = R.layout.holder_repurchase_card

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.apply {
            storeName.text = title
            orderCount.text = subtitle
            setupGrid(this)
            goToStoreButton.setSafeOnClickListener {
                onClickListener(deeplink)
            }
        }
    }

    private fun setupGrid(holder: Holder) {
        holder.productGrid.removeAllViews()
        when {
            // More than 4 images shows only the first 3 plus a count tile, and 4 or fewer shows
            // them all as images; for example, 6 images gives 3 image tiles and a "+3" tile.
            productsImages.size > MAX_GRID_IMAGES_QUANTITY -> setupGridWithText(holder)
            else -> setupImageGrid(holder)
        }
    }

    private fun setupGridWithText(holder: Holder) {
        repeat(PRODUCTS_SHOWING_QUANTITY) {
            // Indexes 0 to 2 are always in range here, because this path only runs when there are
            // at least 5 images.
            val image = productsImages[it]
            val gridItem = RepurchaseCardIGridItem(holder.productGrid.context, null).apply {
                setImage(image)
            }
            holder.productGrid.addView(gridItem)
        }
        val remainingCount = RepurchaseCardIGridItem(holder.productGrid.context, null).apply {
            setProductQuantity(productsImages.size - PRODUCTS_SHOWING_QUANTITY)
        }
        holder.productGrid.addView(remainingCount)
    }

    private fun setupImageGrid(holder: Holder) {
        for (imageUrl in productsImages) {
            val gridItem = RepurchaseCardIGridItem(holder.productGrid.context, null).apply {
                setImage(imageUrl)
            }
            holder.productGrid.addView(gridItem)
        }
    }

    inner class Holder : BaseEpoxyHolder() {
        lateinit var productGrid: GridLayout
        lateinit var storeName: TextView
        lateinit var orderCount: TextView
        lateinit var goToStoreButton: View

        /**
         * Looks up the four child views by id; bind reads these lateinit fields, so this must have
         * run before bind.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            productGrid = view.findViewById(R.id.product_grid)
            storeName = view.findViewById(R.id.store_name)
            orderCount = view.findViewById(R.id.order_count)
            goToStoreButton = view.findViewById(R.id.go_to_store_button)
        }
    }

    companion object {
        /**
         * One less than MAX_GRID_IMAGES_QUANTITY, so the shown images plus the count tile add up
         * to that maximum.
         */
        const val PRODUCTS_SHOWING_QUANTITY = 3
        const val MAX_GRID_IMAGES_QUANTITY = 4
    }
}
