package com.b2w.myorders.adapters

import androidx.recyclerview.widget.DiffUtil
import com.b2w.dto.model.my_orders.Product

/**
 * The carousel shows only the image and its deeplink, so only those two tell rows apart.
 */
internal class ProductImageDiffCallback : DiffUtil.ItemCallback<Product>() {

    override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean =
        oldItem.image == newItem.image

    override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean =
        oldItem.image == newItem.image && oldItem.deeplink == newItem.deeplink
}
