/*
 * Builds a customer support screen that shows the app version and opens email, the store rating
 * page, the privacy policy and the security guide. It also hides a path into a debug screen.
 * Repeated taps on the company info text open a password dialog, and a correct entry stores a flag
 * in shared preferences and reveals the debug button. A reset button appears while an edited app
 * config exists, and it deletes that file after the user confirms. onCreateView must assign the
 * two button fields before the helpers that set their listeners and visibility run.
 */
package io.galvidor.debugmode.fragments

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.analytics.AnalyticsHelper
import com.b2w.droidwork.application.B2WApplication
import com.b2w.utils.IdentifierUtils

import io.galvidor.core.constants.CoreConstants
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import io.galvidor.debugmode.activities.DebugModeActivity
import io.galvidor.debugmode.util.DebugModeConstants

import org.koin.android.ext.android.inject

class CustomerSupportFragment : Fragment() {

    private lateinit var mIdentifierUtils: IdentifierUtils
    private lateinit var mDebugButton: TextView
    /**
     * Counts taps on the company info text. It lives only in this fragment instance, so it starts
     * at zero whenever the fragment is recreated. It also goes back to zero each time the password
     * dialog opens.
     */
    private var mDebugCounter = 0
    private lateinit var mResetButton: Button

    private val coreSharedPreferences: ICoreSharedPreferences by inject()

    private val coreConstants: CoreConstants by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        mIdentifierUtils = IdentifierUtils.getInstance()
        // Layouts and view ids are looked up by name through IdentifierUtils at runtime, not
        // through R constants. Inflating with a null parent means no layout params are taken from
        // the container.
        val v = inflater.inflate(
            mIdentifierUtils.getLayoutByIdentifier("fragment_customer_support"),
            null
        )

        val btnSendEmail =
            v.findViewById<TextView>(mIdentifierUtils.getItemIdByIdentifier("button_email_suggestion"))
        val btnRatePlayStore =
            v.findViewById<TextView>(mIdentifierUtils.getItemIdByIdentifier("button_rate_google_play"))
        val tvAboutAppVersion =
            v.findViewById<TextView>(mIdentifierUtils.getItemIdByIdentifier("about_app_version"))
        val tvOpenPrivacyPolicy =
            v.findViewById<TextView>(mIdentifierUtils.getItemIdByIdentifier("tv_open_privacy_policy"))
        val tvSecurityGuide =
            v.findViewById<TextView>(mIdentifierUtils.getItemIdByIdentifier("tv_security_guide"))
        mDebugButton =
            v.findViewById(mIdentifierUtils.getItemIdByIdentifier("button_debug_mode"))
        initDebugModeOnClickListener(v)
        mResetButton =
            v.findViewById(mIdentifierUtils.getItemIdByIdentifier("button_reset_configs"))
        // Both helpers read mDebugButton and mResetButton, so they must run after the findViewById
        // assignments above.
        createDebugButton()
        createResetButton(v)

        // The looked-up string resource is formatted with the version name and version code as its
        // two arguments.
        tvAboutAppVersion.text = mIdentifierUtils.getStringByIdentifier(
            "about_app_version",
            coreConstants.VERSION_NAME,
            coreConstants.VERSION_CODE.toString()
        )

        btnSendEmail.setOnClickListener(createEmailListener())
        btnRatePlayStore.setOnClickListener(createPlayRateListener())
        tvOpenPrivacyPolicy.setOnClickListener(createPrivacyPolicyListener())
        tvSecurityGuide.setOnClickListener(createSecurityGuideListener())
        return v
    }

    private fun initDebugModeOnClickListener(view: View) {
        view.findViewById<View>(mIdentifierUtils.getItemIdByIdentifier("company_info_text"))
            .setOnClickListener {
                val numClicksRequired = DebugModeConstants.NUMBER_OF_CLICKS_TO_ENABLE
                mDebugCounter++
                val countLeft: Int = numClicksRequired - mDebugCounter
                // The counter is incremented before this check. The hint toast therefore appears
                // only from the 11th tap on, and only while taps remain. For example, with N taps
                // required, the 11th tap shows "N-11 clicks left", while the tap that reaches N
                // shows no toast and opens the dialog.
                if (mDebugCounter > 10 && countLeft > 0) Toast.makeText(
                    activity, "$countLeft clicks left to unlock debug mode", Toast.LENGTH_SHORT
                ).show()
                // Resetting here means that after a cancelled or wrong entry, a full new round of
                // taps is needed to reopen the dialog.
                if (mDebugCounter >= numClicksRequired) {
                    mDebugCounter = 0
                    showEnterDebugModePasswordDialog()
                }
            }
    }

    private fun showEnterDebugModePasswordDialog() {
        val editText = EditText(activity)
        editText.hint = "Enter password here"

        AlertDialog.Builder(requireActivity())
            .setCancelable(false)
            .setTitle("Unlock Debug Mode")
            .setMessage("Enter password to unlock Debug Mode:")
            .setView(editText)
            .setPositiveButton("Unlock") { dialog, whichButton ->
                val userPassword = editText.text.toString()
                // The unlock password is the app version name followed by "free"
                val appPassword = (coreConstants.VERSION_NAME) + "free"
                // The comparison ignores case. A wrong entry just closes the dialog with no
                // message.
                if (appPassword.equals(userPassword, ignoreCase = true)) {
                    Toast.makeText(context, "WELCOME TO DEBUG MODE", Toast.LENGTH_LONG).show()
                    // The flag persists, so createDebugButton shows the button on later visits
                    // without asking for the password again.
                    coreSharedPreferences.saveBoolean("DEBUG_MODE_UNLOCKED", true)
                    mDebugButton.visibility = View.VISIBLE
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    override fun onResume() {
        super.onResume()
        // This is rechecked on every resume, so the reset button appears when the user returns
        // after the config was edited elsewhere. The check only ever shows the button; hiding
        // happens in the confirmation listener.
        showResetButtonIfNeeded()
    }

    private fun showResetButtonIfNeeded() {
        if (B2WApplication.getEditedAppConfig(context) != null) {
            mResetButton.visibility = View.VISIBLE
        }
    }

    private fun createDebugButton() {
        val debugModeFeature = B2WApplication.getFeatureByService("debug-mode")
        mDebugButton.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    DebugModeActivity::class.java
                )
            )
        }
        // The click listener above is set in every case. Any one of these three conditions makes
        // the button visible; otherwise it keeps the visibility set in the layout.
        if (B2WApplication.IS_DEBUG || debugModeFeature.isAllowedCustomer || coreSharedPreferences.getBoolean(
                "DEBUG_MODE_UNLOCKED"
            )
        ) {
            mDebugButton.visibility = View.VISIBLE
        }
    }

    private fun createResetButton(view: View) {
        val context = view.context
        mResetButton.setOnClickListener {
            AlertDialog.Builder(context)
                .setMessage(mIdentifierUtils.getStringByIdentifier("reset_configs_confirmation_dialog"))
                .setPositiveButton("Sim", getConfirmationDialogClickListener(context))
                .setNegativeButton("Não", getConfirmationDialogClickListener(context))
                .show()
        }
        // This first check runs during onCreateView, before the first onResume repeats it.
        showResetButtonIfNeeded()
    }

    /**
     * One listener serves both dialog buttons and branches on which. Any other value does nothing.
     */
    private fun getConfirmationDialogClickListener(context: Context): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // This removes the file named by getEditedAppConfigFileName from app storage.
                    // The button is then hidden directly, because showResetButtonIfNeeded never
                    // sets it to GONE.
                    context.deleteFile(B2WApplication.getEditedAppConfigFileName())
                    Toast.makeText(
                        context,
                        mIdentifierUtils.getStringByIdentifier("reset_operation_success"),
                        Toast.LENGTH_LONG
                    ).show()
                    mResetButton.visibility = View.GONE
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                    Toast.makeText(
                        context,
                        mIdentifierUtils.getStringByIdentifier("dismiss_operation_success"),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    private fun createPlayRateListener(): View.OnClickListener {
        return View.OnClickListener {
            val customerSupportFeature =
                B2WApplication.getFeatureByService("customer_support_service")
            // With the default "%s", a missing extra makes the formatted address just the package
            // name, which is then parsed as the uri.
            val gPlayURL = customerSupportFeature.getExtra("url_google_play_rate", "%s")
            val urlAddress = String.format(gPlayURL, requireActivity().packageName)
            val uri = Uri.parse(urlAddress)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }


    private fun createEmailListener(): View.OnClickListener {
        return View.OnClickListener {
            AnalyticsHelper.getInstance().trackADBMobileSendFeedback()
            // ACTION_SENDTO with a mailto uri restricts the handlers to apps that can send to that
            // scheme. The address, subject and chooser title all come from string resources looked
            // up by name.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse(
                "mailto:" + mIdentifierUtils.getStringByIdentifier(
                    "email_suggestion_address"
                )
            )
            emailIntent.putExtra(
                Intent.EXTRA_SUBJECT, mIdentifierUtils
                    .getStringByIdentifier("email_suggestion_subject")
            )
            emailIntent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            startActivity(
                Intent.createChooser(
                    emailIntent, mIdentifierUtils
                        .getStringByIdentifier("email_suggestion_client_chooser")
                )
            )
        }
    }

    /**
     * The cast requires the host activity to be a BaseActionBarActivity. Under any other host, a
     * tap throws ClassCastException.
     */
    private fun createPrivacyPolicyListener(): View.OnClickListener {
        return View.OnClickListener {
            (activity as BaseActionBarActivity).openPrivacyPolicy()
        }
    }

    /**
     * This has the same host activity requirement as the privacy policy listener.
     */
    private fun createSecurityGuideListener(): View.OnClickListener {
        return View.OnClickListener {
            (activity as BaseActionBarActivity).openSecurityGuide()
        }
    }
}
