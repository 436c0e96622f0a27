package com.b2w.droidwork.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import com.b2w.droidwork.R

class ErrorPlaceholderView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    private lateinit var mTryAgainButton: Button

    init {
        LayoutInflater.from(context).inflate(R.layout.view_error_placeholder, this, true)
        mTryAgainButton = findViewById(R.id.error_placeholder_try_again)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
          // This runs only when the view is inflated from XML. Created in code, the button is
          // found in init instead.
          mTryAgainButton = findViewById(R.id.error_placeholder_try_again)
    }

    fun setTryAgainClickListener(onTryAgainClickListener: () -> Unit) {
        mTryAgainButton.setOnClickListener { onTryAgainClickListener() }
    }
}
