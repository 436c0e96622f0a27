/*
 * Credit card data exchanged through Jackson, which can also carry an error through
 * BaseApiResponse. The getters for brand, the main flag, bin, last digits and hasValue are
 * JsonIgnore, so they are not written out. toString renders the card as JSON. hasValue treats a
 * card as filled only when both number and id are non-blank.
 */
package com.b2w.dto.model.b2wapi.creditcard;

import com.b2w.dto.model.b2wapi.response.BaseApiResponse;
import com.b2w.dto.model.b2wapi.response.ErrorResponse;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;

public class CreditCard extends BaseApiResponse {

    private String number;

    private String brand;

    private String holderName;

    private String expirationDate;

    /**
     * The id is omitted from the JSON when it is null.
     */
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    private String id;

    private String bin;

    /**
     * Defaults to false; the four-argument constructor sets it to true, and the six-argument one
     * takes the caller's value.
     */
    private Boolean isMain = false;

    public CreditCard() {
        super();
    }

    public CreditCard(ErrorResponse errorResponse) {
        super(errorResponse);
    }

    public CreditCard(String number, String brand, String holderName, String expirationDate) {
        this.number = number;
        this.brand = brand;
        this.holderName = holderName;
        this.expirationDate = expirationDate;
        this.isMain = true;
    }

    public CreditCard(String id, String number, String holderName, String expirationDate, String bin, Boolean isMain) {
        // Reuses the four-argument constructor with a null brand, then overwrites isMain, so the
        // caller's flag wins even if it is null.
        this(number, null, holderName, expirationDate);
        this.id = id;
        this.bin = bin;
        this.isMain = isMain;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    @JsonIgnore
    public String getBrand() {
        return brand;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    @JsonIgnore
    public Boolean isMain() {
        return this.isMain;
    }

    @Override
    public String toString() {
        // Stays null if serialization fails. writeValueAsString throws JsonProcessingException, an
        // IOException subtype, and the stack trace is only printed.
        String object = null;
        ObjectMapper mapper = new ObjectMapper();
        try {
            object = mapper.writeValueAsString(this);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return object;
    }

    @JsonIgnore
    public String getCardBin() {
        return bin;
    }

    @JsonIgnore
    public String getLastDigits() {
        String number = this.getNumber();
        // Returns the last four characters, for example "1234567890123456" gives "3456". A number
        // shorter than four characters throws StringIndexOutOfBoundsException, and a null number
        // throws NullPointerException.
        return number.substring(number.length() - 4, number.length());
    }

    @JsonIgnore
    public Boolean hasValue() {
        // Both number and id must be non-blank; a card with a number but no id counts as having no
        // value.
        return StringUtils.isNotBlank(this.getNumber()) && StringUtils.isNotBlank(this.getId());
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }
}
