package com.b2w.dto.model.b2wapi.feedback;

/**
 * Body of the app feedback template: the user's message, who sent it and how to reach them.
 */
public class AppFeedbackRequest {
    private final String message;
    private final String customerId;
    private final String contactLabel;

    public AppFeedbackRequest(String message, String customerId, String contactLabel) {
        this.message = message;
        this.customerId = customerId;
        this.contactLabel = contactLabel;
    }

    public String getMessage() {
        return message;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getContactLabel() {
        return contactLabel;
    }
}
