/*
 * Carries the session, device and tracking properties sent with a buy-with-Ame request. Only sid,
 * pid, uid and buyboxToken have no default, so every caller must pass them. Every other field
 * falls back to null, false, true or a fixed string.
 */
package com.b2w.dto.model.productPage.ame

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Include.ALWAYS writes every property, nulls included, so each key appears even when unset. The
 * get: target puts each JsonProperty name on the getter Jackson uses for writing, so keys such as
 * S_VI and B2W-SID replace the Kotlin names.
 */
@JsonInclude(JsonInclude.Include.ALWAYS)
data class BuyWithAmePropertiesRequest(
    @get:JsonProperty("telemarketerId")
    val telemarketerId: String? = null,
    @get:JsonProperty("orderKey")
    val orderKey: String? = null,
    @get:JsonProperty("S_VI")
    val svi: String? = null,
    @get:JsonProperty("gtm_sac")
    val gtmSac: String? = null,
    @get:JsonProperty("originVersion")
    val originVersion: String? = null,
    @get:JsonProperty("oneClick")
    val oneClick: Boolean = false,
    @get:JsonProperty("experiments")
    val experiments: String? = null,
    @get:JsonProperty("fingerprint")
    val fingerprint: String? = null,
    @get:JsonProperty("employeeId")
    val employeeId: String? = null,
    @get:JsonProperty("simpleLoginAB")
    val simpleLoginAB: String? = null,
    @get:JsonProperty("origin")
    val origin: String = "App Galvidor",
    @get:JsonProperty("freight")
    val freight: Boolean = true,
    @get:JsonProperty("b2wDevice")
    val b2wDevice: String = "Android",
    @get:JsonProperty("B2W-SID")
    val sid: String,
    @get:JsonProperty("B2W-PID")
    val pid: String,
    @get:JsonProperty("B2W-UID")
    val uid: String,
    @get:JsonProperty("salesChannel")
    val salesChannel: String = "INTERNET",
    @get:JsonProperty("salesSolution")
    val salesSolution: String = "APP",
    @get:JsonProperty("opn")
    val opn: String? = null,
    @get:JsonProperty("buyboxField")
    val buyboxField: String? = null,
    @get:JsonProperty("buyboxToken")
    val buyboxToken: String,
    @get:JsonProperty("epar")
    val epar: String? = null,
    @get:JsonProperty("b2wFranq")
    val franq: String? = null,
    @get:JsonProperty("ga_client_id")
    val gaClientId: String? = null
)
