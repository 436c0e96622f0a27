/*
 * Builds debug-mode AlertDialogs that let a developer overwrite the stored customer id and auth
 * token, overwrite the cart id, or answer a yes/no question. The two edit dialogs inflate the same
 * layout and show only one of its two sections. Each prefills its fields from
 * ICoreSharedPreferences or ICartManager, writes the values back only when OK is pressed, and then
 * runs the caller's callback. In the customer dialog the token field is enabled, and its title
 * recoloured, only while the customer id is not blank; this is checked once on open and again
 * after every edit of the id.
 */
package io.galvidor.debugmode.util

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import io.galvidor.core.manager.ICartManager
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import io.galvidor.debugmode.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class DebugModeDialogs(
    val context: Context,
) : KoinComponent {

    /**
     * Koin resolves this lazily on first access, while mCartManager below is resolved eagerly at
     * construction, so ICartManager must already be registered in Koin when this class is created.
     */
    private val coreSharedPreferences: ICoreSharedPreferences by inject()
    private val mCartManager: ICartManager = get()

    fun showEditCustomerIdAndTokenDialog(
        layoutInflater: LayoutInflater,
        okButton: () -> Unit,
        cancelButton: () -> Unit
    ) {
        val dialogView =
            layoutInflater.inflate(R.layout.dialog_debud_mode_set_customer_id, null)
        // create() returns the dialog itself, so the title, buttons and view are set on the
        // dialog, and each button handler dismisses it.
        val dialogBuilder = AlertDialog.Builder(context).create()
        dialogBuilder.setTitle(context.getString(R.string.debugmode_override_custom_id_and_token))
        // Back presses and outside taps cannot close the dialog, so it only ends through OK or
        // Cancel and one of the two callbacks always runs.
        dialogBuilder.setCancelable(false)
        dialogBuilder.setMessage(context.getString(R.string.debugmode_warning_token))

        // Both edit dialogs share this layout; here only the customer id and token section is
        // visible.
        dialogView.findViewById<LinearLayout>(R.id.llCartId).isVisible = false
        dialogView.findViewById<LinearLayout>(R.id.llCustomerIdAndToken).isVisible = true

        val etCustomerId = dialogView.findViewById<EditText>(R.id.etCostumerId)
        val etCustomerToken = dialogView.findViewById<EditText>(R.id.etCustomerToken)
        val tvTokenTitle = dialogView.findViewById<TextView>(R.id.tvCustomerToken)

        // Prefilling happens before the watcher is attached, so setText does not trigger it;
        // setEditTextValues sets the initial enabled state itself.
        setEditTextValues(etCustomerToken, etCustomerId, tvTokenTitle)
        etCustomerId.addTextChangedListener(customerIdTextWatcher(etCustomerToken, tvTokenTitle))

        dialogBuilder.setButton(
            DialogInterface.BUTTON_POSITIVE,
            context.getString(R.string.debugmode_action_ok)
        ) { _, _ ->
            saveIdAndToken(
                etCustomerId.text.toString(),
                etCustomerToken.text.toString()
            )
            // Runs after saveIdAndToken, so the callback already sees the new preference values.
            okButton.invoke()
            dialogBuilder.dismiss()
        }

        dialogBuilder.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            context.getString(R.string.debugmode_action_cancel)
        ) { _, _ ->
            cancelButton.invoke()
            dialogBuilder.dismiss()
        }

        dialogBuilder.setView(dialogView)
        dialogBuilder.show()
    }

    fun showEditCartId(
        layoutInflater: LayoutInflater,
        okButton: () -> Unit,
        cancelButton: () -> Unit
    ) {
        val dialogView =
            layoutInflater.inflate(R.layout.dialog_debud_mode_set_customer_id, null)
        val dialogBuilder = AlertDialog.Builder(context).create()
        dialogBuilder.setTitle("Sobrescrever Cart ID")
        dialogBuilder.setCancelable(false)

        dialogView.findViewById<LinearLayout>(R.id.llCartId).isVisible = true
        dialogView.findViewById<LinearLayout>(R.id.llCustomerIdAndToken).isVisible = false

        val etCardId = dialogView.findViewById<EditText>(R.id.etCartId)

        // Prefills the field with the current cart id.
        setCartIdValue(etCardId)

        dialogBuilder.setButton(
            DialogInterface.BUTTON_POSITIVE,
            context.getString(R.string.debugmode_action_ok)
        ) { _, _ ->
            mCartManager.cartId = etCardId.text.toString()
            // Runs after cartId is assigned, so the callback sees the new value; the text is
            // stored as typed, and an empty field stores an empty id.
            okButton.invoke()
            dialogBuilder.dismiss()
        }

        dialogBuilder.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            context.getString(R.string.debugmode_action_cancel)
        ) { _, _ ->
            cancelButton.invoke()
            dialogBuilder.dismiss()
        }

        dialogBuilder.setView(dialogView)
        dialogBuilder.show()
    }

    fun confirmationDialog(title: String, message: String, okButton: () -> Unit, cancelButton: () -> Unit) {
        // This dialog stays cancelable, so closing it with back or an outside tap invokes neither
        // callback.
        AlertDialog.Builder(context)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(
                context.getString(R.string.debugmode_title_yes)
            ) { _, _ ->
                okButton.invoke()
            }
            .setNegativeButton(
                context.getString(R.string.debugmode_title_no)
            ) { _, _ ->
                cancelButton.invoke()
            }.show()
    }


    private fun setCartIdValue(etCartId: EditText) {
        etCartId.setText(mCartManager.cartId)
    }

    /**
     * Reads the same "customer_id" and "auth_token" keys that saveIdAndToken writes, then sets the
     * token field's starting state from the prefilled id.
     */
    private fun setEditTextValues(etToken: EditText, etCostumerId: EditText, tvTokenTitle: TextView) {
        etCostumerId.setText(
            coreSharedPreferences.getString(
                "customer_id"
            )
        )
        etToken.setText(
            coreSharedPreferences.getString(
                "auth_token"
            )
        )
        shouldEnable(
            etToken,
            etCostumerId,
            tvTokenTitle = tvTokenTitle
        )
    }

    /**
     * The watcher is attached to the customer id field and passes the id's own Editable as
     * editableToken. Token enablement therefore follows the id text: typing "  " leaves the token
     * disabled, and typing "7" enables it.
     */
    private fun customerIdTextWatcher(etToken: EditText, tvTokenTitle: TextView): TextWatcher {
        return object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    shouldEnable(
                        etToken,
                        editableToken = it,
                        tvTokenTitle = tvTokenTitle
                    )
                }
            }
        }
    }

    /**
     * Applies whichever source is non-null, and if both are given the second wins. Blank text
     * (empty or whitespace only) disables editText and greys the title; anything else enables it.
     */
    private fun shouldEnable(
        editText: EditText,
        etCustomerId: EditText? = null,
        editableToken: Editable? = null,
        tvTokenTitle: TextView
    ) {
        etCustomerId?.let {
            editText.isEnabled = it.text.isNotBlank()
            editText.context.changeTokenTitleColor(editText.isEnabled, tvTokenTitle)
        }
        editableToken?.let {
            editText.isEnabled = it.isNotBlank()
            editText.context.changeTokenTitleColor(editText.isEnabled, tvTokenTitle)
        }
    }

    /**
     * Picks the colour resource from the enabled flag and resolves it against this context.
     */
    private fun Context.changeTokenTitleColor(enable: Boolean, tvTokenTitle: TextView) {
        if (enable) {
            tvTokenTitle.setTextColor(
                ContextCompat.getColor(this, R.color.text_color_default)
            )
        } else {
            tvTokenTitle.setTextColor(
                ContextCompat.getColor(this, R.color.text_color_disable)
            )
        }
    }

    // An empty customer id also clears the stored token
    private fun saveIdAndToken(customerId: String, authToken: String) {
        // Example: an id of "" with a token of "abc" stores "" under both keys.
        coreSharedPreferences.apply {
            saveString("customer_id", customerId)
            // isEmpty rather than isBlank, so an id of "  " is saved together with whatever token
            // was typed.
            if (customerId.isEmpty()) {
                saveString("auth_token", "")
            } else {
                saveString("auth_token", authToken)
            }
        }
    }
}
