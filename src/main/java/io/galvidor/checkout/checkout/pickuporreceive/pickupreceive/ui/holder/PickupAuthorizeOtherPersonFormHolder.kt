/*
 * Shows a form for another person's name and CPF: bind writes the stored name and cpf into the two
 * fields and attaches listeners that pass each later edit to onNameChanged or onCpfChanged.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder

import com.b2w.uicomponents.epoxy.BindingEpoxyModel

import io.galvidor.checkout.databinding.PickupAuthorizeOtherPersonFormHolderBinding

abstract class PickupAuthorizeOtherPersonFormHolder : BindingEpoxyModel<PickupAuthorizeOtherPersonFormHolderBinding>(PickupAuthorizeOtherPersonFormHolderBinding::inflate) {

    var name: String? = null
    var cpf: String? = null

    /**
     * Both callbacks must be assigned before the fields report a change; the lambdas read them
     * only then, and an unassigned one throws UninitializedPropertyAccessException.
     */
    lateinit var onNameChanged: (String) -> Unit
    lateinit var onCpfChanged: (String) -> Unit

    override fun bind(binding: PickupAuthorizeOtherPersonFormHolderBinding) {
        with(binding) {
            otherPersonName.setAfterTextChangedListener {
                onNameChanged(it.toString())
            }
            otherPersonName.setText(name)

            otherPersonCpf.apply {
                // The CPF is reported without its mask
                setAfterTextChangedListener {
                    onCpfChanged(this.unmaskedText.toString())
                }
            }
            otherPersonCpf.setText(cpf)
        }
    }
}
