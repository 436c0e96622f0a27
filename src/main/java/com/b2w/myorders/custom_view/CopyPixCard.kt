/*
 * Shows a Pix code with a copy button. Tapping it copies the code to the clipboard, switches the
 * button to an outlined style with the pressed title and primary color, and records a PIX_CODE
 * click under the given analytics path.
 */
package com.b2w.myorders.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.b2w.dto.model.my_orders.Pix
import com.b2w.myorders.R
import com.b2w.myorders.analytics.MyOrdersClickEvent
import com.b2w.myorders.analytics.MyOrdersClickEventLabel
import com.b2w.myorders.analytics.MyOrdersGoogleAnalytics
import com.b2w.uicomponents.basic.B2WButton
import com.b2w.utils.extensions.copyToClipboard

class CopyPixCard @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.card_copy_pix, this)
    }

    fun setContent(pix: Pix, gaPath: String) {
        findViewById<TextView>(R.id.code).text = pix.code
        findViewById<B2WButton>(R.id.copy_code).apply {
            // The restyle is never undone here, so the button keeps its pressed look after the
            // first tap. Each call to setContent replaces the previous click handler.
            setOnClickListener {
                context.copyToClipboard(pix.code)

                setType(B2WButton.TYPE.OUTLINED)
                setTitle(context.getString(R.string.copy_pix_button_pressed))
                setTitleColor(R.color.color_primary)

                MyOrdersGoogleAnalytics.track(
                    gaPath,
                    MyOrdersClickEvent(MyOrdersClickEventLabel.PIX_CODE)
                )
            }
        }
    }
}
