/*
 * Epoxy model for the primary action button. Bind sets a bold title from a string resource, wires
 * the click and applies the enabled state. When a controller is supplied, bind hands it this
 * binding so the enabled state can change later without rebinding.
 */
package io.galvidor.reviews.epoxy.holder

import android.graphics.Typeface

import androidx.annotation.StringRes

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder
import com.b2w.utils.extensions.setClickEnabled

import io.galvidor.reviews.R
import io.galvidor.reviews.databinding.HolderPrimaryButtonBinding
import io.galvidor.reviews.epoxy.controller.PrimaryButtonHolderController

@EpoxyModelClass
abstract class PrimaryButtonHolder :
    ViewBindingEpoxyModelWithHolder<HolderPrimaryButtonBinding>() {

    @EpoxyAttribute
    var controller: PrimaryButtonHolderController? = null

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    /**
     * A string resource id. The default 0 is not a valid resource, so getString fails unless a
     * real id is set.
     */
    @EpoxyAttribute @StringRes
    var text: Int = 0

    @EpoxyAttribute
    var enabled: Boolean = true

    override fun getDefaultLayout(): Int = R.layout.holder_primary_button

    override fun HolderPrimaryButtonBinding.bind() {
        // Lets the controller toggle the button state after binding
        controller?.binding = this

        val button = root

        button.setTitle(button.context.getString(text))
        button.setTitleStyle(Typeface.DEFAULT_BOLD)
        button.setOnClickListener(onClick)
        button.setContainedEnabledState(enabled)
        button.setClickEnabled(enabled)
    }
}
