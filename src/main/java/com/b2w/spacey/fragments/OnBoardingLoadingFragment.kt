/*
 * Shows a loading screen while an onboarding publication is fetched, then hands the result to the
 * host activity's carousel. newInstance packs the publication URL, a splash layout name and an
 * origin into the arguments. onCreateView uses the named splash layout only when it resolves and
 * the host is OnBoardingActivity; otherwise it uses the default loading layout. onViewCreated
 * subscribes to the view model's live data before asking it to fetch. A success state starts the
 * carousel and an error state finishes the activity.
 */
package com.b2w.spacey.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.b2w.spacey.R
import com.b2w.spacey.activities.OnBoardingActivity
import com.b2w.spacey.activities.OnBoardingBottomSheetActivity
import com.b2w.spacey.viewmodel.OnBoardingViewModel
import com.b2w.utils.StateError
import com.b2w.utils.StateSuccess
import com.b2w.utils.data
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent

class OnBoardingLoadingFragment : Fragment(), KoinComponent {

    private val viewModel: OnBoardingViewModel by viewModel()

    /**
     * Set only as a side effect of hasSplashScreen; 0 means no layout with that name was found.
     */
    private var splashLayoutId: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val isOnBoardingActivity = (activity is OnBoardingActivity)
        return if (hasSplashScreen() && isOnBoardingActivity) {
            inflater.inflate(splashLayoutId, container, false)
        } else {
            inflater.inflate(R.layout.fragment_on_boarding_loading, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner and registered before the fetch, so a result
        // from that fetch has a listener.
        setupObservable()
        fetchPublication()
    }

    // Resolves the splash layout by name and keeps its id for onCreateView
    private fun hasSplashScreen(): Boolean {
        val splashName = arguments?.getString(ARGUMENT_SPLASH_RESOURCE) ?: ""
        splashLayoutId = resources.getIdentifier(splashName, "layout", context?.packageName)
        return splashLayoutId != 0
    }

    private fun fetchPublication() {
        val publicationURL = arguments?.getString(ARGUMENT_SITEPAGE) ?: ""

        // A missing sitepage argument still triggers a fetch, with an empty URL.
        viewModel.getOnBoarding(publicationURL)
    }

    private fun setupObservable() {
        viewModel.onBoardingLiveData.observe(viewLifecycleOwner) { state ->
            if (state is StateSuccess) {
                startOnBoardingCarouselFragment()
            } else if (state is StateError) {
                // Any error state closes the host activity without showing a carousel.
                activity?.finish()
            }
        }
    }

    private fun startOnBoardingCarouselFragment() {
        // Reads the current live data value instead of the observed state, and returns quietly
        // when it holds no data.
        val onBoarding = viewModel.onBoardingLiveData.value?.data() ?: return
        val title = onBoarding.onboardingTitle
        val rulesDeeplink = onBoarding.rulesDeeplink
        val onBoardingPages = onBoarding.children
        val origin = arguments?.getString(ARGUMENT_ORIGIN) ?: ""

        // With no pages, no carousel is started and the loading view stays on screen.
        if (onBoardingPages.isNotEmpty()) {
            when (val parent = activity) {
                is OnBoardingActivity -> {
                    parent.startOnBoardingCarousel(title, onBoardingPages, rulesDeeplink, origin)
                }
                is OnBoardingBottomSheetActivity -> {
                    // The bottom-sheet host gets no origin.
                    parent.startOnBoardingCarousel(title, onBoardingPages, rulesDeeplink)
                }
                else -> Unit
            }
        }
    }

    companion object {
        private const val ARGUMENT_SITEPAGE = "sitepage"
        private const val ARGUMENT_SPLASH_RESOURCE = "splashResource"
        private const val ARGUMENT_ORIGIN = "origin"

        /**
         * Callers can leave origin out, since it defaults; all three values are read back from the
         * arguments by key.
         */
        fun newInstance(
            sitePage: String,
            splashResource: String,
            origin: String = ""
        ): OnBoardingLoadingFragment {
            val args = Bundle()
            args.putString(ARGUMENT_SITEPAGE, sitePage)
            args.putString(ARGUMENT_SPLASH_RESOURCE, splashResource)
            args.putString(ARGUMENT_ORIGIN, origin)

            val fragment = OnBoardingLoadingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
