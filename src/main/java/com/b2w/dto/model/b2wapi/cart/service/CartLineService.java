/*
 * Describes a service attached to a cart line, linking a service SKU to the product SKU it applies
 * to, with its unit and sale prices already given as Money. All values come from the constructor
 * and are read through getters. isValid turns the status string into a true or false answer.
 */
package com.b2w.dto.model.b2wapi.cart.service;

import com.b2w.dto.model.Money;

import java.io.Serializable;

@SuppressWarnings("PMD")
public class CartLineService implements Serializable {

    private static final String STATUS_VALID = "VALID";

    private String id;
    private String optionId;
    private String serviceSku;
    private String productSku;
    private Money unitSalesPrice;
    private Money salesPrice;
    private String status;

    @SuppressWarnings({
            "PMD.ExcessiveParameterList",
            "PMD.UncommentedEmptyConstructor"
    })
    public CartLineService(String id, String optionId, String serviceSku, String productSku, Money unitSalesPrice,
                           Money salesPrice, String status) {
        this.id = id;
        this.optionId = optionId;
        this.serviceSku = serviceSku;
        this.productSku = productSku;
        this.unitSalesPrice = unitSalesPrice;
        this.salesPrice = salesPrice;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getServiceSku() {
        return serviceSku;
    }

    public String getProductSku() {
        return productSku;
    }

    public Money getUnitSalesPrice() {
        return unitSalesPrice;
    }

    public Money getSalesPrice() {
        return salesPrice;
    }

    public Boolean isValid() {
        // The status is compared with VALID without regard to case, so valid and Valid also count;
        // any other text gives false.
        return status.equalsIgnoreCase(STATUS_VALID);
    }
}
