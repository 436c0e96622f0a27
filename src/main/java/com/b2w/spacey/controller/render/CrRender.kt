/*
 * Adds one registration holder for the component, passing its margins and error text. It wires the
 * privacy and register clicks back to the contract.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.R
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.controller.SpaceyMargins
import com.b2w.spacey.holders.spaceycr.spaceyCRHolder
import com.b2w.spacey.model.SpaceyCR

internal fun EpoxyController.renderCr(
    component: SpaceyCR,
    contract: SpaceyComponentsContract,
    margins: SpaceyMargins,
    isValidEmail: Boolean,
) {
    spaceyCRHolder {
        id(component.id)
        spaceyCR(component)
        horizontalMargin(margins.horizontalMargin)
        overrideHorizontalMargin(true)
        bottomMargin(margins.bottomMargin)
        invalidEmail(isValidEmail)
        // The privacy link opens the component's url through the contract.
        onPrivacyClickListener { contract.openDeeplink(component.url) }
        // The non-null assertions throw if the holder reports the click with a null email or
        // context.
        onRegisterButtonLister { email, _, context ->
            contract.onCRRegisterButtonClick(email!!, component, context!!)
        }
        invalidEmailText(R.string.cr_invalid_email)
    }
}
