/*
 * Shows the turbo web page with the same WebView setup and callbacks as the product services
 * screen. The address depends on whether the user is logged in. onCreateView sets the toolbar
 * title and inflates the layout, and onViewCreated finds the WebView and the progress bar before
 * calling setupWebView. The client passes true to the WebView's setVisible on resource loads and
 * false to the progress bar's when the page finishes. setupWebView then asks AccountSessionManager
 * for the login state and loads one of two addresses from PDPConfigHelper.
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
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import org.koin.core.component.inject

class TurboAmeFragment : BaseFragment() {
    override var toolbarTitle: String? = null
    /**
     * This field and mProgressIndicator are assigned in onViewCreated and must not be read before
     * then.
     */
    private lateinit var mWebView: WebView
    /**
     * Both injected values are resolved lazily, on first use inside setupWebView.
     */
    private val accountSessionManager by inject<AccountSessionManager>()
    private val configHelper by inject<PDPConfigHelper>()
    private lateinit var mProgressIndicator: ProgressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        toolbarTitle = requireContext().getString(R.string.ame_turbo_title)
        return inflater.inflate(R.layout.fragment_turbo_ame, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mWebView = view.findViewById(R.id.turbo_ame_webview)
        mProgressIndicator = view.findViewById(R.id.turbo_ame_progress_indicator)
        // Runs after both lookups, because the callbacks read both lateinit fields.
        setupWebView()
    }

    private fun setupWebView() {
        mWebView.settings.apply {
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
                mWebView.setVisible(true)
                super.onLoadResource(view, url)
            }
        }
        // Login state is read once, when the page loads, so logging in or out afterwards does not
        // reload the page.
        if (accountSessionManager.isLogged())
            mWebView.loadUrl(configHelper.turboAmeWebViewDeepLinkLogged)
        else
            mWebView.loadUrl(configHelper.turboAmeWebViewDeepLinkNotLogged)
    }

    /**
     * Pageview name returned for this screen; it is the literal "description", not a
     * turbo-specific name.
     */
    override fun getPageviewName() = "description"
}
