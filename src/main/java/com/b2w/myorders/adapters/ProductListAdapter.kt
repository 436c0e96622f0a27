/*
 * Lists an order's products with an image, a name, a formatted quantity and an optional action
 * button. Each bind looks up the row's views and fills them from the Product. The button is wired
 * to productActionClick, which receives the whole product, so the caller decides which action to
 * run. Items are diffed with ProductDiffCallback.
 */
package com.b2w.myorders.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.b2w.dto.model.my_orders.Product
import com.b2w.myorders.R
import com.b2w.utils.extensions.load

internal class ProductListAdapter(
    private val productActionClick: (Product) -> Unit
) : ListAdapter<Product, ProductListAdapter.ViewHolder>(ProductDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_my_orders_see_products_product, parent, false)

        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val product = getItem(position)

        holder.bindView(product, productActionClick)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(product: Product, productActionClick: (Product) -> Unit) {

            // Views are found by id on every bind; the holder keeps no references to them.
            with(itemView) {
                val productImage = findViewById<ImageView>(R.id.product_image)
                val productName = findViewById<TextView>(R.id.product_name)
                val quantity = findViewById<TextView>(R.id.quantity)
                val actionButton = findViewById<LinearLayout>(R.id.action_button)
                val actionName = findViewById<TextView>(R.id.action_name)

                productImage.load(product.image)
                productName.text = product.name
                // my_orders_quantity is a format string filled with product.quantity.
                quantity.text = resources.getString(R.string.my_orders_quantity, product.quantity)

                // The button appears only when the product's first action exists and is non-null.
                // Its label is that action's name in lower case.
                if (product.actions?.firstOrNull() != null) {
                    actionButton.visibility = View.VISIBLE
                    actionButton.setOnClickListener { productActionClick.invoke(product) }

                    actionName.text = product.actions?.first()?.name?.lowercase()
                } else {
                    // Holders are recycled, so the button is hidden and its listener cleared here.
                    // Otherwise a row reused for a product without actions would keep the previous
                    // product's button and click handler.
                    actionButton.visibility = View.GONE
                    actionButton.setOnClickListener(null)
                }
            }

        }
    }
}
