/*
 * Abstract LinearLayout that builds its content by calling the subclass's initLayout while it is
 * being constructed. It sends every click on itself to the subclass's onPrimeSubscriptionClick.
 */
package com.b2w.droidwork.customview.account.manager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

abstract class MyAccountPrimeInfoView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    protected val mContext: Context = context

    init {
        // This runs from the superclass init block, before subclass property initializers run, so
        // subclass fields read inside initLayout are not yet set.
        initLayout()
        setOnClickListener(this)
    }

    override fun onClick(view: View?) = onPrimeSubscriptionClick()

    protected abstract fun initLayout()

    protected abstract fun onPrimeSubscriptionClick()

}
