/*
 * Holds a Jackson-mapped SKU variant of a product with name, stock, partner ids, value, quantity
 * and image. getName and getValue turn null into an empty string, so Product's lookup by value can
 * call equals without null checks.
 */
package com.b2w.dto.model.product;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Sku implements Serializable {

    @JsonProperty("name")
    private String name;

    /**
     * A SKU missing "stock" in the JSON counts as out of stock, unlike Product, whose stock
     * defaults to true.
     */
    @JsonProperty("stock")
    private Boolean stock = false;

    @JsonProperty("partners")
    private List<String> partnerList= new ArrayList<String>();

    @JsonProperty("value")
    private String value;

    @JsonProperty("quantity")
    private Integer quantity;

    private String image;

    public Sku() { }

    public Sku(String value) {
        this.value = value;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public String getImage() { return image; }

    public Boolean hasStock() {
        return stock;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public List<String> getPartnerList() {
        return partnerList;
    }

    @Override
    public String toString() {
        return name;
    }

}
