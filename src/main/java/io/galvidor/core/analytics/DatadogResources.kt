/*
 * Holds the Datadog dependencies, resolved through Koin, that Datadog.kt reads. Injected values
 * resolve on first access, and applicationContext and isEnabled are looked up again on every read.
 * Koin must therefore be started before any injected member is touched.
 */
package io.galvidor.core.analytics

import android.content.Context
import com.datadog.android.DatadogEventListener
import com.datadog.android.DatadogInterceptor
import io.galvidor.core.BrandConfig
import okhttp3.Interceptor
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

internal object DatadogResources : KoinComponent {
    /**
     * Created once and shared by every client built with addDatadogInterceptor.
     */
    val interceptor: Interceptor by lazy {
        DatadogInterceptor()
    }

    val eventListenerFactory: DatadogEventListener.Factory by lazy {
        DatadogEventListener.Factory()
    }

    val configHelper: DatadogConfigHelper by inject()

    val brandConfig: BrandConfig by inject()

    val applicationContext: Context
        get() = get()

    val isEnabled: Boolean
        get() = configHelper.isEnabled
}
