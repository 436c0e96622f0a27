/*
 * Recolours one AlertDialog button, picked by a button constant, using a colour resource id.
 */
package com.b2w.utils.extensions

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

fun AlertDialog.changeAlertDialogButtonColor(alertButton: Int, color: Int) {
    getButton(alertButton).setTextColor(ContextCompat.getColor(context, color))
}
