/*
 * Hosts the sign-up, edit-profile and complete-profile forms in one container, and also the
 * landing screen for account activation links. onCreate reads the origin, customer, token and mode
 * flags from the intent extras and sets the title. It then loads either the activation landing
 * fragment or the register fragment. onNewIntent can load the landing fragment again for a later
 * activation link. prepareLogin returns a customer to the caller as the activity result.
 */
@file:OptIn(KoinInternalApi::class)

package com.b2w.myaccount.activities

import org.koin.core.annotation.KoinInternalApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu

import androidx.fragment.app.Fragment

import com.b2w.droidwork.FacebookUtils
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.dto.model.b2wapi.customer.Customer
import com.b2w.myaccount.R
import com.b2w.myaccount.fragments.AccountRegisterFragment
import com.b2w.myaccount.fragments.MyAccountAfterActivationLandingPageFragment
import com.b2w.myaccount.mapper.asCustomer

import io.galvidor.core.security.ForterService

import org.koin.android.ext.android.getKoinScope

import kotlin.LazyThreadSafetyMode

class AccountRegisterActivity : BaseActionBarActivity() {
    private var mCustomer: Customer? = null
    private var mToken: String? = null
    private var mIsEditingMode: Boolean = false
    private var mIsCompletingMode: Boolean = false
    /**
     * True only when onCreate opened the activation screen, and then back launches the main
     * activity.
     */
    var appStartedFromDeeplink: Boolean = false
        private set
    var origin: String = LoginOrigin.LOGIN_SCREEN.value
    /**
     * Resolved from the Koin scope on first access, which happens in onResume.
     */
    private val forterService: ForterService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    override fun getActivityLayout() = R.layout.activity_with_actionbar

    override fun shouldHideGeolocationHeader() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        origin = intent.extras?.getString("origin") ?: origin
        // Null when the customer extra is absent.
        mCustomer = intent.extras?.getSerializable("customer") as Customer?
        mToken = intent.extras?.getString("token")

        mIsEditingMode = intent.extras?.getBoolean("isEditing") ?: false
        mIsCompletingMode = intent.extras?.getBoolean("isCompleting") ?: false

        // Risk logging happens only for a plain sign-up, not for edit or complete.
        if(!mIsEditingMode && !mIsCompletingMode){
            riskified.logRequest("/signup")
        }

        // Completing is checked first because newActivity also sets isEditing whenever
        // isCompleting is true. With both set, the complete-user title wins.
        setTitle(
            if (mIsCompletingMode) {
                R.string.my_account_toolbar_title_complete_user
            } else if (mIsEditingMode) {
                R.string.my_account_toolbar_title_edit_user
            } else {
                R.string.my_account_toolbar_title_sign_up
            })

        // An activation link is a launch intent whose last path segment contains ativar.
        if (shouldTryToActivateAccount(intent)) {
            appStartedFromDeeplink = true
            openAfterActivationScreen(intent)
        } else {
            loadFragment(
                AccountRegisterFragment.newInstance(
                    this.origin, mCustomer?.asCustomer(), this.mToken, this.mIsEditingMode, this.mIsCompletingMode
                ), "ACCOUNT_REGISTER_FRAGMENT_TAG"
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if(shouldTryToActivateAccount(intent)) {
            // The activity was already running when this intent arrived, so back follows the
            // normal path rather than opening the main activity.
            appStartedFromDeeplink = false
            openAfterActivationScreen(intent)
        }
    }

    private fun openAfterActivationScreen(intent: Intent?) {
        // A missing query parameter becomes an empty string.
        val customerId = intent?.data?.getQueryParameter("customerId") ?: ""
        val token = intent?.data?.getQueryParameter("token") ?: ""
        // getIntent() is the stored launch intent, which onNewIntent does not replace. So the
        // customer comes from the launch extras, while the id and token come from the link.
        val customer = getIntent()?.getSerializableExtra("customer") as Customer?
        loadFragment(
            MyAccountAfterActivationLandingPageFragment.newInstance(customerId, token, customer),
            "MY_ACCOUNT_AFTER_ACTIVATION_LANDING_PAGE_TAG"
        )
    }

    fun prepareLogin(customer: Customer?) {
        val intent = getIntent()

        // The launch intent is reused as the result. Intent.removeFlags exists only from API 26,
        // so only there are the URI grant flags it carried cleared before it goes back to the
        // caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }

        intent.putExtra("customer", customer)
        setResult(Activity.RESULT_OK, intent)
    }

    private fun shouldTryToActivateAccount(intent: Intent?): Boolean {
        val lastPathSegment = intent?.data?.lastPathSegment
        return lastPathSegment != null && lastPathSegment.contains("ativar")
    }

    /**
     * Returning false keeps the action bar free of an options menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        FacebookUtils.getInstance().trackSignUpPageView(this.origin)
        forterService.trackAccountSignUp()
    }

    /**
     * Replaces whatever is in the container, so only one of the flow fragments is shown at a time.
     */
    fun loadFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container, fragment, tag
            )
            .commit()
    }

    override fun onBackPressed() {
        // The last fragment is the one most recently added to the manager.
        val currentFragment = supportFragmentManager.fragments.last()

        when {
            // A fragment that implements OnBackPressedListener takes full control of back, and the
            // activity is not closed here.
            currentFragment is OnBackPressedListener -> currentFragment.onBackPressed()
            appStartedFromDeeplink -> startActivity(intentProvider.getMainActivityIntent())
            else -> super.onBackPressed()
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newActivity(
            context: Context,
            customer: Customer? = null,
            token: String? = null,
            isEditingMode: Boolean = false,
            isCompletingMode: Boolean = false
        ): Intent {
            val intent = Intent(context, AccountRegisterActivity::class.java)
            intent.putExtra("customer", customer)
            intent.putExtra("token", token)
            // Completing mode also counts as editing, which the title and register fragment see
            // through both flags.
            intent.putExtra("isEditing", isEditingMode || isCompletingMode)
            intent.putExtra("isCompleting", isCompletingMode)

            return intent
        }
    }
}
