package com.b2w.uicomponents

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.b2w.utils.extensions.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class B2WCarouselModelTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun `binds its settings to the carousel, the last padding form set winning`() {
        val model = B2WCarouselModel_()
            .id("carousel")
            .models(listOf(SpacingHolder_().id(1).height(10), SpacingHolder_().id(2).height(10)))
            .paddingDp(8)
            .padding(Carousel.Padding(1, 2, 3, 4, 5))
            .horizontalMargin(10)
            .overScrollDisabled(true)
        val carousel = model.buildView(FrameLayout(activity))

        model.bind(carousel)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(1, 2, 3, 4), listOf(carousel.paddingLeft, carousel.paddingTop, carousel.paddingRight, carousel.paddingBottom))
        assertEquals(10.dp, (carousel.layoutParams as ViewGroup.MarginLayoutParams).marginStart)
        assertEquals(10.dp, (carousel.layoutParams as ViewGroup.MarginLayoutParams).marginEnd)
        assertEquals(View.OVER_SCROLL_NEVER, carousel.overScrollMode)
        assertEquals(2, carousel.adapter!!.itemCount)
    }

    @Test
    fun `a carousel without models cannot be added`() {
        val controller = object : EpoxyController() {
            override fun buildModels() {
                B2WCarouselModel_().id("carousel").addTo(this)
            }
        }

        assertThrows(IllegalStateException::class.java) { controller.requestModelBuild() }
    }
}
