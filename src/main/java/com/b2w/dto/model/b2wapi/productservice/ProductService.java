/*
 * Groups the add-on services offered for one product SKU, or carries an error through
 * BaseApiResponse. hasServices tells whether at least one listed service has a non-null id.
 */
package com.b2w.dto.model.b2wapi.productservice;

import com.b2w.dto.model.b2wapi.response.BaseApiResponse;
import com.b2w.dto.model.b2wapi.response.ErrorResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductService extends BaseApiResponse implements Serializable {

    private String productSku;
    private List<Service> services = new ArrayList<>();

    public ProductService(final ErrorResponse errorResponse) {
        super(errorResponse);
    }

    /**
     * The given list is stored as is, not copied. A null list makes hasServices throw
     * NullPointerException.
     */
    public ProductService(String productSku, List<Service> services) {
        this.productSku = productSku;
        this.services = services;
    }

    public String getProductSku() {
        return this.productSku;
    }

    public List<Service> getServices() {
        return this.services;
    }

    /**
     * If any service from list is not unknownService then return true
     *
     * @return boolean
     */
    public Boolean hasServices() {
        if (services.isEmpty()) return false;

        // Example: [service with null id, warranty service] gives true at the second element,
        // while [service with null id] alone ends the loop and gives false.
        for (Service service : services) {
            if (!service.isUnknownService()) return true;
        }

        return false;
    }
}
