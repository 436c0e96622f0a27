/*
 * Shows a bottom sheet with a title, an HTML-formatted body and one or two styled buttons,
 * configured through the arguments that newInstance bundles. onViewCreated first copies those
 * arguments into fields through setupArgs, then binds the views and wires the clicks. Click
 * callbacks are registered separately with setPrimaryButtonClick and setSecondaryButtonClick and
 * are held only in memory. Each button dismisses the sheet before running its callback. When a
 * non-empty link is passed, a span in the body records an analytics event and opens a configured
 * deeplink.
 */
package com.b2w.myaccount.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.b2w.myaccount.R
import com.b2w.myaccount.analytics.PlusCodeAnalyticsHelper
import com.b2w.myaccount.utils.MyAccountConfigHelper
import com.b2w.uicomponents.basic.B2WButton
import com.b2w.utils.extensions.addClickListenerText
import com.b2w.utils.extensions.openDeeplink
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PlusCodeGenericBottomSheet : BottomSheetDialogFragment() {

    private lateinit var title: String
    private lateinit var content: String
    private lateinit var primaryButtonText: String
    private lateinit var secondaryButtonText: String
    private lateinit var primaryButtonType: B2WButton.TYPE
    private lateinit var secondaryButtonType: B2WButton.TYPE
    /**
     * This is not kept in the arguments. If setPrimaryButtonClick was not called, for example on a
     * recreated sheet, tapping the primary button only dismisses the sheet.
     */
    private lateinit var primaryButtonClickListener: () -> Unit
    /**
     * This is only read when showSecondaryButton is true. If setSecondaryButtonClick was not called,
     * for example on a recreated sheet, tapping the secondary button only dismisses the sheet.
     */
    private lateinit var secondaryButtonClickListener: () -> Unit
    private lateinit var link: String
    private var showSecondaryButton: Boolean = true

    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView
    private lateinit var primaryButton: B2WButton
    private lateinit var secondaryButton: B2WButton

    companion object {
        const val TITLE = "TITLE"
        const val CONTENT = "CONTENT"
        const val PRIMARY_BUTTON_TEXT = "PRIMARY_BUTTON_TEXT"
        const val SECONDARY_BUTTON_TEXT = "SECONDARY_BUTTON_TEXT"
        const val PRIMARY_BUTTON_TYPE = "PRIMARY_BUTTON_TYPE"
        const val SECONDARY_BUTTON_TYPE = "SECONDARY_BUTTON_TYPE"
        const val SHOW_SECONDARY_BUTTON = "SHOW_SECONDARY_BUTTON"
        const val LINK = "LINK"

        /**
         * Every value goes into the bundle so the fragment can rebuild its content after
         * recreation. With the defaults, the primary button is contained, and the secondary button
         * is outlined and shown with empty text. No link span is added.
         */
        fun newInstance(
            title: String,
            content: String,
            primaryButtonText: String,
            primaryButtonType: B2WButton.TYPE = B2WButton.TYPE.CONTAINED,
            secondaryButtonText: String = "",
            secondaryButtonType: B2WButton.TYPE = B2WButton.TYPE.OUTLINED,
            showSecondaryButton: Boolean = true,
            link: String = ""
        ): PlusCodeGenericBottomSheet {
            val fragment = PlusCodeGenericBottomSheet()
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(CONTENT, content)
            bundle.putString(PRIMARY_BUTTON_TEXT, primaryButtonText)
            bundle.putString(SECONDARY_BUTTON_TEXT, secondaryButtonText)
            bundle.putSerializable(PRIMARY_BUTTON_TYPE, primaryButtonType)
            bundle.putSerializable(SECONDARY_BUTTON_TYPE, secondaryButtonType)
            bundle.putBoolean(SHOW_SECONDARY_BUTTON, showSecondaryButton)
            bundle.putString(LINK, link)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getTheme(): Int = R.style.MyAccountBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_plus_code_generic, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the views are filled, because the lateinit fields read below are only
        // assigned here. Reading one before assignment throws
        // UninitializedPropertyAccessException.
        setupArgs()

        tvTitle = view.findViewById(R.id.tv_title)
        tvContent = view.findViewById(R.id.tv_content)
        primaryButton = view.findViewById(R.id.bt_primary)
        secondaryButton = view.findViewById(R.id.bt_secondary)

        tvTitle.text = title
        tvContent.setTextWithHtmlFormat(content)
        // The link value only switches the span on. The span covers the text of a string resource,
        // and the address it opens comes from MyAccountConfigHelper, not from link.
        if (link.isNotEmpty()) {
            tvContent.addClickListenerText(
                atText = getString(R.string.my_account_address_use_plus_code_content_link),
                spanColor = ContextCompat.getColor(requireContext(), R.color.color_primary)
            ) {
                PlusCodeAnalyticsHelper.trackPlusCodeModalLinkButtonEvent()
                requireContext().openDeeplink(MyAccountConfigHelper.getPlusCodeKnowMoreLink())
            }
        }
        // Colors any links carried by the HTML content with the primary color, matching the span
        // color above.
        tvContent.setLinkTextColor(ContextCompat.getColor(requireContext(), R.color.color_primary))

        primaryButton.setTitle(primaryButtonText)
        primaryButton.setType(primaryButtonType)
        primaryButton.setTitleColorByType(primaryButtonType)
        primaryButton.setOnClickListener {
            // The sheet closes first. The callback then runs only if one was registered.
            dismiss()
            if (::primaryButtonClickListener.isInitialized) primaryButtonClickListener()
        }

        // When the button is hidden, its title, type and listener are never applied, so
        // secondaryButtonText and secondaryButtonType have no effect.
        if (showSecondaryButton) {
            secondaryButton.setTitle(secondaryButtonText)
            secondaryButton.setType(secondaryButtonType)
            secondaryButton.setTitleColorByType(secondaryButtonType)
            secondaryButton.setOnClickListener {
                dismiss()
                if (::secondaryButtonClickListener.isInitialized) secondaryButtonClickListener()
            }
        } else {
            secondaryButton.setVisible(false)
        }
    }

    /**
     * The click handler checks this field when the button is tapped, not when the view is built.
     * Registering the callback after show still works, as long as it happens before the tap.
     */
    fun setPrimaryButtonClick(clickListener: () -> Unit) {
        primaryButtonClickListener = clickListener
    }

    fun setSecondaryButtonClick(clickListener: () -> Unit) {
        secondaryButtonClickListener = clickListener
    }

    private fun setupArgs() {
        title = arguments?.getString(TITLE) ?: ""
        content = arguments?.getString(CONTENT) ?: ""
        primaryButtonText = arguments?.getString(PRIMARY_BUTTON_TEXT) ?: ""
        secondaryButtonText = arguments?.getString(SECONDARY_BUTTON_TEXT) ?: ""
        // The cast expects a non-null TYPE, so the fragment needs arguments holding both button
        // types, as newInstance always provides. A missing value makes the cast throw.
        primaryButtonType = arguments?.getSerializable(PRIMARY_BUTTON_TYPE) as B2WButton.TYPE
        secondaryButtonType = arguments?.getSerializable(SECONDARY_BUTTON_TYPE) as B2WButton.TYPE
        // If arguments exist but lack the key, getBoolean returns false, which hides the secondary
        // button. The fallback true applies only when arguments is null, and in that case the cast
        // above has already thrown.
        showSecondaryButton = arguments?.getBoolean(SHOW_SECONDARY_BUTTON) ?: true
        link = arguments?.getString(LINK) ?: ""
    }
}
