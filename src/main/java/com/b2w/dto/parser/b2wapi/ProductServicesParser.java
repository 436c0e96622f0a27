/*
 * Converts an array of products, each with services and their options, into ProductService
 * entries. getServices reverses the JSON order of services, and getOptions puts a placeholder
 * option carrying only the service id ahead of the real options. Results pile up in the instance
 * list productServices, which both parseInput overloads append to and return, so a reused parser
 * also returns entries from earlier calls. A root that is not an array leaves the list unchanged.
 */
package com.b2w.dto.parser.b2wapi;

import com.b2w.dto.model.b2wapi.productservice.ProductService;
import com.b2w.dto.model.b2wapi.productservice.Service;
import com.b2w.dto.model.b2wapi.productservice.ServiceOption;
import com.b2w.dto.parser.IParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProductServicesParser extends BaseApiParser<List<ProductService>> implements IParser<List<ProductService>> {

    /**
     * Shared by every call on this instance and never cleared.
     */
    private List<ProductService> productServices = new ArrayList<>();

    public List<ProductService> parseInput(InputStream rawJson) throws Exception {

        JsonNode rootNode = new ObjectMapper().readTree(rawJson);

        if (rootNode.isArray()) {

            for (JsonNode currentNode : rootNode) {
                productServices.add(new ProductService(currentNode.path("productSku").asText(),
                        getServices(currentNode.path("services"))));
            }

        }

        return productServices;
    }

    public List<Service> getServices(JsonNode node) {
        List<Service> services = new ArrayList<>();
        for (JsonNode currentNode : node) {
            Service service = new Service(currentNode.path("id").asText(), currentNode.path("name").asText(),
                    getOptions(currentNode.path("options"), currentNode));
            services.add(service);
        }
        // Reverses JSON order, so services A, B, C come out as C, B, A.
        Collections.reverse(services);
        return services;
    }

    public List<ServiceOption> getOptions(JsonNode node, JsonNode currentNode) {
        List<ServiceOption> serviceOptions = new ArrayList<>();
        for (JsonNode currentOption : node) {
            // Each option's id is read with get() and is required, while sku, name and price fall
            // back to "", "" and 0.0. The first argument is the parent service's id.
            ServiceOption serviceOption = new ServiceOption(currentNode.path("id").asText(),
                    currentOption.get("id").asText(), currentOption.path("sku").asText(),
                    currentOption.path("name").asText(), currentOption.path("price").asDouble());
            serviceOptions.add(serviceOption);
        }
        // Inserted at index 0 after the loop, so two options give [placeholder, option1, option2],
        // and no options give just the placeholder.
        serviceOptions.add(0, new ServiceOption(currentNode.path("id").asText()));
        return serviceOptions;
    }

    @Override
    public List<ProductService> parseInput(Integer statusCode) {

        // The error entry is appended to the shared list, after any entries left from earlier
        // calls.
        productServices.add(new ProductService(createErrorResponse(statusCode)));

        return productServices;
    }

}
