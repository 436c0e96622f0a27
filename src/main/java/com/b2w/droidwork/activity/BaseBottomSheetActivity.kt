/*
 * Deprecated base activity that shows its layout as a slide-up bottom sheet with a blocking
 * loading overlay. onCreate finds the sheet, indicator and background views by identifier after
 * super.onCreate, so those views must be in the layout by then. It then plays the "up" animation
 * and sets up the BottomSheetBehavior from intent extras. Hiding the sheet calls
 * onBottomSheetDismiss, which by default calls finish. finish plays the "down" animation and
 * finishes the activity only when that animation ends.
 */
package com.b2w.droidwork.activity

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior

@Deprecated("Use BottomSheetDialogFragment or BottomSheetDialog instead.")
abstract class BaseBottomSheetActivity : BaseActionBarActivity() {
    /**
     * All four are assigned in onCreate; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var behavior: BottomSheetBehavior<View>
    lateinit var bottomSheet: View
    lateinit var indicator: View
    lateinit var background: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bottomSheet = findViewById(mIdentifierUtils.getItemIdByIdentifier("bottomSheet"))
        indicator = findViewById(mIdentifierUtils.getItemIdByIdentifier("activity_indicator"))
        background = findViewById(mIdentifierUtils.getItemIdByIdentifier("loading_background"))
        upBottomSheet()
        setupBehavior()
    }

    fun showBlockLoading() {
        indicator.visibility = View.VISIBLE
        background.visibility = View.VISIBLE
    }

    fun hideBlockLoading() {
        indicator.visibility = View.INVISIBLE
        background.visibility = View.INVISIBLE
    }

    /**
     * The height is a fraction of the display height in pixels: 0.5 on a 1920-pixel display gives
     * 960, and values above 1 make the sheet taller than the screen. The sheet's layout params
     * must be MarginLayoutParams, or the cast throws.
     */
    fun setBottomSheetHeight(screenPercent: Double) {
        val params: ViewGroup.MarginLayoutParams =
            bottomSheet.layoutParams as ViewGroup.MarginLayoutParams
        val windowManager: WindowManager =
            bottomSheet.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics: DisplayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        params.height = (displayMetrics.heightPixels * screenPercent).toInt()
        bottomSheet.layoutParams = params
    }

    private fun upBottomSheet() {
        val animation = AnimationUtils.loadAnimation(
            this,
            mIdentifierUtils.getAnimationByIdentifier("up")
        )
        bottomSheet.startAnimation(animation)
    }

    /**
     * Looks up the same "bottomSheet" id again rather than reusing the field, so both refer to one
     * view.
     */
    private fun setupBehavior() {
        behavior = BottomSheetBehavior.from(
            findViewById<View>(
                mIdentifierUtils.getItemIdByIdentifier("bottomSheet")
            )
        )
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the hidden state triggers dismissal; dragging or collapsing does not.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    onBottomSheetDismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // Both extras default to true, so an intent that sets neither gives a sheet that can be
        // hidden and collapsed.
        val isHideable: Boolean = intent.getBooleanExtra(
            BOTTOM_SHEET_HIDEABLE,
            true
        )

        behavior.isHideable = isHideable
        val isCollapsable: Boolean = intent.getBooleanExtra(
            BOTTOM_SHEET_COLLAPSABLE,
            true
        )
        // The meaning is inverted: collapsable false sets skipCollapsed, so the sheet goes
        // straight from expanded to hidden.
        behavior.skipCollapsed = !isCollapsable
    }

    protected fun setBottomSheetBackgroundColor(color: Int) {
        // SRC_ATOP tints the drawn pixels of the existing background and keeps its shape; the view
        // must already have a background drawable.
        bottomSheet.background.colorFilter = PorterDuffColorFilter(
            color,
            PorterDuff.Mode.SRC_ATOP
        )
    }

    open fun onBottomSheetDismiss() {
        finish()
    }

    /**
     * The real finish waits for the "down" animation to end. Then the sheet is set to GONE,
     * super.finish runs, and fade animations replace the default exit transition.
     */
    override fun finish() {
        val animation = AnimationUtils.loadAnimation(
            this,
            mIdentifierUtils.getAnimationByIdentifier("down")
        )
        bottomSheet.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                bottomSheet.visibility = View.GONE
                super@BaseBottomSheetActivity.finish()
                overridePendingTransition(
                    mIdentifierUtils.getAnimationByIdentifier("fade_in"),
                    mIdentifierUtils.getAnimationByIdentifier("fade_out")
                )
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    companion object {
        /**
         * Intent extra keys read in setupBehavior. They are var, so callers that put the extras
         * must use the current values.
         */
        var BOTTOM_SHEET_HIDEABLE = "bottom_sheet_hideable"
        var BOTTOM_SHEET_COLLAPSABLE = "bottom_sheet_collapsable"
    }
}
