/*
 * Records one product a shopper saved: which sku and store, when it was added, and its price and
 * stock both as now known and as first seen. Each constructor that takes a Product fills this
 * snapshot from it through init, so the current and last-seen values start equal. Later calls to
 * setCurrentPrice or setCurrentStock move only the current values, so the two pairs can drift
 * apart.
 */
package com.b2w.dto.model.product.wishlist;

import com.b2w.dto.model.Money;
import com.b2w.dto.model.product.Product;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class WishlistProduct implements Serializable {
    private String productName;
    private String image;
    private String id;
    private String sku;
    private String storeId;
    private String lineId;
    private String partnerId;
    private Money currentPrice;
    private Money lastPriceSeen;
    private Boolean lastSeenStock;
    private Boolean currentStock;
    private Product product;
    private Date addedDate;
    private Double rating;
    private Boolean blackFridayFlag;

    /**
     * Leaves product null, so getName falls back to the name given through setName.
     */
    public WishlistProduct(){
        lastSeenStock = false;
        currentStock = false;
        blackFridayFlag = false;
    }

    public WishlistProduct(Product product) {
        this.lastSeenStock = false;
        this.currentStock = false;
        blackFridayFlag = false;
        this.product = product;
        this.addedDate = new Date();
        // Needs a non-null product with a primary sku; the sku is always that primary sku.
        this.sku = product.getPrimarySku().getValue();
        init();
    }

    public WishlistProduct(Product product, String skuId) {
        this.lastSeenStock = false;
        this.currentStock = false;
        blackFridayFlag = false;
        this.product = product;
        this.addedDate = new Date();
        // A null, empty or whitespace-only skuId falls back to the product's primary sku.
        if (StringUtils.isNotBlank(skuId))
            this.sku = skuId;
        else
            this.sku = product.getPrimarySku().getValue();
        this.init();
    }

    public WishlistProduct(Product product, String skuId, String storeId) {
        this.lastSeenStock = false;
        this.currentStock = false;
        blackFridayFlag = false;
        this.product = product;
        this.addedDate = new Date();
        // Unlike the two-argument form, skuId is stored as given, even when blank.
        this.sku = skuId;
        this.storeId = storeId;
        this.init();
    }

    public WishlistProduct(Product product, Date date, String skuId) {
        this.lastSeenStock = Boolean.valueOf(false);
        this.currentStock = Boolean.valueOf(false);
        this.blackFridayFlag = Boolean.valueOf(false);
        this.product = product;
        this.sku = skuId;
        // Keeps the caller's date instead of the current time.
        this.addedDate = date;
        this.init();
    }

    /**
     * Copies id, stock, price, rating, image and blackFridayFlag from the product, then seeds the
     * last-seen stock and price with the current ones; product must be non-null here.
     */
    private void init(){
        this.id = this.product.getProdId();
        this.currentStock = this.product.getStock();
        this.currentPrice = this.product.getPrice();
        this.rating = this.product.getRating();
        this.lastSeenStock = this.currentStock;
        this.lastPriceSeen = this.currentPrice;
        this.blackFridayFlag = product.getBlackFridayFlag();
        this.image = product.getImage();
    }

    public Product getProduct() {
        return product;
    }

    public Boolean getCurrentStock(){
        return currentStock;
    }

    public Money getCurrentPrice(){
        return currentPrice;
    }

    public String getSku(){
        return sku;
    }

    public void setSku(String sku){
        this.sku = sku;
    }

    public String getId(){ return id; }

    public void setId(String prodId) { id = prodId; }

    public String getImage() { return image; }

    public String getName(){
        // The product's name wins whenever a product is attached; productName is used only when
        // there is none.
        return this.product != null ? this.product.getName() : this.productName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setCurrentPrice(Money currentPrice) { this.currentPrice = currentPrice; }

    public void setCurrentStock(Boolean currentStock) {
        this.currentStock = currentStock;
    }

    public void setImage(String image) { this.image = image; }

    public void setName(String name) { this.productName = name; }

    @Override
    public String toString() {
        return "id = " + id + " , sku = " + sku + " ,lineId = " + lineId + " ,blackFridayFlag = " + blackFridayFlag;
    }
}
