/*
 * Renders a login prompt row in an Epoxy list and forwards its button taps to the caller. The
 * Holder looks up the title, subtitle, login button and register link once when its view is
 * created, and bind then fills those views from the model's properties. Click handling stays with
 * the caller: the model only calls the lambdas it was given.
 */
package com.b2w.spacey.holders

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.spacey.R
import com.b2w.spacey.model.SpaceyImage
import com.b2w.uicomponents.basic.B2WButton
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder

@EpoxyModelClass
abstract class SpaceyLoginHolder : B2WBaseEpoxyModelWithHolder<SpaceyLoginHolder.Holder>() {

    lateinit var spaceyImage: SpaceyImage
    lateinit var onLoginButtonClick: () -> Unit
    lateinit var onRegisterButtonClick: () -> Unit
    lateinit var title: String
    lateinit var subtitle: String

    /**
     * Every lateinit property read here must be assigned before Epoxy binds the model, or the read
     * throws UninitializedPropertyAccessException.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.title.text = title
        holder.subtitle.text = subtitle

        // Listeners are set again on each bind so that a recycled view calls the current model's
        // lambdas, not those of an earlier model.
        holder.button.setOnClickListener {
            onLoginButtonClick()
        }

        holder.registerButton.setOnClickListener {
            onRegisterButtonClick()
        }
    }

    override fun getDefaultLayout() = R.layout.spacey_login

    class Holder : BaseEpoxyHolder() {
        lateinit var button: B2WButton
        lateinit var title: TextView
        lateinit var subtitle: TextView
        lateinit var registerButton: TextView

        /**
         * Runs once per created view, so each later bind reuses these lookups instead of searching
         * the hierarchy again.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)

            button = itemView.findViewById(R.id.login_button)
            registerButton = itemView.findViewById(R.id.register_button)
            title = itemView.findViewById(R.id.title)
            subtitle = itemView.findViewById(R.id.subtitle)
        }
    }

}
