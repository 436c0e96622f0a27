/*
 * Extends ArrayList with product helpers: the first element or null, an in-place sort by a given
 * id order, and a filter that copies in-stock products into a new list.
 */
package com.b2w.dto.model.product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProductList extends ArrayList<Product> implements Serializable {

    public ProductList() {}
    /**
     * A null list gives an empty ProductList instead of failing.
     */
    public ProductList(List<Product> productList) { if (productList != null) addAll(productList); }

    public Boolean hasProducts() {
        return !isEmpty();
    }

    public Product singleResult() {
        if (!hasProducts()) {
            return null;
        }
        return get(0);
    }

    public void sortProducts(List<String> prodIdOrder) {
        // Collections.sort is stable, so products at the same position, such as all ids missing
        // from prodIdOrder, keep their current relative order.
        Collections.sort(this, Product.comparatorUsingIdOrder(prodIdOrder));
    }

    /**
     * Create a product list with products in stock.
     * @return {@link ProductList}
     */
    public ProductList getAllInStock() {
        ProductList productList = new ProductList();
        for (Product product : this) {
            if (product.getStock()) {
                productList.add(product);
            }
        }

        return productList;
    }

}
