/*
 * Renders the Pix payment block of a completed order: the code, a collapsible how-to section, an
 * optional expiry disclaimer and a copy button. Two private flags, expanded and copied, sit on the
 * model. bind reapplies both flags to the views and installs click listeners that flip a flag and
 * redraw only the views it affects. pix is lateinit, so it must be assigned before bind runs.
 */
package io.galvidor.checkout.completedorder.ui.holder

import com.b2w.uicomponents.basic.B2WButton
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.copyToClipboard
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.shared.domain.model.setpayment.Pix
import io.galvidor.checkout.databinding.CompletedOrderPixHolderBinding
import android.view.View

abstract class CompletedOrderPixHolder : BindingEpoxyModel<CompletedOrderPixHolderBinding>(
    CompletedOrderPixHolderBinding::inflate
) {

    /**
     * Toggled by the expand button and reapplied on every bind, so the how-to section keeps its
     * open or closed state while this model instance is rebound.
     */
    private var expanded: Boolean = false
    /**
     * Set by a code copy and never reset here, so after the first copy btnCopy stays in its
     * outlined copied style on later binds.
     */
    private var copied: Boolean = false
    lateinit var pix: Pix

    override fun bind(binding: CompletedOrderPixHolderBinding) {
        with(binding) {
            pixCode.setText(pix.code)
            setupExpandHolder(binding)
            // The arrow and the group are drawn from expanded before any click, so a rebind shows
            // the current state.
            setArrowIcon(binding)
            groupHowToPix.setVisible(expanded)
            setupTimeLimitDisclaimer(binding)
            setupCodeCopy(binding)
            setupCopyButton(binding)
        }
    }

    private fun setupExpandHolder(binding: CompletedOrderPixHolderBinding) {
        with(binding) {
            btnExpandPix.setSafeOnClickListener {
                // The flag flips first and the arrow and group are then redrawn from the new
                // value. For example, false becomes true, which shows ic_chevron_up and reveals
                // groupHowToPix.
                expanded = !expanded
                setArrowIcon(binding)
                groupHowToPix.setVisible(expanded)
            }
        }
    }

    private fun setArrowIcon(binding: CompletedOrderPixHolderBinding) {
        with(binding) {
            ivHowToPix.setImageResource(
                when (expanded) {
                    true -> R.drawable.ic_chevron_up
                    false -> R.drawable.ic_mars_chevron_down
                }
            )
        }
    }

    private fun setupTimeLimitDisclaimer(binding: CompletedOrderPixHolderBinding) {
        with(binding) {
            // Blank or whitespace-only text hides the disclaimer.
            if (pix.expiresText.isNotBlank()) {
                pixCodeDisclaimer.setTextWithHtmlFormat(pix.expiresText)
                pixCodeDisclaimer.setVisible(true)
            } else {
                pixCodeDisclaimer.setVisible(false)
            }
        }
    }

    private fun setupCodeCopy(binding: CompletedOrderPixHolderBinding): View {
        return with(binding) {
            btnPixCodeCopy.apply {
                setOnClickListener {
                    // copied is set before setupCopyButton runs, so the restyle reads true and
                    // switches btnCopy to the outlined type with the copied title.
                    copied = true
                    context.copyToClipboard(pix.code)
                    setupCopyButton(binding)
                }
            }
        }
    }

    private fun setupCopyButton(binding: CompletedOrderPixHolderBinding): B2WButton {
        return with(binding) {
            btnCopy.apply {
                if (copied) {
                    setType(B2WButton.TYPE.OUTLINED)
                    setTitle(context.getString(R.string.copied))
                    setTitleColor(R.color.color_primary)
                } else {
                    setType(B2WButton.TYPE.CONTAINED)
                    setTitle(context.getString(R.string.btn_payment_pix_code_copy_text))
                    setTitleColor(R.color.white)
                }
            }
        }
    }
}
