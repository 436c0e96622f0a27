/*
 * Pairs a service id with a disclaimer text. It is Serializable, so it can be serialized along
 * with the Service that holds it.
 */
package com.b2w.dto.model.b2wapi.productservice;

import java.io.Serializable;

public class Benefit implements Serializable {

    private String disclaimer;
    private String serviceId;

    /**
     * Arguments come in the order service id, then disclaimer, which is the opposite of the field
     * order.
     */
    public Benefit(String serviceId, String disclaimer){
        this.disclaimer = disclaimer;
        this.serviceId = serviceId;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public String getServiceId() {
        return serviceId;
    }
}
