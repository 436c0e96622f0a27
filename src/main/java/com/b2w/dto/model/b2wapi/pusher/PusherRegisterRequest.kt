/*
 * Builds the body for registering a customer's notification opt-ins, adding the device's OS and
 * hardware details read from Android build constants when it is serialized. toString renders the
 * object as JSON through Jackson and returns an empty string if writing fails.
 */
package com.b2w.dto.model.b2wapi.pusher

import android.os.Build
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.Serializable

class PusherRegisterRequest(customerId: String, optIns: List<OptIn>) : Serializable {
    /**
     * Left out of the JSON when the id is empty.
     */
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    val customerId: String = customerId

    /**
     * Default inclusion, so the list is written even when empty.
     */
    @JsonInclude()
    val optIns: MutableList<OptIn> = mutableListOf()

    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    val os: OS = OS()

    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    val hardware: Hardware = Hardware()

    /**
     * Copies the given list, so later changes to the caller's list do not reach this request.
     */
    init {
        this.optIns.addAll(optIns)
    }

    override fun toString(): String {
        val writer = ObjectMapper()

        return try {
            writer.writeValueAsString(this)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            ""
        }

    }

    enum class OptIn(var optIn: String) {
        ORDER_TRACKING("ORDER_TRACKING"),
        PRODUCT_NOTIFICATION("PRODUCT_NOTIFICATION"),
        COUPON("COUPON"),
        DAILY_OFFER("DAILY_OFFER"),
        PRE_SALE("PRE_SALE"),
        EVENT("EVENT"),
        QNA_NOTIFICATION("QNA_NOTIFICATION")
    }

    inner class OS {
        val version: String
            get() = Build.VERSION.RELEASE

        val name: String
            get() = DEFAULT_OS_NAME
    }

    inner class Hardware {
        val manufacturer: String
            get() = Build.MANUFACTURER

        val model: String
            get() = Build.MODEL
    }

    companion object {
        private const val DEFAULT_OS_NAME = "Android"
    }
}
