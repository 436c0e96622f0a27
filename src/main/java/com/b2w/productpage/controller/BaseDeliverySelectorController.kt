/*
 * Epoxy controller base that shows delivery freight state: an error flag shows only the alert
 * text, and otherwise subclasses render the stored freight once loading ends. Each setter stores
 * one value and requests a rebuild, so callers may update the values in any order and the next
 * build shows the current combination.
 */
package com.b2w.productpage.controller

import com.airbnb.epoxy.EpoxyController
import com.b2w.productpage.model.product.StoresFreight
import com.b2w.productpage.viewholder.freight.WarningTextHolder_

abstract class BaseDeliverySelectorController : EpoxyController() {

    private var mStoresFreight: StoresFreight? = null
    protected var isLoadingFreight = false
    private var hasFreightError = false

    private var mFreightAlertText: String? = null

    abstract fun renderFreightContent(options: StoresFreight)

    override fun buildModels() {
        renderFreight()
    }

    private fun renderFreight() {

        // An error outranks loading and freight data, and if the error flag is set while the alert
        // text is null, this build adds no models.
        if (hasFreightError) {
            mFreightAlertText?.let {
                WarningTextHolder_()
                    .id("freight_o2o_alert_text")
                    .alertText(it)
                    .addTo(this)
            }
        } else if (!isLoadingFreight) {
            // Nothing is added while loading or before setFreightOptions has supplied data, so
            // subclasses only ever receive non-null freight.
            mStoresFreight?.let { renderFreightContent(it) }
        }

    }

    fun setFreightOptions(storesFreight: StoresFreight) {
        mStoresFreight = storesFreight
        requestModelBuild()
    }

    fun setIsLoadingFreight(isLoading: Boolean){
        isLoadingFreight = isLoading
        requestModelBuild()
    }

    fun setHasFreightError(hasFreightError: Boolean) {
        this.hasFreightError = hasFreightError
        requestModelBuild()
    }

    fun setFreightAlertText(messageAlert: String?) {
        mFreightAlertText = messageAlert
        requestModelBuild()
    }

}
