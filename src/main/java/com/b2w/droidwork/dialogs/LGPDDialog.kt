/*
 * Shows a non-cancelable privacy-consent dialog whose texts come from the customer_support_service
 * feature extras. Callers check shouldShowLGPDDialog first, which needs the LGPD_DIALOG_SHOWN
 * preference unset and the lgpd_dialog_enabled extra true. Tapping OK dismisses the dialog and
 * saves that preference, so the check is false afterwards. It then calls the acceptance service
 * and posts a fragment result under LGPDConfigHelper.LGPD_OK_CLICK for a listener in the host. The
 * read-policy button hands off to the host activity.
 */
package com.b2w.droidwork.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.configs.LGPDConfigHelper
import com.b2w.droidwork.model.config.Feature
import com.b2w.droidwork.service.CustomerApiService
import com.b2w.utils.IdentifierUtils

import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.sharedpreference.ICoreSharedPreferences

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LGPDDialog : DialogFragment() {

    /**
     * Looked up once per dialog instance. Each text set in onViewCreated reads one extra from it
     * and falls back to an empty string when the extra is absent.
     */
    private val customerSupportFeature: Feature =
        B2WApplication.getFeatureByService("customer_support_service")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window changes are made here, before the content view is attached, because requesting a
        // window feature after content is added is rejected. The transparent background lets the
        // layout's own shape show.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(
            IdentifierUtils.getInstance().getLayoutByIdentifier("dialog_lgpd"),
            container,
            true
        )
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume, once the window exists on screen, so full width replaces the dialog's
        // default size each time it resumes.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside taps do not close the dialog, so the user leaves it through OK.
        isCancelable = false
        val title = view.findViewById<TextView>(IdentifierUtils.getInstance().getItemIdByIdentifier("title"))
        val message = view.findViewById<TextView>(IdentifierUtils.getInstance().getItemIdByIdentifier("message"))
        val readPrivacyPolicy = view.findViewById<TextView>(
            IdentifierUtils.getInstance().getItemIdByIdentifier("read_privacy_policy")
        )
        val ok = view.findViewById<TextView>(IdentifierUtils.getInstance().getItemIdByIdentifier("ok"))
        title.text = customerSupportFeature.getExtra("lgpd_dialog_title", "")
        message.text = customerSupportFeature.getExtra("lgpd_dialog_message", "")
        readPrivacyPolicy.text = customerSupportFeature.getExtra("lgpd_dialog_read_button", "")
        ok.text = customerSupportFeature.getExtra("lgpd_dialog_ok_button", "")
        // The host must be a BaseActionBarActivity; under any other activity this cast fails when
        // the button is tapped.
        readPrivacyPolicy.setOnClickListener {
            (
                activity
                    as BaseActionBarActivity
            ).openPrivacyPolicy()
        }

        ok.setOnClickListener { onOKClicked() }
    }

    private fun onOKClicked() {
        dismissAllowingStateLoss()
        // Saving this flag is what makes shouldShowLGPDDialog return false on every later check.
        coreSharedPreferences.saveBoolean("LGPD_DIALOG_SHOWN", true)
        CustomerApiService().acceptPrivacyPolicyAgreement()

        // The host receives the result only if it registered a fragment result listener for this
        // key; the bundle carries IS_OK_CLICK set to true.
        setFragmentResult(
            LGPDConfigHelper.LGPD_OK_CLICK,
            bundleOf(
                LGPDConfigHelper.IS_OK_CLICK to true
            )
        )
    }

    /**
     * Koin injection lives in the companion, so the static check and each instance's onOKClicked
     * share the same preferences object.
     */
    companion object : KoinComponent {

        private val coreSharedPreferences: ICoreSharedPreferences by inject()
        private val configProvider: IConfigProvider by inject()

        @JvmStatic
        fun shouldShowLGPDDialog(): Boolean {
            // Both conditions must hold. If the dialog was already accepted, or the feature extra
            // is missing or false, the result is false.
            return !coreSharedPreferences.getBoolean("LGPD_DIALOG_SHOWN") &&
                configProvider.getFeatureByKey("customer_support_service")
                    .getBooleanExtraValue("lgpd_dialog_enabled", false)
        }
    }
}
