package io.galvidor.red

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class REDErrorViewTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light
    )

    @Test
    fun `an error shown again keeps only its own texts and buttons`() {
        val errorView = REDErrorView(context)
        var retries = 0

        errorView.show {
            title = "Sem conexão"
            message = "Verifique sua internet"
            setPrimaryButton("Tentar de novo") { retries++ }
            setSecondaryButton("Voltar", null)
        }
        errorView.show {
            message = "Algo deu errado"
            setPrimaryButton("Tentar de novo") { retries++ }
        }

        assertEquals(View.VISIBLE, errorView.visibility)
        assertEquals(View.GONE, errorView.findViewById<View>(R.id.error_view_title).visibility)
        assertEquals("Algo deu errado", errorView.message.toString())
        assertEquals(View.GONE, errorView.findViewById<View>(R.id.error_view_secondary_button).visibility)
        assertEquals(View.GONE, errorView.findViewById<View>(R.id.error_view_icon).visibility)
        // RED buttons drop a click that comes within 350 ms of the device's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        errorView.findViewById<REDButton>(R.id.error_view_primary_button).performClick()
        assertEquals(1, retries)
    }
}
