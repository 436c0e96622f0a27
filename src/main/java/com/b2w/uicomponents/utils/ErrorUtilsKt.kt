package com.b2w.uicomponents.utils

import android.view.View
import com.b2w.uicomponents.R
import io.galvidor.red.REDErrorView
import io.galvidor.red.showREDAlert

/**
 * A generalist implementation to show a generic error.
 * The client can add a try again listener to add another action.
 * @param tryAgain It will be added as callback to the primary action (try again).
 */
fun REDErrorView.showGenericError(tryAgain: View.OnClickListener? = null) {
    show {
        setIcon(R.drawable.error_view_icon_generic)
        setMessage(R.string.generic_error_message)
        // Without a listener no primary button is set, so the error view offers no retry action at
        // all.
        tryAgain?.let { onClick ->
            setPrimaryButton(
                R.string.try_again,
                onClick
            )
        }
    }
}

/**
 * A generalist implementation to show a generic error in a [REDAlert].
 * The client can add a try again listener to add another action.
 * @param tryAgain It will be added as callback to the alert action (try again).
 */
fun View.showGenericErrorSnackbar(tryAgain: View.OnClickListener? = null) {
    showREDAlert(R.string.generic_error_message) {
        // Same rule as the error view: the alert gets a try-again action only when a listener is
        // given.
        tryAgain?.let { onClick -> setAction(R.string.try_again, onClick) }
    }
}
