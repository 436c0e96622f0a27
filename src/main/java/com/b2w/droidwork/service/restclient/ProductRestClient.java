/*
 * Declares Retrofit GETs that load products by id and SKU lists or by EAN code.
 */
package com.b2w.droidwork.service.restclient;

import com.b2w.dto.model.product.Product;
import com.b2w.dto.model.product.ProductList;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ProductRestClient {
    /**
     * Retrofit repeats productIds and skuIds once per list element; the four string flags are sent
     * as single query values.
     */
    @GET("product_analytics")
    Observable<List<Product>> getProductsById(@Query("productIds") List<String> productIds,
                                              @Query("skuIds") List<String> skuIds, @Query("opn") String opnReturn,
                                              @Query("epar") String eparReturn, @Query("crmKey") String crmKey,
                                              @Query("franq") String franqueado);

    @GET("mobile_product_by_ean")
    Observable<ProductList> getProductByEan(@Query("ean") String ean);

}
