package com.b2w.uicomponents

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollapsibleCardTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun `collapsing hides the text once it has faded out, expanding fades it back in`() {
        val card = CollapsibleCard(activity, Robolectric.buildAttributeSet().build())
        activity.setContentView(card)
        card.setTextContent("Garantia estendida de 12 meses")
        val text: TextView = card.findViewById(R.id.text_content)

        card.setExpanded(true, animate = false)
        settle()
        assertEquals(View.VISIBLE, text.visibility)

        card.isExpanded = false
        assertEquals(View.VISIBLE, text.visibility)
        settle()
        assertEquals(View.GONE, text.visibility)

        card.isExpanded = true
        settle()
        assertEquals(View.VISIBLE, text.visibility)
        assertEquals(1f, text.alpha)
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
