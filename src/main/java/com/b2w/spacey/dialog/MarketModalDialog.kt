/*
 * A dialog fragment that shows a market modal (title, subtitle, image and one action button) built
 * entirely from its arguments bundle. The companion factories write that bundle, and once the view
 * exists setupViews reads each key back into the bound views. Pressing the action button reports
 * an analytics event, hands the chosen deeplink to the parent fragment's callback and dismisses
 * the dialog. The close button only tracks its own event and dismisses.
 */
package com.b2w.spacey.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.b2w.spacey.R
import com.b2w.spacey.databinding.SpaceyMarketModalBinding
import com.b2w.spacey.helpers.SpaceyAnalyticsHelper
import com.b2w.spacey.model.MarketModal
import com.b2w.spacey.model.SpaceyMarketBanner
import com.b2w.uicomponents.basic.B2WButton
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setTextWithHtmlFormat

class MarketModalDialog : DialogFragment() {
    interface MarketModalDialogCallback {
        fun onModalMarketClickListener(deeplink: String)
    }

    /**
     * Assigned in onAttach by casting parentFragment. The cast throws if the dialog has no parent
     * fragment or the parent does not implement MarketModalDialogCallback.
     */
    private lateinit var mCallBack: MarketModalDialogCallback

    /**
     * Inflated in onCreateView. It is only read from onViewCreated onward, so setupViews can rely
     * on it being set.
     */
    lateinit var binding: SpaceyMarketModalBinding

    override fun onAttach(context: Context) {
        mCallBack = parentFragment as MarketModalDialogCallback
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SpaceyMarketModalBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Supplies a plain Dialog with the modal's style. The view returned by onCreateView becomes
     * its content.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(requireContext(), R.style.MarketModalDialog)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Every step reads from arguments, so the dialog must be created through newInstance for the
     * views to get any content.
     */
    private fun setupViews() {
        setTitle()
        setSubTitle()
        setImage()
        setButton()
        setCloseButton()
    }

    private fun setTitle() {
        binding.marketModalTitle.setTextWithHtmlFormat(arguments?.getString(TITLE))
    }

    private fun setSubTitle() {
        binding.marketModalSubtitle.setTextWithHtmlFormat(arguments?.getString(SUBTITLE))
    }

    /**
     * Loads the image only when the key holds a value. Otherwise the image view keeps its layout
     * state.
     */
    private fun setImage() {
        arguments?.getString(IMAGE)?.also { image ->
            binding.marketModalImage.load(image)
        }
    }

    /**
     * The title is set only when present, but handleDeepLink always runs so the button still gets
     * a listener when a link exists.
     */
    private fun setButton() {
        arguments?.getString(BUTTON_TITLE)?.also { buttonTitle ->
            binding.marketModalButton.setTitle(buttonTitle)
        }
        handleDeepLink(binding.marketModalButton)
    }

    private fun setCloseButton() {
        binding.marketModalClose.setOnClickListener {
            SpaceyAnalyticsHelper.trackClickButtonCloseMarketModal()
            dismiss()
        }
    }

    // A product card deeplink, when present, takes precedence over the modal link
    private fun handleDeepLink(button: B2WButton) {
        // For example, if both links are stored, the product card link is used. If only DEEPLINK
        // is stored, that link is used. If neither is stored, no listener is set and the button
        // does nothing.
        val isProductCard = arguments?.getString(DEEPLINK_PRODUCT_CARD) !== null
        val deeplinkProductCard = arguments?.getString(DEEPLINK_PRODUCT_CARD)
        val deeplink = arguments?.getString(DEEPLINK)
        if (isProductCard) {
            deeplinkProductCard?.let { clickGoToMarket(button, it) }
        } else {
            deeplink?.let { clickGoToMarket(button, it) }
        }
    }

    private fun clickGoToMarket(button: B2WButton, deeplink: String) {
        button.setOnClickListener {
            // The click is tracked only when the button is pressed.
            SpaceyAnalyticsHelper.trackClickButtonGoToMarket(
                if (arguments?.getString(DEEPLINK_PRODUCT_CARD) !== null) "market" else "market-banner"
            )
            // The callback runs before dismiss, while the dialog is still attached to its parent.
            mCallBack.onModalMarketClickListener(deeplink)
            dismiss()
        }
    }

    companion object {
        private const val TITLE = "title"
        private const val SUBTITLE = "subtitle"
        private const val IMAGE = "image"
        private const val BUTTON_TITLE = "button_title"
        private const val DEEPLINK = "deeplink"
        private const val DEEPLINK_PRODUCT_CARD = "deeplink_product_card"

        const val TAG = "MarketModalDialog"
        /**
         * Passing a null deeplinkProductCard stores null, which reads back as null, so the modal
         * link is used.
         */
        fun newInstance(component: SpaceyMarketBanner, deeplinkProductCard: String?): MarketModalDialog {
            val bundle = Bundle().also { bundle ->
                bundle.putString(TITLE, component.modalTitle)
                bundle.putString(SUBTITLE, component.modalSubTitle)
                bundle.putString(IMAGE, component.modalImage)
                bundle.putString(BUTTON_TITLE, component.modalButtonTitle)
                bundle.putString(DEEPLINK, component.modalLink)
                bundle.putString(DEEPLINK_PRODUCT_CARD, deeplinkProductCard)
            }
            return MarketModalDialog().apply { arguments = bundle }
        }

        /**
         * Never writes DEEPLINK_PRODUCT_CARD, so dialogs built here always use the modal link and
         * report "market-banner".
         */
        fun newInstance(component: MarketModal): MarketModalDialog {
            val bundle = Bundle().also { bundle ->
                bundle.putString(TITLE, component.modalTitle)
                bundle.putString(SUBTITLE, component.modalSubTitle)
                bundle.putString(IMAGE, component.modalImage)
                bundle.putString(BUTTON_TITLE, component.modalButtonTitle)
                bundle.putString(DEEPLINK, component.modalLink)
            }
            return MarketModalDialog().apply { arguments = bundle }
        }
    }
}
