/*
 * Drawer header that shows a greeting and an email, swaps them for a progress bar while loading,
 * and reports clicks to an optional listener as a login request. Clicks reach onClick only while
 * enabled, because enableOrDisable attaches or removes this view as its own click listener. The
 * init block starts the header enabled.
 */
package com.b2w.uicomponents.menuheader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.b2w.uicomponents.R
import com.b2w.uicomponents.databinding.MyAccountNewHeaderDrawerViewBinding

class MyAccountNewMenuHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), View.OnClickListener {
    /**
     * When null, clicks are ignored.
     */
    var myAccountNewMenuHeaderClick: MyAccountNewMenuHeaderClick? = null

    private val viewBinding =
        MyAccountNewHeaderDrawerViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        enableOrDisable(true)
    }

    override fun onClick(view: View) {
        myAccountNewMenuHeaderClick?.onLoginClick()
    }

    fun enableOrDisable(enable: Boolean) {
        isEnabled = enable
        if (enable) {
            setOnClickListener(this)
        } else {
            setOnClickListener(null)
        }
    }

    fun setView(name: String?, email: String) {
        viewBinding.apply {
            firstLine.isVisible = true
            secondLine.isVisible = true
            // The name is passed as the format argument of the greeting string.
            firstLine.text = context.getString(R.string.my_account_new_nav_drawer_header_title_online, name)
            secondLine.text = email
        }
    }

    fun isLoading(visibility: Boolean) {
        viewBinding.apply {
            progressBar.isVisible = visibility
            // The text lines are visible exactly when the progress bar is hidden.
            firstLine.isVisible = visibility.not()
            secondLine.isVisible = visibility.not()
        }
    }
}
