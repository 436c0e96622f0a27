/*
 * Concrete intent provider that reuses the shared builders and reports no prime activity intent by
 * returning null.
 */
package io.galvidor.main.provider

import android.content.Context
import android.content.Intent

import io.galvidor.core.config.IConfigProvider

class AppProductIntentProvider(
    applicationContext: Context,
    configProvider: IConfigProvider,
) : CommonAppProductIntentProvider(applicationContext, configProvider) {
    override fun getPrimeActivityIntent(): Intent? = null
}
