/*
 * Shows a login prompt only to signed-out users, and tracks the login page view only while the
 * top-level flag is still false. The prompt's login and register buttons hand off to the contract.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.controller.SpaceyMargins
import com.b2w.spacey.helpers.SpaceyAnalyticsHelper
import com.b2w.spacey.holders.SpaceyLoginHolder_
import com.b2w.spacey.model.SpaceyLogin
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

// The login page view is tracked only once per process
private var hasTrackLoginPageView = false

fun EpoxyController.renderLogin(
    component: SpaceyLogin,
    contract: SpaceyComponentsContract,
    showPublicationConfigEnabled: Boolean,
    margins: SpaceyMargins,
    accountSessionManager: AccountSessionManager
) {
    renderSpaceyPublication(component.debugInfo, showPublicationConfigEnabled)

    // Signed-in users get nothing beyond the publication step, and no tracking happens for them.
    if (!accountSessionManager.isLogged()) {
        // The flag is set before the tracking call and is never reset here, so later rebuilds of
        // the controller skip tracking.
        if (!hasTrackLoginPageView) {
            hasTrackLoginPageView = true
            SpaceyAnalyticsHelper.trackLoginPageView()
        }

        add(
            SpaceyLoginHolder_()
                .id(component.id)
                .title(component.title)
                .subtitle(component.subtitle)
                .onLoginButtonClick { contract.onLoginButtonClick() }
                .onRegisterButtonClick { contract.onRegisterButtonClick() }
                .horizontalMargin(margins.horizontalMargin)
                .overrideHorizontalMargin(true)
                .bottomMargin(margins.bottomMargin)
        )
    }
}
