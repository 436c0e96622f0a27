/*
 * Epoxy model for an alert card with up to two action buttons. Bind paints the outer row with a
 * raw color, tints the card from the alert level and shows the message. Each action button is
 * shown only when its action is set. AlertMessageHolderActionContract supplies each action's label
 * and click listener.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder

import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.setVisible
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.shared.domain.model.AlertLevel
import io.galvidor.checkout.databinding.AlertMessageWithActionsHolderBinding

@EpoxyModelClass(layout = R.layout.alert_message_with_actions_holder)
abstract class AlertMessageHolder :
    BindingEpoxyModel<AlertMessageWithActionsHolderBinding>(AlertMessageWithActionsHolderBinding::inflate) {

    @EpoxyAttribute
    lateinit var alertLevel: AlertLevel

    @EpoxyAttribute
    lateinit var alertMessage: String

    /**
     * This is a color int passed straight to setBackgroundColor, not a resource id, so the default
     * of 0 leaves the row transparent.
     */
    @EpoxyAttribute
    var backgroundColor: Int = 0

    @EpoxyAttribute
    var action1: AlertMessageHolderActionContract? = null

    @EpoxyAttribute
    var action2: AlertMessageHolderActionContract? = null

    override fun bind(binding: AlertMessageWithActionsHolderBinding) {
        with(binding) {
            root.setBackgroundColor(backgroundColor)
            // alertLevel.colorId is resolved as a color resource. alertLevel must be set before
            // bind, or the lateinit access throws.
            alertMessageCv.setCardBackgroundColor(
                ContextCompat.getColor(
                    alertMessageCv.context,
                    alertLevel.colorId
                )
            )
            alertMessageTv.text = alertMessage
            alertMessageAction1Tv.run {
                // A null action hides its button, clears the text and sets a null listener. This
                // keeps a recycled view from showing a label or firing a click left over from an
                // earlier model.
                setVisible(action1 != null)
                text = action1?.label ?: ""
                setOnClickListener(action1?.onClickListener)
            }
            alertMessageAction2Tv.run {
                setVisible(action2 != null)
                text = action2?.label ?: ""
                setOnClickListener(action2?.onClickListener)
            }
        }
    }
}
