/*
 * Starts the Datadog SDK and adds its tracing to OkHttp builders, both gated on the enabled flag
 * from DatadogResources; when it is off, each function does nothing. Initialization should come
 * before building clients that use addDatadogInterceptor, so their traces have a running SDK to
 * report to.
 */
package io.galvidor.core.analytics

import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRum
import com.datadog.android.rum.RumMonitor
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import okhttp3.OkHttpClient

fun initializeDatadog() {
    if (!DatadogResources.isEnabled) return

    // All four constructor flags are switched on, and data is sent to the US1 site.
    val configuration = Configuration.Builder(
        true, true, true, true
    ).useSite(DatadogSite.US1)
        .trackInteractions()
        .trackLongTasks()
        .useViewTrackingStrategy(
            MixedViewTrackingStrategy(true)
        )
        .build()

    // The environment is fixed to "release", while the build flavor fills the variant field.
    val credentials = Credentials(
        DatadogResources.configHelper.clientToken,
        "release",
        DatadogResources.brandConfig.flavor,
        DatadogResources.configHelper.rumApplicationId
    )

    Datadog.initialize(
        DatadogResources.applicationContext,
        credentials,
        configuration,
        TrackingConsent.GRANTED
    )

    // registerIfAbsent leaves any monitor that is already registered in place.
    GlobalRum.registerIfAbsent(
        RumMonitor.Builder()
            .build()
    )
}

/**
 * Returns the receiver in both branches, so the call can sit inside a builder chain.
 */
fun OkHttpClient.Builder.addDatadogInterceptor(): OkHttpClient.Builder {
    return if (DatadogResources.isEnabled) {
        this.addInterceptor(DatadogResources.interceptor)
            .eventListenerFactory(DatadogResources.eventListenerFactory)
    } else {
        this
    }
}
