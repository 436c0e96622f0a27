// The backend replacement for the saved-products server: the customer's lists and a signed-out visitor's temporary list.
package backend;

import static backend.Backend.arr;
import static backend.Backend.obj;

import backend.Backend.Reply;
import backend.Backend.Req;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves wishlist/wishlist... (lists of a signed-in customer: read, create, rename, share, delete, add and remove
 * products) and wishlist/temporary-list... (a list kept without an account, merged into the customer's main list
 * after login). Lists keep product ids; a product is also found by one of its sku ids.
 */
final class WishlistApi {

    private final Data data;
    /** temporary list id -> product ids. */
    private final Map<String, ArrayNode> temporary = new ConcurrentHashMap<>();

    private WishlistApi(Data data) {
        this.data = data;
    }

    static void register(Backend backend, Data data) {
        WishlistApi api = new WishlistApi(data);
        backend.on("GET", "wishlist/wishlist", api::lists);
        backend.on("POST", "wishlist/wishlist", api::create);
        backend.on("GET", "wishlist/wishlist/product", api::mainProducts);
        backend.on("POST", "wishlist/wishlist/product", req -> api.withMain(req, list -> api.add(req, list)));
        backend.on("GET", "wishlist/wishlist/product/{productId}", req -> api.withMain(req, list -> api.productIn(list, req.param("productId"))));
        backend.on("DELETE", "wishlist/wishlist/product/{productId}", req -> api.withMain(req, list -> api.remove(list, req.param("productId"))));
        backend.on("GET", "wishlist/wishlist/all/contains/{productId}", api::contains);
        backend.on("GET", "wishlist/wishlist/{listId}", req -> api.withList(req, list -> Reply.ok(api.view(list))));
        backend.on("POST", "wishlist/wishlist/{listId}", req -> api.withList(req, list -> api.update(req, list)));
        backend.on("DELETE", "wishlist/wishlist/{listId}", req -> api.withList(req, list -> api.delete(list)));
        backend.on("POST", "wishlist/wishlist/{listId}/product", req -> api.withList(req, list -> api.add(req, list)));
        backend.on("GET", "wishlist/wishlist/{listId}/product/{sku}", req -> api.withList(req, list -> api.productIn(list, req.param("sku"))));
        backend.on("DELETE", "wishlist/wishlist/{listId}/product/{sku}", req -> api.withList(req, list -> api.remove(list, req.param("sku"))));
        backend.on("POST", "wishlist/temporary-list", api::createTemporary);
        backend.on("GET", "bff/temporary-list/{listId}", req -> api.withTemporary(req, list ->
                Reply.ok(OrdersApi.wishlistPage(data, req.param("listId"), "Favorites", false, null, list, req))));
        backend.on("GET", "wishlist/temporary-list/{listId}", req -> api.withTemporary(req, list -> Reply.ok(api.productList(list, null))));
        backend.on("DELETE", "wishlist/temporary-list/{listId}", req -> api.withTemporary(req, list -> {
            api.temporary.remove(req.param("listId"));
            return Reply.empty(204);
        }));
        backend.on("POST", "wishlist/temporary-list/{listId}/product", req -> api.withTemporary(req, list -> api.addTo(list, req.body)));
        backend.on("GET", "wishlist/temporary-list/{listId}/product/{productId}", req -> api.withTemporary(req, list -> api.productInIds(list, req.param("productId"))));
        backend.on("DELETE", "wishlist/temporary-list/{listId}/product/{sku}", req -> api.withTemporary(req, list -> api.removeFrom(list, req.param("sku"))));
        backend.on("POST", "wishlist/temporary-list/{listId}/merge-wishlist", api::merge);
    }

    private interface ListAction {
        Reply apply(ObjectNode list);
    }

    private interface IdsAction {
        Reply apply(ArrayNode productIds);
    }

    private static Reply loginNeeded() {
        return Reply.error(401, "INVALID_TOKEN", "The session has expired, log in again");
    }

    private ObjectNode customer(Req req) {
        ObjectNode customer = data.customerOfToken(req.query("token"));
        return customer != null && customer.path("id").asText().equals(req.query("customerId")) ? customer : null;
    }

    private Reply withList(Req req, ListAction action) {
        ObjectNode customer = customer(req);
        if (customer == null) return loginNeeded();
        ObjectNode list = Data.byId(data.wishlists, req.param("listId"));
        if (list == null || !list.path("customerId").asText().equals(customer.path("id").asText())) return Reply.notFound("list " + req.param("listId"));
        return action.apply(list);
    }

    /** Runs an action on the customer's main list, made on first use. */
    private Reply withMain(Req req, ListAction action) {
        ObjectNode customer = customer(req);
        if (customer == null) return loginNeeded();
        return action.apply(mainList(customer));
    }

    private ObjectNode mainList(ObjectNode customer) {
        for (ObjectNode list : Data.allByField(data.wishlists, "customerId", customer.path("id").asText())) {
            if (list.path("default").asBoolean()) return list;
        }
        ObjectNode list = obj("id", data.newId("w-"), "customerId", customer.path("id").asText(), "name", "Favorites",
                "default", true, "products", arr());
        data.wishlists.add(list);
        return list;
    }

    private Reply withTemporary(Req req, IdsAction action) {
        ArrayNode list = temporary.get(req.param("listId"));
        return list == null ? Reply.notFound("temporary list " + req.param("listId")) : action.apply(list);
    }

    /** The product a list entry names: a product id, or the id of one of its skus. */
    private JsonNode productOf(String idOrSku) {
        JsonNode product = data.product(idOrSku);
        if (product != null) return product;
        for (JsonNode each : data.products) {
            for (JsonNode sku : each.path("skus")) {
                if (sku.path("id").asText().equals(idOrSku)) return each;
            }
        }
        return null;
    }

    private static int indexOf(ArrayNode productIds, String productId) {
        for (int i = 0; i < productIds.size(); i++) {
            if (productIds.get(i).asText().equals(productId)) return i;
        }
        return -1;
    }

    /** The list as GetWishListResponse reads it. */
    private ObjectNode view(JsonNode list) {
        return obj("id", list.path("id").asText(), "ownerId", list.path("customerId").asText(), "name", list.path("name").asText(),
                "main", list.path("default").asBoolean(), "isPublic", list.path("public").asBoolean(),
                "shareUrl", list.path("public").asBoolean() ? "https://www.storefront.example/lista/" + list.path("id").asText() : null);
    }

    /** A product of a list as WishlistProductSku reads it, with the ids of the given lists holding it. */
    private ObjectNode entry(JsonNode product, List<String> lists) {
        JsonNode sku = product.path("skus").path(0);
        return obj("name", product.path("name").asText(), "sku", sku.path("id").asText(), "id", product.path("id").asText(),
                "lists", lists, "productInList", !lists.isEmpty(),
                "properties", obj("productId", product.path("id").asText(), "price", String.valueOf(product.path("price").asDouble()),
                        "stock", product.path("stock").asInt() > 0, "name", product.path("name").asText()));
    }

    /** A list's products as WishlistProductList reads them. */
    private ObjectNode productList(ArrayNode productIds, String listId) {
        ArrayNode products = Backend.JSON.createArrayNode();
        for (JsonNode id : productIds) {
            JsonNode product = productOf(id.asText());
            if (product != null) products.add(entry(product, listId == null ? List.of() : List.of(listId)));
        }
        return obj("products", products);
    }

    /** GET wishlist?customerId=&token=&main=: the customer's lists, or only the main one (GetAllWishlistResponse). */
    private Reply lists(Req req) {
        ObjectNode customer = customer(req);
        if (customer == null) return loginNeeded();
        boolean onlyMain = "true".equals(req.query("main"));
        if (onlyMain) mainList(customer);
        ArrayNode lists = Backend.JSON.createArrayNode();
        for (ObjectNode list : Data.allByField(data.wishlists, "customerId", customer.path("id").asText())) {
            if (onlyMain && !list.path("default").asBoolean()) continue;
            lists.add(obj("id", list.path("id").asText(), "name", list.path("name").asText(), "main", list.path("default").asBoolean(),
                    "count", list.path("products").size(), "products", arr()));
        }
        return Reply.ok(obj("_result", obj("total", lists.size(), "limit", lists.size(), "offset", 0), "wishlists", lists));
    }

    /** POST wishlist {name, main}: a new list of the customer; its id comes in the Location header. */
    private Reply create(Req req) {
        ObjectNode customer = customer(req);
        if (customer == null) return loginNeeded();
        String name = req.field("/name");
        if (name == null || name.isBlank()) return Reply.error(422, "INVALID_NAME", "A list needs a name");
        for (ObjectNode list : Data.allByField(data.wishlists, "customerId", customer.path("id").asText())) {
            if (list.path("name").asText().equalsIgnoreCase(name.trim())) return Reply.error(409, "LIST_EXISTS", "There is a list with this name");
        }
        boolean main = "true".equals(req.field("/main"));
        if (main) {
            for (ObjectNode list : Data.allByField(data.wishlists, "customerId", customer.path("id").asText())) list.put("default", false);
        }
        ObjectNode list = obj("id", data.newId("w-"), "customerId", customer.path("id").asText(), "name", name.trim(),
                "default", main, "products", arr());
        data.wishlists.add(list);
        return Reply.json(201, view(list)).withHeader("Location", list.path("id").asText());
    }

    /** POST wishlist/{id} {name, isPublic}: renames the list, or makes it public to share it (GetWishListResponse). */
    private Reply update(Req req, ObjectNode list) {
        String name = req.field("/name");
        if (name != null && !name.isBlank()) list.put("name", name.trim());
        if (req.body.has("isPublic")) list.put("public", req.body.path("isPublic").asBoolean());
        return Reply.ok(view(list));
    }

    /** DELETE wishlist/{id}: removes a list; the main list stays. */
    private Reply delete(ObjectNode list) {
        if (list.path("default").asBoolean()) return Reply.error(422, "MAIN_LIST", "The main list cannot be deleted");
        for (int i = 0; i < data.wishlists.size(); i++) {
            if (data.wishlists.get(i) == list) {
                data.wishlists.remove(i);
                break;
            }
        }
        return Reply.empty(204);
    }

    /** Adds the product of a WishlistProductSku body (its properties.productId, else its sku) to a list of product ids. */
    private Reply addTo(ArrayNode productIds, JsonNode body) {
        JsonNode product = productOf(Data.firstNonEmpty(Data.text(body.path("properties").path("productId")), Data.text(body.path("sku")),
                Data.text(body.path("id")), ""));
        if (product == null) return Reply.error(422, "UNKNOWN_PRODUCT", "No such product");
        if (indexOf(productIds, product.path("id").asText()) < 0) productIds.add(product.path("id").asText());
        return Reply.json(201, entry(product, List.of()));
    }

    private Reply add(Req req, ObjectNode list) {
        return addTo(list.withArray("products"), req.body);
    }

    private Reply removeFrom(ArrayNode productIds, String idOrSku) {
        JsonNode product = productOf(idOrSku);
        int index = product == null ? -1 : indexOf(productIds, product.path("id").asText());
        if (index < 0) return Reply.notFound("product " + idOrSku + " in the list");
        productIds.remove(index);
        return Reply.empty(204);
    }

    private Reply remove(ObjectNode list, String idOrSku) {
        return removeFrom(list.withArray("products"), idOrSku);
    }

    private Reply productInIds(ArrayNode productIds, String idOrSku) {
        JsonNode product = productOf(idOrSku);
        if (product == null || indexOf(productIds, product.path("id").asText()) < 0) return Reply.notFound("product " + idOrSku + " in the list");
        return Reply.ok(entry(product, List.of()));
    }

    private Reply productIn(ObjectNode list, String idOrSku) {
        Reply reply = productInIds(list.withArray("products"), idOrSku);
        return reply.status == 200 ? Reply.ok(entry(productOf(idOrSku), List.of(list.path("id").asText()))) : reply;
    }

    /** GET wishlist/product: the products of the customer's main list (WishlistProductList). */
    private Reply mainProducts(Req req) {
        return withMain(req, list -> Reply.ok(productList(list.withArray("products"), list.path("id").asText())));
    }

    /** GET wishlist/all/contains/{productId}: the customer's lists that hold the product (WishlistProductSku.lists). */
    private Reply contains(Req req) {
        ObjectNode customer = customer(req);
        if (customer == null) return loginNeeded();
        JsonNode product = productOf(req.param("productId"));
        if (product == null) return Reply.notFound("product " + req.param("productId"));
        List<String> lists = new java.util.ArrayList<>();
        for (ObjectNode list : Data.allByField(data.wishlists, "customerId", customer.path("id").asText())) {
            if (indexOf(list.withArray("products"), product.path("id").asText()) >= 0) lists.add(list.path("id").asText());
        }
        return Reply.ok(entry(product, lists));
    }

    /** POST temporary-list {products}: a new temporary list holding the body's products; its id comes in Location. */
    private Reply createTemporary(Req req) {
        ArrayNode productIds = Backend.JSON.createArrayNode();
        for (JsonNode each : req.body.path("products")) {
            Reply added = addTo(productIds, each);
            if (added.status >= 400) return added;
        }
        String id = data.newId("t-");
        temporary.put(id, productIds);
        return Reply.json(201, productList(productIds, null)).withHeader("Location", id);
    }

    /** POST temporary-list/{id}/merge-wishlist?customerId=&token=: moves the temporary list into the customer's main list. */
    private Reply merge(Req req) {
        ObjectNode customer = customer(req);
        if (customer == null) return loginNeeded();
        ArrayNode productIds = temporary.remove(req.param("listId"));
        if (productIds == null) return Reply.notFound("temporary list " + req.param("listId"));
        ObjectNode main = mainList(customer);
        ArrayNode mainIds = main.withArray("products");
        for (JsonNode id : productIds) {
            if (indexOf(mainIds, id.asText()) < 0) mainIds.add(id.asText());
        }
        return Reply.json(201, view(main)).withHeader("Location", main.path("id").asText());
    }
}
