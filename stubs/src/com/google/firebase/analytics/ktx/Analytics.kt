// Stand-in for the Firebase Analytics KTX extensions (a cloud telemetry service): reach the stand-in FirebaseAnalytics.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance

fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}
