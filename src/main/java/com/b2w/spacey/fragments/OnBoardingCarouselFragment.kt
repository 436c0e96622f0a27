/*
 * Shows a swipeable onboarding carousel built from pages passed in the fragment arguments, with
 * one dot per page, an optional header title and next, finish and skip buttons. newInstance packs
 * the title, pages, rules deeplink and origin into a Bundle, and onViewCreated reads them back,
 * builds the adapter, sets up the dots, header, buttons and rules link, then registers a page
 * callback. Each page selection rebinds the adapter, recolors the dots, switches button visibility
 * and text, and reports the screen when an origin is set. A bottom-sheet host hides every
 * navigation button and is the only host that can show the rules link.
 */
package com.b2w.spacey.fragments

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.b2w.spacey.R
import com.b2w.spacey.activities.OnBoardingActivity
import com.b2w.spacey.activities.OnBoardingBottomSheetActivity
import com.b2w.spacey.adapter.OnBoardingCarouselAdapter
import com.b2w.spacey.databinding.FragmentOnBoardingCarouselBinding
import com.b2w.spacey.model.OnBoardingPage
import com.b2w.spacey.util.OnBoardingAnalyticsHelper
import com.b2w.utils.extensions.openDeeplink
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible

internal class OnBoardingCarouselFragment : Fragment() {

    /**
     * Read lazily on first use in onViewCreated; requireArguments throws unless the fragment was
     * given arguments, and the cast fails if the list key is absent, so newInstance must be used
     * to create it.
     */
    private val onBoardingPageList by lazy {
        requireArguments().getParcelableArrayList<OnBoardingPage>(ON_BOARDING_PAGE_LIST) as ArrayList<OnBoardingPage>
    }

    private lateinit var viewBinding: FragmentOnBoardingCarouselBinding
    /**
     * Filled once by dotsIndicator with one view per adapter item, so index i is the dot for page
     * i, which selectedIndicator depends on.
     */
    private val dotsSelector = mutableListOf<View>()
    private var previousPageIndex = 0
    /**
     * Set by setupHeader before any page callback runs; handleButtonsVisibility reads it to keep
     * the skip button hidden when a header is shown.
     */
    private var headerTitle = ""
    private var nextPageButtonClicked = false
    private lateinit var adapter: OnBoardingCarouselAdapter
    /**
     * Assigned in onViewCreated before any listener can fire; when blank, every analytics call in
     * this fragment is skipped.
     */
    private lateinit var origin: String

    companion object {
        const val ON_BOARDING_TITLE = "onBoardingTitle"
        const val ON_BOARDING_PAGE_LIST = "onBoardingPageList"

        fun newInstance(
            onBoardingTitle: String,
            onBoardingPageList: List<OnBoardingPage>,
            rulesDeeplink: String,
            origin: String = ""
        ): OnBoardingCarouselFragment =
            OnBoardingCarouselFragment().apply {
                // The pages are copied into an ArrayList so they can be stored as a parcelable
                // list; an empty origin turns tracking off.
                arguments = bundleOf(
                    ON_BOARDING_TITLE to onBoardingTitle,
                    ON_BOARDING_PAGE_LIST to ArrayList(onBoardingPageList),
                    "rulesDeeplink" to rulesDeeplink,
                    "origin" to origin
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentOnBoardingCarouselBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = OnBoardingCarouselAdapter(requireContext(), onBoardingPageList.toList())
        origin = requireArguments().getString("origin") ?: ""
        // Reports the first page with a one-based label, so origin "home" gives "home:tela1".
        if (origin.isNotBlank()) {
            OnBoardingAnalyticsHelper.trackOnBoardingScreen("$origin:tela1")
        }

        viewBinding.welcomeOnBoardingCarouselVp2.adapter = adapter
        // Dots must exist before the page callback is registered, because selectedIndicator only
        // colors views already in dotsSelector.
        dotsIndicator()
        setupHeader()
        setupButtons()
        setupRules()

        viewBinding.welcomeOnBoardingCarouselVp2
            .registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Rebinds every page on each selection, not just the one that changed.
                        adapter.notifyDataSetChanged()
                        selectedIndicator(position)
                        handleButtonsVisibility(position)
                        if (origin.isNotBlank()) {
                            // Position is zero-based and the label one-based: position 2 with
                            // origin "home" reports "home:tela3".
                            OnBoardingAnalyticsHelper.trackOnBoardingScreen("$origin:tela${position + 1}")
                        }
                    }
                }
            )
    }

    private fun setupButtons() {
        viewBinding.welcomeOnBoardingNextButton.setOnClickListener {
            nextPageButtonClicked = true
            // Moves forward one page; in non-bottom-sheet hosts this button is hidden on the last
            // page, so it does not step past the end.
            viewBinding.welcomeOnBoardingCarouselVp2.currentItem = viewBinding.welcomeOnBoardingCarouselVp2.currentItem + 1
            previousPageIndex = viewBinding.welcomeOnBoardingCarouselVp2.currentItem
        }
        viewBinding.welcomeOnBoardingFinishButton.setOnClickListener {
            requireActivity().finish()
        }
    }

    private fun setupHeader() {
        headerTitle = requireArguments().getString(ON_BOARDING_TITLE) ?: ""
        // A blank title shows the skip button and no header; otherwise the title is shown and skip
        // is hidden.
        if (headerTitle.isBlank()) setupCarouselWithoutHeader()
        else setupCarouselWithHeader()
    }

    private fun setupBottomSheetHandleBarColor() {
        (activity as? OnBoardingBottomSheetActivity)?.apply {
            setupBottomSheetHandleBarColor(
                ContextCompat.getColor(requireContext(), R.color.color_primary)
            )
        }
    }

    private fun setupCarouselWithHeader() {
        setupTitle()
        setupBottomSheetHandleBarColor()

        // The close icon appears only in OnBoardingActivity and acts as a back press there.
        viewBinding.welcomeOnBoardingCloseImage.setVisible(activity is OnBoardingActivity)
        viewBinding.welcomeOnBoardingJump.setVisible(false)

        viewBinding.welcomeOnBoardingCloseImage.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun setupCarouselWithoutHeader() {
        viewBinding.welcomeOnBoardingJump.setVisible(true)
        viewBinding.welcomeOnBoardingJump.setOnClickListener {
            if (origin.isNotBlank()) {
                OnBoardingAnalyticsHelper.trackOnBoardingJumpButton(origin)
            }
            requireActivity().finish()
        }
    }

    private fun setupRules() {
        val rulesDeeplink = requireArguments().getString("rulesDeeplink") ?: ""
        val isOnBoardingBottomMenuOptions = activity is OnBoardingBottomSheetActivity
        // The rules link is visible only when a non-blank deeplink was passed and the host is the
        // bottom-sheet activity.
        viewBinding.welcomeOnBoardingShowRules.setVisible(rulesDeeplink.isNotBlank() && isOnBoardingBottomMenuOptions)
        viewBinding.welcomeOnBoardingShowRules.setOnClickListener {
            requireContext().openDeeplink(rulesDeeplink)
        }
    }

    private fun handleButtonsVisibility(position: Int) {
        // The bottom-sheet host hides all three buttons on every page, so navigation there relies
        // on swiping.
        if (activity is OnBoardingBottomSheetActivity) {
            viewBinding.welcomeOnBoardingNextButton.setVisible(false)
            viewBinding.welcomeOnBoardingJump.setVisible(false)
            viewBinding.welcomeOnBoardingFinishButton.setVisible(false)
        } else {
            val isLastItem = isLastItem(position)
            viewBinding.welcomeOnBoardingNextButton.setVisible(!isLastItem)
            // Both buttons take the current page's buttonText; only one of them is visible, finish
            // on the last page and next elsewhere.
            viewBinding.welcomeOnBoardingNextButton.text = onBoardingPageList[position].buttonText
            viewBinding.welcomeOnBoardingFinishButton.setVisible(isLastItem)
            viewBinding.welcomeOnBoardingFinishButton.text = onBoardingPageList[position].buttonText
            // Skip shows only on non-last pages and only when no header title was given.
            viewBinding.welcomeOnBoardingJump.setVisible(!isLastItem && headerTitle.isEmpty())
        }
    }

    private fun isLastItem(position: Int): Boolean {
        // With four pages, only position 3 counts as last.
        return position == adapter.itemCount - 1
    }

    /**
     * Tints the dot at position with the selected color and every other dot with the unselected
     * one, using SRC_ATOP so the dot shape keeps its outline; a position outside the list leaves
     * all dots unselected.
     */
    fun selectedIndicator(position: Int) {
        for (pos in 0 until dotsSelector.size) {
            if (pos == position)
                dotsSelector[pos].background.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.dot_indicator_selected
                    ), PorterDuff.Mode.SRC_ATOP
                )
            else
                dotsSelector[pos].background.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.dot_indicator_unselected
                    ), PorterDuff.Mode.SRC_ATOP
                )
        }
    }

    private fun dotsIndicator() {
        for (i in 0 until adapter.itemCount) {
            // Inflated with attachToRoot false so the container supplies layout params, then added
            // to the container and to dotsSelector.
            val dotsSelectorView = LayoutInflater.from(viewBinding.dotsContainer.context).inflate(
                R.layout.view_home_on_boarding_dot,
                viewBinding.dotsContainer,
                false
            )
            dotsSelector.add(dotsSelectorView)
            viewBinding.dotsContainer.addView(dotsSelectorView)
        }
    }

    private fun setupTitle() {
        viewBinding.welcomeOnBoardingTitle.setVisible(true)
        // The header title may contain HTML markup, rendered by setTextWithHtmlFormat.
        viewBinding.welcomeOnBoardingTitle.setTextWithHtmlFormat(headerTitle)
    }

}
