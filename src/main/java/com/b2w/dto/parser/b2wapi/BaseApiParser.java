/*
 * Holds the error handling shared by the API parsers. Subclasses implement parseInput for a stream
 * and for a status code, and call these helpers to turn an error body, a bare HTTP status or a
 * thrown network failure into an ErrorResponse. JSON error bodies come in two layouts. One has an
 * "error" object whose members are copied into a map. The other carries "errorCode" and "message",
 * plus optional status, additional info, network flag and validation errors. The stream overload
 * only parses the tree and hands it to the JsonNode overload.
 */
package com.b2w.dto.parser.b2wapi;

import com.b2w.dto.model.b2wapi.customer.ValidationErrorDTO;
import com.b2w.dto.model.b2wapi.response.ErrorResponse;
import com.b2w.dto.parser.IParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;

public abstract class BaseApiParser<T> implements IParser<T> {

    protected ErrorResponse createErrorResponse(InputStream rawJson) {
        JsonNode rootNode = null;

        // On an IOException the stack trace is printed and rootNode stays null when it is passed
        // on.
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            rootNode = objectMapper.readTree(rawJson);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return createErrorResponse(rootNode);
    }

    protected ErrorResponse createNetworkErrorResponse(Throwable throwable) {
        // A network failure is reported as status 500 with code "500", the throwable's message, an
        // empty info map and the network-error flag set.
        return new ErrorResponse(500, "500", throwable.getMessage(), new HashMap<>(), true);
    }

    protected ErrorResponse createErrorResponse(JsonNode rootNode) {
        // The "error" layout is tested first, so any root with an "error" member is read that way
        // whatever else it contains.
        if (isOnBFFErrorFormat(rootNode)) {
            return getBFFErrorResponse(rootNode);
        }

        // The status defaults to 422 when "httpStatusCode" is absent, for example
        // {"errorCode":"X","message":"m"} gives 422. "errorCode" and "message" are required.
        int status = rootNode.get("httpStatusCode") != null ? rootNode.get("httpStatusCode").asInt() : 422;
        String errorCode = rootNode.get("errorCode").asText();
        String message = rootNode.get("message").asText();

        ErrorResponse errorResponse;
        HashMap<String, String> additionalInfo = new HashMap<>();

        // "additionalInfo" is expected to be an array of {key, value} objects. When a key repeats,
        // the later value overwrites the earlier one.
        if (rootNode.has("additionalInfo")) {
            Iterator<com.fasterxml.jackson.databind.JsonNode> iterator = rootNode.get("additionalInfo").elements();

            while (iterator.hasNext()) {
                JsonNode currentNode = iterator.next();
                additionalInfo.put(currentNode.get("key").asText(), currentNode.get("value").asText());
            }
        }

        // The network flag is passed only when the body has one; otherwise the four-argument
        // constructor applies its own default.
        if (rootNode.has("networkError")) {
            errorResponse = new ErrorResponse(status, errorCode, message, additionalInfo, rootNode.get("networkError").asBoolean());
        } else {
            errorResponse = new ErrorResponse(status, errorCode, message, additionalInfo);
        }

        // Each validation error must carry fieldName, restrictionType and message, and each is
        // added to the response in array order.
        if (rootNode.has("validationErrors")) {
            Iterator<com.fasterxml.jackson.databind.JsonNode> iterator = rootNode.get("validationErrors").elements();

            while (iterator.hasNext()) {
                JsonNode currentNode = iterator.next();

                String fieldName = currentNode.get("fieldName").asText();
                String restrictionType = currentNode.get("restrictionType").asText();
                String validationMessage = currentNode.get("message").asText();

                errorResponse.addValidationError(new ValidationErrorDTO(fieldName, restrictionType, validationMessage));
            }
        }

        return errorResponse;
    }

    private ErrorResponse getBFFErrorResponse(JsonNode rootNode) {
        // Each member of "error" becomes a map entry holding its text value. The status is 0 and
        // the code and message are empty, so the details live only in the map.
        JsonNode errorNode = rootNode.at("/error");

        HashMap<String, String> errorMap = new HashMap<>();

        Iterator<String> fieldNames = errorNode.fieldNames();

        while (fieldNames.hasNext()) {
            String next = fieldNames.next();
            errorMap.put(next, errorNode.get(next).asText());
        }

        return new ErrorResponse(0, "", "", errorMap);
    }

    private boolean isOnBFFErrorFormat(JsonNode node) {
        return node.has("error");
    }

    protected ErrorResponse createErrorResponse(Integer statusCode) {
        // statusCode must be non-null because toString is called on it. 503 gives (503, "503",
        // "503", empty map).
        return new ErrorResponse(statusCode, statusCode.toString(), statusCode.toString(), new HashMap<>());
    }

    public abstract T parseInput(Integer statusCode);

}
