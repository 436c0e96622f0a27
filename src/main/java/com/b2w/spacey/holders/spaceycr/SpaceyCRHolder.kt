/*
 * Renders a registration card as an Epoxy model. It shows a title and subtitle from a SpaceyCR, an
 * email field, a register button and a privacy link. Holder looks up the views once and records
 * the field's original styling. bind then fills in text, routes clicks to the two lambda
 * properties, and switches the field between error and default styling. The card hides its form
 * once the SpaceyCR state reads "success".
 */
package com.b2w.spacey.holders.spaceycr

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.b2w.spacey.R
import com.b2w.spacey.model.SpaceyCR
import com.b2w.uicomponents.basic.B2WButton
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.setVisible
import com.google.android.material.textfield.TextInputLayout

abstract class SpaceyCRHolder : B2WBaseEpoxyModelWithHolder<SpaceyCRHolder.Holder>() {

    override fun getDefaultLayout(): Int = R.layout.holder_cr

    lateinit var spaceyCR: SpaceyCR

    /**
     * When true, bind applies error colours to the field and shows the alert text; when false, it
     * restores the defaults recorded by Holder.
     */
    var invalidEmail = false

    /**
     * String resource id passed to getString for the alert. It is read only when invalidEmail is
     * true.
     */
    var invalidEmailText = 0

    /**
     * Receives spaceyCR.url when the privacy text is tapped. It is lateinit, so it must be
     * assigned before a tap, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var onPrivacyClickListener: ((String) -> Unit)

    /**
     * Receives the typed text, the model and the button's Context on each register tap. Like the
     * privacy callback, it must be assigned before use.
     */
    lateinit var onRegisterButtonLister: ((String, SpaceyCR, Context) -> Unit)

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.apply {

            crTitle.text = spaceyCR.crTitle
            crSubTitle.text = spaceyCR.crSubTitle

            registerButton.setOnClickListener {
                // The text is read when the click happens, not when bind runs, so it holds
                // whatever the user has typed by then.
                onRegisterButtonLister.invoke(crEditText.text.toString(), spaceyCR, registerButton.context)
            }

            privacyText.setOnClickListener {
                onPrivacyClickListener.invoke(spaceyCR.url)
            }

            // Both branches set the same background, box colour, hint colour and alert visibility.
            // This way a holder bound earlier in the error state does not keep that look.
            if (invalidEmail) {
                ViewCompat.setBackground(
                    crEditTextContainer,
                    ContextCompat.getDrawable(
                        crEditTextContainer.context,
                        com.b2w.uicomponents.R.drawable.bg_error_edit_text_round_corner
                    )
                )

                crTextInputLayout.boxBackgroundColor =
                    ContextCompat.getColor(crTextInputLayout.context, com.b2w.uicomponents.R.color.edit_text_error_background)

                crTextInputLayout.defaultHintTextColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            crTextInputLayout.context,
                            com.b2w.uicomponents.R.color.edit_text_stroke_error_background
                        )
                    )

                alertTextContainer.setVisible(true)
                alertText.text = alertText.context.getString(invalidEmailText)
            } else {
                // These defaults come from bindView and describe the layout before bind ever
                // changed it.
                ViewCompat.setBackground(crEditTextContainer, defaultContainerBackground)
                crTextInputLayout.boxBackgroundColor = defaultBoxBackgroundColor
                crTextInputLayout.defaultHintTextColor = defaultHintColor
                alertTextContainer.setVisible(false)
            }

            // Any other state, such as an empty or unknown one, keeps the form visible. The title
            // and subtitle are shown in every state.
            val notRegistered = spaceyCR.state != "success"
            crEditTextContainer.setVisible(notRegistered)
            registerButton.setVisible(notRegistered)
            privacyText.setVisible(notRegistered)
        }
    }

    /**
     * Caches the view lookups and the field's default styling for a single item view.
     */
    inner class Holder : BaseEpoxyHolder() {
        lateinit var crTitle: TextView
        lateinit var crSubTitle: TextView
        lateinit var crEditTextContainer: ConstraintLayout
        lateinit var crTextInputLayout: TextInputLayout
        lateinit var alertTextContainer: LinearLayout
        lateinit var alertText: TextView
        lateinit var crEditText: EditText
        lateinit var registerButton: B2WButton
        lateinit var privacyText: TextView
        var defaultContainerBackground: Drawable? = null
        var defaultBoxBackgroundColor = 0
        var defaultHintColor: ColorStateList? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            crTitle = itemView.findViewById(R.id.spacey_cr_title)
            crSubTitle = itemView.findViewById(R.id.spacey_cr_subtitle)
            crEditTextContainer = itemView.findViewById(R.id.edit_text_container)
            crTextInputLayout = itemView.findViewById(R.id.user_input_text_field)
            alertTextContainer = itemView.findViewById(R.id.alert_container)
            alertText = itemView.findViewById(R.id.alert_freight_message)
            crEditText = itemView.findViewById(R.id.user_input)
            registerButton = itemView.findViewById(R.id.register_button)
            privacyText = itemView.findViewById(R.id.privacy_text)
            // These values are recorded right after the lookups, before any bind call can apply
            // error styling. The else branch in bind relies on them being the untouched defaults.
            defaultContainerBackground = crEditTextContainer.background
            defaultBoxBackgroundColor = crTextInputLayout.boxBackgroundColor
            defaultHintColor = crTextInputLayout.defaultHintTextColor
        }
    }
}
