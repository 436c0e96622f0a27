/*
 * Telephone number split into an area code (ddd) and a local number. Its type decides which
 * Telephones slot it goes into, but the type itself is not serialized.
 */
package com.b2w.dto.model.b2wapi.customer;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

@SuppressWarnings("unused")
public class Phone implements Serializable {

    public enum Type {
        MAIN,
        SECONDARY,
        BUSINESS
    }

    private String ddd;
    private String number;
    @JsonIgnore
    private Type type;

    public Phone(String ddd, String number, Type type) {
        this.ddd = ddd;
        this.number = number;
        this.type = type;
    }

    /**
     * Strips every non-digit, then takes the first two digits as ddd and the rest as number: "(21)
     * 99999-0000" gives ddd 21 and number 999990000. With fewer than two digits, both stay null.
     */
    public Phone(String phone, Type type) {
        String justNumbers = phone.replaceAll("[^\\d]", "");
        if(justNumbers.length() >= 2) {
            this.ddd = justNumbers.substring(0, 2);
            this.number = justNumbers.substring(2);
        }
        this.type = type;
    }

    public String getDdd() {
        return ddd;
    }

    public String getNumber() {
        return number;
    }

    public Type getType() {
        return type;
    }

    @JsonIgnore
    public String getPhoneString() {
        return this.ddd + this.number;
    }
}
