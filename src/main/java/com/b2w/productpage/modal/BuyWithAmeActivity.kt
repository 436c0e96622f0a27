/*
 * Hosts the pay-with-Ame modal. The launch method builds a BuyWithAmeDialogModel from a Product
 * and packs it into the intent. The content property unpacks it lazily on first access, and the
 * BuyWithAmeContent fragment reads it through its activity.
 */
package com.b2w.productpage.modal

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.b2w.droidwork.activity.ModalActivity
import com.b2w.productpage.model.product.Product
import com.b2w.productpage.models.BuyWithAmeDialogModel

class BuyWithAmeActivity : ModalActivity() {

    /**
     * Parsed once and cached, so repeated reads from the fragment's model building reuse the same
     * instance.
     */
    val content by lazy {
        // The typed getParcelableExtra overload is only available from API 33
        val parcelableExtra = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_CONTENT, BuyWithAmeDialogModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<BuyWithAmeDialogModel>(EXTRA_CONTENT)
        }
        // Throws IllegalArgumentException when the extra is missing, so the activity must be
        // started through launch.
        requireNotNull(parcelableExtra)
    }

    companion object {

        private const val EXTRA_CONTENT = "content"

        fun launch(context: Context, product: Product) {
            val intent = Intent(
                context,
                BuyWithAmeActivity::class.java
            )
            // The model must be Parcelable for putExtra to accept it and for content to read it
            // back.
            intent.putExtra(EXTRA_CONTENT, BuyWithAmeDialogModel.fromProduct(product))

            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = null
        setFragment(BuyWithAmeContent())
    }

}
