/*
 * Epoxy model for a zip code entry row. bind shows or hides the title, fills the EditText from
 * freight, and wires a text watcher and a clear icon. The watcher passes text to onInputFreight
 * only when it is complete or empty. Holder keeps the current watcher so that each rebind of a
 * recycled view detaches the old one first.
 */
package com.b2w.productpage.viewholder.moreoffers

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass
abstract class FreightSearchInputHolder : EpoxyModelWithHolder<FreightSearchInputHolder.Holder>() {

  companion object {

    private const val MAX_ZIPCODE_LENGTH = 8
  }

  @EpoxyAttribute
  var hasTitle: Boolean = false

  /**
   * DoNotHash keeps freight and the callback out of Epoxy's model diffing, so a change to either
   * alone does not count as a model change.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var freight: String? = null

  /**
   * Must be assigned before the user edits the field, since the watcher reads it and an unset
   * lateinit throws.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var onInputFreight: (String) -> Unit

  override fun bind(holder: Holder) {
    super.bind(holder)
    setupTitle(holder)
    setupEdtInputFreight(holder)
    setupDeleteFreightIcon(holder)
  }

  private fun setupTitle(holder: Holder) {
    val textTitle = holder.titleFreightSearchInput
    with(textTitle) {
      if (hasTitle) {
        visibility = View.VISIBLE
        text = textTitle.context.getString(R.string.freight_search_input_more_offers_title)
      } else {
        holder.titleFreightSearchInput.visibility = View.GONE
      }
    }
  }

  private fun setupEdtInputFreight(holder: Holder) {
    val edtInputCep = holder.edtCepInput
    // The old watcher is removed and the new one is only added after setText, so filling in
    // freight here never reaches onInputFreight, and watchers do not pile up on a reused view.
    holder.inputWatcher?.let { edtInputCep.removeTextChangedListener(it) }

    freight?.let {
      edtInputCep.setText(it)
      holder.deleteFreightIcon.setVisible(true) ?: holder.deleteFreightIcon.setVisible(false)
    } ?: run {
      edtInputCep.setText("")
      holder.deleteFreightIcon.setVisible(false)
    }

    val watcher = object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        // Example: typing the seventh digit reports nothing, and the eighth sends the full
        // eight-character text.
        val freight = editable.toString()
        // Notify only for a complete zip code or a cleared field
        if (freight.length == MAX_ZIPCODE_LENGTH || freight.isEmpty()) {
          onInputFreight(freight)
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }
    holder.inputWatcher = watcher
    edtInputCep.addTextChangedListener(watcher)
  }

  private fun setupDeleteFreightIcon(holder: Holder) {
    // Clearing the text makes the field empty, so the watcher reports "" to onInputFreight.
    holder.deleteFreightIcon.setOnClickListener {
      val edtInputCep = holder.edtCepInput
      with(edtInputCep) {
        text.clear()
        requestFocusFromTouch()
      }
    }
  }

  inner class Holder : EpoxyHolder() {
    lateinit var titleFreightSearchInput: TextView
    lateinit var edtCepInput: EditText
    lateinit var deleteFreightIcon: View
    /**
     * Kept only so the next bind can detach it.
     */
    var inputWatcher: TextWatcher? = null

    override fun bindView(itemView: View) {
      titleFreightSearchInput = itemView.findViewById(R.id.title_freigt_search_input)
      edtCepInput = itemView.findViewById(R.id.edt_cep_input)
      deleteFreightIcon = itemView.findViewById(R.id.delete_freight_icon)
    }
  }

  override fun getDefaultLayout(): Int = R.layout.freigth_search_input
}
