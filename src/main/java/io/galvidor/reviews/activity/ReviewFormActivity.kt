/*
 * Hosts the review form: new builds the launch Intent with product, SKU, delivery and order
 * extras, and onCreate reads them back by the same keys to create a ReviewFormFragment.
 */
package io.galvidor.reviews.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import com.b2w.droidwork.activity.BaseActionBarActivity
import io.galvidor.reviews.R
import io.galvidor.reviews.fragment.ReviewFormFragment

class ReviewFormActivity : BaseActionBarActivity() {

    override fun getActivityLayout(): Int {
        return R.layout.activity_with_actionbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.title = getString(R.string.reviews_form_page_title)

        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, and adding again would stack a second form.
        if (savedInstanceState == null) supportFragmentManager
                .beginTransaction()
                .add(R.id.container,
                        ReviewFormFragment.new(intent.extras?.getString("product_id", null),
                                intent.extras?.getString("product_sku", null),
                                intent.extras?.getString("delivery_id", null),
                                intent.extras?.getString("order_id", null)),
                        "fragment_review_form")
                .commit()
    }

    /**
     * Returning true lets the menu be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        hideCartItem(menu)
        return true
    }

    companion object {

        @JvmStatic
        fun new(context: Context,
                productId: String?,
                productSku: String?,
                deliveryId: String? = null,
                orderId: String? = null):
                Intent {

            val intent = Intent(context, ReviewFormActivity::class.java)
            intent.putExtra("HIDE_LOCATION_BAR", true)
            // These keys must match those read in onCreate; a null argument is stored as a null
            // extra, which getString there returns as null.
            intent.putExtra("product_id", productId)
            intent.putExtra("product_sku", productSku)
            intent.putExtra("delivery_id", deliveryId)
            intent.putExtra("order_id", orderId)

            return intent
        }
    }
}
