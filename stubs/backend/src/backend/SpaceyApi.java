// The backend replacement for the Spacey publications that the spacey_service feature names: the departments menu, its headers, hotsite configs.
package backend;

import static backend.Backend.arr;
import static backend.Backend.obj;

import backend.Backend.Reply;
import backend.Backend.Req;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Serves, relative to the spacey_service base "spacey/": spacey-api/publication/app/menu/{publication} (the native
 * departments menu, built from the departments of the data set), spacey-api/publication/app/{position}/{publication}
 * (the header banner of one department's submenu, position "menu-{department}") and
 * spacey-api/publication/app/hotsiteconfig/{brand}/hotsite/{hotsite} (the tag of a hotsite).
 */
final class SpaceyApi {

    /** The publication that holds the menu: the native_menu feature's feather_publication, by default "feather". */
    static final String MENU_PUBLICATION = "feather";
    static final String SITE = "https://www.storefront.example/";
    /** The tag that marks a hotsite of products sold from abroad (search_context's internationalHotsiteIdentifier). */
    static final String INTERNATIONAL_TAG = "Produtos Mundo";

    private final Data data;
    private final String baseUrl;

    private SpaceyApi(Data data, String baseUrl) {
        this.data = data;
        this.baseUrl = baseUrl;
    }

    static void register(Backend backend, Data data, String baseUrl) {
        SpaceyApi api = new SpaceyApi(data, baseUrl);
        backend.on("GET", "spacey/spacey-api/publication/app/menu/{publication}", api::menu);
        backend.on("GET", "spacey/spacey-api/publication/app/hotsiteconfig/{brand}/hotsite/{hotsite}", api::hotsiteConfig);
        backend.on("GET", "spacey/spacey-api/publication/app/{position}/{publication}", api::menuHeader);
    }

    /**
     * The menu: a section of departments, each opening its categories (with products) as one section of its own; and a
     * section of offers, whose hotsite holds the products sold below their list price.
     */
    private Reply menu(Req req) {
        if (!req.param("publication").equals(MENU_PUBLICATION)) return Reply.notFound("publication menu/" + req.param("publication"));
        ArrayNode departments = Backend.JSON.createArrayNode();
        for (JsonNode department : data.departments) {
            String id = department.path("id").asText();
            if (data.productsIn(id).isEmpty()) continue;
            ArrayNode categories = Backend.JSON.createArrayNode();
            for (JsonNode category : department.path("children")) {
                String categoryId = category.path("id").asText();
                if (data.productsIn(categoryId).isEmpty()) continue;
                categories.add(obj("title", category.path("name").asText(), "image", baseUrl + "images/category-" + categoryId + ".png",
                        "link", SITE + "categoria/" + id + "/" + categoryId, "flag", false));
            }
            departments.add(obj("title", department.path("name").asText(), "image", baseUrl + "images/department-" + id + ".png",
                    "link", SITE + "categoria/" + id, "position", "menu-" + id,
                    "children", arr(obj("title", department.path("name").asText(), "children", categories))));
        }
        boolean onSale = false;
        for (JsonNode product : data.products) onSale |= CatalogApi.discount(product) > 0;
        ArrayNode sections = arr(obj("title", "Departments", "children", departments));
        if (onSale) {
            sections.add(obj("title", "Offers", "children", arr(obj("title", "Offers of the day",
                    "image", baseUrl + "images/offers.png", "link", SITE + "hotsite/ofertas", "flag", "new"))));
        }
        return Reply.ok(obj("name", req.param("publication"), "position", "menu",
                "component", obj("type", "menu", "children", sections)));
    }

    /** The header of a department's submenu: a banner (image "small", as native_menu's image_position) leading to its hotsite. */
    private Reply menuHeader(Req req) {
        String position = req.param("position");
        String id = position.startsWith("menu-") ? position.substring("menu-".length()) : "";
        if (!req.param("publication").equals(MENU_PUBLICATION) || data.productsIn(id).isEmpty()) {
            return Reply.notFound("publication " + position + "/" + req.param("publication"));
        }
        ObjectNode banner = obj("type", "banner", "id", position, "small", baseUrl + "images/header-" + id + ".png",
                "meta", obj("small", obj("width", 1080, "height", 270)), "hotsite", SITE + "hotsite/" + id);
        return Reply.ok(obj("name", req.param("publication"), "position", position,
                "component", obj("type", "menu-header", "children", arr(banner))));
    }

    /**
     * The config of a hotsite named after a department or category: tagged as international when none of its products
     * is sold by the store itself, else untagged. Other hotsites are unknown.
     */
    private Reply hotsiteConfig(Req req) {
        String hotsite = req.param("hotsite");
        if (data.productsIn(hotsite).isEmpty()) return Reply.notFound("hotsite " + hotsite);
        boolean international = data.productsIn(hotsite).stream()
                .noneMatch(product -> product.path("seller").asText().equals("storefront"));
        return Reply.ok(obj("name", hotsite, "brand", req.param("brand"),
                "component", obj("type", "hotsite-config", "options", international ? INTERNATIONAL_TAG : "")));
    }
}
