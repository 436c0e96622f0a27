package com.b2w.utils

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module

/**
 * The one place the application starts Koin and adds each feature's modules; other code reads
 * the graph through [getKoinInstance].
 */
object KoinUtils {

    /**
     * Koin's context is global and outlives an Application, so a context left by an earlier
     * Application of the same process is stopped before the new one starts.
     */
    @JvmStatic
    fun createInstance(context: Context) {
        stopKoin()
        startKoin {
            androidContext(context)
        }
    }

    @JvmStatic
    fun addModules(vararg modules: Module) {
        loadKoinModules(modules.toList())
    }

    inline fun <reified T : Any> getKoinInstance(): T = GlobalContext.get().get()
}
