// The backend replacement for the catalog servers: home and category pages, search, autocomplete, product page, spacey.
package backend;

import static backend.Backend.arr;
import static backend.Backend.obj;

import backend.Backend.Reply;
import backend.Backend.Req;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Serves (relative to the bffv3 base "bff/", unless said): page/{sitepage} (home, category and recommendation pages),
 * recommendation/v3, search/{term}, product/..., payment-options; at the host root: product/card, page/... (catalog by context), search/{term},
 * spacey-api/...; and search/autocomplete, mars/..., images/{name}, catalog/sku/{sku} (the sku service: a sku's images).
 */
final class CatalogApi {

    static final int PAGE_LIMIT = 24;
    private static final String[][] SORTS = {
            {"relevance", "Relevance"}, {"lowerPrice", "Lowest price"}, {"higherPrice", "Highest price"}, {"rating", "Best rated"}};

    private final Data data;
    private final String baseUrl;
    private final ObjectNode spacey;

    private CatalogApi(Data data, String baseUrl) throws IOException {
        this.data = data;
        this.baseUrl = baseUrl;
        try (InputStream in = CatalogApi.class.getResourceAsStream("/backend/spacey.json")) {
            if (in == null) throw new IOException("data file backend/spacey.json is not on the class path");
            this.spacey = (ObjectNode) Backend.JSON.readTree(new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    .replace("{BASE}", baseUrl));
        }
    }

    static void register(Backend backend, Data data, String baseUrl) throws IOException {
        CatalogApi api = new CatalogApi(data, baseUrl);
        backend.on("GET", "bff/page/pdp_app_recommendation", api::recommendationPage);
        backend.on("GET", "bff/page/{sitepage*}", api::page);
        backend.on("GET", "page/{sitepage*}", api::page);
        backend.on("GET", "bff/search/{term}", api::search);
        backend.on("GET", "product/card", api::cards);
        backend.on("GET", "product/{id}", api::cardByLink);
        backend.on("GET", "bff/product/freight", api::freight);
        backend.on("GET", "bff/product/store", api::storesFreight);
        backend.on("GET", "bff/product/recommendations", api::recommendations);
        backend.on("GET", "bff/recommendation/v3", api::placements);
        backend.on("GET", "bff/product/{id}", api::product);
        backend.on("GET", "bff/product/{id}/specifications", api::specifications);
        backend.on("GET", "bff/product/{id}/offer", api::offers);
        backend.on("GET", "bff/product/{id}/service", api::services);
        backend.on("GET", "bff/payment-options", api::paymentOptions);
        backend.on("GET", "search/autocomplete", api::autocomplete);
        // the filter screen asks for the links of its options as they are, and they start at the host root
        backend.on("GET", "search/{term}", api::search);
        backend.on("GET", "spacey-api/publication/app/{position}/{sitepage*}", api::publication);
        backend.on("GET", "mars/rrserver/api/rrPlatform/recsForPlacements", api::mars);
        backend.on("GET", "images/{name}", CatalogApi::image);
        backend.on("GET", "catalog/sku/{sku}", api::skuDetails);
    }

    // ---------------------------------------------------------------------------------------------- shared views

    static String money(double value) {
        String text = String.format(Locale.ROOT, "%,.2f", value);
        return "R$ " + text.replace(',', '_').replace('.', ',').replace('_', '.');
    }

    static int installments(double price) {
        return price >= 1000 ? 10 : price >= 100 ? 5 : 1;
    }

    static ObjectNode bestPrice(JsonNode product) {
        double price = product.path("price").asDouble();
        double list = product.path("listPrice").asDouble();
        int times = installments(price);
        return obj("headline", list > price ? "<del>" + money(list) + "</del>" : null,
                "text", money(price),
                "bottomline", times > 1 ? times + "x of " + money(price / times) + " interest-free" : "in cash",
                "discountText", list > price ? discount(product) + "% off" : null);
    }

    static int discount(JsonNode product) {
        double list = product.path("listPrice").asDouble();
        return list <= 0 ? 0 : (int) Math.round(100 * (1 - product.path("price").asDouble() / list));
    }

    static String image(JsonNode product) {
        return Backend.baseUrl + "images/product-" + product.path("id").asText() + ".png";
    }

    static String deeplink(JsonNode product) {
        return deeplink(product, product.path("seller").asText());
    }

    /** The product's page at the offer of the seller {@code sellerId}. */
    static String deeplink(JsonNode product, String sellerId) {
        return "shop://produto/" + product.path("id").asText() + "?sellerId=" + sellerId;
    }

    /** A product card, as ProductCellDTO reads it. */
    ObjectNode card(JsonNode product) {
        ObjectNode seller = data.seller(product.path("seller").asText());
        return obj("id", product.path("id").asText(), "name", product.path("name").asText(),
                "rating", obj("average", data.rating(product.path("id").asText()), "reviews", data.reviewsOf(product.path("id").asText()).size()),
                "bestPrice", bestPrice(product), "bestPriceValue", product.path("price").asDouble(),
                "seller", obj("id", seller.path("id").asText(), "name", seller.path("name").asText()),
                "image", image(product), "deeplink", deeplink(product),
                "properties", product.path("stock").asInt() == 0 ? arr("without_stock") : arr(),
                "contextBadges", arr(), "commercialBadgesV2", arr(),
                "discountBadge", discount(product) > 0 ? discount(product) + "%" : null,
                "header", product.path("stock").asInt() == 0 ? obj("text", "Out of stock", "color", "#B00020") : null);
    }

    // ---------------------------------------------------------------------------------------------- pages

    private Reply page(Req req) {
        String sitepage = req.param("sitepage");
        List<String> segments = List.of(sitepage.split("/"));
        String content = req.query("content");
        if (content != null) return catalog(req, content, null, "/page/" + sitepage);
        String home = spacey.path("home").isArray() ? "home_app_v3" : null;
        if (segments.get(0).equals(home)) return homePage(req);
        // the last segment that names a department or category (categoria/electronics/phones -> phones)
        for (int i = segments.size() - 1; i >= 0; i--) {
            if (!data.productsIn(segments.get(i)).isEmpty()) {
                return catalog(req, null, segments.get(i), "/page/" + sitepage);
            }
        }
        if (segments.contains("oferta-do-dia") || segments.contains("especial") || segments.contains("ofertas")) {
            return catalog(req, null, "onSale", "/page/" + sitepage);
        }
        return Reply.notFound("page " + sitepage);
    }

    private Reply homePage(Req req) {
        ArrayNode components = Backend.JSON.createArrayNode();
        ObjectNode customer = data.customer(req.query("customerId"));
        if (customer != null) {
            String first = customer.path("name").asText().split(" ")[0];
            components.add(obj("type", "zion-title", "id", "home-hello", "title", "Hello, " + first));
        }
        for (JsonNode component : spacey.path("home")) {
            ObjectNode copy = component.deepCopy();
            if (copy.has("products")) {
                ArrayNode items = copy.putArray("items");
                for (JsonNode product : selection(copy.remove("products").asText())) {
                    items.add(obj("id", "item-" + product.path("id").asText(), "type", "product",
                            "productId", product.path("id").asText(), "deeplink", deeplink(product),
                            "_linkById", "/product/" + product.path("id").asText()));
                }
            }
            components.add(copy);
        }
        return Reply.ok(obj("spacey", components, "userSegment", customer != null ? "customer" : "visitor"));
    }

    /** Named product selections of the pages: onSale (by discount) and topRated (by rating). */
    private List<JsonNode> selection(String name) {
        List<JsonNode> found = new ArrayList<>();
        data.products.forEach(found::add);
        if (name.equals("onSale")) {
            found.removeIf(product -> discount(product) <= 0);
            found.sort(Comparator.comparingInt(CatalogApi::discount).reversed());
        } else {
            found.sort(Comparator.comparingDouble((JsonNode product) -> data.rating(product.path("id").asText())).reversed());
            found = found.subList(0, Math.min(4, found.size()));
        }
        return found;
    }

    /** The product page's recommendation carousel: other products of the same department. */
    private Reply recommendationPage(Req req) {
        JsonNode product = data.product(req.query("productId"));
        if (product == null) return Reply.notFound("product " + req.query("productId"));
        ArrayNode products = Backend.JSON.createArrayNode();
        int index = 0;
        for (JsonNode other : data.productsIn(product.path("department").asText())) {
            if (other == product) continue;
            products.add(obj("index", index++, "productId", other.path("id").asText(), "deeplink", deeplink(other),
                    "_linkById", "/product/" + other.path("id").asText(), "isSponsored", false));
        }
        ObjectNode carousel = obj("type", "recommendation-carousel", "id", "pdp-recommendation", "title", "You may also like",
                "subtitle", "Other products in " + data.departmentName(product.path("department").asText()),
                "recommendations", arr(obj("type", "recommendation", "id", "same-department", "title",
                        "More in " + data.departmentName(product.path("department").asText()), "products", products)));
        return Reply.ok(obj("spacey", arr(carousel)));
    }

    // ---------------------------------------------------------------------------------------------- search and catalog

    private Reply search(Req req) {
        return catalog(req, req.param("term"), null, "/search/" + URLEncoder.encode(req.param("term"), StandardCharsets.UTF_8)
                .replace("+", "%20"));
    }

    /**
     * Products that match the term (every word in name, brand, tags or department names) and the department, then the
     * filters (query "filter", repeated, each the JSON the app reads: {"id":"brand","value":"X","fixed":false}; ids brand,
     * department, price with values MIN-MAX), sorted by sortBy, one page of
     * offset/limit. Answers in both shapes: CatalogResponseDTO (sortBy, aggregations, products) and
     * SearchFilterResponseDTO (availableSortBys, aggregations, _result).
     */
    private Reply catalog(Req req, String term, String department, String linkBase) {
        List<String> filters = new ArrayList<>();
        for (String filter : req.query.getOrDefault("filter", List.of())) filters.add(facetFilter(filter));
        List<JsonNode> matched = new ArrayList<>();
        List<JsonNode> base = department == null ? null
                : department.equals("onSale") ? selection("onSale") : new ArrayList<>(data.productsIn(department));
        for (JsonNode product : base != null ? base : iterable(data.products)) {
            if (term == null || matches(product, term)) matched.add(product);
        }
        List<JsonNode> filtered = new ArrayList<>();
        for (JsonNode product : matched) {
            if (passes(product, filters, null)) filtered.add(product);
        }
        String sortBy = req.query("sortBy", "relevance");
        switch (sortBy) {
            case "lowerPrice" -> filtered.sort(Comparator.comparingDouble(product -> product.path("price").asDouble()));
            case "higherPrice" -> filtered.sort(Comparator.comparingDouble((JsonNode product) -> product.path("price").asDouble()).reversed());
            case "rating" -> filtered.sort(Comparator.comparingDouble((JsonNode product) -> data.rating(product.path("id").asText())).reversed());
            default -> { }
        }
        int offset = Math.max(0, req.queryInt("offset", 0));
        int limit = Math.max(1, req.queryInt("limit", PAGE_LIMIT));
        ArrayNode products = Backend.JSON.createArrayNode();
        for (int i = offset; i < Math.min(filtered.size(), offset + limit); i++) products.add(card(filtered.get(i)));

        ArrayNode sorts = Backend.JSON.createArrayNode();
        for (String[] sort : SORTS) {
            sorts.add(obj("title", sort[1], "value", sort[0], "selected", sort[0].equals(sortBy),
                    "_link", link(linkBase, filters), "link", link(linkBase, filters)));
        }
        ArrayNode aggregations = Backend.JSON.createArrayNode();
        aggregations.add(aggregation("brand", "Brand", matched, filters, linkBase, product -> product.path("brand").asText()));
        aggregations.add(aggregation("department", "Department", matched, filters, linkBase,
                product -> data.departmentName(product.path("department").asText())));
        aggregations.add(aggregation("price", "Price", matched, filters, linkBase, CatalogApi::priceRange));
        ArrayNode filteredBy = Backend.JSON.createArrayNode();
        for (String filter : filters) {
            List<String> without = new ArrayList<>(filters);
            without.remove(filter);
            String value = filter.substring(filter.indexOf(':') + 1);
            filteredBy.add(obj("title", value, "value", value, "filtered", true,
                    "_link", link(linkBase, without), "_aggregationsLink", link(linkBase, without)));
        }
        String title = term != null ? "Results for \"" + term + "\""
                : department.equals("onSale") ? "Offers of the day" : data.departmentName(department);
        ObjectNode result = obj("limit", limit, "offset", offset, "total", filtered.size(), "limitByGroup", limit);
        ObjectNode answer = obj("_result", result, "resultTitle", title, "products", products,
                "sortBy", sorts, "availableSortBys", sorts, "aggregations", aggregations, "filteredBy", filteredBy,
                "highlightedAggregationsOptions", arr());
        if (term == null) answer.set("spacey", arr(obj("type", "zion-title", "id", "catalog-title", "title", title)));
        // the screen's title, and the term as searched
        answer.set("route", obj("name", term != null ? term : title, "content", term));
        return Reply.ok(answer);
    }

    private static Iterable<JsonNode> iterable(ArrayNode list) {
        return list::elements;
    }

    static String normalize(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    private boolean matches(JsonNode product, String term) {
        StringBuilder text = new StringBuilder(product.path("name").asText()).append(' ').append(product.path("brand").asText());
        product.path("tags").forEach(tag -> text.append(' ').append(tag.asText()));
        text.append(' ').append(data.departmentName(product.path("department").asText()))
                .append(' ').append(data.departmentName(product.path("category").asText()));
        List<String> words = List.of(normalize(text.toString()).split("[^\\p{Alnum}]+"));
        for (String word : normalize(term).split("[^\\p{Alnum}]+")) {
            if (!word.isEmpty() && words.stream().noneMatch(each -> each.startsWith(word))) return false;
        }
        return true;
    }

    static String priceRange(JsonNode product) {
        double price = product.path("price").asDouble();
        return price < 200 ? "0-200" : price < 1000 ? "200-1000" : "1000-10000";
    }

    private interface Facet {
        String of(JsonNode product);
    }

    private boolean passes(JsonNode product, List<String> filters, String skipFacet) {
        Map<String, List<String>> byFacet = new LinkedHashMap<>();
        for (String filter : filters) {
            int colon = filter.indexOf(':');
            if (colon > 0) byFacet.computeIfAbsent(filter.substring(0, colon), k -> new ArrayList<>()).add(filter.substring(colon + 1));
        }
        for (Map.Entry<String, List<String>> entry : byFacet.entrySet()) {
            if (entry.getKey().equals(skipFacet)) continue;
            String value = switch (entry.getKey()) {
                case "brand" -> product.path("brand").asText();
                case "department" -> data.departmentName(product.path("department").asText());
                case "price" -> priceRange(product);
                default -> null;
            };
            if (value != null && !entry.getValue().contains(value)) return false;
        }
        return true;
    }

    /** One filter group: its options are counted over the products that pass the other groups' filters. */
    private ObjectNode aggregation(String id, String title, List<JsonNode> products, List<String> filters, String linkBase,
                                   Facet facet) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonNode product : products) {
            if (passes(product, filters, id)) counts.merge(facet.of(product), 1, Integer::sum);
        }
        ArrayNode options = Backend.JSON.createArrayNode();
        boolean any = false;
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            String filter = id + ":" + entry.getKey();
            boolean on = filters.contains(filter);
            any |= on;
            List<String> toggled = new ArrayList<>(filters);
            if (on) toggled.remove(filter);
            else toggled.add(filter);
            options.add(obj("title", entry.getKey(), "value", entry.getKey(), "filtered", on, "count", entry.getValue(),
                    "_link", link(linkBase, toggled), "_aggregationsLink", link(linkBase, toggled)));
        }
        return obj("id", id, "title", title, "type", "list", "filtered", any, "options", options,
                "selectionType", id.equals("price") ? "SINGLE" : "MULTI");
    }

    /** A filter of a link, {"id":"brand","value":"X"}, as the facet:value pair the search works with. */
    private static String facetFilter(String json) {
        try {
            JsonNode filter = Backend.JSON.readTree(json);
            return filter.path("id").asText() + ":" + filter.path("value").asText();
        } catch (IOException e) {
            return json;
        }
    }

    private static String link(String base, List<String> filters) {
        StringBuilder link = new StringBuilder(base);
        char separator = '?';
        for (String filter : filters) {
            int colon = filter.indexOf(':');
            if (colon <= 0) continue;
            String json = obj("id", filter.substring(0, colon), "value", filter.substring(colon + 1), "fixed", false).toString();
            link.append(separator).append("filter=").append(URLEncoder.encode(json, StandardCharsets.UTF_8).replace("+", "%20"));
            separator = '&';
        }
        return link.toString();
    }

    /** GET product/{id}: the card of one product, the link a spacey product item gives as _linkById. */
    private Reply cardByLink(Req req) {
        JsonNode product = data.product(req.param("id"));
        return product == null ? Reply.notFound("product " + req.param("id")) : Reply.ok(card(product));
    }

    /** GET product/card?productIds=a,b&sellerId=s: cards of the known ids, in the order asked. */
    private Reply cards(Req req) {
        ArrayNode cards = Backend.JSON.createArrayNode();
        for (String id : req.query("productIds", "").split(",")) {
            JsonNode product = data.product(id.trim());
            if (product != null) cards.add(card(product));
        }
        return Reply.ok(cards);
    }

    private Reply autocomplete(Req req) {
        String content = req.query("content", "");
        ArrayNode suggestions = Backend.JSON.createArrayNode();
        List<String> seen = new ArrayList<>();
        for (JsonNode product : data.products) {
            List<String> words = new ArrayList<>();
            product.path("tags").forEach(tag -> words.add(tag.asText()));
            words.add(product.path("name").asText());
            for (String word : words) {
                String lower = normalize(word);
                if (!content.isBlank() && lower.startsWith(normalize(content.trim())) && !seen.contains(lower) && seen.size() < 8) {
                    seen.add(lower);
                    String category = product.path("category").asText();
                    suggestions.add(obj("term", lower, "categories", arr(obj("id", category, "name", data.departmentName(category),
                            "breadcrumb", data.departmentName(product.path("department").asText()) + " > " + data.departmentName(category),
                            "link", "/categoria/" + category))));
                }
            }
        }
        return Reply.ok(obj("suggestions", suggestions));
    }

    // ---------------------------------------------------------------------------------------------- product page

    private JsonNode productOf(Req req) {
        return data.product(req.param("id"));
    }

    /** GET product/{id}?sku=&sellerId=: the product page, as ProductDTOV2 reads it. */
    private Reply product(Req req) {
        JsonNode product = productOf(req);
        if (product == null) return Reply.notFound("product " + req.param("id"));
        String id = product.path("id").asText();
        JsonNode sku = Data.sku(product, Data.firstNonEmpty(req.query("sku"), req.param("id")));
        ObjectNode seller = data.seller(product.path("seller").asText());
        double price = product.path("price").asDouble();
        int times = installments(price);
        int stock = product.path("stock").asInt();
        int others = product.path("otherOffers").size();
        ObjectNode offer = stock == 0 ? null : obj("offersQuantity", 1 + others, "similarQuantity", others,
                "similarQuantityText", others == 0 ? null : "See <b>" + others + " more offer" + (others == 1 ? "" : "s") + "</b> from other sellers",
                "id", "offer-" + id, "sellerId", seller.path("id").asText(),
                "soldBy", seller.path("name").asText(), "shippedBy", seller.path("name").asText(),
                "soldAndDeliveryBy", "Sold and delivered by " + seller.path("name").asText(),
                "soldAndDeliveryByHtml", "Sold and delivered by <b>" + seller.path("name").asText() + "</b>",
                "price", arr(obj("bestOption", true, "quantity", String.valueOf(times), "total", money(price),
                        "paymentOption", "credit card", "installmentValue", money(price / times),
                        "discount", discount(product) > 0 ? obj("rate", discount(product) + "%",
                                "priceWithoutDiscount", money(product.path("listPrice").asDouble()), "showDiscountPercentage", true) : null)),
                "condition", "new", "bestPrice", bestPrice(product), "bestPriceValue", price,
                "maxQuantitySelectable", Math.min(stock, 10),
                "stockMessage", stock < 5 ? "Only " + stock + " left" : null,
                "deliveryDisclaimer", product.get("deliveryDisclaimer"),
                "paymentOptions", arr(obj("icon", "card", "text", times + "x interest-free"), obj("icon", "pix", "text", "Pix")));
        ArrayNode options = Backend.JSON.createArrayNode();
        for (JsonNode each : product.path("skus")) {
            options.add(obj("value", each.path("name").asText(), "availability", stock > 0,
                    "selected", each.path("id").asText().equals(sku.path("id").asText()),
                    "_link", "product/" + id + "?sku=" + each.path("id").asText()));
        }
        String department = product.path("department").asText();
        String category = product.path("category").asText();
        ObjectNode answer = obj("id", id, "name", product.path("name").asText(),
                "rating", obj("reviews", data.reviewsOf(id).size(), "average", data.rating(id),
                        "recommendations", recommendedShare(id)),
                "gallery", arr(image(product)), "badges", arr(), "videos", arr(),
                "media", arr(obj("type", "image", "image", image(product))),
                "offer", offer,
                "seller", obj("name", seller.path("name").asText(), "address", seller.path("address").asText(), "newSeller", false, "badges", arr()),
                "skuId", sku.path("id").asText(),
                "selectorOptions", product.path("skus").size() > 1 ? arr(obj("value", "Variation", "title", "Variation", "options", options)) : arr(),
                "breadcrumb", arr(obj("id", department, "name", data.departmentName(department)),
                        obj("id", category, "name", data.departmentName(category))),
                "properties", arr(), "description", product.path("description").asText(),
                "categorySlug", category, "shareUrl", "https://www.storefront.example/produto/" + id);
        if (offer == null) answer.set("alert", obj("message", "This product is out of stock", "level", "warning"));
        return Reply.ok(answer);
    }

    private double recommendedShare(String productId) {
        List<JsonNode> reviews = data.reviewsOf(productId);
        if (reviews.isEmpty()) return 0;
        long yes = reviews.stream().filter(review -> review.path("recommended").asBoolean()).count();
        return Math.round(100.0 * yes / reviews.size());
    }

    private Reply specifications(Req req) {
        JsonNode product = productOf(req);
        if (product == null) return Reply.notFound("product " + req.param("id"));
        ArrayNode items = Backend.JSON.createArrayNode();
        items.add(obj("name", "Brand", "value", product.path("brand").asText()));
        items.add(obj("name", "EAN", "value", product.path("ean").asText()));
        product.path("specs").forEach(items::add);
        return Reply.ok(obj("specifications", obj("items", items)));
    }

    /** The freight rules of the data set: each seller's price, free above its threshold, and days by the zip code's state. */
    static final class FreightRule {
        private final Data data;

        FreightRule(Data data) {
            this.data = data;
        }

        /** The freight of a seller to a zip code: normal and express options, free above the seller's threshold. */
        ObjectNode[] options(JsonNode seller, String cep, double total) {
            ObjectNode zip = data.zipCode(cep);
            int extraDays = zip == null ? 4 : zip.path("state").asText().equals("SP") ? 0 : 2;
            int days = seller.path("days").asInt() + extraDays;
            double price = total >= seller.path("freeFreightFrom").asDouble() ? 0 : seller.path("freight").asDouble();
            return new ObjectNode[]{
                    obj("id", "normal", "name", "Normal", "price", price, "days", days),
                    obj("id", "express", "name", "Express", "price", price + 15, "days", Math.max(1, days - 2))};
        }

        /** The address of a zip code, in the shape of dto.model.b2wapi.address.Address. */
        ObjectNode address(String cep) {
            ObjectNode zip = data.zipCode(cep);
            String digits = cep.replaceAll("\\D", "");
            return obj("id", "cep-" + digits, "available", zip != null, "name", "", "recipientName", "",
                    "street", zip == null ? "" : zip.path("address").asText(), "address", zip == null ? "" : zip.path("address").asText(),
                    "number", "", "additionalInfo", "", "reference", "",
                    "neighborhood", zip == null ? "" : zip.path("neighborhood").asText(),
                    "city", zip == null ? "" : zip.path("city").asText(), "state", zip == null ? "" : zip.path("state").asText(),
                    "zipCode", digits);
        }

        List<ObjectNode> sellerStores(String sellerId, JsonNode zip) {
            List<ObjectNode> stores = Data.allByField(data.stores, "sellerId", sellerId);
            String state = zip == null ? "" : zip.path("state").asText();
            stores.sort(Comparator.comparing((ObjectNode store) -> !store.path("state").asText().equals(state)));
            return stores;
        }
    }

    static boolean validCep(String cep) {
        return cep != null && cep.replaceAll("\\D", "").length() == 8;
    }

    static String freightText(JsonNode option) {
        double price = option.path("price").asDouble();
        return "<b>" + option.path("name").asText() + "</b> - up to " + option.path("days").asInt() + " business days - "
                + (price == 0 ? "free" : money(price));
    }

    /** GET product/freight?cep=&product={"sku","quantity","storeId"}: FreightOptionsDTOV3. */
    private Reply freight(Req req) {
        String cep = req.query("cep");
        if (!validCep(cep) || data.zipCode(cep) == null) return Reply.error(400, "INVALID_CEP", "Invalid zip code");
        JsonNode asked;
        try {
            asked = Backend.JSON.readTree(req.query("product", "{}"));
        } catch (IOException e) {
            return Reply.error(400, "INVALID_PRODUCT", "product is not JSON");
        }
        JsonNode product = data.product(asked.path("sku").asText());
        if (product == null) return Reply.notFound("sku " + asked.path("sku").asText());
        if (product.path("stock").asInt() == 0) return Reply.error(422, "OUT_OF_STOCK", "This product is out of stock");
        int quantity = Math.max(1, asked.path("quantity").asInt(1));
        ArrayNode options = Backend.JSON.createArrayNode();
        boolean first = true;
        for (ObjectNode option : new FreightRule(data).options(data.seller(product.path("seller").asText()), cep,
                quantity * product.path("price").asDouble())) {
            options.add(obj("id", option.path("id").asText(), "icon", "truck", "htmlText", freightText(option),
                    "selected", first, "isMain", first, "isStore", false));
            first = false;
        }
        return Reply.ok(obj("freight", obj("options", options, "footer", "Deadlines count from the payment approval"),
                "address", new FreightRule(data).address(cep),
                "_analytics", obj("adobe", obj("freightZipCode", cep.replaceAll("\\D", ""), "freightOptions", String.valueOf(options.size())))));
    }

    /** GET product/store?cep=&product=: stores of the product's seller that can hand it over, nearest state first. */
    private Reply storesFreight(Req req) {
        String cep = req.query("cep");
        if (!validCep(cep) || data.zipCode(cep) == null) return Reply.error(400, "INVALID_CEP", "Invalid zip code");
        JsonNode asked;
        try {
            asked = Backend.JSON.readTree(req.query("product", "{}"));
        } catch (IOException e) {
            asked = Backend.JSON.createObjectNode();
        }
        JsonNode product = data.product(asked.path("sku").asText());
        String sellerId = product != null ? product.path("seller").asText() : asked.path("storeId").asText();
        ObjectNode zip = data.zipCode(cep);
        List<ObjectNode> stores = new FreightRule(data).sellerStores(sellerId, zip);
        ArrayNode list = Backend.JSON.createArrayNode();
        for (ObjectNode store : stores) list.add(storeV2(store, zip));
        ObjectNode[] options = new FreightRule(data).options(data.seller(sellerId), cep, product == null ? 0 : product.path("price").asDouble());
        return Reply.ok(obj("address", new FreightRule(data).address(cep), "mainStore", stores.isEmpty() ? null : storeV2(stores.get(0), zip),
                "receiveFreightOption", obj("id", options[0].path("id").asText(), "icon", "truck",
                        "htmlText", freightText(options[0]), "selected", false),
                "stores", list));
    }

    private ObjectNode storeV2(JsonNode store, JsonNode zip) {
        boolean sameState = zip != null && zip.path("state").asText().equals(store.path("state").asText());
        int days = store.path("pickupDays").asInt() + (sameState ? 0 : 3);
        return obj("id", store.path("id").asText(), "sellerStoreId", store.path("id").asText(), "sellerId", store.path("sellerId").asText(),
                "title", store.path("name").asText(), "distance", sameState ? "in your state" : "in another state",
                "address", store.path("address").asText() + " - " + store.path("city").asText() + "/" + store.path("state").asText(),
                "freightOption", obj("id", "store-" + store.path("id").asText(), "icon", "store",
                        "htmlText", "<b>Pick up in store</b> - in " + days + " business days - free", "selected", false, "isStore", true));
    }

    /** GET product/{id}/offer?cep=&limit=&offset=: the offers of the product (its seller's, then its otherOffers'), MoreOffersDTO. */
    private Reply offers(Req req) {
        JsonNode product = productOf(req);
        if (product == null) return Reply.notFound("product " + req.param("id"));
        String cep = req.query("cep");
        ArrayNode offers = Backend.JSON.createArrayNode();
        ArrayNode sellers = arr(obj("seller", product.path("seller").asText(), "price", product.path("price").asDouble()));
        product.path("otherOffers").forEach(sellers::add);
        for (JsonNode each : product.path("stock").asInt() > 0 ? sellers : arr()) {
            ObjectNode seller = data.seller(each.path("seller").asText());
            double price = each.path("price").asDouble();
            int times = installments(price);
            ObjectNode freight = null;
            String withFreight = null;
            if (validCep(cep)) {
                ObjectNode option = new FreightRule(data).options(seller, cep, price)[0];
                freight = obj("id", option.path("id").asText(), "name", option.path("name").asText(),
                        "price", money(option.path("price").asDouble()),
                        "eta", obj("unity", "days", "value", option.path("days").asText(),
                                "text", "up to " + option.path("days").asInt() + " business days",
                                "htmlText", "up to <b>" + option.path("days").asInt() + " business days</b>"));
                withFreight = money(price + option.path("price").asDouble());
            }
            offers.add(obj("id", "offer-" + product.path("id").asText() + (offers.isEmpty() ? "" : "-" + seller.path("id").asText()),
                    "seller", obj("id", seller.path("id").asText(), "name", seller.path("name").asText()),
                    "soldAndDeliveryBy", obj("soldBy", seller.path("name").asText(), "shippedBy", seller.path("name").asText(),
                            "fulfillment", false),
                    "freight", freight,
                    "priceInfo", obj("total", money(price), "totalWithFreight", withFreight, "paymentOption", "credit card",
                            "quantity", String.valueOf(times), "installmentValue", money(price / times), "interestRate", "0%",
                            "installmentText", times + "x of " + money(price / times)),
                    "total", obj("offerWithFreight", withFreight), "alerts", arr(), "badges", arr()));
        }
        int limit = req.queryInt("limit", 10);
        int offset = req.queryInt("offset", 0);
        ArrayNode page = Backend.JSON.createArrayNode();
        for (int i = offset; i < Math.min(offers.size(), offset + limit); i++) page.add(offers.get(i));
        return Reply.ok(obj("offers", page, "_result", obj("total", offers.size(), "limit", limit, "offset", offset)));
    }

    /** GET product/{id}/service?sku=&sellerId=&salesPrice=: warranty options, priced from the data set. */
    private Reply services(Req req) {
        JsonNode product = productOf(req);
        if (product == null) return Reply.notFound("product " + req.param("id"));
        ArrayNode options = Backend.JSON.createArrayNode();
        for (JsonNode service : product.path("services")) {
            options.add(obj("id", service.path("id").asText(), "name", service.path("name").asText(),
                    "price", money(service.path("price").asDouble())));
        }
        return Reply.ok(obj("services", options.isEmpty() ? arr() : arr(obj("id", "WARRANTY", "options", options))));
    }

    /** GET payment-options?productId=&offerId=: credit card installments, Pix and bank slip for the product's price. */
    private Reply paymentOptions(Req req) {
        JsonNode product = data.product(req.query("productId"));
        if (product == null) return Reply.notFound("product " + req.query("productId"));
        double price = product.path("price").asDouble();
        ArrayNode installments = Backend.JSON.createArrayNode();
        for (int times = 1; times <= installments(price); times++) {
            installments.add(obj("headline", times + "x of " + money(price / times), "bottomline", "interest-free", "text", "total " + money(price)));
        }
        double pix = Math.round(price * 95) / 100.0;
        return Reply.ok(obj("paymentOption", arr(
                obj("id", "CREDIT_CARD", "name", "Credit card", "items", installments, "price", money(price), "header", "Credit card"),
                obj("id", "PIX", "name", "Pix", "price", money(pix), "header", "Pix", "footer", "5% off paying with Pix",
                        "items", arr(obj("title", "1x of " + money(pix), "discount", "5% off"))),
                obj("id", "BOLETO", "name", "Bank slip", "price", money(price), "header", "Bank slip", "footer", "1x by bank slip",
                        "items", arr(obj("title", "1x of " + money(price)))))));
    }

    /** GET product/recommendations?productId=&categoryId=&limit=: products bought together (same department). */
    private Reply recommendations(Req req) {
        JsonNode product = data.product(req.query("productId"));
        String department = product != null ? product.path("department").asText() : req.query("categoryId", "");
        ArrayNode products = Backend.JSON.createArrayNode();
        int limit = req.queryInt("limit", 4);
        for (JsonNode other : data.productsIn(department)) {
            if (other == product || products.size() >= limit || other.path("stock").asInt() == 0) continue;
            products.add(obj("id", other.path("id").asText(), "name", other.path("name").asText(), "image", image(other),
                    "rating", obj("average", data.rating(other.path("id").asText()), "reviews", data.reviewsOf(other.path("id").asText()).size()),
                    "bestPrice", bestPrice(other), "bestPriceValue", other.path("price").asDouble(),
                    "sku", other.path("skus").path(0).path("id").asText(), "sellerId", other.path("seller").asText(),
                    "deeplink", deeplink(other), "offerId", "offer-" + other.path("id").asText()));
        }
        return Reply.ok(obj("recommendations", products.isEmpty() ? arr() : arr(obj("title", "Buy together",
                "strategyName", "same-department", "placement", req.query("placements", "item_page"), "products", products))));
    }

    /**
     * GET recommendation/v3?placements=a|b&productId=&categoryId=: the placements in order, each with the next group of the
     * product (its category, then its department) that holds other products not yet recommended; a placement left without
     * a group is not answered. Answers RecommendationsDTOV3 (recommendations: placementId, title, strategyName, products).
     */
    private Reply placements(Req req) {
        JsonNode product = data.product(req.query("productId", ""));
        List<String> groups = product != null ? List.of(product.path("category").asText(), product.path("department").asText())
                : List.of(req.query("categoryId", ""));
        List<JsonNode> recommended = new ArrayList<>();
        ArrayNode placements = Backend.JSON.createArrayNode();
        int group = 0;
        for (String placement : req.query("placements", "").split("\\|")) {
            ArrayNode products = Backend.JSON.createArrayNode();
            for (; !placement.isBlank() && products.isEmpty() && group < groups.size(); group++) {
                for (JsonNode other : data.productsIn(groups.get(group))) {
                    if (other == product || recommended.contains(other)) continue;
                    recommended.add(other);
                    products.add(obj("productId", other.path("id").asText(), "deeplink", deeplink(other),
                            "_linkById", "/product/" + other.path("id").asText(), "isSponsored", false));
                }
                if (!products.isEmpty()) {
                    placements.add(obj("placementId", placement, "title", "Similar in " + data.departmentName(groups.get(group)),
                            "strategyName", group == 0 ? "same-category" : "same-department", "products", products));
                }
            }
        }
        return Reply.ok(obj("recommendations", placements));
    }

    /** GET mars/rrserver/api/rrPlatform/recsForPlacements?searchTerm=&placements=: recommended products of a search. */
    private Reply mars(Req req) {
        String term = req.query("searchTerm", "");
        ArrayNode recommended = Backend.JSON.createArrayNode();
        for (JsonNode product : data.products) {
            if (!term.isBlank() && matches(product, term) && recommended.size() < 4) {
                recommended.add(obj("id", product.path("id").asText(), "productURL", deeplink(product),
                        "clickURL", deeplink(product), "clickTrackingURL", baseUrl + "ads/click/" + product.path("id").asText()));
            }
        }
        return Reply.ok(obj("status", "OK", "placements", arr(obj("placement", req.query("placements", "search_page"),
                "placementType", "search", "recommendedProducts", recommended, "strategyName", "search-term"))));
    }

    // ---------------------------------------------------------------------------------------------- spacey

    /** GET spacey-api/publication/app/{position}/{sitepage}: the publication of data/spacey.json for that place. */
    private Reply publication(Req req) {
        String key = req.param("position") + "/" + req.param("sitepage");
        JsonNode component = spacey.path("publications").get(key);
        if (component == null) return Reply.notFound("publication " + key);
        return Reply.ok(obj("name", req.param("sitepage"), "position", req.param("position"), "component", component));
    }

    /** GET catalog/sku/{sku}: the images of the product of a sku (SkuDetails), 404 for an unknown sku. */
    private Reply skuDetails(Req req) {
        JsonNode product = data.product(req.param("sku"));
        if (product == null) return Reply.error(404, "SKU_NOT_FOUND", "sku " + req.param("sku") + " not found");
        return Reply.ok(obj("images", arr(obj("big", image(product)))));
    }

    /** GET images/{name}: a plain placeholder picture (one solid colour a name), so image URLs resolve. */
    private static Reply image(Req req) {
        BufferedImage picture = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        Color colour = Color.getHSBColor((req.param("name").hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) picture.setRGB(x, y, colour.getRGB());
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(picture, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Reply.bytes(200, png.toByteArray(), "image/png");
    }
}
