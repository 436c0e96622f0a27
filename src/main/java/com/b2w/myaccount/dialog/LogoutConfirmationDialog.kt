/*
 * Shows a logout confirmation dialog and performs the logout. Abort tracks an analytics event and
 * dismisses. Confirm tracks one and, only when the host activity is a BaseActionBarActivity, calls
 * the companion's logout. That logout uses Koin-injected managers held in the companion and shared
 * by every instance: if a cart exists it updates the cart and removes its coupon, then logs the
 * session out, unregisters the device from push, finishes the activity and starts the main
 * activity.
 */
package com.b2w.myaccount.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.helper.HeaderAnalyticsHelper
import com.b2w.myaccount.R
import com.b2w.utils.extensions.setSafeOnClickListener
import io.galvidor.core.manager.ICartManager
import io.galvidor.core.manager.IIntentProvider
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LogoutConfirmationDialog: DialogFragment() {

  companion object : KoinComponent {
      private val cartManager: ICartManager by inject()
      private val accountSessionManager: AccountSessionManager by inject()
      private val intentProvider: IIntentProvider by inject()

    fun logout(activity: BaseActionBarActivity) {
      // Cart cleanup runs on the activity before the session is logged out.
      if (cartManager.hasCart()) {
        activity.updateCart()
        activity.removeCartCoupon()
      }
      accountSessionManager.logoutByUser()

      accountSessionManager.unregisterDeviceOnPusher()
      activity.finish()
      activity.startActivity(intentProvider.getMainActivityIntent())
    }
  }

  private lateinit var tvContent: TextView
  private lateinit var tvConfirmation: TextView
  private lateinit var tvAbort: TextView

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.dialog_my_account_logout_confirmation, container)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.apply {
      tvContent = findViewById(R.id.tv_content)
      tvConfirmation = findViewById(R.id.tv_confirmation)
      tvAbort = findViewById(R.id.tv_abort)
    }
    tvAbort.setSafeOnClickListener {
      HeaderAnalyticsHelper.trackLoginLogoutAccountHamburguerMenu("nao-sair")
      dismiss()
    }
    tvConfirmation.setSafeOnClickListener {
      (activity as? BaseActionBarActivity)?.run {
        HeaderAnalyticsHelper.trackLoginLogoutAccountHamburguerMenu("sim-sair")
        logout(this)
      }
    }
  }
}
