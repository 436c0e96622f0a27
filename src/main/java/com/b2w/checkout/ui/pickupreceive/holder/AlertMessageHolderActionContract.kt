/*
 * Pairs the label and click handler for one optional alert action link.
 */
package com.b2w.checkout.ui.pickupreceive.holder

import android.view.View

data class AlertMessageHolderActionContract(
    val label: String,
    val onClickListener: View.OnClickListener
)
