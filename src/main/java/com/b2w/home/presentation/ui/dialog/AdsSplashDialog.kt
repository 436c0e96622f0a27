/*
 * Shows a full-screen ad image dialog that the user cannot cancel, driven by AdsSplashViewModel.
 * The imageUrl value starts loading the image into the view, a successful load reports back to the
 * view model and logs a page view, and the dismiss event sends two fragment results before the
 * dialog closes.
 */
package com.b2w.home.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.b2w.droidwork.analytics.StreamsCollectorAnalytics
import com.b2w.home.R
import com.b2w.home.databinding.DialogAdsSplashBinding
import com.b2w.home.presentation.viewmodel.AdsSplashViewModel
import com.b2w.utils.extensions.load
import com.squareup.picasso.Callback
import org.koin.androidx.viewmodel.ext.android.viewModel

class AdsSplashDialog : DialogFragment() {

    private val viewModel: AdsSplashViewModel by viewModel()
    private lateinit var viewBinding: DialogAdsSplashBinding

    override fun getTheme() = R.style.Theme_RED

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        // The observers are added before viewBinding is assigned below, which works because
        // LiveData delivers values only once the view lifecycle is started, after this method
        // returns.
        viewModel.imageUrl.observe(viewLifecycleOwner) { imageUrl ->
            viewBinding.adsSplashImage.load(
                url = imageUrl,
                callback = ImageCallback(imageUrl),
            )
        }
        // Notify both the activity and the home fragment before closing
        viewModel.dismiss.observe(viewLifecycleOwner) {
            // Both results carry empty bundles, so listeners on these keys only learn that the
            // dialog closed.
            setFragmentResult(REQUEST_KEY_MAIN_ACTIVITY, bundleOf())
            setFragmentResult(REQUEST_KEY_HOME_FRAGMENT, bundleOf())
            // The dialog closes without throwing even if the host's state was already saved.
            dismissAllowingStateLoss()
        }
        viewBinding = DialogAdsSplashBinding.inflate(inflater)
        return viewBinding.root
    }

    private inner class ImageCallback(val url: String) : Callback {
        override fun onSuccess() {
            viewModel.notifyImageLoaded()
            StreamsCollectorAnalytics.instance.trackPageView(
                mapOf(
                    "screenName" to "AdsSplash",
                    "url" to url,
                )
            )
        }

        /**
         * Failed loads are ignored, so the view model is never told about them and no page view is
         * logged.
         */
        override fun onError(e: Exception) = Unit
    }

    companion object {
        const val REQUEST_KEY_MAIN_ACTIVITY = "main_activity_ads_splash_dialog"
        const val REQUEST_KEY_HOME_FRAGMENT = "home_fragment_ads_splash_dialog"
    }
}
