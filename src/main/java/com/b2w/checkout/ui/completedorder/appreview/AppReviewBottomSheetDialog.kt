/*
 * Bottom sheet that invites the user to rate the app. The companion decides whether it may appear,
 * and recording that time in shared preferences throttles it to once per configured interval. Once
 * attached, the host context serves as the IAppReview callback. When the view is created, labels
 * come from AppReviewConfigHelper where configured. The evaluate button hands the configured
 * deeplink to the host and closes the sheet, while the dismiss button only closes it.
 */
package com.b2w.checkout.ui.completedorder.appreview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.b2w.checkout.R
import com.b2w.checkout.databinding.BottomsheetDialogAppReviewBinding
import com.b2w.utils.SharedPreferencesUtil
import com.b2w.utils.extensions.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AppReviewBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        private const val LAST_REVIEW_DISPLAYED_TIME = "LAST_REVIEW_DISPLAYED_TIME"
        const val DIALOG_TAG = "APP_REVIEW_TAG"

        fun newInstance() = AppReviewBottomSheetDialog()

        /**
         * A check that returns true also stores the current time, so each true result counts as a
         * display and blocks the next interval.
         */
        fun shouldShowAppReview(): Boolean {
            // If no time was ever stored, this reads 0, so the elapsed time is the whole epoch
            // time and the check passes.
            val lastReviewTimeDisplayed = SharedPreferencesUtil.getSharedPreferences().getLong(LAST_REVIEW_DISPLAYED_TIME, 0L)
            val currentReviewTimeDisplayed = System.currentTimeMillis()

            // Converting to Long before multiplying keeps large day counts from overflowing Int,
            // e.g. 30 days is 2,592,000,000 ms. With 7 days the threshold is 604,800,000 ms, and a
            // configured 0 passes any positive elapsed time.
            val appReviewHasSurpassedTheSetNeedOfDaysToBeShowed = ((currentReviewTimeDisplayed - lastReviewTimeDisplayed) > (
                        AppReviewConfigHelper.APP_REVIEW_DAYS_TO_RENEW.toLong() * 24 * 60 * 60 * 1000))

            if (appReviewHasSurpassedTheSetNeedOfDaysToBeShowed) {
                SharedPreferencesUtil.getSharedPreferencesEditor().apply {
                    putLong(LAST_REVIEW_DISPLAYED_TIME, currentReviewTimeDisplayed)
                    // commit writes synchronously, so the new time is stored before the result is
                    // returned.
                    commit()
                }
            }
            return appReviewHasSurpassedTheSetNeedOfDaysToBeShowed
        }
    }

    private lateinit var viewBinding: BottomsheetDialogAppReviewBinding
    private lateinit var contract: IAppReview

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement IAppReview, otherwise this cast throws when the sheet
        // attaches.
        contract = context as IAppReview
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = BottomsheetDialogAppReviewBinding.inflate(inflater)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        initViewByConfig()
        setupButtons()
    }

    /**
     * A blank config value leaves the layout's own text in place.
     */
    private fun initViewByConfig() {
        if (AppReviewConfigHelper.APP_REVIEW_REVIEW_TITLE.isNotBlank()) {
            viewBinding.tvAppReviewTitle.text = AppReviewConfigHelper.APP_REVIEW_REVIEW_TITLE
        }
        if (AppReviewConfigHelper.APP_REVIEW_REVIEW_TEXT.isNotBlank()) {
            viewBinding.tvAppReviewDescription.text = AppReviewConfigHelper.APP_REVIEW_REVIEW_TEXT
        }
        if (AppReviewConfigHelper.APP_REVIEW_BTN.isNotBlank()) {
            viewBinding.btnEvaluate.setTitle(AppReviewConfigHelper.APP_REVIEW_BTN)
        }
        if (AppReviewConfigHelper.APP_REVIEW_BTN_DISMISS.isNotBlank()) {
            viewBinding.btnNotNow.setTitle(AppReviewConfigHelper.APP_REVIEW_BTN_DISMISS)
        }
    }

    private fun setupButtons() {
        viewBinding.btnNotNow.setSafeOnClickListener { dismiss() }
        viewBinding.btnEvaluate.setSafeOnClickListener {
            // The deeplink may be an empty string when the feature sets no value, and the host
            // receives it as is.
            contract.evaluteAppButtonClick(AppReviewConfigHelper.APP_REVIEW_DEEPLINK)
            dismiss()
        }
    }
}
