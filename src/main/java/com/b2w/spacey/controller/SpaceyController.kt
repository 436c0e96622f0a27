/*
 * Feeds a list of Spacey components to a shared factory that emits the Epoxy models for the
 * screen. Each setter stores its value and calls requestModelBuild. buildModels then hands the
 * stored state, the listener and the injected session and config helpers to spaceyFactory.
 * Dependencies come lazily from Koin on first access.
 */
package com.b2w.spacey.controller

import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.constants.SpaceyMenuConstant.MAX_ITEM_TO_SHOW
import com.b2w.spacey.contract.ISpaceyController
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.model.SpaceyComponent
import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.ISharedConfigHelper
import io.galvidor.core.manager.IFirebaseRemoteConfigManager
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * columns is null unless the list is shown as a grid, which is what isOnGrid checks.
 */
internal class SpaceyController(
    private val listener: SpaceyComponentsContract,
    private val columns: Int? = null,
    private var mSpaceyComponents: List<SpaceyComponent> = emptyList()
) : EpoxyController(), ISpaceyController, KoinComponent {

    private val coreSharedPreferences by inject<ICoreSharedPreferences>()

    private val firebaseRemoteConfigManager by inject<IFirebaseRemoteConfigManager>()
    private val accountSessionManager by inject<AccountSessionManager>()
    private val configProvider by inject<IConfigProvider>()
    private val sharedConfigHelper by inject<ISharedConfigHelper>()

    private var tallestProductView: Int? = null

    /**
     * This is set directly without a rebuild request, so a new value takes effect only at the next
     * model build.
     */
    var customMargins: SpaceyMargins? = null

    private var spaceyMenuItem = MAX_ITEM_TO_SHOW

    private var isValidEmail = false

    private fun isOnGrid() = columns != null

    override fun setSpaceyComponents(components: List<SpaceyComponent>?) {
        mSpaceyComponents = components.orEmpty()
        requestModelBuild()
    }

    override fun setTallestProductView(height: Int) {
        this.tallestProductView = height
        requestModelBuild()
    }

    override fun setSpaceyMenuIndex(index: Int) {
        spaceyMenuItem = index
        requestModelBuild()
    }

    override fun setInvalidEmail(isInvalidEmail: Boolean) {
        isInvalidEmail.let { isValidEmail = it }
        requestModelBuild()
    }

    /**
     * This is read from shared preferences on every build and is false when the key is absent.
     */
    private fun showPublicationConfigEnabled() = coreSharedPreferences.getBoolean(
        "ShowPublicationDebugMode", false
    )

    /**
     * This runs through requestModelBuild. The factory receives the current menu index, tallest
     * height and email flag, so a setter call is needed before a change shows on screen.
     */
    override fun buildModels() {
        spaceyFactory(
            components = mSpaceyComponents,
            contract = listener,
            columns = columns,
            tallestProductView = tallestProductView,
            spaceyMenuIndex = spaceyMenuItem,
            isValidEmail = isValidEmail,
            showPublicationConfigEnabled = showPublicationConfigEnabled(),
            customMargins = customMargins,
            accountSessionManager = accountSessionManager,
            sharedConfigHelper = sharedConfigHelper
        )
    }
}
