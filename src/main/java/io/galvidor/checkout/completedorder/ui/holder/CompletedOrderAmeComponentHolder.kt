/*
 * Displays a collapsible card with an HTML-formatted title and message and, when expanded, either
 * a loyalty program link or a Play Store button. bind fills the texts and wires the listeners. The
 * expand listener flips the model's isCollapsed flag and then reruns the same arrow and visibility
 * helpers that bind uses, so both paths show the same state. Clicks are passed on to the two
 * callback attributes that the caller sets.
 */
package io.galvidor.checkout.completedorder.ui.holder

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.canOpenDeeplink
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.shared.domain.model.Ame
import io.galvidor.checkout.checkout.shared.domain.model.LoyaltyProgram
import io.galvidor.checkout.checkout.shared.util.CheckoutConfigHelper
import io.galvidor.checkout.databinding.CompletedOrderAmeComponentHolderBinding

@EpoxyModelClass
abstract class CompletedOrderAmeComponentHolder :
    BindingEpoxyModel<CompletedOrderAmeComponentHolderBinding>(CompletedOrderAmeComponentHolderBinding::inflate) {

    @EpoxyAttribute
    lateinit var ame: Ame

    @EpoxyAttribute
    var loyaltyProgram: LoyaltyProgram? = null

    @EpoxyAttribute
    lateinit var onAmeLinkToPlaystoreClick: () -> Unit

    @EpoxyAttribute
    lateinit var onFidelityProgramClick: (productUrl: String) -> Unit

    // The card starts collapsed; tapping the expand area toggles it
    private var isCollapsed = true

    private fun shouldShowLoyaltyProgram() = !isCollapsed && loyaltyProgram != null

    /**
     * The loyalty group needs an expanded card and a loyalty program. The Play Store button needs
     * the config flag, an expanded card, no loyalty program, and a device that cannot open the
     * local deeplink. Because of this the two are never shown together, and both are hidden while
     * the card is collapsed.
     */
    private fun shouldShowAmeButton(context: Context) =
        CheckoutConfigHelper.AME_PLAYSTORE_BUTTON &&
                !isCollapsed && loyaltyProgram == null && !context.canOpenDeeplink(CheckoutConfigHelper.AME_LOCAL_DEEPLINK)

    override fun bind(binding: CompletedOrderAmeComponentHolderBinding) {
        setupListeners(binding)

        binding.titleAmeComponent.setTextWithHtmlFormat(ame.title)
        binding.messageAmeComponent.setTextWithHtmlFormat(ame.content)
        binding.tvFidelityProgram.setTextWithHtmlFormat(loyaltyProgram?.content)
        binding.messageAmeComponent.setVisible(!isCollapsed)
        setArrowIcon(binding)
        showLoyaltyOrPlayStore(binding)
    }

    private fun setupListeners(binding: CompletedOrderAmeComponentHolderBinding) {

        binding.viewExpandCard.setSafeOnClickListener {
            // Visibility is read from the flag before it is flipped. A collapsed card (true) makes
            // the message visible, then isCollapsed becomes false and the arrow points up.
            binding.messageAmeComponent.setVisible(isCollapsed)
            isCollapsed = !isCollapsed
            setArrowIcon(binding)
            showLoyaltyOrPlayStore(binding)
        }

        binding.tvFidelityProgram.setSafeOnClickListener {
            // Taps do nothing when there is no loyalty program or when it has no deeplink.
            loyaltyProgram?.deeplink?.let {
                onFidelityProgramClick(it)
            }
        }

        if (CheckoutConfigHelper.AME_PLAYSTORE_BUTTON) {
            binding.ivAmePlayStore.setSafeOnClickListener {
                onAmeLinkToPlaystoreClick()
            }
        }
    }
    private fun setArrowIcon(binding: CompletedOrderAmeComponentHolderBinding) {
        binding.buttonExpandedHideOrderAmeComponent.setImageResource(
            if (!isCollapsed) R.drawable.ic_chevron_up else R.drawable.ic_mars_chevron_down
        )
    }

    /**
     * Because of apply, context is the Play Store view's context, which is used for the deeplink
     * check. The expression also returns that view.
     */
    private fun showLoyaltyOrPlayStore(binding: CompletedOrderAmeComponentHolderBinding) =
        binding.ivAmePlayStore.apply {
            binding.groupLoyaltyProgram.setVisible(shouldShowLoyaltyProgram())
            setVisible(shouldShowAmeButton(context))
        }
}
