/*
 * Callback the review sheet's host implements to handle the evaluate tap.
 */
package com.b2w.checkout.ui.completedorder.appreview

interface IAppReview {
    fun evaluteAppButtonClick(deeplink: String)
}
