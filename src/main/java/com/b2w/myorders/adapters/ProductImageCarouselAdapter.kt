/*
 * Shows one image card per Product. Each row inflates the product image card layout and loads the
 * product image into its ImageView. When a deeplink is present, it is also attached to that view.
 * Items are diffed with ProductImageDiffCallback.
 */
package com.b2w.myorders.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.b2w.dto.model.my_orders.Product
import com.b2w.myorders.R
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setDeeplink

internal class ProductImageCarouselAdapter :
    ListAdapter<Product, ProductImageCarouselAdapter.ViewHolder>(ProductImageDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_my_orders_product_image_card, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = getItem(position)

        holder.bindView(product)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(product: Product) {
            // The ImageView is looked up on every bind rather than cached in the holder.
            itemView.findViewById<ImageView>(R.id.product_image).apply {
                load(product.image)

                // setDeeplink is called only for products whose deeplink is non-null.
                product.deeplink?.let { deeplink ->
                    setDeeplink(deeplink)
                }
            }
        }
    }
}
