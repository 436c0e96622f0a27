/*
 * Hosts the home screen. It starts loading through a ViewModel shared with the activity. It then
 * shows a loading indicator, an error view or an Epoxy list of spacey components, depending on the
 * observed state. On the first launcher start of the process, with the splash flag enabled, a
 * splash dialog appears first, and the ads-modal observer is attached only after that dialog posts
 * its fragment result. The list's bottom margin follows two sizes held in PaddingBottom, whose
 * setters rebuild the models when the derived dp value changes. Home reloads on retry, on an
 * address change and on an OK result for the review request code.
 */
package com.b2w.home.presentation.ui.fragment

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.b2w.droidwork.constant.Intent.INTENT_MISSING_REVIEW_SPACEY_COMPONENT_REQUEST_CODE
import com.b2w.dto.model.AddressStorage
import com.b2w.home.analytics.HomeAnalytics
import com.b2w.home.common.helper.HomeConfigHelper
import com.b2w.home.databinding.FragmentHomeBinding
import com.b2w.home.databinding.HomeAdsModalBinding
import com.b2w.home.model.AdsModal
import com.b2w.home.presentation.ui.dialog.AdsSplashDialog
import com.b2w.home.presentation.viewmodel.HomeViewModel
import com.b2w.spacey.BaseSpaceyFragment
import com.b2w.spacey.contract.ISpaceyController
import com.b2w.spacey.controller.SpaceyController
import com.b2w.spacey.controller.SpaceyMargins
import com.b2w.utils.data
import com.b2w.utils.StateLoading
import com.b2w.utils.StateSuccess
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.screenWidthInPx
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.galvidor.core.security.riskified.Riskified
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HomeFragment : BaseSpaceyFragment() {

    private lateinit var binding: FragmentHomeBinding

    private val mViewModel: HomeViewModel by sharedViewModel()
    private val riskified: Riskified by inject()
    private val mEpoxyController = SpaceyController(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The launch is registered only on a fresh creation, not when the fragment is restored
        // from saved state.
        if (savedInstanceState == null) mViewModel.registerLaunch()
        binding = FragmentHomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached at once when the splash is disabled or has already been shown in
        // this process. Otherwise the splash is considered only for a launcher intent on a fresh
        // start.
        if (!HomeConfigHelper.adsSplashEnabled || !isFirstOnCreateCall) setupObservers()
        else {
            val launched = activity?.intent?.hasCategory(Intent.CATEGORY_LAUNCHER) ?: false
            if (launched && savedInstanceState == null) {
                isFirstOnCreateCall = false
                AdsSplashDialog().show(parentFragmentManager, null)
                // Attaching the ads-modal observer waits for this result key, so no ads modal is
                // observed while the splash is pending. The listener is tied to this fragment's
                // lifecycle.
                parentFragmentManager.setFragmentResultListener("home_fragment_ads_splash_dialog", this) { _, _ ->
                    setupObservers()
                }
            } else {
                setupObservers()
            }
        }
        // Logs on Riskified that the user has come to the home page.
        riskified.logRequest("/home")
        mViewModel.loadHome()
        val epoxyRv = binding.epoxyRv
        // This runs before the controller is attached, so the first model build already carries
        // the bottom margin.
        invalidatePaddingBottom()
        epoxyRv.setController(mEpoxyController)
        val layoutManager = epoxyRv.layoutManager as LinearLayoutManager
        epoxyRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The button is requested as soon as the first visible item is past index 0, and
                // hidden again when the list returns to the top.
                mViewModel.showBackToTopButton(layoutManager.findFirstVisibleItemPosition() > 0)
            }
        })

        setupErrorView()
        mViewModel.state.observe(viewLifecycleOwner) { response ->
            if (response is StateSuccess) {
                setupSuccessViews()
                // Null entries in the spacey list are dropped before the components are handed to
                // the base fragment.
                onSpaceyComponentsLoad(response.data()?.spacey?.filterNotNull(), "Home")
            } else if (response is StateLoading) {
                setupLoadingViews()
            } else {
                setupErrorViews()
            }
        }
    }

    private fun setupObservers() {
        mViewModel.showAdsModal.observe(viewLifecycleOwner) { showAdsModal(it) }
    }

    fun scrollToTop() {
        binding.epoxyRv.smoothScrollToPosition(0)
    }

    private fun setupSuccessViews() {
        binding.homeLoading.setVisible(false)
        binding.epoxyRv.setVisible(true)
        binding.errorView.setVisible(false)
    }

    private fun setupLoadingViews() {
        binding.epoxyRv.setVisible(false)
        binding.errorView.setVisible(false)
        binding.homeLoading.setVisible(true)
    }

    private fun setupErrorViews() {
        binding.epoxyRv.setVisible(false)
        binding.errorView.setVisible(true)
        binding.homeLoading.setVisible(false)
    }

    private fun setupErrorView() = binding.errorView.onRetryClickListener {
        mViewModel.loadHome()
    }

    override fun onSpaceyRecommendationCarouselBound() {
    }

    override fun onSpaceyRecommendationCarouselTabListener(position: Int) {
    }

    override val epoxyController: EpoxyController = mEpoxyController

    override val spaceyController: ISpaceyController = mEpoxyController

    override fun onGeolocationBarAddressChange(addressStorage: AddressStorage) {
        // Clearing first keeps the components for the previous address off the screen while the
        // reload is in progress.
        mEpoxyController.setSpaceyComponents(null) // clear home components
        mViewModel.loadHome()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == INTENT_MISSING_REVIEW_SPACEY_COMPONENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            mViewModel.loadHome()
        }
    }

    /**
     * Realiza a gestão de espaçamento ao final da Lista (Home).
     */
    private fun invalidatePaddingBottom() {
        val currentSize = mEpoxyController.customMargins?.lastItemBottomMargin
        val sizeDp = paddingBottom.sizeDp
        // The margin is null before any margins are set, which forces the first build. After that,
        // a model rebuild is requested only when the dp value actually changes.
        if (currentSize == null || currentSize != sizeDp) {
            mEpoxyController.customMargins = SpaceyMargins(lastItemBottomMargin = paddingBottom.sizeDp)
            mEpoxyController.requestModelBuild()
        }
    }

    companion object {
        /**
         * This lives in the companion object, so it is shared by every instance and survives
         * fragment recreation. The splash is therefore offered at most once per process.
         */
        private var isFirstOnCreateCall = true

        fun newInstance(): HomeFragment = HomeFragment()
    }

    inner class PaddingBottom {
        var liveBarSize: Int = 0
            set(value) {
                field = value
                invalidatePaddingBottom()
            }
        var fabSize: Int = 0
            set(value) {
                field = value
                invalidatePaddingBottom()
            }

        /**
         * Pixel sizes are converted to dp using the system density, and the result is truncated.
         * For example, liveBarSize 100 plus fabSize 0 at density 3 gives 33.33, which becomes 33.
         */
        val sizeDp: Int get() {
            val density = Resources.getSystem().displayMetrics.density
            return ((this.liveBarSize + this.fabSize) / density).toInt()
        }
    }

    /**
     * The setters call invalidatePaddingBottom, so assigning liveBarSize or fabSize from outside
     * updates the list's bottom margin.
     */
    val paddingBottom = PaddingBottom()

    private fun showAdsModal(adsModal: AdsModal) {
        val dialog = BottomSheetDialog(requireContext())
        val adsModalBinding = HomeAdsModalBinding.inflate(dialog.layoutInflater)
        adsModalBinding.image.run {
            // The height keeps the ad's aspect ratio across the full screen width, using integer
            // arithmetic. For example, a 1080 px screen with an ad 1200 wide and 600 high gives
            // 1080*600/1200 = 540.
            minimumHeight = dialog.context.screenWidthInPx() * adsModal.height / adsModal.width
            load(adsModal.image)
        }
        adsModalBinding.action.setSafeOnClickListener {
            // A null link just closes the modal, but the action is still tracked.
            adsModal.link?.let { openDeeplink(it) }
            HomeAnalytics.trackAdsModalAction(adsModal)
            dialog.dismiss()
        }
        dialog.setContentView(adsModalBinding.root)
        // The sheet opens fully expanded. With skipCollapsed set, dragging it down dismisses it
        // instead of leaving it in a collapsed state.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        dialog.show()
        HomeAnalytics.trackAdsModalScreen(adsModal)
    }
}
