/*
 * Inflates the connection-error layout into itself and passes clicks on its try-again view to a
 * callback that is set after construction.
 */
package com.b2w.droidwork.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.b2w.droidwork.R

class ConnectionError(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private var mOnTryAgainListener: (() -> Unit)? = null

    private val tryAgainButton: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_connection_error, this, true)

        tryAgainButton = findViewById(R.id.try_again)
        // The field is read at click time, so the callback can be set or replaced at any point;
        // clicks before one is set do nothing.
        tryAgainButton.setOnClickListener { mOnTryAgainListener?.invoke() }
    }

    fun setOnTryAgainListener(onTryAgain: () -> Unit) {
        this.mOnTryAgainListener = onTryAgain
    }
}
