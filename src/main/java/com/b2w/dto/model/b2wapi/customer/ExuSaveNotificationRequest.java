/*
 * Mutable bean of nine string fields that are filled through setters and read through getters when
 * the request is serialized; isValid is marked JsonIgnore so it is not written out as a valid
 * property.
 */
package com.b2w.dto.model.b2wapi.customer;

import com.fasterxml.jackson.annotation.JsonIgnore;

import org.apache.commons.lang3.StringUtils;

/**
 * A received push as it is saved to the inbox, locally and through the Exu service.
 */
public class ExuSaveNotificationRequest {
    /**
     * All fields start null; only title and message take part in isValid, and the rest may stay
     * null.
     */
    private String name;
    private String title;
    private String message;
    private String deepLink;
    private String image;
    private String headerImage;
    private String url;
    private String trackingId;
    /**
     * type is a plain string, and no set of values is enforced here.
     */
    private String type;

    /**
     * Only a notification with both a title and a message is worth saving.
     */
    @JsonIgnore
    public boolean isValid() {
        // isNotBlank rejects null, empty and whitespace-only text, so a title of "  " makes the
        // request invalid even when a message is present.
        return StringUtils.isNotBlank(title) && StringUtils.isNotBlank(message);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
