/*
 * Edits the name and CPF of another person authorized to pick up the order. bind restores both
 * fields from the model and subscribes to their text changes. It reports the name as typed and the
 * CPF after the CPF mask is applied. unbind ends both subscriptions, and the two must stay paired
 * so a recycled view's streams stop.
 */
package com.b2w.checkout.ui.pickupreceive.holder

import android.widget.EditText
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.utils.mask.MaskEditUtil
import com.b2w.utils.mask.MaskFormat
import com.b2w.utils.BaseEpoxyHolder
import com.jakewharton.rxbinding.widget.RxTextView
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

@EpoxyModelClass
abstract class PickupAuthorizeOtherPersonForm : EpoxyModelWithHolder<PickupAuthorizeOtherPersonForm.Holder>() {

    @EpoxyAttribute
    var personName: String = ""

    @EpoxyAttribute
    var personCPF: String = ""

    @EpoxyAttribute
    lateinit var onCPFEdited: (String) -> Unit

    @EpoxyAttribute
    lateinit var onNameEdited: (String) -> Unit

    /**
     * Kept so unbind can cancel the stream that bind started.
     */
    private var nameSubscription: Subscription? = null

    private var cpfSubscription: Subscription? = null

    override fun getDefaultLayout() = R.layout.pickup_authorize_other_person_form

    override fun bind(holder: Holder) {

        holder.nameEditText.setText(personName)
        holder.cpfEditText.setText(personCPF)

        // Keep the cursor at the end of the restored text
        holder.nameEditText.setSelection(personName.length)
        holder.cpfEditText.setSelection(personCPF.length)

        // textChanges emits the current text as soon as it is subscribed, so onNameEdited also
        // fires once with the restored name during bind.
        nameSubscription = RxTextView.textChanges(holder.nameEditText)
            .subscribe { text -> onNameEdited(text.toString()) }

        cpfSubscription = RxTextView.textChanges(holder.cpfEditText)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { text -> onCPFEdited(MaskEditUtil.mask(text.toString(), MaskFormat.CPF)) }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        cpfSubscription?.unsubscribe()
        nameSubscription?.unsubscribe()
    }

    inner class Holder : BaseEpoxyHolder() {

        val nameEditText by bind<EditText>(R.id.other_person_name)

        val cpfEditText by bind<EditText>(R.id.other_person_cpf)
    }
}
