/*
 * Turns an address JSON body into an AddressListResponse. It accepts three shapes: an object with
 * an "addresses" array, a bare array, or a single address object whose fields are read one by one.
 * A root with "errorCode" stops parsing and becomes an error response through the inherited
 * createErrorResponse. Pagination is read from "_results" when present. The collected addresses
 * are sorted by Address's natural ordering before being wrapped.
 */
package com.b2w.dto.parser.b2wapi;

import com.b2w.dto.model.PaginationResult;
import com.b2w.dto.model.b2wapi.address.Address;
import com.b2w.dto.model.b2wapi.address.Warning;
import com.b2w.dto.model.b2wapi.response.AddressListResponse;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressListResponseParser extends BaseApiParser<AddressListResponse> {

    @Override
    public AddressListResponse parseInput(InputStream rawJson) throws Exception {
        ObjectMapper objectMapper = new ObjectMapper();

        List<Address> addresses = new ArrayList<>();

        // Stays null unless the body has "_results", so callers must accept a response without
        // pagination.
        PaginationResult pagination = null;

        if (rawJson == null) {
            // A null stream counts as an empty success: an empty mutable list and null pagination,
            // not an error.
            return new AddressListResponse(addresses, pagination);
        }

        JsonNode rootNode = objectMapper.readTree(rawJson);

        // This check runs before any address parsing so that an error body is never read as an
        // address object.
        if(rootNode.has("errorCode")) {
            return new AddressListResponse(createErrorResponse(rootNode));
        }

        if (rootNode.has("_results")) {
            // The subtree is re-serialized with toString and bound to PaginationResult by Jackson.
            pagination = objectMapper.readValue(rootNode.get("_results").toString(), PaginationResult.class);
        }

        if (rootNode.has("addresses")) {
            // "addresses" is checked before isArray, so a wrapped list wins. The list Jackson
            // builds replaces the initial empty ArrayList.
            addresses = objectMapper.readValue(rootNode.get("addresses").toString(), new TypeReference<List<Address>>() {
            });
        } else if (rootNode.isArray()){
            addresses = objectMapper.readValue(rootNode.toString(), new TypeReference<List<Address>>() {
            });
        } else  {
            // Neither a wrapper nor an array was found, so the root itself is taken as one
            // address.
            List<Warning> warnings = new ArrayList<>();

            if (rootNode.has("warning")) {
                warnings = objectMapper.readValue(rootNode.get("warning").toString(), new TypeReference<List<Warning>>() {
                });
            }

            // These are the defaults for optional members: isMain is false and the others are null
            // when absent.
            Boolean isMain = false;
            String complement = null;
            String zipCode = null;
            String id = null;
            String latitude = null;
            String longitude = null;

            if (rootNode.has("additionalInfo")) {
                complement =  rootNode.get("additionalInfo").asText();
            }

            if (rootNode.has("zipCode")) {
                zipCode =  rootNode.get("zipCode").asText();
            }

            if (rootNode.has("main")) {
                isMain =  rootNode.get("main").asBoolean();
            }

            if (rootNode.has("id")) {
                id =  rootNode.get("id").asText();
            }

            if (rootNode.has("latitude")) {
                latitude =  rootNode.get("latitude").asText();
            }

            if (rootNode.has("longitude")) {
                longitude = rootNode.get("longitude").asText();
            }

            // number, address, neighborhood, city and state are read with get() and no has()
            // check, so they are required. A missing one makes get() return null and asText()
            // throw a NullPointerException.
            final Address address = new Address(id,
                    rootNode.get("number").asText(),
                    rootNode.get("address").asText(),
                    complement,
                    rootNode.get("neighborhood").asText(),
                    rootNode.get("city").asText(),
                    rootNode.get("state").asText(),
                    zipCode,
                    isMain,
                    warnings,
                    latitude,
                    longitude
            );

            if (rootNode.has("latitude")) {
                address.setLatitude(rootNode.get("latitude").asText());
            }

            if (rootNode.has("longitude")) {
                address.setLongitude(rootNode.get("longitude").asText());
            }

            // addresses is still the initial ArrayList here, because neither earlier branch
            // replaced it, so add works.
            addresses.add(address);
        }

        // Sorts in place using Address's compareTo. With a single address the order is unchanged.
        Collections.sort(addresses);

        return new AddressListResponse(addresses, pagination);
    }

    @Override
    public AddressListResponse parseInput(Integer statusCode) {
        // The status-code path carries no body. The error holds the code as both its code and its
        // message, for example 404 gives "404" and "404".
        return new AddressListResponse(createErrorResponse(statusCode));
    }
}
