package com.b2w.uicomponents.summarypreview

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.b2w.uicomponents.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LabeledProgressBarTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun `progress stops at 100 and past 80 the label moves to the left of its tip`() {
        val bar = LabeledProgressBar(activity)
        val label = bar.findViewById<TextView>(R.id.progress_label)
        val tip = bar.findViewById<View>(R.id.progress_label_tip)

        bar.progress = 150
        assertEquals(100, bar.progress)
        assertEquals(-180f, tip.rotationY)
        (label.layoutParams as ConstraintLayout.LayoutParams).run {
            assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, startToStart)
            assertEquals(tip.id, endToEnd)
        }

        bar.progress = 50
        assertEquals(0f, tip.rotationY)
        assertEquals(tip.id, (label.layoutParams as ConstraintLayout.LayoutParams).startToStart)

        bar.labelText = "R$ 5,00"
        bar.resetProgress()
        assertEquals(0, bar.progress)
        assertEquals("", bar.labelText)
    }
}
