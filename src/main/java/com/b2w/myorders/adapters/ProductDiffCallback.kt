package com.b2w.myorders.adapters

import androidx.recyclerview.widget.DiffUtil
import com.b2w.dto.model.my_orders.Product

/**
 * A product row is the same item while its name is; its contents are the same while every field is.
 */
internal class ProductDiffCallback : DiffUtil.ItemCallback<Product>() {

    override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean =
        oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean =
        oldItem == newItem
}
