/*
 * Holds one store as Jackson maps it from JSON: an address, a geolocation, a name and a raw type
 * code. The location getters read through the address and geolocation objects, so those must be
 * set before any of them is called. getSnippetInfo joins address parts into one display line,
 * isValid rejects records without a usable state and city, and toString writes the object back out
 * as indented JSON.
 */
package com.b2w.dto.model.store;

import com.b2w.dto.model.b2wapi.address.Address;
import com.b2w.dto.model.npl.GeoLocation;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LasaStore implements Serializable {

    private static final String SEM_NUMERO = "s/n";
    /**
     * Filled in order by street, number, neighborhood, city and zip code.
     */
    private static final String SNIPPET_FORMAT = "%s, %s - %s - %s - %s";

    @JsonProperty("address")
    private Address address;

    /**
     * The JSON key geolocation is stored here; getLatitude and getLongitude read it directly and
     * need it non-null.
     */
    @JsonProperty("geolocation")
    private GeoLocation storeMarker;

    @JsonProperty("name")
    private String name;

    @JsonProperty("type")
    private String type;


    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    /**
     * The stored code is resolved on every call and must be non-null; a code that matches no
     * abbreviation gives CONVENTIONAL.
     */
    public LasaStoreType getType() {
        return LasaStoreType.fromTypeString(type);
    }

    public Double getLatitude() {
        return storeMarker.getLatitude();
    }

    public Double getLongitude() {
        return storeMarker.getLongitude();
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return address.getState();
    }

    public String getNeighborhood() {
        return address.getNeighborhood();
    }

    public String getCity() {
        return address.getCity();
    }

    public String getStreetAddress() {
        return address.getAddress();
    }

    public String getSnippetInfo() {
        // A null number becomes the s/n placeholder, so street "Rua A" with no number,
        // neighborhood "Centro", city "X" and zip "000" prints "Rua A, s/n - Centro - X - 000".
        final String suffix = address.getNumber() != null ? address.getNumber() : SEM_NUMERO;
        return String.format(SNIPPET_FORMAT,
                address.getAddress(), suffix, address.getNeighborhood(),
                address.getCity(), address.getZipCode());
    }

    public Boolean isValid() {
        // A city of "123" fails the numeric check; a blank state or city fails before that.
        return StringUtils.isNotBlank(address.getState()) &&
                StringUtils.isNotBlank(address.getCity()) &&
                !StringUtils.isNumeric(address.getCity());
    }

    @Override
    public String toString() {
        try {
            return new ObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(this);
        } catch (JsonProcessingException e) {
            return StringUtils.EMPTY;
        }
    }

    public enum LasaStoreType {

        BLOCKBUSTER("Blockbuster", "BB"),
        EXPRESS("Express", "EXPR"),
        CONVENTIONAL("Convencional", "CONV");

        private String description;
        private String abbr;

        LasaStoreType(String description, String abbr) {
            this.description = description;
            this.abbr = abbr;
        }

        /**
         * Matches the abbreviation only, ignoring case: "expr" gives EXPRESS, while the
         * description "Express" falls through to CONVENTIONAL.
         */
        public static LasaStoreType fromTypeString(String typeStr) {
            for (LasaStoreType type : LasaStore.LasaStoreType.values()) {
                if (typeStr.equalsIgnoreCase(type.getAbbreviation())) {
                    return type;
                }
            }
            return LasaStoreType.CONVENTIONAL;
        }

        public String getDescription() {
            return description;
        }

        public String getAbbreviation() {
            return abbr;
        }
    }
}
