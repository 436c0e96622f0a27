/*
 * Jackson wrapper that reads the stores array of a JSON object into LasaStore items and ignores
 * other keys.
 */
package com.b2w.dto.model.store;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StoreResponse implements Serializable {

    /**
     * Stays null when the key is absent.
     */
    @JsonProperty("stores")
    private List<LasaStore> stores;


    public List<LasaStore> getStores() {
        return stores;
    }

    public void setStores(List<LasaStore> stores) {
        this.stores = stores;
    }

}
