/*
 * Pairs the label an alert action shows with its click listener.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder

import android.view.View

data class AlertMessageHolderActionContract(
    val label: String,
    val onClickListener: View.OnClickListener
)
