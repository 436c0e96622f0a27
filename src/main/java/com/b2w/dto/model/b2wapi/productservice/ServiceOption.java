/*
 * Represents one choosable option of a service, with its SKU, name and price held as Money. Its
 * JSON form comes only from ServiceOptionSerializer, which toString also uses. The option id
 * decides the year count.
 */
package com.b2w.dto.model.b2wapi.productservice;

import com.b2w.dto.model.Money;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;

@JsonSerialize(using = ServiceOptionSerializer.class)
public class ServiceOption implements Serializable {

    public static final String DEFAULT_OPTION_ID = "NO_SERVICE";
    public static final String ONE_YEAR_OPTION_ID = "1_ANO";

    protected String serviceId;
    protected String optionId;
    protected String optionSku;
    protected String optionName;
    protected Money optionPrice;

    /**
     * Builds the NO_SERVICE option for a service id, with an empty SKU and name and a Money from
     * its no-argument constructor.
     */
    public ServiceOption(String serviceId) {
        this.serviceId = serviceId;
        this.optionName = "";
        this.optionSku = "";
        this.optionId = DEFAULT_OPTION_ID;
        this.optionPrice = new Money();
    }

    public ServiceOption(String serviceId, String optionId, String optionSku, String optionName, Double optionPrice) {
        this.serviceId = serviceId;
        this.optionId = optionId;
        this.optionSku = optionSku;
        this.optionName = optionName;
        // The Double price is wrapped in a new Money rather than stored directly.
        this.optionPrice = new Money(optionPrice);
    }

    public Money getOptionPrice() {
        return optionPrice;
    }

    public String getOptionSku() {
        return optionSku;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getServiceId() {return serviceId;}

    /**
     * Checks the owning service id, not the option id, so every option of the warranty service
     * answers true, the NO_SERVICE one included.
     */
    public Boolean isWarrantyOption() {
        return Service.TYPE_WARRANTY.equals(serviceId);
    }

    public Boolean isDefaultOption() {
        return (ServiceOption.DEFAULT_OPTION_ID.equals(getOptionId()));
    }

    /**
     * Maps NO_SERVICE to 0 and 1_ANO to 1; any other option id, null included, falls through to 2.
     */
    public Integer getQuantityYears(){
        if (DEFAULT_OPTION_ID.equals(optionId)) {
            return 0;
        } else if (ONE_YEAR_OPTION_ID.equals(optionId)) {
            return 1;
        }

        return 2;
    }

    @Override
    public String toString(){
        try {
            ObjectMapper mapper = new ObjectMapper();
            // Goes through ServiceOptionSerializer, so the text looks like
            // {"id":"GARANTIA_ESTENDIDA","optionId":"1_ANO"}. A serialization error yields an
            // empty string instead of an exception.
            return mapper.writeValueAsString(this);
        }catch (JsonProcessingException e){
            return "";
        }
    }

}
