/*
 * Collects login-request results: success opens the intent from getMyOrdersActivityIntent, and an
 * error prints its throwable's stack trace, if any, rather than logging to Crashlytics.
 */
package com.b2w.droidwork.activity

import android.os.Bundle
import com.b2w.utils.Error
import com.b2w.utils.Result
import com.b2w.utils.Success
import kotlinx.coroutines.flow.FlowCollector

private class RequestLoginMyAccountCollector<T>(
    private val activity: BaseActionBarActivity
) : FlowCollector<Result<Bundle>> {

    override suspend fun emit(value: Result<Bundle>) {
        if (value is Success) {
            val result = value.data
            activity.startActivity(activity.intentProvider.getMyOrdersActivityIntent())
        }

        if (value is Error) {
            // A null throwable prints nothing.
            val th = value.throwable
            th?.printStackTrace()

        }
    }

}
