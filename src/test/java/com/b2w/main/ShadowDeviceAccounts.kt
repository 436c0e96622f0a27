package com.b2w.main

import android.Manifest
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.accounts.AuthenticatorException
import android.accounts.IAccountAuthenticator
import android.accounts.IAccountAuthenticatorResponse
import android.accounts.OperationCanceledException
import android.app.Activity
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAccountManager
import org.xmlpull.v1.XmlPullParser
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

/**
 * Host shadow, a stand-in for the device's account service, which Robolectric leaves out: a screen's
 * login request (getAuthTokenByFeatures) binds the manifest's authenticator of the account type. With no
 * account of the type it asks that authenticator to add one and starts the login screen it returns, from
 * the asking activity; the caller is answered once that screen has added the account. With an account,
 * the authenticator hands the token.
 */
@Implements(AccountManager::class)
class ShadowDeviceAccounts : ShadowAccountManager() {

    @Implementation
    protected fun getAuthTokenByFeatures(accountType: String, authTokenType: String?, features: Array<String>?, activity: Activity?,
        addAccountOptions: Bundle?, getAuthTokenOptions: Bundle?, callback: AccountManagerCallback<Bundle>?, handler: Handler?
    ): AccountManagerFuture<Bundle> {
        val answer = Answer(activity, callback, handler)
        // The service answers on the main thread, while the caller may wait for the future on another.
        Handler(Looper.getMainLooper()).post {
            val authenticator = IAccountAuthenticator.Stub.asInterface(bind(accountType))
            val account = getAccountsByType(accountType).firstOrNull()
            if (account == null) authenticator.addAccount(answer, accountType, authTokenType, features, addAccountOptions ?: Bundle())
            else authenticator.getAuthToken(answer, account, authTokenType, getAuthTokenOptions ?: Bundle())
        }
        return answer
    }

    /** Binds the service that declares the authenticator of [accountType] in the manifest, as a device does. */
    private fun bind(accountType: String): IBinder {
        val app = RuntimeEnvironment.getApplication()
        // The device's account service holds the permission that an authenticator asks of its caller.
        shadowOf(app).grantPermissions(Manifest.permission.ACCOUNT_MANAGER)
        val intent = Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)
        val service = app.packageManager.queryIntentServices(intent, PackageManager.GET_META_DATA)
            .map { it.serviceInfo }.first { typeOf(it) == accountType }
        intent.setClassName(service.packageName, service.name)
        val cls = Class.forName(service.name).asSubclass(Service::class.java)
        return Robolectric.buildService(cls, intent).create().get().onBind(intent)!!
    }

    private fun typeOf(service: ServiceInfo): String? =
        service.loadXmlMetaData(RuntimeEnvironment.getApplication().packageManager, AccountManager.AUTHENTICATOR_META_DATA_NAME)?.use {
            while (it.next() != XmlPullParser.START_TAG) continue
            it.getAttributeValue("http://schemas.android.com/apk/res/android", "accountType")
        }

    /** What the authenticator, and the login screen it starts, answer through; the caller's future. */
    private class Answer(val activity: Activity?, val callback: AccountManagerCallback<Bundle>?, val handler: Handler?) :
        IAccountAuthenticatorResponse.Stub(), AccountManagerFuture<Bundle> {
        private val result = CompletableFuture<Bundle>()

        override fun onResult(value: Bundle) {
            val login = value.getParcelable(AccountManager.KEY_INTENT, Intent::class.java)
            if (login != null && activity != null) activity.startActivity(login) else done { result.complete(value) }
        }

        override fun onRequestContinued() {}

        override fun onError(code: Int, message: String?) = done {
            result.completeExceptionally(
                if (code == AccountManager.ERROR_CODE_CANCELED) OperationCanceledException(message) else AuthenticatorException(message))
        }

        private fun done(answer: () -> Unit) {
            answer()
            callback?.let { (handler ?: Handler(Looper.getMainLooper())).post { it.run(this) } }
        }

        override fun getResult(): Bundle = unwrap { result.get() }
        override fun getResult(timeout: Long, unit: TimeUnit): Bundle = unwrap { result.get(timeout, unit) }
        private fun unwrap(get: () -> Bundle): Bundle {
            // As on a device: waiting on the main thread would keep the login screen from ever answering.
            check(isDone || Looper.myLooper() != Looper.getMainLooper()) { "calling this from your main thread can lead to deadlock" }
            return try { get() } catch (e: ExecutionException) { throw e.cause!! }
        }
        override fun cancel(mayInterruptIfRunning: Boolean) = result.cancel(mayInterruptIfRunning)
        override fun isCancelled() = result.isCancelled
        override fun isDone() = result.isDone
    }
}
