package com.b2w.uicomponents.productgallery

import android.app.Activity
import android.app.Application
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.b2w.uicomponents.R
import com.b2w.uicomponents.SpacingHolder_
import com.b2w.uicomponents.pageindicator.PageIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductGalleryHolderTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun `the gallery binds its images into a snapping carousel with a dot per image`() {
        val list = EpoxyRecyclerView(activity)
        activity.setContentView(list)
        val images = listOf(SpacingHolder_().id(1).height(100), SpacingHolder_().id(2).height(100))

        list.setModels(listOf(ProductGalleryHolder_().id("gallery").model(images).totalImages(images.size)))
        shadowOf(Looper.getMainLooper()).idle()

        val gallery = list.getChildAt(0)
        val carousel = gallery.findViewById<Carousel>(R.id.product_gallery_carousel)
        assertEquals(2, carousel.adapter!!.itemCount)
        assertNotNull(carousel.onFlingListener)
        var dots = 0
        gallery.findViewById<PageIndicator>(R.id.page_indicator).draw(object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
                dots++
            }
        })
        assertEquals(2, dots)
    }
}
