/*
 * Holds a flat set of string properties (session, device, app and risk identifiers) that Jackson
 * writes as one JSON object. The @get:JsonProperty target puts each key on the getter, so a field
 * is written under its JSON key rather than its Kotlin name: crmKey goes out as ORDER_KEY and gaId
 * as _ga.
 */
package com.b2w.network.request

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field is nullable and has no default, so each must be passed, possibly as null. NON_NULL
 * drops null fields instead of writing them as null, so an object with only b2wSid set yields just
 * {"B2W-SID": ...}.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CheckoutPropertiesRequestDTO(
    @get:JsonProperty("B2W-SID")
    val b2wSid: String?,

    @get:JsonProperty("B2W-PID")
    val b2wPid: String?,

    @get:JsonProperty("B2W-UID")
    val b2wUid: String?,

    @get:JsonProperty("appId")
    val appId: String?,

    @get:JsonProperty("model")
    val model: String?,

    @get:JsonProperty("native_checkout")
    val isNativeCheckout: String?,

    @get:JsonProperty("os")
    val os: String?,

    @get:JsonProperty("osVersion")
    val osVersion: String?,

    @get:JsonProperty("type")
    val type: String?,

    @get:JsonProperty("vendor")
    val vendor: String?,

    @get:JsonProperty("versionApp")
    val versionApp: String?,

    @get:JsonProperty("_ga")
    val gaId: String?,

    @get:JsonProperty("ORDER_KEY")
    val crmKey: String?,

    @get:JsonProperty("fingerprint")
    val clearSaleFingerprint: String?,

    @get:JsonProperty("riskNavigationCookie")
    val riskNavigationCookie: String?,

    @get:JsonProperty("firebaseInstanceId")
    val firebaseInstanceId: String?,

    @get:JsonProperty("riskifiedSessionId")
    val riskifiedSessionId : String?,

    @get:JsonProperty("riskifiedDeviceId")
    val riskifiedDeviceId: String?
)
