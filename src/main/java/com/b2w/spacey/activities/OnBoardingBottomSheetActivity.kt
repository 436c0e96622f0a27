/*
 * Runs the same on-boarding flow inside a bottom sheet. onCreate shows the loading fragment,
 * expands the sheet and makes the fragment container fill it. startOnBoardingCarousel later adds
 * the carousel over the loading fragment. It passes an empty origin, since this activity never
 * reads one. dispatchTouchEvent depends on bottomSheet and behavior, so setupBottomSheetHeight has
 * to assign them in onCreate before any touch arrives. A tap outside the sheet then hides it.
 */
package com.b2w.spacey.activities

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

import com.b2w.droidwork.activity.BaseBottomSheetActivity
import com.b2w.spacey.R
import com.b2w.spacey.fragments.OnBoardingCarouselFragment
import com.b2w.spacey.fragments.OnBoardingLoadingFragment
import com.b2w.spacey.model.OnBoardingPage
import com.google.android.material.bottomsheet.BottomSheetBehavior

class OnBoardingBottomSheetActivity : BaseBottomSheetActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sitepage = intent.getStringExtra(SITE_PAGE) ?: ""
        val splashResource = intent.getStringExtra(SPLASH_RESOURCE) ?: ""

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, OnBoardingLoadingFragment.newInstance(sitepage, splashResource, ""))
            .commit()

        setupBottomSheetHeight()
        setupFragmentHeight()
    }

    /**
     * The container's height is forced to MATCH_PARENT so the loading and carousel fragments fill
     * the whole sheet instead of wrapping their content.
     */
    private fun setupFragmentHeight() {
        val layout = findViewById<FrameLayout>(R.id.fragment_container)
        val layoutParams: ViewGroup.LayoutParams = layout.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layout.layoutParams = layoutParams
    }

    private fun setupBottomSheetHeight() {
        bottomSheet = findViewById(R.id.bottomSheet)
        behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // The fraction passed to the base class is MAX_HEIGHT_MARGIN_PERCENTAGE, which is 0.90.
        setBottomSheetHeight(MAX_HEIGHT_MARGIN_PERCENTAGE)
    }

    //handle touch events to close the bottom sheet
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // getGlobalVisibleRect yields screen coordinates, which are the same space as the rawX and
        // rawY values tested in hasTouchedOutsideBottomSheet.
        val outRect = Rect()
        bottomSheet.getGlobalVisibleRect(outRect)

        if (hasTouchedOutsideBottomSheet(event, outRect)) {
            closeBottomSheet()
        }
        // The event is still passed on after closing, so views receive the touch as usual.
        return super.dispatchTouchEvent(event)
    }

    private fun closeBottomSheet() {
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Only ACTION_DOWN counts, so each gesture can trigger the hide once. Dragging, settling and
     * hidden states are ignored. For example, with the sheet expanded and its rect starting at
     * y=300, a press at y=100 is outside and hides the sheet.
     */
    private fun hasTouchedOutsideBottomSheet(event: MotionEvent, outRect: Rect): Boolean {
        return event.action == MotionEvent.ACTION_DOWN
                && (behavior.state == BottomSheetBehavior.STATE_EXPANDED || behavior.state == BottomSheetBehavior.STATE_COLLAPSED)
                && !outRect.contains(event.rawX.toInt(), event.rawY.toInt())
    }

    override fun getActivityLayout(): Int? {
        return R.layout.activity_bottomsheet
    }

    fun startOnBoardingCarousel(
        onBoardingTitle: String,
        onBoardingPageList: List<OnBoardingPage>,
        rulesDeeplink: String
    ) {
        val onBoardingCarouselFragment: OnBoardingCarouselFragment = OnBoardingCarouselFragment.newInstance(
            onBoardingTitle,
            onBoardingPageList,
            rulesDeeplink,
            ""
        )
        // This variant uses the plain fade_in rather than the delayed one. add keeps the loading
        // fragment below the carousel.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.down)
            .add(R.id.fragment_container, onBoardingCarouselFragment).commit()
    }

    /**
     * Delegates to the base class's background-colour setter.
     */
    fun setupBottomSheetHandleBarColor(color: Int) {
        setBottomSheetBackgroundColor(color)
    }

    companion object {
        private const val SITE_PAGE = "sitepage"
        private const val SPLASH_RESOURCE = "splashResource"
        private const val MAX_HEIGHT_MARGIN_PERCENTAGE = 0.90

        /**
         * The extra keys are private, so this builder is the only way to create an intent whose
         * extras onCreate can read. isCollapsable is stored under the base class's
         * BOTTOM_SHEET_COLLAPSABLE key.
         */
        fun newActivity(
            context: Context,
            sitepage: String,
            splashResource: String? = "",
            isCollapsable: Boolean? = true
        ): Intent {
            val intent = Intent(context, OnBoardingBottomSheetActivity::class.java)
            intent.putExtra(SITE_PAGE, sitepage)
            intent.putExtra(SPLASH_RESOURCE, splashResource)
            intent.putExtra(BaseBottomSheetActivity.BOTTOM_SHEET_COLLAPSABLE, isCollapsable)
            return intent
        }
    }

}
