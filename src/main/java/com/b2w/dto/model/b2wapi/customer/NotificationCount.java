/*
 * API response holding the count of unread notifications, alongside the base response's error
 * data; the count may be null.
 */
package com.b2w.dto.model.b2wapi.customer;

import com.b2w.dto.model.b2wapi.response.BaseApiResponse;

public class NotificationCount extends BaseApiResponse {

    private Integer unreadNotifications;

    public Integer getUnreadNotifications() {
        return unreadNotifications;
    }

    public void setUnreadNotifications(Integer unreadNotifications) {
        this.unreadNotifications = unreadNotifications;
    }
}
