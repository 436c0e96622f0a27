/*
 * Lets an Epoxy model collector add a BadgeViewModel_ configured by the builder lambda.
 */
package com.b2w.uicomponents.badges

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.badgeView(modelInitializer: BadgeViewModelBuilder.() -> Unit) {
    add(BadgeViewModel_().apply(modelInitializer))
}
