/*
 * Click event in the account category, labeled with the enum's text.
 */
package com.b2w.myorders.analytics

import com.b2w.utils.analytics.Event

class MyOrdersClickEvent(label: MyOrdersClickEventLabel) : Event(
    category = "minhaconta",
    action = "click",
    label = label.value()
)
