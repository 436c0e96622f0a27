/*
 * A modal that asks whether to go to the cart or keep shopping. It returns the choice to the
 * launching activity as its result code and then finishes. Both buttons use one text color looked
 * up by identifier.
 */
package com.b2w.droidwork.activity

import android.os.Bundle
import android.widget.TextView
import com.b2w.droidwork.R
import com.b2w.utils.IdentifierUtils

class ContinueShoppingModalActivity : BaseActionBarActivity() {
    override fun getActivityLayout(): Int? {
        return R.layout.activity_continue_shopping_modal
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val goToCartTextView = findViewById<TextView>(R.id.go_to_cart_button)
        val continueShoppingTextView = findViewById<TextView>(R.id.continue_shopping_button)
        val titleColor =
            IdentifierUtils.getInstance().getColorByIdentifier("continue_shopping_modal_button_text_color")
        goToCartTextView.setTextColor(titleColor)
        goToCartTextView.setOnClickListener {
            // Codes 1 and 2 differ from RESULT_OK (-1) and RESULT_CANCELED (0). A back press sets
            // no result, so the caller receives RESULT_CANCELED.
            setResult(GO_TO_CART_RESULT)
            finish()
        }
        continueShoppingTextView.setTextColor(titleColor)
        continueShoppingTextView.setOnClickListener {
            setResult(CONTINUE_SHOPPING_RESULT)
            finish()
        }
    }

    companion object {
        const val CONTINUE_SHOPPING_RESULT = 2
        const val GO_TO_CART_RESULT = 1
    }
}
