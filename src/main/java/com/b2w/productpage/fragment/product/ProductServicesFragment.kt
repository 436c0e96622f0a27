/*
 * Shows a remote web page inside the product screen. onCreateView sets the toolbar title from a
 * string resource and inflates the layout. onViewCreated finds the WebView and the progress bar,
 * then setupWebView configures the WebView, attaches a client and loads the address from the
 * injected PDPConfigHelper. The client's callbacks connect the two views: resource loads pass true
 * to the WebView's setVisible, and a finished page passes false to the progress bar's.
 */
package com.b2w.productpage.fragment.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.b2w.productpage.R
import com.b2w.productpage.fragment.BaseFragment
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.utils.extensions.setVisible
import org.koin.android.ext.android.inject

class ProductServicesFragment : BaseFragment() {
    /**
     * Stays null until onCreateView assigns the title, so it has no value before the view exists.
     */
    override var toolbarTitle: String? = null

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mWebView: WebView
    /**
     * Resolved lazily through Koin, on first access in setupWebView.
     */
    private val configHelper: PDPConfigHelper by inject()
    private lateinit var mProgressIndicator: ProgressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        toolbarTitle = requireContext().getString(R.string.ame_turbo_title)
        return inflater.inflate(R.layout.fragment_product_services, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mWebView = view.findViewById(R.id.turbo_ame_webview)
        mProgressIndicator = view.findViewById(R.id.turbo_ame_progress_indicator)
        // Must run after both lookups, because setupWebView and its callbacks use both lateinit
        // fields.
        setupWebView()
    }

    private fun setupWebView() {
        mWebView.settings.apply {
            // Pinch zoom stays on while the on-screen zoom buttons are hidden.
            setBuiltInZoomControls(true)
            displayZoomControls = false
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            loadWithOverviewMode = true
        }
        mWebView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                mProgressIndicator.setVisible(false)
                super.onPageFinished(view, url)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                // Called for every resource the page requests, so true is passed again on each
                // call.
                mWebView.setVisible(true)
                super.onLoadResource(view, url)
            }
        }
        // The load starts once each time the view is created.
        mWebView.loadUrl(configHelper.productServicesWebViewDeepLink)
    }

    override fun getPageviewName() = "productServicesPDP"
}
