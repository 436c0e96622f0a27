/*
 * Turns a customer-creation body into an id and an access token. Either member alone counts as
 * success, and an absent one stays null. A body with neither is parsed as an error, while a null
 * stream gives a response with two empty strings.
 */
package com.b2w.dto.parser.b2wapi;

import com.b2w.dto.model.b2wapi.response.CreateCustomerResponse;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;

public class CreateCustomerResponseParser extends BaseApiParser<CreateCustomerResponse> {

    @Override
    public CreateCustomerResponse parseInput(InputStream rawJson) throws Exception {
        if (rawJson == null) {
            // A null stream yields empty strings here, whereas absent members below yield null.
            return new CreateCustomerResponse("", "");
        }

        ObjectMapper objectMapper = new ObjectMapper();

        JsonNode rootNode = objectMapper.readTree(rawJson);

        String id = null;
        String accessToken = null;

        if (rootNode.has("id")) {
            id = rootNode.get("id").asText();
        }

        if (rootNode.has("token")) {
            accessToken = rootNode.get("token").asText();
        }

        // For example, {"id":"7"} gives id "7" and a null token.
        if (rootNode.has("id") || rootNode.has("token")) {
            return new CreateCustomerResponse(id, accessToken);
        }

        return new CreateCustomerResponse(createErrorResponse(rootNode));
    }

    @Override
    public CreateCustomerResponse parseInput(Integer statusCode) {
        return new CreateCustomerResponse(createErrorResponse(statusCode));
    }
}
