/*
 * A SearchView styled for the my orders screen. Its hint comes from the my_orders feature extras,
 * and the constructor recolors its search and close icons and its hint text with app colors.
 * setOnTextSubmitListener forwards only submitted queries to a lambda.
 */
package com.b2w.myorders.custom_view

import android.content.Context
import android.graphics.PorterDuff
import android.widget.AutoCompleteTextView
import android.widget.ImageView

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat

import com.b2w.droidwork.application.B2WApplication
import com.b2w.myorders.R

class MyOrdersSearchView(context: Context) : SearchView(context) {
    private val mFeature = B2WApplication.getFeatureByService("my_orders")

    init {
        queryHint = mFeature.getExtra("searchHintMessage", "")
        val searchIconAndCloseBtnColor =
            ContextCompat.getColor(context, R.color.toolbar_text_color)
        // These ids name the internal views of the AppCompat SearchView layout. SRC_ATOP tints the
        // icons' drawn pixels while keeping their shape.
        findViewById<ImageView>(R.id.search_button)
            .setColorFilter(searchIconAndCloseBtnColor, PorterDuff.Mode.SRC_ATOP)
        findViewById<ImageView>(R.id.search_close_btn)
            .setColorFilter(searchIconAndCloseBtnColor, PorterDuff.Mode.SRC_ATOP)
        findViewById<AutoCompleteTextView>(R.id.search_src_text)
            .setHintTextColor(ContextCompat.getColor(context,
                R.color.my_orders_search_view_text_hint))
    }

    fun setOnTextSubmitListener(listener: (String?) -> Unit) {
        setOnQueryTextListener(object : OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                listener(query)
                // Returning false lets SearchView run its default submit handling after the lambda
                // has run.
                return false
            }

            // Typing is ignored, so only submitted queries reach the listener.
            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })
    }

}
