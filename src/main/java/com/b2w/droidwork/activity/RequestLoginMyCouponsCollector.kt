/*
 * Collects login-request results: success starts the my-coupons screen from the intent provider,
 * while an error forwards its throwable, when present, to Crashlytics.
 */
package com.b2w.droidwork.activity

import android.os.Bundle
import com.b2w.utils.Error
import com.b2w.utils.Result
import com.b2w.utils.Success
import com.b2w.utils.logging.CrashlyticsUtils
import kotlinx.coroutines.flow.FlowCollector

private class RequestLoginMyCouponsCollector<T>(
    private val activity: BaseActionBarActivity
) : FlowCollector<Result<Bundle>> {

    /**
     * Values that are neither Success nor Error fall through both checks and do nothing.
     */
    override suspend fun emit(value: Result<Bundle>) {
        if (value is Success) {
            value.data
            activity.startActivity(activity.intentProvider.getMyCouponsActivityIntent())
        }

        if (value is Error) {
            value.throwable?.let { CrashlyticsUtils.logException(it) }

        }
    }

}
