/*
 * Shows one voucher's code inside a card in one of three layouts: an expanded field, a blocked
 * field with an unlock action and a progress indicator, or an available field with a copy action.
 * Callers reset it with clear(), load the code and colour with initVoucherCode(), then pick a
 * layout with a show method and attach click handlers. The code string is kept in this view so the
 * copy handler can pass it back.
 */
package io.galvidor.myvouchers.myvouchers.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.b2w.myvouchers.R
import com.b2w.utils.extensions.setVisible
import com.google.android.material.progressindicator.CircularProgressIndicator

class VoucherCodeView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Set only by initVoucherCode; the copy click reads it, so a click before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var voucherCode: String
    /**
     * This string goes to Color.parseColor on copy, so it must be in a form that method accepts,
     * such as #RRGGBB.
     */
    private lateinit var voucherColor: String

    private val etVoucherCodeExpanded: EditText
    private val etVoucherCode: EditText
    private val groupBlockedVoucher: Group
    private val tvVoucherCopyCode: TextView
    private val tvVoucherUnlock: TextView
    private val cpiVoucherUnlocking: CircularProgressIndicator

    init {
        // Inflates the layout with this view as parent and attaches it, so the findViewById calls
        // below find the children.
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_voucher_code, this, true)
        etVoucherCodeExpanded = rootView.findViewById(R.id.voucher_code_expanded_et)
        etVoucherCode = rootView.findViewById(R.id.voucher_code_et)
        groupBlockedVoucher = rootView.findViewById(R.id.blocked_voucher_group)
        tvVoucherCopyCode = rootView.findViewById(R.id.voucher_copy_code_tv)
        tvVoucherUnlock = rootView.findViewById(R.id.voucher_unlock_tv)
        cpiVoucherUnlocking = rootView.findViewById(R.id.voucher_unlocking_cpi)
    }

    fun clear() {
        // Hide all views
        etVoucherCodeExpanded.setVisible(false)
        etVoucherCode.setVisible(false)
        groupBlockedVoucher.setVisible(false)
        tvVoucherUnlock.setVisible(false)
        tvVoucherCopyCode.setVisible(false)
        cpiVoucherUnlocking.setVisible(false)

        // Emptying both fields is what lets setupVoucherCode write the next code, because it only
        // inserts into empty text.
        etVoucherCodeExpanded.text.clear()
        etVoucherCode.text.clear()
    }

    fun initVoucherCode(code: String, color: String) {
        voucherCode = code
        voucherColor = color

        setupVoucherCode(etVoucherCodeExpanded)
        setupVoucherCode(etVoucherCode)
    }

    /**
     * Inserts the code only when the field is empty; a field that still holds text, such as an
     * earlier code, is left as it is.
     */
    private fun setupVoucherCode(editText: EditText) {
        if (editText.text.isEmpty())
            editText.text.insert(START_POSITION, voucherCode)
        else
            editText.text.insert(START_POSITION, "")
    }

    fun onCopyCodeClick(onCopyClickListener: (String) -> Unit) {
        tvVoucherCopyCode.setOnClickListener {
            onCopyClickListener(voucherCode)
            etVoucherCode.setTextColor(Color.parseColor(voucherColor))
            // The shown code is replaced by the copy notice in the voucher's colour, and the
            // notice stays until clear() empties the field.
            etVoucherCode.text.clear()
            etVoucherCode.text.insert(START_POSITION, context.getString(R.string.voucher_copy_code_notice))
        }
    }

    fun onUnlockCodeClick(onUnlockClickListener: () -> Unit) {
        tvVoucherUnlock.setOnClickListener {
            onUnlockClickListener()
        }
    }

    fun showExpandedEditText() {
        etVoucherCodeExpanded.setVisible(true)
        etVoucherCode.setVisible(false)
        groupBlockedVoucher.setVisible(false)
        tvVoucherUnlock.setVisible(false)
        tvVoucherCopyCode.setVisible(false)
    }

    fun showBlockedEditText() {
        etVoucherCodeExpanded.setVisible(false)
        etVoucherCode.setVisible(true)
        groupBlockedVoucher.setVisible(true)
        tvVoucherUnlock.setVisible(true)
        tvVoucherCopyCode.setVisible(false)
    }

    fun showAvailableEditText() {
        etVoucherCodeExpanded.setVisible(false)
        etVoucherCode.setVisible(true)
        groupBlockedVoucher.setVisible(false)
        tvVoucherUnlock.setVisible(false)
        tvVoucherCopyCode.setVisible(true)
    }

    /**
     * Swaps the unlock label for the progress indicator while unlocking. Call it after
     * showBlockedEditText, because that method makes the unlock label visible again.
     */
    fun toggleUnlockingIndicator(isUnlocking: Boolean) {
        tvVoucherUnlock.setVisible(!isUnlocking)
        cpiVoucherUnlocking.setVisible(isUnlocking)
    }

    companion object {
        const val START_POSITION = 0
    }
}
