/*
 * Common contract for service list rows: each row exposes its service and a view-type constant.
 */
package com.b2w.droidwork.customview.product.service;

import com.b2w.dto.model.b2wapi.productservice.Service;

public interface ServiceListItemView {
    int TYPE_SUMMARY = 0;
    int TYPE_SERVICE = 1;
    Service getService();
    int getViewType();
}
