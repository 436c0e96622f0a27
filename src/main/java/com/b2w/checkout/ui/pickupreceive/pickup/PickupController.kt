/*
 * Builds the pickup screen's Epoxy models from state pushed in through setters: the selected
 * store, whether another person is authorized to pick up, and that person's name and CPF. Each
 * setter stores its value and schedules a model rebuild. buildModels then reads the fields to add
 * the store card, a spacer, the authorization checkbox header, the form only while the box is
 * checked, and last the base class's freight section. User actions in the holders are not applied
 * here. They go out through PickupControllerContract, and PickupFragment sends the new values back
 * through the setters.
 */
package com.b2w.checkout.ui.pickupreceive.pickup

import android.graphics.Color
import com.b2w.checkout.model.store.Store
import com.b2w.checkout.ui.pickupreceive.base.BasePickupOrReceiveController
import com.b2w.checkout.ui.pickupreceive.holder.PickupAuthorizeOtherPersonFormBuilder
import com.b2w.checkout.ui.pickupreceive.holder.PickupAuthorizeOtherPersonForm_
import com.b2w.checkout.ui.pickupreceive.holder.PickupAuthorizeOtherPersonHeaderBuilder
import com.b2w.checkout.ui.pickupreceive.holder.PickupAuthorizeOtherPersonHeader_
import com.b2w.checkout.ui.pickupreceive.holder.PickupStoreHolderBuilder
import com.b2w.checkout.ui.pickupreceive.holder.PickupStoreHolder_
import com.b2w.uicomponents.SpacingHolderBuilder
import com.b2w.uicomponents.SpacingHolder_

class PickupController(val contract: PickupControllerContract) : BasePickupOrReceiveController(contract) {

    /**
     * Null until setStore is called; while it is null, buildModels adds no store card.
     */
    private var store: Store? = null

    /**
     * When true, buildModels adds the name and CPF form under the header.
     */
    private var isAuthorizeOtherPersonChecked: Boolean = false

    private var otherPersonName = ""

    private var otherPersonCPF = ""

    fun setStore(store: Store) {
        this.store = store
        requestDelayedModelBuild(0)
    }

    fun setIsAuthorizeOtherPersonChecked(isChecked: Boolean) {
        isAuthorizeOtherPersonChecked = isChecked
        requestDelayedModelBuild(0)
    }

    /**
     * Called on each edit of the name field, so the rebuilt form model carries the text as typed.
     */
    fun setOtherPersonName(otherName: String) {
        otherPersonName = otherName
        requestModelBuild()
    }

    fun setOtherPersonCPF(cpf: String) {
        otherPersonCPF = cpf
        requestModelBuild()
    }

    /**
     * Models are added in display order, and the fixed ids let Epoxy match each holder across
     * rebuilds, so the form keeps its identity while text changes trigger rebuilds.
     */
    override fun buildModels() {

        store?.let {
            PickupStoreHolder_()
                .id("pickup_store_holder")
                .store(it)
                .onChangeStoreButtonClick { contract.onChangeStoreButtonClick() }
                .onShowSchedulesClick { contract.onShowSchedulesClick(it) }
                .addTo(this)
        }


        SpacingHolder_()
            .id("spacing_pickup")
            .color(Color.WHITE)
            .height(2)
            .addTo(this)

        PickupAuthorizeOtherPersonHeader_()
            .id("authorize_other_person_header")
            .mIsChecked(isAuthorizeOtherPersonChecked)
            .onCheckedChangeListener { contract.onAuthorizeOtherPersonCheckedChangeListener(it) }
            .addTo(this)

        if (isAuthorizeOtherPersonChecked) {
            // The form is bound to the stored name and CPF, so unchecking and rechecking the box
            // shows the last values entered again.
            PickupAuthorizeOtherPersonForm_()
                .id("authorize_other_person_form")
                .personName(otherPersonName)
                .personCPF(otherPersonCPF)
                .onCPFEdited { contract.onOtherPersonCPFTextChange(it) }
                .onNameEdited { contract.onOtherPersonNameTextChange(it) }
                .addTo(this)
        }

        // The freight section from the base controller always comes last, after the optional form.
        buildFreightSection()
    }

    interface PickupControllerContract : BasePickupOrReceiveController.BasePickupOrReceiveControllerContract {

        fun onAuthorizeOtherPersonCheckedChangeListener(isChecked: Boolean)

        fun onChangeStoreButtonClick()

        fun onShowSchedulesClick(it: Store)

        fun onOtherPersonNameTextChange(newName: String)

        fun onOtherPersonCPFTextChange(newCPF: String)
    }
}
