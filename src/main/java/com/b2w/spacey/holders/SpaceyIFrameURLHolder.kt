/*
 * Shows a row that loads its url into a WebView.
 */
package com.b2w.spacey.holders

import android.view.View
import android.webkit.WebView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.spacey.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder

@EpoxyModelClass
abstract class SpaceyIFrameURLHolder : B2WBaseEpoxyModelWithHolder<SpaceyIFrameURLHolder.Holder>() {

    @EpoxyAttribute
    lateinit var url: String

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Loads again on every bind, including a rebind of the same url. With no unbind override,
        // the WebView keeps its page until the next load.
        holder.webview.loadUrl(url)
    }

    override fun getDefaultLayout() = R.layout.spacey_iframe

    class Holder : BaseEpoxyHolder() {

        lateinit var webview: WebView

        override fun bindView(itemView: View) {
            super.bindView(itemView)

            webview = itemView.findViewById(R.id.webview)
        }
    }
}
