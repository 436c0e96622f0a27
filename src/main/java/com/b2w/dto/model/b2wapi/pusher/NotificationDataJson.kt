/*
 * Describes a push notification payload that Jackson reads from a JSON string into an object with
 * three optional nested notification kinds. Each kind inherits four shared string fields and their
 * has-checks from a common base class, so callers can test any kind for them the same way. The
 * companion parser falls back to an empty object when reading fails, so callers get nulls instead
 * of an exception.
 */
package com.b2w.dto.model.b2wapi.pusher

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.IOException
import org.apache.commons.lang3.StringUtils

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonRootName(value = "notificationData")
class NotificationDataJson {

    open class BasePusherNotificationData{
        var epar: String? = null
        var opn: String? = null
        /**
         * Read from and written as the JSON key chave.
         */
        @JsonProperty("chave")
        var crmKey: String? = null
        var franq: String? = null

        /**
         * Blank means null, empty or only whitespace, so each has-check is false in all three
         * cases.
         */
        fun hasEpar(): Boolean {
            return StringUtils.isNotBlank(epar)
        }

        fun hasOpn(): Boolean {
            return StringUtils.isNotBlank(opn)
        }

        fun hasCrmKey(): Boolean {
            return StringUtils.isNotBlank(crmKey)
        }

        fun hasFranq(): Boolean {
            return StringUtils.isNotBlank(franq)
        }
    }

    var optIn: String? = null
    var exuId: String? = null
    var id: String? = null
    var messageId: String? = null
    var productNotification: ProductNotification? = null
    @JsonProperty(value = "qnaNotification")
    var qnaNotification: QNANotification? = null
    var orderTracking: OrderTracking? = null

    fun hasOptIn(): Boolean {
        return StringUtils.isNotBlank(optIn)
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    class QNANotification: BasePusherNotificationData() {
        var notificationType: String? = null
        var questionId: String? = null
        var answerId: String? = null
        var type: String? = null
        var sellerId: String? = null
        var customerId: String? = null
        var productImage: String? = null
        var productName: String? = null
        var productId: String? = null
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    class ProductNotification: BasePusherNotificationData() {
        var productId: String? = null
        var sku: String? = null
        var type: String? = null
        var notificationType: String? = null
    }
    @JsonIgnoreProperties(ignoreUnknown = true)
    class OrderTracking: BasePusherNotificationData() {
        /**
         * The JSON key is all lowercase.
         */
        @JsonProperty(value = "deeplink")
        var deepLink: String? = null
        var id: String? = null

        fun hasDeepLink(): Boolean {
            return StringUtils.isNotBlank(deepLink)
        }
    }

    companion object {
        /**
         * Builds a new mapper on each call; only IOException is caught, and Jackson's parse and
         * mapping exceptions extend it, so malformed JSON lands in the fallback below.
         */
        fun fromJson(jsonString: String): NotificationDataJson {
            try {
                val mapper = ObjectMapper()
                return mapper.readValue(jsonString, NotificationDataJson::class.java)
            } catch (e: IOException) {
            }

            // Fallback: every field is null and hasOptIn returns false.
            return NotificationDataJson()
        }
    }


}
