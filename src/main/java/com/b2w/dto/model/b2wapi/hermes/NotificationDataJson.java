/*
 * Holds the data of a push notification read from JSON. fromJson never returns null, and a parse
 * failure gives an empty object. The top-level fields carry ids and an opt-in, plus at most one
 * nested block per notification kind: order tracking, product or Q&A. Each block inherits epar,
 * opn, crmKey and franq from BaseHermesNotificationData, along with has* checks that treat blank
 * values as absent. Unknown JSON keys are ignored at every level that carries the annotation, so
 * extra fields from the server do not break parsing.
 */
package com.b2w.dto.model.b2wapi.hermes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;

/**
 * fromJson uses a default ObjectMapper, which does not unwrap a root wrapper, so the JSON is read
 * as this object's own fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonRootName(value = "notificationData")
public class NotificationDataJson {

    private String messageId;
    private String id;
    private String exuId;
    private String optIn;

    /**
     * Malformed or unreadable JSON raises an IOException, since JsonProcessingException is a
     * subtype. That yields a new instance with every field null, so callers must check the fields,
     * not the reference.
     */
    public static NotificationDataJson fromJson(String json) {
        try {
            return new ObjectMapper().readValue(json, NotificationDataJson.class);
        } catch (IOException e) {
            return new NotificationDataJson();
        }
    }

    //Data governing Order Tracking
    private OrderTracking orderTracking;

    //Data governing Product Notification
    private ProductNotification productNotification;

    //Data governing QNA Notification
    @JsonProperty("qnaNotification")
    private QNANotification qnaNotification;

    public String getId() {
        return id;
    }

    public String getOptIn() {
        return optIn;
    }

    /**
     * Returns true only for non-blank text: null, "" and "  " all give false.
     */
    public Boolean hasOptIn() { return StringUtils.isNotBlank(optIn);}

    public String getMessageId() {
        return messageId;
    }

    public String getExuId() {
        return exuId;
    }

    public OrderTracking getOrderTracking() {
        return orderTracking;
    }

    public ProductNotification getProductNotification() {
        return productNotification;
    }

    public QNANotification getQNANotification() {
        return qnaNotification;
    }

    /**
     * Order-tracking block; besides the inherited fields, it carries its own id and a deep link.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class OrderTracking extends BaseHermesNotificationData {
        private String id;

        /**
         * Maps the lowercase JSON key "deeplink" onto this camel-case field.
         */
        @JsonProperty("deeplink")
        private String deepLink;

        public String getId() {
            return id;
        }

        public String getDeepLink() {
            return deepLink;
        }

        /**
         * Like the other has* checks, this treats whitespace-only values as missing.
         */
        public boolean hasDeepLink() {
            return StringUtils.isNotBlank(deepLink);
        }
    }

    /**
     * Q&A notification block; every value, ids included, is kept as a String exactly as received.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class QNANotification extends BaseHermesNotificationData {
        private String productId;

        private String answerId;

        private String questionId;

        private String customerId;

        private String productName;

        private String sellerId;

        private String productImage;

        private String notificationType;

        private String type;

        public String getAnswerId() {
            return answerId;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductId() {
            return productId;
        }

        public String getNotificationType() {
            return notificationType;
        }

        public String getProductImage() {
            return productImage;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Product notification block carrying product id, sku and two type strings, all as received.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProductNotification extends BaseHermesNotificationData {
        private String productId;

        private String sku;

        private String notificationType;

        private String type;

        public String getProductId() {
            return productId;
        }

        public String getNotificationType() {
            return notificationType;
        }

        public String getType() {
            return type;
        }

        public String getSku() {
            return sku;
        }
    }

    /**
     * Shared fields inherited by the three notification blocks, each with a has* check that is
     * false for null or blank.
     */
    public static class BaseHermesNotificationData {

        private String epar;

        private String opn;

        /**
         * Read from the JSON key "chave" and exposed under the name crmKey.
         */
        @JsonProperty("chave")
        private String crmKey;

        private String franq;

        public Boolean hasEpar() {
            return StringUtils.isNotBlank(epar);
        }

        public Boolean hasOpn() {
            return StringUtils.isNotBlank(opn);
        }

        public Boolean hasCrmKey() {
            return StringUtils.isNotBlank(crmKey);
        }

        public Boolean hasFranq() {
            return StringUtils.isNotBlank(franq);
        }

        public String getEpar() {
            return epar;
        }

        public String getOpn() {
            return opn;
        }

        public String getCrmKey() {
            return crmKey;
        }

        public String getFranq() {
            return franq;
        }
    }
}
