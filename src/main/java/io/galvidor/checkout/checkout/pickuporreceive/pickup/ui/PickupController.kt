/*
 * Builds the Epoxy model list for the pickup screen: an optional store card, a spacer, the
 * authorize-other-person header, its form when checked, and then the base class's freight section.
 * State lives in two fields that only the setters change, and each setter schedules a rebuild.
 * User actions from the models are forwarded to the PickupControllerContract.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickup.ui

import com.b2w.uicomponents.SpacingHolder_
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.BasePickupOrReceiveController
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder.PickupAuthorizeOtherPersonFormHolder_
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder.PickupAuthorizeOtherPersonHeaderHolder_
import io.galvidor.checkout.checkout.shared.domain.model.store.Store

class PickupController(private val contract: PickupControllerContract) :
    BasePickupOrReceiveController(contract) {

    /**
     * This flag drives both the header's checked state and whether the form is added. It starts
     * false, so the form is hidden.
     */
    private var isAuthorizeOtherPersonChecked = false

    private var store: Store? = null

    override fun buildModels() {
        // Until setStore is called, the store card is skipped entirely and the spacer becomes the
        // first model.
        store?.let { store ->
            pickupStoreHolder {
                id("pickup_store_holder")
                store(store)
                onChangeStoreButtonClick { contract.onChangeStoreButtonClick() }
                onShowSchedulesClick { contract.onShowSchedulesClick(it) }
            }
        }

        add(
            SpacingHolder_().apply {
                id("spacing_pickup")
                height(2)
            }
        )

        add(
            PickupAuthorizeOtherPersonHeaderHolder_().apply {
                id("authorize_other_person_header")
                mIsChecked(isAuthorizeOtherPersonChecked)
                onCheckedChangeListener { contract.onAuthorizeOtherPersonCheckedChangeListener(it) }
            }
        )

        // The form model exists only while the flag is checked, so unchecking removes it on the
        // next build.
        if (isAuthorizeOtherPersonChecked) {
            add(
                PickupAuthorizeOtherPersonFormHolder_().apply {
                    id("authorize_other_person_form")
                    onNameChanged { contract.onOtherPersonNameTextChange(it) }
                    onCpfChanged { contract.onOtherPersonCPFTextChange(it) }
                }
            )
        }

        // The freight models from the base controller always come last, after the pickup-specific
        // models.
        buildFreightSection()
    }

    fun setStore(store: Store) {
        this.store = store
        // This schedules the rebuild through Epoxy rather than calling buildModels directly.
        requestDelayedModelBuild(0)
    }

    fun setIsAuthorizeOtherPersonChecked(isChecked: Boolean) {
        this.isAuthorizeOtherPersonChecked = isChecked
        requestDelayedModelBuild(0)
    }


    interface PickupControllerContract :
        BasePickupOrReceiveController.BasePickupOrReceiveControllerContract {
        fun onAuthorizeOtherPersonCheckedChangeListener(isChecked: Boolean)
        fun onShowSchedulesClick(it: Store)
        fun onChangeStoreButtonClick()
        fun onOtherPersonNameTextChange(newName: String)
        fun onOtherPersonCPFTextChange(newCPF: String)
    }
}
