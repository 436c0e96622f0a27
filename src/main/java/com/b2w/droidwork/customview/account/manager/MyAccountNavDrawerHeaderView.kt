/*
 * Shows the signed-in customer's nickname, email and icon at the top of a navigation drawer, or
 * starts the login flow when nobody is signed in. On construction the view inflates its layout,
 * caches the token and customer id from the session manager, and fills the labels if the session
 * is logged with valid credentials. Both load() and a successful login lead to getCustomer(). It
 * logs in again through the token API service on an IO thread, saves the result, and refreshes the
 * labels and cart on the main thread. Clicks open the account screen when logged, otherwise they
 * request a login.
 */
package com.b2w.droidwork.customview.account.manager

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.b2w.droidwork.R
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.activity.DrawerHeaderActivity
import com.b2w.droidwork.analytics.AnalyticsHelper
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.droidwork.service.CustomerTokenApiService
import com.b2w.dto.model.b2wapi.customer.LoginResponse
import com.b2w.utils.IdentifierUtils
import com.b2w.utils.extensions.collectSuccess

import io.galvidor.core.manager.IIntentProvider
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.apache.commons.lang3.StringUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class MyAccountNavDrawerHeaderView(mContext: Context) : RelativeLayout(mContext), View.OnClickListener, KoinComponent {

    private lateinit var mSettingsIcon: ImageView
    private lateinit var mFirstLine: TextView
    private lateinit var mSecondLine: TextView
    private lateinit var mProgressBar: ProgressBar

    protected var mContext: Context
    protected var mIdentifierUtils: IdentifierUtils

    internal val accountSessionManager: AccountSessionManager by inject()

    private val intentProvider: IIntentProvider  by inject()

    private val mCustomerTokenApiService: CustomerTokenApiService

    private lateinit var mProfilePictureIcon: ImageView
    internal var mToken: String? = null
    internal lateinit var mCustomerId: String

    /**
     * The identifier utils and API service are assigned before init() runs, because init() uses
     * them. The Koin delegates resolve on first access, so the session manager is fetched inside
     * init().
     */
    init {
        this.mIdentifierUtils = IdentifierUtils.getInstance()
        this.mContext = mContext
        this.mCustomerTokenApiService = CustomerTokenApiService(mContext)
        // init() is open, so an override runs here before the subclass's own property initializers
        // have run.
        init()
        setOnClickListener(this)
    }

    protected open fun init() {
        // The layout and most view ids are looked up by name at runtime. Only the progress bar
        // uses a compiled R id.
        LayoutInflater.from(context)
                .inflate(mIdentifierUtils.getLayoutByIdentifier("my_account_header_drawer_view"), this, true)
        mProgressBar = findViewById<ProgressBar>(R.id.progress_bar)
        mProfilePictureIcon = findViewById(mIdentifierUtils.getItemIdByIdentifier("profile_icon"))
        mSettingsIcon = findViewById(mIdentifierUtils.getItemIdByIdentifier("icon_settings"))
        mFirstLine = findViewById(mIdentifierUtils.getItemIdByIdentifier("first_line"))
        mSecondLine = findViewById(mIdentifierUtils.getItemIdByIdentifier("second_line"))
        mToken = accountSessionManager.customerToken
        mCustomerId = accountSessionManager.customerId
        // The labels are filled only when isLogged() holds. Otherwise they keep whatever the
        // inflated layout shows.
        if (isLogged()) {
            initLoggedViewsValues()
        }
    }


    /**
     * Both checks must pass. A session that is logged but has invalid credentials counts as not
     * logged here.
     */
    fun isLogged(): Boolean {
        return accountSessionManager.isLogged() && accountSessionManager.hasValidCredentials()
    }

    open fun load() {
        if (isLogged()) {
            getCustomer()
        }
    }

    override fun onClick(view: View) {
        // This checks only isLogged(), not credentials, so such a session still opens the account
        // screen rather than the login flow.
        if (accountSessionManager.isLogged()) {
            closeDrawer()
            context.startActivity(intentProvider.getMyAccountActivityIntent())
        } else {
            doLogin()
        }
    }

    // Requests the login and reloads the customer data once it succeeds
    private fun doLogin(): Job = CoroutineScope(Dispatchers.Main).launch {
        // The context must be an Activity, otherwise this cast throws inside the coroutine.
        val activity = context as Activity
        val flow = accountSessionManager.requestLogin(activity,  LoginOrigin.MY_ACCOUNT_NAV_DRAWER.value)
        // On success the spinner is shown first, so getCustomer() can hide it again on every path.
        flow.collectSuccess {
            showLoading()
            mToken = accountSessionManager.customerToken
            mCustomerId = accountSessionManager.customerId
            getCustomer()
        }
    }

    /**
     * A blank customer id skips the request and only hides the spinner.
     */
    internal fun getCustomer() {
        if (StringUtils.isNotBlank(mCustomerId)) {
            val origin =LoginOrigin.MY_ACCOUNT_NAV_DRAWER
            mCustomerTokenApiService.login(origin)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response: LoginResponse ->
                        if (!response.hasErrors()) {
                            // The saved values are read back from the session manager, so the
                            // cached token and id match what was stored.
                            accountSessionManager.saveUserInformation(response.login, response.token, response.id)
                            mToken = accountSessionManager.customerToken
                            mCustomerId = accountSessionManager.customerId
                            hideLoading()
                            initLoggedViewsValues()
                            (mContext as BaseActionBarActivity).updateCart()
                        } else {
                            hideLoading()
                            // Errors only clear the session when the response asks for a forced
                            // logout. That logout is then reported to analytics with this origin.
                            if (response.shouldForceLogout()) {
                                accountSessionManager.logout()
                                AnalyticsHelper.getInstance().trackForceUserLogout(response, origin)
                            }
                            // The labels are refilled only if the session still counts as logged
                            // after the error handling above.
                            if (isLogged()) initLoggedViewsValues()
                        }
                    }, { e ->
                        e.printStackTrace()
                        hideLoading()
                        // A failed request behaves like an error response without a forced logout:
                        // the spinner is hidden and the labels are refreshed if still logged.
                        if (isLogged()) initLoggedViewsValues()
                    })
        } else {
            hideLoading()
        }
    }

    fun initLoggedViewsValues() {
        // The labels come from the session manager, not from mToken or mCustomerId.
        setUpProfilePicture()
        mFirstLine.setText(accountSessionManager.customerNickName)
        mSecondLine.setText(accountSessionManager.customerEmail)
        mFirstLine.setVisibility(View.VISIBLE)
        // This must run after hideLoading(), which leaves the settings icon invisible. In
        // getCustomer() that order makes the icon reappear.
        mSettingsIcon.setVisibility(View.VISIBLE)
    }

    private fun setUpProfilePicture() {
        val isLogged = isLogged()
        // When logged, the login icon is drawn in white. Otherwise only a tint is applied over the
        // current image.
        if (isLogged) {
            mProfilePictureIcon.setImageDrawable(mIdentifierUtils.getDrawableByIdentifier("ic_login"))
            mProfilePictureIcon.setColorFilter(resources.getColor(R.color.white))
        } else {
            mProfilePictureIcon.setColorFilter(mIdentifierUtils.getColorByIdentifier("text_color_header_drawer_alpha"))
        }
    }

    internal fun showLoading() {
        mProgressBar.setVisibility(View.VISIBLE)
        mFirstLine.setVisibility(View.INVISIBLE)
        mSecondLine.setVisibility(View.INVISIBLE)
        mSettingsIcon.setVisibility(View.INVISIBLE)
    }

    private fun hideLoading() {
        mProgressBar.setVisibility(View.INVISIBLE)
        mFirstLine.setVisibility(View.VISIBLE)
        mSecondLine.setVisibility(View.VISIBLE)
        mSettingsIcon.setVisibility(View.INVISIBLE)
    }

    /**
     * This does nothing when the hosting context is not a DrawerHeaderActivity.
     */
    protected fun closeDrawer() {
        if (context is DrawerHeaderActivity) {
            val drawerHeaderActivity = context as DrawerHeaderActivity
            drawerHeaderActivity.closeDrawers()
        }
    }
}
