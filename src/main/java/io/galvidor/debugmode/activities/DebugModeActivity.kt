/*
 * A debug screen that loads stored debug flags into switches, writes switch changes back to core
 * shared preferences, and shows customer, cart, device, checkout, push and A/B test values that
 * can be copied to the clipboard. onCreate drives everything: it inflates the binding, seeds the
 * switches, attaches their listeners, wires the buttons and fills the text views through the fetch
 * and init helpers. Edit and confirm dialogs come from DebugModeDialogs, and their callbacks
 * update both the preferences and the displayed values. The id/token switch listener and its
 * dialog callbacks share allowOpeningDialog, so switch changes made in code do not reopen a
 * dialog.
 */
package io.galvidor.debugmode.activities

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.push.PushUtils
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible
import com.b2w.utils.extensions.showToast
import com.google.firebase.messaging.RemoteMessage
import io.galvidor.core.manager.ICartManager
import io.galvidor.core.manager.abtest.IABTestManager
import io.galvidor.core.security.ForterService
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import io.galvidor.debugmode.R
import io.galvidor.debugmode.databinding.ActivityDebugModeBinding
import io.galvidor.debugmode.util.ConfigFeatureFileUtil
import io.galvidor.debugmode.util.DebugModeDialogs
import io.galvidor.red.utils.showREDToast
import org.apache.commons.lang3.StringUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

class DebugModeActivity : BaseActionBarActivity() {

    /**
     * Assigned first thing in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityDebugModeBinding

    /**
     * Snapshots read once in onCreate to seed the switches; the listeners write preferences
     * directly and never update these fields.
     */
    private var isLogsRecordEnabled: Boolean = false
    private var isContextVariablesEnabled: Boolean = false
    private var isOverrideIdAndTokenEnabled: Boolean = false
    private var isShowPublicationEnabled: Boolean = false
    private var isUseDebugAppConfigEnabled: Boolean = false
    private var isNetworkingLogEnabled: Boolean = false

    /**
     * notInformedMessage is shown after an edit dialog finds an empty override (showIds,
     * showCartId), and noValueMessage is shown on the initial fetch and after clearing.
     */
    private lateinit var notInformedMessage: String
    private lateinit var noValueMessage: String

    /**
     * Created in onCreate; every use goes through ?. so a call made while it is null does nothing.
     */
    private var mDebugModeDialogs: DebugModeDialogs? = null

    /**
     * Resolved from the Koin scope while the activity object is constructed, unlike the injected
     * properties below, which resolve lazily on first access.
     */
    private val mNewCartManager: ICartManager = getKoinScope().get()

    private val forterService: ForterService by inject()

    private val coreSharedPreferences: ICoreSharedPreferences by inject()

    private val abTestManager: IABTestManager by inject()

    // Set to false before the id/token switch is reset in code, so the reset does not reopen a dialog
    internal var allowOpeningDialog = true

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any binding access below.
        binding = ActivityDebugModeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        isLogsRecordEnabled = coreSharedPreferences.getBoolean(
            "LogsRecordDebugMode"
        )

        isContextVariablesEnabled = coreSharedPreferences.getBoolean(
            "ContextDebugMode"
        )

        isOverrideIdAndTokenEnabled = coreSharedPreferences.getBoolean(
            "IdAndTokenDebugMode"
        )

        isShowPublicationEnabled = coreSharedPreferences.getBoolean(
            "ShowPublicationDebugMode"
        )

        isUseDebugAppConfigEnabled = coreSharedPreferences.getBoolean(
            "useDebugAppConfig"
        )

        // The networking switch takes its starting state from the application rather than from a
        // preference key.
        isNetworkingLogEnabled = B2WApplication.isNetworkingLogsEnabled()

        notInformedMessage = getString(R.string.debugmode_not_informed_msg)
        noValueMessage = getString(R.string.debugmode_not_generated_msg)

        // These switches get their values before the listeners are attached at the next step, so
        // seeding them does not save, toast or open dialogs.
        binding.debugModeLogsRecord.isChecked = isLogsRecordEnabled
        binding.debugModeContext.isChecked = isContextVariablesEnabled

        binding.debugNetworkingLog.isChecked = isNetworkingLogEnabled

        binding.debugModeIdAndToken.isChecked = isOverrideIdAndTokenEnabled

        binding.debugModeShowPublications.isChecked = isShowPublicationEnabled

        binding.debugModeAppConfig.isChecked = isUseDebugAppConfigEnabled

        mDebugModeDialogs = DebugModeDialogs(this@DebugModeActivity)

        // Runs after the seeding above and before the kiosk switch is set below.
        attachCheckedChangeListeners()

        val isKioskModeEnabled = B2WApplication.isKioskModeEnabled()
        // When kiosk mode is on, its switch is checked and the stored OPN and EPAR fields become
        // visible.
        if (isKioskModeEnabled) {
            binding.enableKioskMode.isChecked = true
            showKioskModeFields()
        }

        binding.openAppConfig.setOnClickListener {
            loadConfigEditor()
        }

        binding.openNetworkLogs.setOnClickListener {
            startActivity(NetworkingLogActivity.newInstance(baseContext))
        }

        binding.openGoogleAnalyticsHit.setOnClickListener {
            startActivity(GoogleAnalyticsHitActivity.newInstance(baseContext))
        }

        binding.sitepageButton.setOnClickListener {
            // Sends the field's text as typed, including an empty string.
            ConfigFeatureFileUtil.updateHomeSitePage(baseContext, binding.homeSitePageEdit.text.toString())
        }

        binding.testDeeplinkButton.setOnClickListener {
            sendDeepLinkAction()
        }

        binding.resetFirstLaunchBt.setOnClickListener {
            mNewCartManager.resetFirstLaunchFlag()
            showToast(R.string.debugmode_first_launch_reset)
        }

        binding.copyForterMobileId.setOnClickListener {
            copyToClipboard("ForterId", forterService.mobileUid)
        }

        binding.clearExternalParamsBt.setOnClickListener {
            mNewCartManager.clearCartParams()
            showToast(R.string.debugmode_external_cleared)
        }

        initPushTestButton()
        binding.editCartId.setOnClickListener {
            editCartId()
        }

        binding.deleteCartId.setOnClickListener {
            // Confirming removes the cart and refreshes its label; the second callback does
            // nothing.
            mDebugModeDialogs?.confirmationDialog(getString(R.string.debugmode_action_delete),
                getString(R.string.debugmode_clear_cart_content),
                { clearCartId() },
                {}
            )
        }

        // The fetch helpers show noValueMessage for a null or empty value.
        initPushTokenText()
        initFirebaseInstanceTokenText()
        initAbTestText()
        fetchIdsAndToken()
        fetchCartId()
        fetchDeviceId()
        fetchCheckoutId()

        binding.copyCustomerId.setOnClickListener {
            // The copy buttons read the current value at click time instead of copying the label
            // text, so they reflect overrides saved after the screen opened.
            copyToClipboard("CustomerID", accountSessionManager.customerId)
        }

        binding.copyCheckoutId.setOnClickListener {
            copyToClipboard("CheckoutID", coreSharedPreferences.getString("checkoutIdNative"))
        }

        binding.copyCartId.setOnClickListener {
            copyToClipboard("CartID", newCartManager.cartId)
        }

        binding.copyCustomerToken.setOnClickListener {
            copyToClipboard("CustomerToken", accountSessionManager.customerToken)
        }

        binding.copyCustomerSegment.setOnClickListener {
            copyToClipboard("CustomerSegments", accountSessionManager.userSegments)
        }

        binding.copyDeviceId.setOnClickListener {
            copyToClipboard("DeviceId", accountSessionManager.androidId)
        }
    }

    /**
     * The clip label is the field name plus a colon; the value is also logged with the field name
     * as tag, and orEmpty keeps a null value out of Log.i.
     */
    private fun copyToClipboard(field: String, value: String?) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("$field:", value)
        clipboard.primaryClip = clip
        showREDToast("$field copied to clipboard!")
        Log.i(field, value.orEmpty())
    }

    /**
     * With the remote config feature on, a green header is followed by one paragraph per non-empty
     * segment of the pipe-separated tracker string, so "a|b||c" gives paragraphs a, b and c. With
     * the feature off, only a red header is shown.
     */
    private fun initAbTestText() {
        val htmlText = StringBuilder()
        if (configProvider
                .getFeatureByKey("firebase_remote_config").isFeatureEnabled) {
            htmlText.append("<font color='#008000'><b>ab_tests_running enabled</b></font>")
            abTestManager.getAbTestsRunningTrackerString()
                .split("|")
                .filter { it.isNotEmpty() }
                .forEach { htmlText.append("<p>$it") }
        } else {
            htmlText.append("<font color='#DC143C'><b>ab_tests_running disabled</b></font>")
        }
        binding.abTestText.setTextWithHtmlFormat(htmlText.toString())
    }

    /**
     * Attaches the listeners for all seven switches; each one persists or acts on the new state as
     * soon as the user flips it.
     */
    private fun attachCheckedChangeListeners() {
        logsRecordListener()
        contextVariablesListener()
        networkingLogListener()
        kioskModeListener()
        overrideIdAndTokenEnableListener()
        overrideShowPublicationEnabledListener()
        useDebugModeAppConfig()
    }

    /**
     * Switching off stops the logs thread before saving false; switching on only saves true.
     */
    private fun logsRecordListener() {
        binding.debugModeLogsRecord
            .setOnCheckedChangeListener { compoundButton, _ ->
                if (!compoundButton.isChecked) {
                    B2WApplication.stopLogsThread(this@DebugModeActivity)
                }
                saveCheckState("LogsRecordDebugMode", compoundButton.isChecked)
            }
    }

    private fun contextVariablesListener() {
        binding.debugModeContext
            .setOnCheckedChangeListener { compoundButton, _ ->
                saveCheckState("ContextDebugMode",
                    compoundButton.isChecked)
            }
    }

    private fun networkingLogListener() {
        binding.debugNetworkingLog
            .setOnCheckedChangeListener { compoundButton, _ ->
                saveCheckState("NetworkingLogDebugMode", compoundButton.isChecked)
            }
    }

    /**
     * With the flag true, checking opens the edit dialog and unchecking asks for confirmation. If
     * the user cancels that confirmation, the flag is set false and the switch is toggled back on;
     * that toggle re-enters this listener, which sees false and only restores the flag to true, so
     * no second dialog opens.
     */
    private fun overrideIdAndTokenEnableListener() {
        binding.debugModeIdAndToken.setOnCheckedChangeListener { compoundButton, _ ->
            if (allowOpeningDialog) {
                if (compoundButton.isChecked) {
                    editIdAndTokenDialog(compoundButton)
                } else {
                    mDebugModeDialogs?.confirmationDialog(getString(R.string.debugmode_clearing_field),
                        getString(R.string.debugmode_delete_overrided_customer),
                        { disableOverridingIdAndToken() },
                        {
                            allowOpeningDialog = false
                            binding.debugModeIdAndToken.toggle()
                        }
                    )
                }
            } else {
                allowOpeningDialog = true
            }
        }
    }

    /**
     * Every change, on or off, saves the state and shows the edited-config warning.
     */
    private fun overrideShowPublicationEnabledListener() {
        binding.debugModeShowPublications.setOnCheckedChangeListener { compoundButton, _ ->
            saveCheckState("ShowPublicationDebugMode", compoundButton.isChecked)
            showToast(R.string.debugmode_warning_edited_config)
        }
    }

    /**
     * Checking opens the enable dialog. Unchecking hides the fields and disables kiosk mode, which
     * also happens when that dialog's cancel button unchecks the switch.
     */
    private fun kioskModeListener() {
        binding.enableKioskMode.setOnCheckedChangeListener { compoundButton, _ ->
            if (compoundButton.isChecked) {
                showEnableKioskModeAlert()
            } else {
                hideKioskModeFields()
                B2WApplication.disableKioskMode()
            }
        }
    }

    /**
     * The toast is chosen by reading the key back after saving, so it reports the stored value.
     */
    private fun useDebugModeAppConfig() {
        binding.debugModeAppConfig.setOnCheckedChangeListener { compoundButton, _ ->
            coreSharedPreferences.saveBoolean("useDebugAppConfig",
                compoundButton.isChecked)
            if (coreSharedPreferences.getBoolean("useDebugAppConfig")) {
                showToast(R.string.debugmode_warning_local_config)
            } else showToast(R.string.debugmode_warning_remote_config)
        }
    }

    /**
     * Removes the override keys, stores the switch as off, then redisplays the ids from the
     * account session manager.
     */
    internal fun disableOverridingIdAndToken() {
        removeFromSharedPrefs()
        saveCheckState("IdAndTokenDebugMode", false)
        fetchIdsAndToken()
    }

    private fun removeFromSharedPrefs() {
        coreSharedPreferences.removeKey("customer_id")
        coreSharedPreferences.removeKey("auth_token")
    }

    /**
     * The id is read again after removal and shown as noValueMessage if the cart manager no longer
     * has one.
     */
    internal fun clearCartId() {
        newCartManager.removeCart()
        val cartId = newCartManager.cartId
        binding.cartIdValue.text =
            if (cartId.isNullOrEmpty()) noValueMessage else cartId
    }

    /**
     * Values come from the account session manager; each empty or missing value shows
     * noValueMessage.
     */
    private fun fetchIdsAndToken() {
        val customerId = accountSessionManager.customerId
        val customerToken = accountSessionManager.customerToken
        val customerSegments = accountSessionManager.userSegments

        binding.customerIdValue.text =
            if (customerId.isNullOrEmpty()) noValueMessage else customerId
        binding.customerTokenValue.text =
            if (customerToken.isNullOrEmpty()) noValueMessage else customerToken
        binding.customerSegmentValue.text =
            if (customerSegments.isEmpty()) noValueMessage else customerSegments
    }

    private fun fetchCartId() {
        val cartId = newCartManager.cartId
        binding.cartIdValue.text = if(cartId.isNullOrEmpty()) noValueMessage else cartId
    }

    private fun fetchDeviceId() {
        val deviceId = accountSessionManager.androidId
        binding.deviceIdValue.text = if(deviceId.isNullOrEmpty()) noValueMessage else deviceId
    }

    private fun fetchCheckoutId() {
        val checkoutId = coreSharedPreferences.getString("checkoutIdNative")
        // getString gives null or an empty string when the key is unset; both show noValueMessage.
        binding.checkoutIdValue.text = if(checkoutId.isNullOrEmpty()) noValueMessage else checkoutId
    }

    /**
     * On save, the overrides are shown and the switch state (on) is stored. On cancel, the flag is
     * cleared before unchecking, so the listener only resets the flag instead of asking for
     * confirmation; then off is stored.
     */
    private fun editIdAndTokenDialog(toggle: CompoundButton) {
        mDebugModeDialogs?.showEditCustomerIdAndTokenDialog(
            layoutInflater,
            {
                showIds()
                saveCheckState("IdAndTokenDebugMode", toggle.isChecked)
            },
            {
                allowOpeningDialog = false
                toggle.isChecked = false
                saveCheckState("IdAndTokenDebugMode", toggle.isChecked)
            })
    }

    /**
     * Only the save callback refreshes the cart label; cancel leaves it unchanged.
     */
    private fun editCartId() {
        mDebugModeDialogs?.showEditCartId(layoutInflater, { showCartId() }, {})
    }

    /**
     * Reads the override keys that removeFromSharedPrefs deletes and shows notInformedMessage for
     * any that are empty.
     */
    private fun showIds() {
        val customerId = coreSharedPreferences.getString("customer_id")
        val authToken = coreSharedPreferences.getString("auth_token")
        binding.customerIdValue.text = if(customerId.isNullOrEmpty()) notInformedMessage else customerId
        binding.customerTokenValue.text =
            if(authToken.isNullOrEmpty()) notInformedMessage else authToken
    }

    private fun showCartId() {
        val cartId = newCartManager.cartId
        binding.cartIdValue.text = if (cartId.isNullOrEmpty()) notInformedMessage else cartId
    }

    /**
     * Blank input gets an error toast. Otherwise the text is trimmed of characters up to space,
     * including control characters, and opened with ACTION_VIEW. Any exception from parsing or
     * starting the activity, such as ActivityNotFoundException, becomes an error toast.
     */
    private fun sendDeepLinkAction() {

        val deeplinkUrl = binding.deeplinkUrlText.text.toString()

        if (StringUtils.isNotBlank(deeplinkUrl)) {
            try {
                val deeplinkUri = Uri.parse(deeplinkUrl.trim { it <= ' ' })
                startActivity(Intent(Intent.ACTION_VIEW, deeplinkUri))
            } catch (ex: Exception) {
                ex.printStackTrace()
                showToast(R.string.debugmode_error_deeplink)
            }
        } else {
            showToast(R.string.debugmode_error_deeplink_url)
        }
    }

    /**
     * A failure to start the editor is only printed; the user sees no message.
     */
    private fun loadConfigEditor() {
        try {
            startActivity(ConfigFeatureEditorActivity.newIntent(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initPushTestButton() {
        binding.debugForceNotification.setOnClickListener { onPushTestButtonClick() }
    }

    /**
     * Builds a data bundle from the five inputs and hands it to PushUtils as a RemoteMessage. Only
     * the message is required; the other fields may be empty. Any exception shows the push error
     * toast.
     */
    private fun onPushTestButtonClick() {
        try {
            val data = Bundle()
            data.putString("title", binding.notificationTitleText.text.toString())
            data.putString("message", binding.notificationMessageText.text.toString())
            data.putString("adb_deeplink", binding.notificationDeeplinkText.text.toString())
            data.putString("image", binding.notificationImageText.text.toString())
            data.putString("ads_click_tracker", binding.notificationAdsClickTrackerText.text.toString())

            if (data.getString("message").isNullOrEmpty()) {
                showToast(R.string.debugmode_error_push_missing_field)
            } else {
                val message = RemoteMessage(data)
                PushUtils.handleNotification(this, message)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            showToast(R.string.debugmode_error_push)
        }
    }

    /**
     * The label is filled once, while a click fetches the token again before copying.
     */
    private fun initFirebaseInstanceTokenText() {
        binding.firebaseInstanceToken.text = B2WApplication.getfirebaseMessagingToken()
        binding.firebaseInstanceToken.setOnClickListener {
            val token = B2WApplication.getfirebaseMessagingToken()
            copyToClipboard("Firebase Instance Token", token)
        }
    }

    /**
     * Unlike the Firebase token above, a click copies the text already shown in the label.
     */
    private fun initPushTokenText() {
        binding.pushToken.text = B2WApplication.getPushToken()
        binding.pushToken.setOnClickListener {
            copyToClipboard("Push Token", binding.pushToken.text.toString())
        }
    }

    private fun saveCheckState(prefsKey: String, checked: Boolean) {
        coreSharedPreferences.saveBoolean(prefsKey, checked)
    }

    /**
     * The positive button passes EPAR first and OPN second to enableKioskMode, then shows the
     * fields. The neutral button unchecks the switch, which runs the listener's disable branch.
     */
    private fun showEnableKioskModeAlert() {
        val alertDialogView: View = layoutInflater.inflate(R.layout.dialog_enable_kiosk_mode, null)
        val opnEditText: EditText = alertDialogView.findViewById<EditText>(R.id.opn_edit_text)
        val eparEditText: EditText = alertDialogView.findViewById<EditText>(R.id.epar_edit_text)
        val builder = AlertDialog.Builder(this)
        builder.setTitle(mIdentifierUtils.getStringIdByIdentifier("enable_kiosk_mode"))
        builder.setMessage(mIdentifierUtils.getStringIdByIdentifier("fill_kiosk_mode_fields"))
        builder.setView(alertDialogView)
        builder.setPositiveButton(getString(R.string.debugmode_action_enable)) { _, _ ->
            B2WApplication.enableKioskMode(eparEditText.text.toString(), opnEditText.text.toString())
            showKioskModeFields()
            showToast(mIdentifierUtils.getStringIdByIdentifier("kiosk_mode_enabled"))
        }
        builder.setNeutralButton(getString(R.string.debugmode_action_cancel)) { _, _ ->
            binding.enableKioskMode.isChecked = false
            hideKioskModeFields()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Each field's text comes from mIdentifierUtils, which takes a key and the value stored in the
     * application.
     */
    private fun showKioskModeFields() {
        binding.kioskModeOpn.visibility = View.VISIBLE
        binding.kioskModeOpn.text = mIdentifierUtils.getStringByIdentifier("binding.kioskModeOpn", B2WApplication.getKioskModeOpn())
        binding.kioskModeEpar.visibility = View.VISIBLE
        binding.kioskModeEpar.text = mIdentifierUtils.getStringByIdentifier("binding.kioskModeEpar", B2WApplication.getKioskModeEpar())
    }

    /**
     * Only hides the labels; their text stays unchanged.
     */
    private fun hideKioskModeFields() {
        binding.kioskModeOpn.setVisible(false)
        binding.kioskModeEpar.setVisible(false)
    }

    override fun getActivityLayout(): Int? = R.layout.activity_debug_mode

    /**
     * While kiosk mode is on, leaving this screen with back also stores DEBUG_MODE_UNLOCKED as
     * false before the default back handling runs.
     */
    override fun onBackPressed() {
        val isKioskMode = B2WApplication.isKioskModeEnabled()
        if (isKioskMode) {
            coreSharedPreferences.saveBoolean("DEBUG_MODE_UNLOCKED", false)
        }
        super.onBackPressed()
    }
}
