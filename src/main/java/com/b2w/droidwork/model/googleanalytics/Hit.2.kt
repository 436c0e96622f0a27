package com.b2w.droidwork.model.googleanalytics

import com.google.gson.Gson

import io.galvidor.local.googleanalytics.entity.GoogleAnalyticsHitEntity

/**
 * Extension function that generates an Entity with values mapped from a [Hit] data class
 *
 * @return A new instance of [GoogleAnalyticsHitEntity]
 */
fun Hit.getGoogleAnalyticsHitEntity() = GoogleAnalyticsHitEntity().apply {
    // common hit parameters
    type = hitType.value

    // Screen view hit parameters
    screenName = this@getGoogleAnalyticsHitEntity.screenName
    // The qualified receiver is needed because the entity has same-named properties, so an
    // unqualified name would copy the field onto itself.
    pageType = this@getGoogleAnalyticsHitEntity.pageType

    // event hit parameters
    category = this@getGoogleAnalyticsHitEntity.category
    action = this@getGoogleAnalyticsHitEntity.action
    label = this@getGoogleAnalyticsHitEntity.label

    // custom properties
    this@getGoogleAnalyticsHitEntity.custom?.let {
        // The custom value is serialized to JSON only when it is non-null; otherwise customData
        // keeps the entity's default.
        customData = Gson().toJson(it)
    }
}
