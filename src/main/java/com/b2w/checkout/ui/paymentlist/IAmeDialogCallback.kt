/*
 * Receives the AME dialog's install button click, and implementations must also be Parcelable.
 */
package com.b2w.checkout.ui.paymentlist

import android.os.Parcelable

interface IAmeDialogCallback : Parcelable {
    fun installAmeButtonClick()
}
