/*
 * Collects login-request results and, on success, opens the inbox screen; an error with a
 * throwable is sent to Crashlytics, and other values are ignored.
 */
package com.b2w.droidwork.activity

import android.os.Bundle
import com.b2w.utils.Error
import com.b2w.utils.Result
import com.b2w.utils.Success
import com.b2w.utils.logging.CrashlyticsUtils
import kotlinx.coroutines.flow.FlowCollector

private class RequestLoginMessagesCollector<T>(
    private val activity: BaseActionBarActivity
) : FlowCollector<Result<Bundle>> {

    override suspend fun emit(value: Result<Bundle>) {
        if (value is Success) {
            value.data
            // The success payload is not used; only the intent provider decides the screen.
            activity.startActivity(activity.intentProvider.getInboxActivityIntent())
        }

        if (value is Error) {
            value.throwable?.let { CrashlyticsUtils.logException(it) }

        }
    }

}
