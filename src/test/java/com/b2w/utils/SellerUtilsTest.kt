package com.b2w.utils

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SellerUtilsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `one seller that also delivers is named once, two are both named`() {
        assertEquals("Vendido e entregue por Loja A", SellerUtils.getSellerInfo(context, "Loja A", "loja a"))
        assertEquals(
            "Vendido por Loja A e entregue por Loja B",
            SellerUtils.getSellerInfo(context, "Loja A", "Loja B")
        )
    }
}
