/*
 * Builds alert dialogs that overwrite the stored customer id and auth token, overwrite the cart
 * manager's cart id, or ask for a yes/no confirmation. Both edit dialogs inflate one shared layout
 * and show only their own section, prefilled from shared preferences or the cart manager. In the
 * customer dialog, a watcher on the id field enables the token field and recolors its title only
 * while the id is non-blank. OK writes the values back, then calls the caller's callback and
 * dismisses. Cancel only calls back and dismisses, and back press or an outside touch cannot close
 * either edit dialog.
 */
package com.b2w.droidwork.util

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.b2w.droidwork.R
import com.b2w.droidwork.application.B2WApplication

class DebugModeDialogs(val context: Context) {

    fun showEditCustomerIdAndTokenDialog(
            layoutInflater: LayoutInflater,
            okButton: () -> Unit,
            cancelButton: () -> Unit
    ) {
        // The view is inflated without a parent and attached later through setView, before show.
        val view = layoutInflater.inflate(R.layout.dialog_debud_mode_set_customer_id, null)
        val dialog = AlertDialog.Builder(context).create()
        dialog.setTitle("Sobrescrever Custom ID e token")
        dialog.setCancelable(false)
        dialog.setMessage("O token só funciona com o id inserido.")

        // The layout contains both sections, so hiding the cart block and showing the customer
        // block puts the dialog in customer mode.
        val llCartId = view.findViewById<LinearLayout>(R.id.llCartId)
        llCartId.visibility = View.GONE
        val llCustomerInfos = view.findViewById<LinearLayout>(R.id.llCustomerIdAndToken)
        llCustomerInfos.visibility = View.VISIBLE


        val etCustomerId = view.findViewById<EditText>(R.id.etCostumerId)
        val etToken = view.findViewById<EditText>(R.id.etCustomerToken)
        val tvTokenTitle = view.findViewById<TextView>(R.id.tvCustomerToken)
        // Sets the initial enabled state here, because the watcher is added afterwards and does
        // not fire for this prefill.
        setEditTextValues(etToken, etCustomerId, tvTokenTitle)


        etCustomerId.addTextChangedListener(customerIdTextWatcher(etToken, tvTokenTitle))

        // Values are saved before okButton runs, so the callback already sees the stored id and
        // token.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK") { _, _ ->
            saveIdAndToken(etCustomerId.text.toString(), etToken.text.toString())
            okButton()
            dialog.dismiss()
        }

        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel") { _, _ ->
            cancelButton()
            dialog.dismiss()
        }

        dialog.setView(view)
        dialog.show()
    }

    fun showEditCartId(
            layoutInflater: LayoutInflater,
            okButton: () -> Unit,
            cancelButton: () -> Unit
    ) {
        val view = layoutInflater.inflate(R.layout.dialog_debud_mode_set_customer_id, null)
        val dialog = AlertDialog.Builder(context).create()
        dialog.setTitle("Sobrescrever Cart ID")
        dialog.setCancelable(false)

        // This uses the opposite visibility choice from the customer dialog, so only the cart-id
        // section shows.
        val llCartId = view.findViewById<LinearLayout>(R.id.llCartId)
        llCartId.visibility = View.VISIBLE
        val llCustomerInfos = view.findViewById<LinearLayout>(R.id.llCustomerIdAndToken)
        llCustomerInfos.visibility = View.GONE

        val etCartId = view.findViewById<EditText>(R.id.etCartId)
        setCartIdValue(etCartId)

        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK") { _, _ ->
            B2WApplication.getCartManager().cartId = etCartId.text.toString()
            okButton()
            dialog.dismiss()
        }

        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel") { _, _ ->
            cancelButton()
            dialog.dismiss()
        }

        dialog.setView(view)
        dialog.show()
    }


    /**
     * This dialog stays cancelable, so dismissing it with back or an outside touch calls neither
     * callback.
     */
    fun confirmationDialog(
            title: String,
            message: String,
            okButton: () -> Unit,
            cancelButton: () -> Unit
    ) {
        AlertDialog.Builder(context)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Sim") { _, _ -> okButton() }
                .setNegativeButton("Não") { _, _ -> cancelButton() }
                .show()
    }

    private fun setCartIdValue(etCartId: EditText) {
        etCartId.setText(B2WApplication.getCartManager().cartId)
    }

    private fun setEditTextValues(
            etCustomerToken: EditText,
            etCustomerId: EditText,
            tvTokenTitle: TextView
    ) {
        val sharedPreferences = B2WApplication.getSharedPreferences()
        // Missing keys fall back to empty strings, so with no saved id the token field starts
        // disabled.
        etCustomerId.setText(sharedPreferences.getString("customer_id", ""))
        etCustomerToken.setText(sharedPreferences.getString("auth_token", ""))
        // Passes the id field, so the token field's state comes from the prefilled id text.
        etCustomerToken.shouldEnable(etCustomerId, tvTokenTitle = tvTokenTitle)
    }

    /**
     * Only afterTextChanged acts; the other two callbacks do nothing.
     */
    private fun customerIdTextWatcher(etToken: EditText, tvTokenTitle: TextView) =
            object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    p0?.let {
                        // The new id text arrives as an Editable, so shouldEnable takes its second
                        // branch. For example, typing " " disables the token field and greys its
                        // title.
                        etToken.shouldEnable(editableToken = it, tvTokenTitle = tvTokenTitle)
                    }
                }

                override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                ) = Unit

                override fun onTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                ) = Unit
            }


    /**
     * Sets this field's enabled flag from whichever source is given and matches the title color to
     * it. If both sources are passed, the Editable is applied last and decides; if neither is
     * passed, nothing changes.
     */
    private fun EditText.shouldEnable(
            etCustomerId: EditText? = null,
            editableToken: Editable? = null,
            tvTokenTitle: TextView
    ) {
        etCustomerId?.let {
            isEnabled = it.text.isNotBlank()
            changeTokenTitleColor(context, isEnabled, tvTokenTitle)
        }
        editableToken?.let {
            isEnabled = it.isNotBlank()
            changeTokenTitleColor(context, isEnabled, tvTokenTitle)
        }
    }

    private fun changeTokenTitleColor(
            context: Context,
            enabled: Boolean,
            tvTokenTitle: TextView
    ) {
        if (enabled) {
            tvTokenTitle.setTextColor(
                    ContextCompat.getColor(context, R.color.text_color_default)
            )
        } else {
            tvTokenTitle.setTextColor(
                    ContextCompat.getColor(context, R.color.text_color_disable)
            )
        }
    }


    /**
     * An empty id also stores an empty token. The check is isEmpty, so an id of only spaces still
     * keeps whatever text the token field holds.
     */
    private fun saveIdAndToken(customerId: String, authToken: String) {
        val sharedPreferences = B2WApplication.getSharedPreferences().edit()
        sharedPreferences.putString("customer_id", customerId)
        if (customerId.isEmpty()) {
            sharedPreferences.putString("auth_token", "")
        } else {
            sharedPreferences.putString("auth_token", authToken)
        }
        // commit writes synchronously, so the values are stored before the OK handler continues to
        // okButton.
        sharedPreferences.commit()
    }


}
