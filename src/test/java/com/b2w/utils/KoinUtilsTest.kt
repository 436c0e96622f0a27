package com.b2w.utils

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinUtilsTest {

    private val application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `each application start builds Koin anew with the android context and the modules added`() {
        KoinUtils.createInstance(application)
        KoinUtils.addModules(module { single { "first" } }, module { single { 1 } })
        assertEquals("first", KoinUtils.getKoinInstance<String>())
        assertEquals(1, KoinUtils.getKoinInstance<Int>())

        // A second application in the same process (as every Robolectric test makes) starts again.
        KoinUtils.createInstance(application)
        KoinUtils.addModules(module { single { "second" } })
        assertEquals("second", KoinUtils.getKoinInstance<String>())
        assertSame(application, KoinUtils.getKoinInstance<Context>())
    }
}
