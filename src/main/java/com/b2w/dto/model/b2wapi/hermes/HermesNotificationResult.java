/*
 * Immutable value pairing a message id with a delivery status, whose getStatus returns the enum's
 * wire string rather than its constant name.
 */
package com.b2w.dto.model.b2wapi.hermes;

import java.io.Serializable;

public class HermesNotificationResult implements Serializable {
    private String messageId;

    private NotificationStatus notificationStatus;

    public HermesNotificationResult(String messageId, NotificationStatus notificationStatus) {
        this.messageId = messageId;
        this.notificationStatus = notificationStatus;
    }

    public String getMessageId() {
        return messageId;
    }

    /**
     * Requires a non-null status, since it calls through to the enum; for example, OPT_OUT yields
     * "OPT-OUT".
     */
    public String getStatus() {
        return notificationStatus.getStatus();
    }

    public enum NotificationStatus {
        RECEIVED("RECEIVED"),
        OPENED("OPENED"),
        /**
         * The only constant whose string differs from its name, using a hyphen instead of an
         * underscore.
         */
        OPT_OUT("OPT-OUT"),
        ORDERED("ORDERED"),
        UNKNOWN("UNKNOWN");

        String status;

        NotificationStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }
}
