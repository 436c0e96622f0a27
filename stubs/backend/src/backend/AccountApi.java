// The backend replacement for the customer servers: login tokens, customers, their addresses, zip codes.
package backend;

import static backend.Backend.arr;
import static backend.Backend.obj;

import backend.Backend.Reply;
import backend.Backend.Req;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves customer-token/customer-token (login with e-mail and password, a token renewal, or an activation link's token),
 * customer/customer... (get, create, update, delete, password, login and activation e-mails, privacy agreement,
 * addresses) and zipcode/...
 * (cep look-ups, plus codes, states and cities), /cep/{cep} at the host root,
 * payment/order/{id}/barcode (bank slips) and catalog/product_analytics (the products a favourite is added from).
 */
final class AccountApi {

    private final Data data;
    /** The activation tokens sent and not yet used, with their customer's id. */
    private final Map<String, String> activationTokens = new ConcurrentHashMap<>();

    private AccountApi(Data data) {
        this.data = data;
    }

    static void register(Backend backend, Data data) {
        AccountApi api = new AccountApi(data);
        backend.on("POST", "customer-token/customer-token", api::login);
        backend.on("POST", "customer/customer", api::createCustomer);
        backend.on("POST", "customer/customer/actions/send-password-update-email", api::passwordEmail);
        backend.on("POST", "customer/customer/actions/send-login-update-email", req -> api.withCustomer(req, customer -> Reply.empty(204)));
        backend.on("POST", "customer/customer/actions/email-validation-retry", api::activationEmail);
        backend.on("POST", "customer/fast-registry/actions/send-email", req ->
                req.field("/email") != null && req.field("/email").contains("@") ? Reply.empty(204)
                        : Reply.error(422, "INVALID_EMAIL", "Invalid e-mail"));
        backend.on("GET", "customer/customer/{customerId}", req -> api.withCustomer(req, customer -> Reply.ok(view(customer))));
        backend.on("HEAD", "customer/customer/{customerId}", req -> api.withCustomer(req, customer -> Reply.empty(200)));
        backend.on("POST", "customer/customer/{customerId}", api::updateCustomer);
        backend.on("DELETE", "customer/customer/{customerId}", req -> api.withCustomer(req, customer -> {
            customer.put("deletionRequested", true);
            return Reply.empty(204);
        }));
        backend.on("POST", "customer/customer/{customerId}/actions/privacy-policy-agreement", req -> api.withCustomer(req, customer -> {
            customer.withObject("optIn").put("privacyPolicyV1", true);
            return Reply.empty(204);
        }));
        backend.on("GET", "customer/customer/{customerId}/address", api::addresses);
        backend.on("POST", "customer/customer/{customerId}/address", api::createAddress);
        backend.on("PUT", "customer/customer/{customerId}/address/{addressId}", api::updateAddress);
        backend.on("POST", "customer/customer/{customerId}/address/{addressId}/actions/make-primary", api::makePrimary);
        backend.on("DELETE", "customer/customer/{customerId}/address/{addressId}", api::deleteAddress);
        backend.on("GET", "payment/order/{orderId}/barcode", api::barcode);
        backend.on("GET", "catalog/product_analytics", api::productsById);
        backend.on("GET", "zipcode/cep/{cep}", api::zipCode);
        backend.on("GET", "cep/{cep}", api::zipCode);
        backend.on("GET", "zipcode/cep", api::findZipCode);
        backend.on("GET", "zipcode/address", api::plusCode);
        backend.on("GET", "zipcode/local/states", api::states);
        backend.on("GET", "zipcode/local/cities/{state}", api::cities);
    }

    private interface CustomerAction {
        Reply apply(ObjectNode customer);
    }

    /** Runs an action for the customer of the path whose access token (header) is one of its logins. */
    private Reply withCustomer(Req req, CustomerAction action) {
        ObjectNode byToken = data.customerOfToken(Data.firstNonEmpty(req.header("access-token"), req.header("token")));
        String id = req.param("customerId");
        if (byToken == null) return Reply.error(401, "INVALID_TOKEN", "The session has expired, log in again");
        if (id != null && !id.equals(byToken.path("id").asText())) return Reply.error(403, "FORBIDDEN", "Not your account");
        synchronized (data) {
            return action.apply(byToken);
        }
    }

    // ---------------------------------------------------------------------------------------------- login

    /**
     * POST customer-token {login, password}: a new token, unless the customer's e-mail is not validated yet; with no body
     * and ?customerId=, validates that customer with the activation token of the Access-Token header; with neither,
     * renews the token of the Access-Token header.
     */
    private Reply login(Req req) {
        String login = req.field("/login");
        ObjectNode customer;
        if (login != null) {
            customer = Data.byField(data.customers, "email", login.trim().toLowerCase());
            if (customer == null || !customer.path("password").asText().equals(req.field("/password"))) {
                return Reply.error(401, "INVALID_CREDENTIALS", "E-mail or password is wrong");
            }
            if (customer.path("deletionRequested").asBoolean()) {
                return Reply.error(403, "DELETION_REQUESTED", "The account is being deleted");
            }
            if (!customer.path("validated").asBoolean()) {
                return Reply.error(403, "PENDING_EMAIL_VALIDATION", "The e-mail of this account is not validated yet");
            }
        } else if (req.query("customerId") != null) {
            customer = data.customer(req.query("customerId"));
            if (customer == null || !activationTokens.remove(req.header("Access-Token"), req.query("customerId"))) {
                // The app tells an invalid or expired activation token by its words in the answer's reason phrase.
                return Reply.error(401, "INVALID_TOKEN", "Token de ativação INVÁLIDO ou EXPIRADO").withReason("Token INVALIDO");
            }
            customer.put("validated", true);
        } else {
            customer = data.customerOfToken(req.header("Access-Token"));
            if (customer == null) return Reply.error(401, "INVALID_TOKEN", "The token is not valid");
            data.tokens.remove(req.header("Access-Token"));
        }
        String token = Data.newToken();
        data.tokens.put(token, customer.path("id").asText());
        return Reply.json(201, obj("id", customer.path("id").asText(), "token", token, "login", customer.path("email").asText(),
                "status", customer.path("validated").asBoolean() ? "VALID" : "PENDING_VALIDATION", "externalId", customer.path("id").asText()));
    }

    // ---------------------------------------------------------------------------------------------- customer

    /** A customer as GetCustomerParser reads it (no password), with the constraints of what its registration lacks. */
    static ObjectNode view(JsonNode customer) {
        String phone = customer.path("phone").asText();
        JsonNode optIn = customer.path("optIn");
        ArrayNode constraints = Backend.JSON.createArrayNode();
        if (phone.length() < 10) constraints.add(obj("code", "WITHOUT_MAIN_PHONE"));
        if (customer.path("birthday").asText().isEmpty()) constraints.add(obj("code", "BIRTHDAY_REQUIRED"));
        if (customer.path("cpf").asText().isEmpty()) constraints.add(obj("code", "DOCUMENT_NUMBER_REQUIRED"));
        return obj("_constraints", constraints, "id", customer.path("id").asText(), "email", customer.path("email").asText(),
                "type", obj("pf", obj("fullName", customer.path("name").asText(), "nickname", customer.path("name").asText().split(" ")[0],
                        "cpf", customer.path("cpf").asText(), "gender", customer.path("gender").asText(),
                        "birthday", customer.path("birthday").asText())),
                "optIn", obj("mailing", optIn.path("mailing").asBoolean(), "receiveSMS", optIn.path("receiveSMS").asBoolean(),
                        "receiveWhatsApp", optIn.path("receiveWhatsApp").asBoolean(),
                        "dataSharingThirdParty", optIn.path("dataSharingThirdParty").asBoolean(),
                        "privacyPolicyV1", optIn.path("privacyPolicyV1").asBoolean()),
                "telephones", phone.length() >= 10 ? obj("main", obj("ddd", phone.substring(0, 2), "number", phone.substring(2))) : null,
                "oneClick", false);
    }

    /** Copies the fields of a Customer body (account, type.pf, telephones, optIn) onto a stored customer. */
    private static String apply(ObjectNode customer, JsonNode body) {
        JsonNode pf = body.path("type").path("pf");
        String cpf = Data.text(pf.path("cpf"));
        if (cpf != null && !validCpf(cpf)) return "Invalid CPF";
        if (pf.has("fullName")) customer.put("name", pf.path("fullName").asText());
        if (cpf != null) customer.put("cpf", cpf.replaceAll("\\D", ""));
        if (pf.has("birthday")) customer.put("birthday", pf.path("birthday").asText());
        // The app's customers read a gender of M, F or N; a form's "not given" comes as another abbreviation.
        if (pf.has("gender")) customer.put("gender", pf.path("gender").asText().matches("[MFN]") ? pf.path("gender").asText() : "N");
        JsonNode phone = body.path("telephones").path("main");
        if (phone.has("number")) customer.put("phone", phone.path("ddd").asText() + phone.path("number").asText());
        if (body.has("optIn")) customer.set("optIn", body.get("optIn"));
        return null;
    }

    /**
     * POST customer {account: {id (the e-mail), password}, type: {pf: ...}}: a new customer, unless the e-mail is taken.
     * With ?persist=false it only tells whether the e-mail is taken (409) or free (204) and stores nothing.
     */
    private Reply createCustomer(Req req) {
        String email = Data.firstNonEmpty(req.field("/account/email"), req.field("/account/id"), req.field("/email"));
        String password = Data.firstNonEmpty(req.field("/account/password"), req.field("/password"));
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.error(422, "INVALID_EMAIL", "Invalid e-mail");
        if (password == null || password.length() < 6) return Reply.error(422, "INVALID_PASSWORD", "The password needs 6 characters or more");
        synchronized (data) {
            if (Data.byField(data.customers, "email", email.toLowerCase()) != null) {
                return Reply.error(409, "EMAIL_ALREADY_EXISTS", "There is an account with this e-mail");
            }
            if ("false".equals(req.query("persist"))) return Reply.empty(204);
            Reply invalid = invalidCustomer(req.body);
            if (invalid != null) return invalid;
            ObjectNode customer = obj("id", data.newId("c-"), "email", email.toLowerCase(), "password", password, "validated", true);
            customer.putArray("addresses");
            String error = apply(customer, req.body);
            if (error != null) return Reply.error(422, "INVALID_CUSTOMER", error);
            data.customers.add(customer);
            String token = Data.newToken();
            data.tokens.put(token, customer.path("id").asText());
            return Reply.json(201, obj("id", customer.path("id").asText(), "token", token));
        }
    }

    /**
     * The fields of a new Customer body that are missing or break the register rules (full name, adult's birthday, a CPF
     * no other customer holds, a phone with its area code), as the app's validation errors (422), or null.
     */
    private Reply invalidCustomer(JsonNode body) {
        JsonNode pf = body.path("type").path("pf");
        ArrayNode errors = Backend.JSON.createArrayNode();
        if (!textOf(pf, "fullName").trim().contains(" ")) {
            errors.add(obj("fieldName", "nickname", "restrictionType", "PATTERN", "message", "Give a first and last name"));
        }
        if (!isAdult(textOf(pf, "birthday"))) {
            errors.add(obj("fieldName", "birthday", "restrictionType", "PATTERN", "message", "Invalid birth date"));
        }
        String cpf = textOf(pf, "cpf").replaceAll("\\D", "");
        if (!validCpf(cpf)) {
            errors.add(obj("fieldName", "cpf", "restrictionType", "PATTERN", "message", "Invalid CPF"));
        } else if (Data.byField(data.customers, "cpf", cpf) != null) {
            errors.add(obj("fieldName", "cpf", "restrictionType", "UNIQUE", "message", "This CPF belongs to another account"));
        }
        JsonNode phone = body.path("telephones").path("main");
        if (!(textOf(phone, "ddd") + textOf(phone, "number")).matches("\\d{10,11}")) {
            errors.add(obj("fieldName", "telephones.main", "restrictionType", "PATTERN", "message", "Invalid phone"));
        }
        if (errors.isEmpty()) return null;
        return Reply.json(422, obj("httpStatusCode", 422, "errorCode", "INVALID_CUSTOMER", "message", "The customer has invalid fields",
                "validationErrors", errors));
    }

    private static boolean isAdult(String birthday) {
        try {
            return !LocalDate.parse(birthday).isAfter(LocalDate.now().minusYears(18));
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    private Reply updateCustomer(Req req) {
        return withCustomer(req, customer -> {
            String error = apply(customer, req.body);
            return error != null ? Reply.error(422, "INVALID_CUSTOMER", error) : Reply.ok(view(customer));
        });
    }

    private Reply passwordEmail(Req req) {
        String login = Data.firstNonEmpty(req.field("/login"), req.field("/email"));
        if (login == null && req.body.isObject() && req.body.size() > 0) login = req.body.elements().next().asText();
        ObjectNode customer = Data.byField(data.customers, "email", login == null ? null : login.toLowerCase());
        if (customer == null) customer = data.customer(req.field("/customerId"));
        return customer == null ? Reply.error(404, "CUSTOMER_NOT_FOUND", "No account with this e-mail") : Reply.empty(204);
    }

    /**
     * POST customer/actions/email-validation-retry {login}: a new activation token for the customer of that e-mail and
     * its activation link, "sent" by e-mail. The mail stand-in: the e-mail is written to the backend's output
     * (System.out), where the link is read.
     */
    private Reply activationEmail(Req req) {
        String login = req.field("/login");
        ObjectNode customer = Data.byField(data.customers, "email", login == null ? null : login.trim().toLowerCase());
        if (customer == null) return Reply.error(404, "CUSTOMER_NOT_FOUND", "No account with this e-mail");
        String token = Data.newToken();
        activationTokens.put(token, customer.path("id").asText());
        System.out.println("E-mail to " + customer.path("email").asText() + ": activate your account at "
                + "https://www.storefront.example/ativar-cadastro?customerId=" + customer.path("id").asText() + "&token=" + token);
        return Reply.empty(204);
    }

    static boolean validCpf(String cpf) {
        String digits = cpf.replaceAll("\\D", "");
        if (digits.length() != 11 || digits.chars().distinct().count() == 1) return false;
        for (int check = 9; check <= 10; check++) {
            int sum = 0;
            for (int i = 0; i < check; i++) sum += (digits.charAt(i) - '0') * (check + 1 - i);
            int digit = (sum * 10) % 11 % 10;
            if (digit != digits.charAt(check) - '0') return false;
        }
        return true;
    }

    // ---------------------------------------------------------------------------------------------- addresses

    private Reply addressList(ObjectNode customer, int offset, int limit) {
        ArrayNode page = Backend.JSON.createArrayNode();
        // The main address comes first: the app takes the first of a page from offset 1 as the main one.
        List<JsonNode> all = new ArrayList<>();
        customer.path("addresses").forEach(all::add);
        all.sort((a, b) -> Boolean.compare(b.path("main").asBoolean(), a.path("main").asBoolean()));
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) page.add(all.get(i));
        return Reply.ok(obj("addresses", page, "_results", obj("total", all.size(), "limit", limit, "offset", offset + 1)));
    }

    private Reply addresses(Req req) {
        // The address pages of the app start at offset 1 (the first address).
        return withCustomer(req, customer -> addressList(customer, Math.max(1, req.queryInt("offset", 1)) - 1, req.queryInt("limit", 20)));
    }

    /** The fields of an Address body that break the address rules, as the app's validation errors (422), or null. */
    private static Reply invalidAddress(JsonNode body) {
        ArrayNode errors = Backend.JSON.createArrayNode();
        if (textOf(body, "zipCode").replaceAll("\\D", "").length() != 8) {
            errors.add(obj("fieldName", "address.zipCode", "restrictionType", "PATTERN", "message", "The zip code has 8 digits"));
        }
        if (textOf(body, "address").isBlank()) {
            errors.add(obj("fieldName", "address.address", "restrictionType", "NOT_BLANK", "message", "The street is needed"));
        }
        if (textOf(body, "number").isBlank()) {
            errors.add(obj("fieldName", "address.number", "restrictionType", "NOT_BLANK", "message", "The number is needed"));
        }
        if (textOf(body, "neighborhood").isBlank()) {
            errors.add(obj("fieldName", "address.neighborhood", "restrictionType", "NOT_BLANK", "message", "The neighborhood is needed"));
        }
        if (errors.isEmpty()) return null;
        return Reply.json(422, obj("httpStatusCode", 422, "errorCode", "INVALID_ADDRESS", "message", "The address has invalid fields",
                "validationErrors", errors));
    }

    private static String textOf(JsonNode body, String field) {
        String text = Data.text(body.path(field));
        return text == null ? "" : text;
    }

    /** A saved address is answered alone: the app sorts a list main first and takes its first as the saved one. */
    private static Reply saved(ObjectNode customer, ObjectNode address) {
        return Reply.ok(obj("addresses", arr(address), "_results", obj("total", customer.path("addresses").size(), "limit", 1, "offset", 1)));
    }

    /** The fields of an Address body that a stored address keeps; null when one that is needed is missing. */
    private ObjectNode addressOf(JsonNode body, String id) {
        String zip = Data.firstNonEmpty(Data.text(body.path("zipCode")), "").replaceAll("\\D", "");
        if (zip.length() != 8 || Data.text(body.path("address")) == null || Data.text(body.path("number")) == null) return null;
        ObjectNode address = obj("id", id, "name", Data.firstNonEmpty(Data.text(body.path("name")), "Address"),
                "recipientName", Data.firstNonEmpty(Data.text(body.path("recipientName")), ""),
                "zipCode", zip, "address", body.path("address").asText(), "number", body.path("number").asText(),
                "additionalInfo", Data.firstNonEmpty(Data.text(body.path("additionalInfo")), ""),
                "neighborhood", Data.firstNonEmpty(Data.text(body.path("neighborhood")), ""),
                "city", Data.firstNonEmpty(Data.text(body.path("city")), ""), "state", Data.firstNonEmpty(Data.text(body.path("state")), ""),
                "reference", Data.firstNonEmpty(Data.text(body.path("reference")), ""), "main", false,
                "recipientDocumentNumber", Data.text(body.path("recipientDocumentNumber")), "plusCode", Data.text(body.path("plusCode")));
        return address;
    }

    private Reply createAddress(Req req) {
        return withCustomer(req, customer -> {
            Reply invalid = invalidAddress(req.body);
            if (invalid != null) return invalid;
            ObjectNode address = addressOf(req.body, data.newId("a-"));
            ArrayNode list = (ArrayNode) customer.withArray("addresses");
            address.put("main", list.isEmpty() || req.body.path("main").asBoolean());
            if (address.path("main").asBoolean()) list.forEach(other -> ((ObjectNode) other).put("main", false));
            list.add(address);
            return saved(customer, address);
        });
    }

    private static int indexOf(JsonNode list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).path("id").asText().equals(id)) return i;
        }
        return -1;
    }

    private Reply updateAddress(Req req) {
        return withCustomer(req, customer -> {
            ArrayNode list = (ArrayNode) customer.withArray("addresses");
            int index = indexOf(list, req.param("addressId"));
            if (index < 0) return Reply.notFound("address " + req.param("addressId"));
            Reply invalid = invalidAddress(req.body);
            if (invalid != null) return invalid;
            ObjectNode address = addressOf(req.body, req.param("addressId"));
            address.put("main", list.get(index).path("main").asBoolean());
            list.set(index, address);
            return saved(customer, address);
        });
    }

    private Reply makePrimary(Req req) {
        return withCustomer(req, customer -> {
            ArrayNode list = (ArrayNode) customer.withArray("addresses");
            if (indexOf(list, req.param("addressId")) < 0) return Reply.notFound("address " + req.param("addressId"));
            list.forEach(address -> ((ObjectNode) address).put("main", address.path("id").asText().equals(req.param("addressId"))));
            return addressList(customer, 0, 20);
        });
    }

    private Reply deleteAddress(Req req) {
        return withCustomer(req, customer -> {
            ArrayNode list = (ArrayNode) customer.withArray("addresses");
            int index = indexOf(list, req.param("addressId"));
            if (index < 0) return Reply.notFound("address " + req.param("addressId"));
            boolean wasMain = list.get(index).path("main").asBoolean();
            list.remove(index);
            if (wasMain && !list.isEmpty()) ((ObjectNode) list.get(0)).put("main", true);
            return addressList(customer, 0, 20);
        });
    }

    // ---------------------------------------------------------------------------------------------- bank slips

    /** GET payment/order/{id}/barcode: the typeable line of the bank slip of one of the customer's unpaid orders. */
    private Reply barcode(Req req) {
        return withCustomer(req, customer -> {
            JsonNode order = Data.byId(data.orders, req.param("orderId"));
            if (order == null || !order.path("customerId").asText().equals(customer.path("id").asText())) {
                return Reply.notFound("order " + req.param("orderId"));
            }
            if (!order.path("payment").asText().equals("BOLETO") || !order.path("status").asText().equals("PAYMENT_PENDING")) {
                return Reply.error(422, "NO_BANK_SLIP", "The order has no bank slip to pay");
            }
            return Reply.ok(obj("linhaDigitavel", bankSlipLine(order)));
        });
    }

    /** The typeable line of an order's bank slip: its id and total. */
    static String bankSlipLine(JsonNode order) {
        String digits = String.format("%010d", Long.parseLong(order.path("id").asText().replaceAll("\\D", "")) % 10_000_000_000L);
        long cents = Math.round(OrdersApi.orderTotal(order) * 100);
        return "34191." + digits.substring(0, 5) + " " + digits.substring(5) + ".000000 00000.000000 1 " + String.format("%014d", cents);
    }

    // ---------------------------------------------------------------------------------------------- favourites

    /**
     * GET catalog/product_analytics?productIds=&skuIds=: the products of the data set with those ids or skus, as the
     * add-to-favourites screen reads them before it adds one to a list (price in reais, its skus, stock).
     */
    private Reply productsById(Req req) {
        ArrayNode found = Backend.JSON.createArrayNode();
        List<String> ids = new ArrayList<>(req.query.getOrDefault("productIds", List.of()));
        ids.addAll(req.query.getOrDefault("skuIds", List.of()));
        for (String id : ids) {
            JsonNode product = data.product(id);
            if (product == null) continue;
            ArrayNode skus = Backend.JSON.createArrayNode();
            for (JsonNode sku : product.path("skus")) {
                skus.add(obj("value", sku.path("id").asText(), "name", sku.path("name").asText(), "stock", product.path("stock").asInt() > 0));
            }
            found.add(obj("prodId", product.path("id").asText(), "name", product.path("name").asText(),
                    "price", CatalogApi.money(product.path("price").asDouble()), "rating", String.valueOf(data.rating(product.path("id").asText())),
                    "stock", product.path("stock").asInt() > 0, "partnerId", product.path("seller").asText(), "skus", skus));
        }
        return Reply.ok(found);
    }

    // ---------------------------------------------------------------------------------------------- zip codes

    private static ObjectNode zipView(JsonNode zip) {
        return obj("id", zip.path("zipCode").asText(), "zipCode", zip.path("zipCode").asText(), "address", zip.path("address").asText(),
                "number", "", "additionalInfo", "", "complement", "", "neighborhood", zip.path("neighborhood").asText(),
                "city", zip.path("city").asText(), "state", zip.path("state").asText(), "main", false,
                "restrictions", arr(), "blockDelivery", false, "latitude", 0.0, "longitude", 0.0);
    }

    /** GET cep/{cep}: the street of a zip code of the data set. */
    private Reply zipCode(Req req) {
        String cep = req.param("cep").replaceAll("\\D", "");
        if (cep.length() != 8) return Reply.error(400, "INVALID_CEP", "Invalid zip code");
        ObjectNode zip = data.zipCode(cep);
        return zip == null ? Reply.error(404, "CEP_NOT_FOUND", "Zip code " + cep + " not found") : Reply.ok(zipView(zip));
    }

    /** GET cep?address=&city=&state=: the zip codes whose street, city and state contain the words asked. */
    private Reply findZipCode(Req req) {
        ArrayNode found = Backend.JSON.createArrayNode();
        String street = CatalogApi.normalize(req.query("address", ""));
        String city = CatalogApi.normalize(req.query("city", ""));
        String state = req.query("state", "");
        for (JsonNode zip : data.zipCodes) {
            if (CatalogApi.normalize(zip.path("address").asText()).contains(street) && CatalogApi.normalize(zip.path("city").asText()).contains(city)
                    && (state.isEmpty() || zip.path("state").asText().equalsIgnoreCase(state))) {
                found.add(zipView(zip));
            }
        }
        return Reply.ok(obj("addresses", found));
    }

    /** GET address?localCode=&state=&city=: an address for a plus code in a known city. */
    private Reply plusCode(Req req) {
        String city = req.query("city", "");
        String state = req.query("state", "");
        if (!req.query("localCode", "").toUpperCase().matches("[23456789CFGHJMPQRVWX]{4}\\+[23456789CFGHJMPQRVWX]{2,3}")) {
            return Reply.error(422, "INVALID_LOCAL_CODE", "Invalid Local Code");
        }
        for (JsonNode zip : data.zipCodes) {
            if (CatalogApi.normalize(zip.path("city").asText()).equals(CatalogApi.normalize(city)) && zip.path("state").asText().equalsIgnoreCase(state)) {
                return Reply.ok(obj("address", zip.path("address").asText(), "city", zip.path("city").asText(),
                        "state", zip.path("state").asText(), "zipCode", zip.path("zipCode").asText(),
                        "neighborhood", zip.path("neighborhood").asText(), "localCode", req.query("localCode"),
                        "globalCode", req.query("localCode"), "latitude", 0.0, "longitude", 0.0, "pluscodeAccepted", true));
            }
        }
        return Reply.ok(obj("localCode", req.query("localCode"), "city", city, "state", state, "latitude", 0.0, "longitude", 0.0,
                "pluscodeAccepted", false));
    }

    private Reply states(Req req) {
        TreeSet<String> states = new TreeSet<>();
        data.zipCodes.forEach(zip -> states.add(zip.path("state").asText()));
        return Reply.ok(arr(new ArrayList<>(states)));
    }

    private Reply cities(Req req) {
        TreeSet<String> cities = new TreeSet<>();
        for (JsonNode zip : data.zipCodes) {
            if (zip.path("state").asText().equalsIgnoreCase(req.param("state"))) cities.add(zip.path("city").asText());
        }
        List<String> list = new ArrayList<>(cities);
        return Reply.ok(arr(list));
    }
}
