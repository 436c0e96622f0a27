/*
 * Lets a host react to a tap on the see-receiver button, receiving the image href.
 */
package com.b2w.myorders.custom_view

interface ITimelineButtonClickListener {
    fun onSeeReceiverButtonClick(imageHref: String)
}
