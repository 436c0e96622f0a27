@file:JvmName("ServiceFactoryKt")

package com.b2w.network

import android.util.Log

// Logcat truncates long entries, so the message is logged in 4000-character chunks.
private fun bigDebug(TAG: String, message: String) {
    // The method recurses on the remainder. A 9000-character message logs chunks of 4000, 4000 and
    // 1000.
    if (message.length > 4_000) {
        Log.d(TAG, message.substring(0, 4_000))
        bigDebug(TAG, message.substring(4_000))
    } else
        Log.d(TAG, message)
}
