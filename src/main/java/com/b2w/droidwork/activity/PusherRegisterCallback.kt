/*
 * Stateless success callback for push registration that only writes a debug log; the response is
 * ignored.
 */
package com.b2w.droidwork.activity

import android.util.Log
import com.b2w.dto.model.b2wapi.response.BaseApiResponse

private object PusherRegisterCallback : (BaseApiResponse) -> Unit {
    override fun invoke(response: BaseApiResponse) {
        Log.d("PUSHER", "Register successful")
    }
}
