/*
 * Serializable address model that Jackson maps to and from JSON, ignoring unknown input
 * properties. Its many constructors fill different subsets of fields, mostly by chaining to the
 * five-field street constructor or the twelve-argument one. Fields a constructor skips keep their
 * defaults: main true, the default name, active true, an empty warning list and a null address
 * type. compareTo sorts main addresses first, toString renders the object as JSON, and formatted()
 * builds a multi-line postal label ending in the zip code.
 */
package com.b2w.dto.model.b2wapi.address;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

@JsonIgnoreProperties(ignoreUnknown=true)
public class Address implements Serializable, Comparable<Address> {

    public static final String ADDRESS_KEY = "addressKey";
    public static final String NEIGHBORHOOD_KEY = "neighborhoodKey";
    public static final String CITY_KEY = "cityKey";
    public static final String STATE_KEY = "stateKey";
    public static final String ZIP_CODE_KEY = "zipCodeKey";

    /**
     * Defaults to true; constructors that take a Boolean main store it as given, including null.
     */
    private Boolean main = Boolean.TRUE;

    private String name = "Endereço 1";

    private String address;

    private String number;

    private String additionalInfo;

    private String neighborhood;

    private String reference;

    private String city;

    private String state;

    private String zipCode;

    /**
     * Left out of the JSON when null.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private String id;

    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    private Boolean active = Boolean.TRUE;

    private String recipientName;

    private AddressType addressType;

    private String recipientDocumentNumber;

    private String latitude;

    private String longitude;

    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    private List<Warning> warning = new ArrayList<>();

    private String plusCode = null;

    public Address() {

    }
    public Address(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * Sets only the street fields, so the address type stays null and main stays true.
     */
    public Address(String number, String address, String neighborhood, String city, String state) {
        this.number = number;
        this.address = address;
        this.neighborhood = neighborhood;
        this.city = city;
        this.state = state;
    }

    /**
     * Splits cityState on ' / ' including the spaces: 'Campinas / SP' gives city 'Campinas' and
     * state 'SP'. 'Campinas/SP', or text with a second separator, leaves both fields null. The
     * type is always set to PERSONAL.
     */
    public Address(String recipientName, String address, String number, String additionalInfo, String neighborhood, String reference,
                   String cityState, String zipCode, Boolean main) {

        String[] split = cityState.split(" / ");
        if(split.length == 2) {
            this.city = split[0];
            this.state = split[1];
        }
        this.number = number;
        this.address = address;
        this.neighborhood = neighborhood;

        this.recipientName = recipientName;
        this.additionalInfo = additionalInfo;
        this.reference = reference;
        this.zipCode = zipCode;
        this.main = main;
        this.addressType = AddressType.PERSONAL;
    }

    public Address(String id, String recipientName, String recipientDocumentNumber, String name, String address,
                   String number, String additionalInfo, String neighborhood, String reference, String city, String state,
                   String zipCode, String latitude, String longitude, Boolean main, Boolean active, AddressType addressType,
                   List<Warning> warning) {

        this.id = id;
        this.recipientName = recipientName;
        this.recipientDocumentNumber = recipientDocumentNumber;
        this.name = name;
        this.address = address;
        this.number = number;
        this.additionalInfo = additionalInfo;
        this.neighborhood = neighborhood;
        this.reference = reference;
        this.city = city;
        this.state = state;
        this.zipCode = zipCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.main = main;
        this.active = active;
        this.addressType = addressType;
        // Keeps the caller's list object itself, whereas the other constructors that take warnings
        // copy the entries into the default list.
        this.warning = warning;
    }

    /**
     * Sets the type to PERSONAL and leaves name, active, latitude, longitude and warning at their
     * defaults.
     */
    public Address(String id, String recipientName, String recipientDocumentNumber, String address,
                   String number, String additionalInfo, String neighborhood, String reference, String city, String state,
                   String zipCode, boolean main) {
        this.id = id;
        this.recipientName = recipientName;
        this.recipientDocumentNumber = recipientDocumentNumber;
        this.address = address;
        this.number = number;
        this.additionalInfo = additionalInfo;
        this.neighborhood = neighborhood;
        this.reference = reference;
        this.city = city;
        this.state = state;
        this.zipCode = zipCode;
        this.main = main;
        this.addressType = AddressType.PERSONAL;
    }

    @Override
    public int compareTo(Address o) {
        // Returns 0 only when both addresses are main, -1 when only this one is main, and 1 in
        // every other case, including two non-main addresses. Because main is unboxed here, a null
        // main can throw NullPointerException.
        if(isMain() && o.isMain()) return 0;
        if(isMain() && ! o.isMain()) return -1;
        return 1;
    }

    public Address(String id, String recipientName, String recipientDocumentNumber, String address, String number, String additionalInfo, String neighborhood, String reference, String city, String state, String zipCode, boolean main, String plusCode){
        // Goes through the twelve-argument constructor, so the type is PERSONAL, and then adds the
        // plus code.
        this(id,recipientName,recipientDocumentNumber,address,number,additionalInfo,neighborhood,reference,city,state,zipCode, main);
        this.plusCode = plusCode;
    }

    public Address(String id, String number, String address, String neighborhood, String city, String state, String zipCode) {
        // Street fields come from the five-argument constructor, and the address type stays null.
        this(number, address, neighborhood, city, state);
        this.id = id;
        this.zipCode = zipCode;
    }

    public Address(String recipientName, String recipientDocumentNumber, String address, String number, String additionalInfo, String neighborhood, String reference,
                   String cityState, String zipCode, Boolean main) {
        // Same city/state splitting and PERSONAL type as the cityState constructor, plus the
        // document number.
        this(recipientName, address, number, additionalInfo, neighborhood, reference, cityState, zipCode, main);
        this.recipientDocumentNumber = recipientDocumentNumber;
    }

    public Address(String recipientName, String address, String number, String additionalInfo, String neighborhood, String reference,
                   String city, String state, String zipCode, Boolean main, AddressType addressType) {
        // Unlike the cityState constructors, takes city and state separately and keeps whatever
        // type is passed in.
        this(number,address,neighborhood,city,state);
        this.recipientName = recipientName;
        this.additionalInfo = additionalInfo;
        this.reference = reference;
        this.zipCode = zipCode;
        this.main = main;
        this.addressType = addressType;

    }

    public Address(String number, String address, String additionalInfo, String neighborhood, String city, String state, String zipCode, Boolean main, List<Warning> warning) {
        this(number, address, neighborhood, city, state);
        this.additionalInfo = additionalInfo;
        this.zipCode = zipCode;
        this.main = main;
        // Copies the given warnings into the default empty list; a null list throws
        // NullPointerException.
        this.warning.addAll(warning);
    }

    public Address(String id, String number, String address, String additionalInfo, String neighborhood, String city, String state, String zipCode, Boolean main, List<Warning> warning) {
        this(number, address, additionalInfo, neighborhood, city, state, zipCode, main, warning);
        this.id = id;
    }

    public Address(String id, String number, String address, String additionalInfo, String neighborhood, String city, String state, String zipCode, Boolean main, List<Warning> warning, String latitude, String longitude) {
        // Chains through the id and warning constructors, then sets the coordinates.
        this(id, number, address, additionalInfo, neighborhood, city, state, zipCode, main, warning);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Address(String number, String address, String neighborhood, String city, String state, List<Warning> warning){
        this(number, address, neighborhood, city, state);
        this.warning.addAll(warning);
    }

    public String getRecipientDocumentNumber() {
        return recipientDocumentNumber;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getName() { return name; }

    public String getAddress() {
        return address;
    }

    public String getNumber() {
        return number;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public String getReference() {
        return reference;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public Boolean isMain() {
        return main;
    }

    public AddressType getAddressType() {
        return addressType;
    }

    public List<Warning> getWarning() {
        return warning;
    }

    public String getId() {
        return id;
    }

    public Boolean isActive() {
        return active;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPlusCode() {
        return plusCode;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setZipCode(String zipCode) { this.zipCode = zipCode; }

    public void setNumber(String number) { this.number = number; }

    public void setRecipientDocumentNumber(String recipientDocumentNumber) { this.recipientDocumentNumber = recipientDocumentNumber; }

    public void setPlusCode(String plusCode) { this.plusCode = plusCode; }

    public enum AddressType {
        /**
         * Each type carries a display description, which getDescription returns.
         */
        PERSONAL("Pessoal"),
        STORE("Loja"),
        HEAD_OFFICE("Escritorio"),
        WEDDING_LIST("Lista de casamento"),
        GIFT("Presente");

        private String description;
        AddressType(String description) {
            this.description = description;

        }

        public String getDescription() {
            return description;
        }
    }

    @Override
    public String toString() {
        try {
            // Creates a new ObjectMapper on each call; if serialization fails it prints the stack
            // trace and returns null instead of text.
            return new ObjectMapper().writeValueAsString(this);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Example: street 'Rua A', number '10', no complement, neighborhood 'Centro', city 'Recife'
     * and zip '50000-000' give 'Rua A, 10', 'Centro, Recife' and 'CEP 50000-000' on three lines.
     */
    public String formatted() {
        StringBuilder builder = new StringBuilder();
        if(StringUtils.isNotBlank(this.address)) {
            builder.append(this.address);
        }
        // The line break after the street comes only with the number, so a blank number leaves the
        // street joined to the next part.
        if (StringUtils.isNotBlank(this.number)) {
            builder.append(", ");
            builder.append(this.number);
            builder.append("\n");
        }
        if (StringUtils.isNotBlank(this.additionalInfo)) {
            builder.append(this.additionalInfo);
            builder.append("\n");
        }
        if (StringUtils.isNotBlank(this.neighborhood)) {
            builder.append(this.neighborhood);
            builder.append(", ");
            // The city is appended after the neighborhood without its own blank check.
            builder.append(this.city);
            builder.append("\n");
        } else if (StringUtils.isNotBlank(this.city)) {
            builder.append(this.city);
            builder.append("\n");
        }
        // The CEP line is always written, whatever zipCode holds.
        builder.append("CEP ").append(this.zipCode);
        return builder.toString();
    }

}
