/*
 * Shows a product's description in a WebView. When the view is created, it asks the shared
 * DescriptionViewModel to fetch the description for the product held by the base fragment's view
 * model, then sets up the WebView and observes the result. If the result carries a URL, that URL
 * is loaded; otherwise the HTML passed in through the arguments is rendered. When a page finishes
 * loading, a script restyles the body and removes its top-level script and style nodes, and the
 * spinner is hidden. The views must be bound before setupWebView runs, because the client
 * callbacks and the observer use them.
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
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.b2w.productpage.R
import com.b2w.productpage.fragment.BaseFragment
import com.b2w.productpage.viewmodel.DescriptionViewModel
import com.b2w.utils.data
import com.b2w.utils.extensions.setVisible
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DescriptionFragment : BaseFragment() {

    companion object {
        private const val FALLBACK_DESCRIPTION = "FALLBACK_DESCRIPTION"
        private const val TITLE = "TITLE"
        /**
         * Packs the fallback HTML and the toolbar title resource into the arguments, which are
         * read back in onCreateView and in the description observer.
         */
        fun newInstance(description: String, @StringRes titleRes: Int): DescriptionFragment {
            val productDescriptionFragment = DescriptionFragment()
            productDescriptionFragment.arguments = bundleOf(
                FALLBACK_DESCRIPTION to description,
                TITLE to titleRes
            )
            return productDescriptionFragment
        }
    }

    private lateinit var mWebView: WebView
    private lateinit var mProgressIndicator: ProgressBar
    private val descriptionViewModel: DescriptionViewModel by sharedViewModel()

    override var toolbarTitle: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // getInt returns 0 for a missing key, so the default title resource is used only when the
        // arguments bundle itself is null.
        val titleId = arguments?.getInt(TITLE) ?: R.string.description_title
        toolbarTitle = requireContext().getString(titleId)
        return inflater.inflate(R.layout.activity_description, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mWebView = view.findViewById(R.id.description_webview)
        mProgressIndicator = view.findViewById(R.id.description_progress_indicator)
        // The fetch starts only when the product already holds data; otherwise nothing is
        // requested here and the observer may never fire.
        baseFragmentViewModel.product.value?.data()?.let { product ->
            descriptionViewModel.getDescription(product.id)
        }
        setupWebView()
    }

    private fun setupWebView() {
        mWebView.settings.apply {
            builtInZoomControls = true
            displayZoomControls = false
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            loadWithOverviewMode = true
        }
        mWebView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
            }

            override fun onPageFinished(view: WebView, url: String) {
                injectJS()
                mProgressIndicator.setVisible(false)
                super.onPageFinished(view, url)
            }

            override fun onLoadResource(view: WebView, url: String) {
                // The WebView becomes visible as soon as any resource starts loading, before the
                // page has finished.
                mWebView.setVisible(true)
                super.onLoadResource(view, url)
            }
        }
        descriptionViewModel.description.observe(viewLifecycleOwner) { response ->
            response?.data()?.url?.let {
                mWebView.loadUrl(it)
            } ?: run {
                mWebView.loadDataWithBaseURL(
                    null,
                    requireArguments().getString(FALLBACK_DESCRIPTION, ""),
                    "text/html",
                    "utf-8",
                    null
                )
            }
        }
    }

    /**
     * Runs through a javascript: URL after every finished page, so each load, including the
     * fallback HTML, gets the same padding and scrolling styles.
     */
    private fun injectJS() {
        mWebView.loadUrl(
            """
            javascript:(function() {
                document.body.style.overflow = 'scroll';
                document.body.style.padding = '16px';
                document.body.style.width = 'auto';
                var nodes = document.querySelectorAll('body > script, body > style');
                nodes.forEach( node => document.body.removeChild(node));
            })()
        """
        )
    }

    override fun getPageviewName(): String = "description"
}
