/*
 * Builds a Customer from a body that contains "id" and sends any other body to the shared error
 * parsing. It reads the account email, the opt-in flags, an optional person type under type.pf,
 * the main phone, the oneClick flag and an optional "_constraints" list. Other fields are set on
 * the customer after construction.
 */
package com.b2w.dto.parser.b2wapi;

import com.b2w.dto.model.b2wapi.customer.Account;
import com.b2w.dto.model.b2wapi.customer.Constraint;
import com.b2w.dto.model.b2wapi.customer.Customer;
import com.b2w.dto.model.b2wapi.customer.OptIn;
import com.b2w.dto.model.b2wapi.customer.Phone;
import com.b2w.dto.model.b2wapi.customer.type.CustomerType;
import com.b2w.dto.model.b2wapi.customer.type.PersonType;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;
import java.util.List;

public class GetCustomerParser extends BaseApiParser<Customer> {

    @Override
    public Customer parseInput(InputStream rawJson) throws Exception {

        ObjectMapper objectMapper = new ObjectMapper();

        JsonNode rootNode = objectMapper.readTree(rawJson);

        if (rootNode.has("id")) {
            Customer customer = null;

            // "email", "type" and "optIn" are required once "id" exists. The Account's second
            // argument is always null here.
            Account account = new Account(rootNode.get("email").asText(), null);
            JsonNode typeNode = rootNode.get("type");
            JsonNode optInNode = rootNode.get("optIn");

            // Each flag is read with at(), so an absent flag becomes false.
            OptIn optIn = new OptIn
                    .Creator()
                    .withMailing(optInNode.at("/mailing").asBoolean())
                    .withReceiveSMS(optInNode.at("/receiveSMS").asBoolean())
                    .withReceiveWhatsApp(optInNode.at("/receiveWhatsApp").asBoolean())
                    .withDataSharingThirdParty(optInNode.at("/dataSharingThirdParty").asBoolean())
                    .withPrivacyPolicyV1(optInNode.at("/privacyPolicyV1").asBoolean())
                    .build();

            // The person fields come only from the "pf" node of "type"; without it the customer
            // has no person type.
            if(typeNode.has("pf")) {
                JsonNode pfNode = typeNode.get("pf");

                // Each person field is read with at(), so an absent one becomes "" rather than
                // null.
                PersonType personType = new PersonType(
                        pfNode.at("/fullName").asText(),
                        pfNode.at("/nickname").asText(),
                        pfNode.at("/cpf").asText(),
                        pfNode.at("/gender").asText(),
                        pfNode.at("/birthday").asText());

                // Both branches pass false as the second Customer argument and differ only in the
                // person type.
                customer = new Customer(optIn, false, account, new CustomerType(personType));
            } else {
                customer = new Customer(optIn, false, account, new CustomerType(null));
            }

            // Phones are optional at both levels and only "main" is read. When it exists, "ddd"
            // and "number" are required.
            JsonNode telephonesNode = rootNode.get("telephones");

            if (telephonesNode != null) {
                JsonNode phoneNode = telephonesNode.get("main");

                if (phoneNode != null) {
                    customer.addPhone(phoneNode.get("ddd").asText(), phoneNode.get("number").asText(), Phone.Type.MAIN);
                }
            }

            customer.setId(rootNode.get("id").asText());

            JsonNode oneClickNode = rootNode.get("oneClick");

            // asBoolean maps the text "true" to true and other non-boolean values to false, and an
            // absent member also gives false.
            if (oneClickNode != null) {
                customer.setOneClick(oneClickNode.asBoolean());
            } else {
                customer.setOneClick(false);
            }

            // "_constraints" is bound only when it is an array, and any other value is ignored
            // without error.
            if(rootNode.has("_constraints") && rootNode.get("_constraints").isArray()) {
                List<Constraint> constraints = objectMapper.readValue(rootNode.get("_constraints").toString(), new TypeReference<List<Constraint>>() {});

                customer.setConstraints(constraints);
            }

            return customer;
        }

        return new Customer(createErrorResponse(rootNode));
    }

    @Override
    public Customer parseInput(Integer statusCode) {
        return new Customer(createErrorResponse(statusCode));
    }
}
