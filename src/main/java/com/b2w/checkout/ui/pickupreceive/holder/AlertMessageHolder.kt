/*
 * Epoxy model for an alert card with up to two optional action links. bind paints the root view
 * with backgroundColor and the card with the color resource named by alertLevel. It sets the
 * message text and shows each action only when its contract is non-null. The Holder resolves its
 * child views through the BaseEpoxyHolder bind delegate and keeps the root view captured in
 * bindView.
 */
package com.b2w.checkout.ui.pickupreceive.holder

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.checkout.model.AlertLevel
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass
abstract class AlertMessageHolder : EpoxyModelWithHolder<AlertMessageHolder.Holder>() {

    @EpoxyAttribute
    @ColorInt
    var backgroundColor: Int = 0

    @EpoxyAttribute
    lateinit var alertMessage: String

    @EpoxyAttribute
    lateinit var alertLevel: AlertLevel

    /**
     * A null action hides its link, so callers can show zero, one or two actions.
     */
    @EpoxyAttribute
    var action1: AlertMessageHolderActionContract? = null

    @EpoxyAttribute
    var action2: AlertMessageHolderActionContract? = null

    override fun getDefaultLayout(): Int = R.layout.alert_message_with_actions_holder

    override fun bind(holder: Holder) {
        holder.rootView.setBackgroundColor(backgroundColor)
        holder.alertMessageCv.let {
            // colorId is a color resource id, resolved through the card's context into an actual
            // color int.
            it.setCardBackgroundColor(ContextCompat.getColor(it.context, alertLevel.colorId))
        }
        holder.alertMessageTv.text = alertMessage
        holder.alertMessageAction1Tv.let {
            // Text and listener are set even when hidden, so a reused holder drops the previous
            // model's label and click handler.
            it.setVisible(action1 != null)
            it.text = action1?.label ?: ""
            it.setOnClickListener(action1?.onClickListener)
        }
        holder.alertMessageAction2Tv.let {
            it.setVisible(action2 != null)
            it.text = action2?.label ?: ""
            it.setOnClickListener(action2?.onClickListener)
        }
    }

    inner class Holder : BaseEpoxyHolder() {

        private lateinit var _rootView: View
        val rootView: View
            get() = _rootView
        val alertMessageCv: CardView by bind(R.id.alert_message_cv)
        val alertMessageTv: TextView by bind(R.id.alert_message_tv)
        val alertMessageAction1Tv: TextView by bind(R.id.alert_message_action_1_tv)
        val alertMessageAction2Tv: TextView by bind(R.id.alert_message_action_2_tv)

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // View.rootView returns the topmost view of the hierarchy itemView sits in, and bind
            // paints that view with backgroundColor.
            _rootView = itemView.rootView
        }
    }
}
