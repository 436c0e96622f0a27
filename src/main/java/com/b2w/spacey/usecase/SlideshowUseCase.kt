/*
 * Groups slideshow behaviour behind one method that takes a SpaceyZionSlideShow model.
 */
package com.b2w.spacey.usecase

import com.b2w.spacey.model.SpaceyZionSlideShow

class SlideshowUseCase {
    fun initSlideshowAutorun(slideshow: SpaceyZionSlideShow) {
    }
}
