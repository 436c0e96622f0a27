/*
 * Holds one cart product as read from JSON, with unknown properties ignored and each field bound
 * by its @JsonProperty name. The raw Double prices become Money on first request and are cached in
 * two extra fields, so repeated calls return the same object. The image getter adds an http:
 * scheme when the value lacks one, and the partner name and store presence are read from the
 * nested Store.
 */
package com.b2w.dto.model.b2wapi.cart;

import com.b2w.dto.model.Money;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("PMD")
public class CartProduct implements Serializable {

    /**
     * Lazy caches for getPrice and getOriginalPrice. They have no JSON name and stay null until
     * the first getter call; after that, a later change to price or originalPrice is not
     * reflected.
     */
    private Money  originalPriceMoney;
    private Money priceMoney;

    @JsonProperty("id")
    private String id;

    @JsonProperty("sku")
    private String sku;

    @JsonProperty("image")
    private String image;

    @JsonProperty("name")
    private String name;

    @JsonProperty("isKit")
    private Boolean isKit;

    @JsonProperty("price")
    private Double price;

    @JsonProperty("originalPrice")
    private Double originalPrice;

    /**
     * Bound from the JSON property isLarge and read through isLarge().
     */
    @JsonProperty("isLarge")
    private Boolean large;

    @JsonProperty("department")
    private String department;

    @JsonProperty("line")
    private String line;

    @JsonProperty("subClass")
    private String subClass;

    @JsonProperty("weight")
    private Double weight;

    /**
     * Mapped to the JSON property class, a name a Java field cannot take.
     */
    @JsonProperty("class")
    private String mainClass;

    @JsonProperty("store")
    private Store store;

    @JsonProperty("sellerStoreId")
    private String sellerStoreId;

    /**
     * No-argument constructor that Jackson uses to build the object from JSON before it fills the
     * annotated fields.
     */
    @SuppressWarnings({
            "PMD.ExcessiveParameterList",
            "PMD.UncommentedEmptyConstructor"
    })
    public CartProduct() {
    }

    public CartProduct(final String id, final String sku, final String image,
                       final String name, final Boolean isKit, final Double price,
                       final Double originalPrice, final Boolean large,
                       final String department, final String line,
                       final String subClass, final Double weight,
                       final String mainClass, final Store store, final String sellerStoreId) {
        this.id = id;
        this.sku = sku;
        this.image = image;
        this.name = name;
        this.isKit = isKit;
        this.price = price;
        this.originalPrice = originalPrice;
        this.large = large;
        this.department = department;
        this.line = line;
        this.subClass = subClass;
        this.weight = weight;
        this.mainClass = mainClass;
        this.store = store;
        this.sellerStoreId = sellerStoreId;
    }

    public String getId() {
        return id;
    }

    public String getSku() {
        return sku;
    }

    public String getImage() {
        StringBuilder builder = new StringBuilder();
        if (!image.startsWith("http")) { builder.append("http:"); }
        return builder.append(image).toString();
    }

    public String getName() {
        return name;
    }

    public Boolean getIsKit() {
        return isKit;
    }

    public Money getPrice() {
        // Built once from price and kept in priceMoney; getOriginalPrice follows the same pattern.
        if (priceMoney == null) {
            priceMoney = new Money(price);
        }

        return priceMoney;
    }

    public  Money getOriginalPrice() {
        if (originalPriceMoney == null) {
            originalPriceMoney = new Money(originalPrice);
        }

        return originalPriceMoney;
    }

    public String getPartnerName() {
        return store.getName();
    }

    public Boolean isLarge() {
        return large;
    }

    public String getDepartment() {
        return department;
    }

    public String getLine() {
        return line;
    }

    public String getSubClass() {
        return subClass;
    }

    public Double getWeight() {
        return weight;
    }

    public String getMainClass() {
        return mainClass;
    }

    /**
     * True only when the store id is not null, empty or whitespace.
     */
    public Boolean hasStore() {
        return StringUtils.isNotBlank(store.getId());
    }

    public Store getStore() {
        return store;
    }

    public String getSellerStoreId() {
        return sellerStoreId;
    }

}
