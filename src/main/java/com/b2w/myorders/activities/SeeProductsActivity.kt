/*
 * Shows an order's products in a bottom sheet. newActivity packs the product list, order date,
 * hideable flag and origin title resource into the intent. onCreate unpacks them and hands them to
 * a SeeProductsFragment.
 */
package com.b2w.myorders.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.b2w.droidwork.activity.BaseBottomSheetActivity
import com.b2w.dto.model.my_orders.Product
import com.b2w.myorders.R
import com.b2w.myorders.datatypes.SeeProductsOrigin
import com.b2w.myorders.fragments.SeeProductsFragment

import java.util.ArrayList

class SeeProductsActivity : BaseBottomSheetActivity() {

    override fun getActivityLayout() = R.layout.activity_bottomsheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The list is stored as a serializable ArrayList under this key, so the cast holds for
        // intents built by newActivity.
        val products = intent.getSerializableExtra(ORDER_PRODUCTS_TAG) as List<Product>
        val deliveryDate = intent.getStringExtra(ORDER_DATE_TAG) ?: ""
        // The extra holds a string resource id; without it the title defaults to the
        // ordered-products string.
        val origin = getString(
            intent.getIntExtra(
                ORIGIN_TAG,
                R.string.my_orders_ordered_products
            )
        )

        val fragment = SeeProductsFragment.newInstance(products, deliveryDate, origin)

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    companion object {
        private const val ORDER_PRODUCTS_TAG = "ORDER_PRODUCTS"
        private const val ORDER_DATE_TAG = "ORDER_DATE"
        private const val ORIGIN_TAG = "ORIGIN"

        fun newActivity(
            context: Context,
            products: List<Product>,
            orderDate: String?,
            hideable: Boolean = true,
            origin: SeeProductsOrigin
        ) = Intent(context, SeeProductsActivity::class.java).apply {
            val bundle = Bundle()
            // Copied into an ArrayList because putSerializable needs a Serializable value, and the
            // List type alone does not guarantee one.
            val productsArray = ArrayList(products)
            bundle.putSerializable(ORDER_PRODUCTS_TAG, productsArray)
            putExtras(bundle)
            putExtra(BOTTOM_SHEET_HIDEABLE, hideable)
            putExtra(ORDER_DATE_TAG, orderDate)
            putExtra(ORIGIN_TAG, origin.titleRes)
        }
    }
}
