/*
 * Which product list is being shown, and the string resource used as its title.
 */
package com.b2w.myorders.datatypes

import androidx.annotation.StringRes
import com.b2w.myorders.R

enum class SeeProductsOrigin(@StringRes val titleRes: Int) {
    DELIVERY(R.string.my_orders_delivery_products),
    ORDER(R.string.my_orders_ordered_products)
}
