/*
 * Fetches product lists from the catalog service by product id, SKU or EAN when the
 * catalog_service feature is enabled. When the feature is off, or the request fails, an empty
 * ProductList is emitted instead of an error.
 */
package com.b2w.droidwork.service;

import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.droidwork.service.restclient.ProductRestClient;
import com.b2w.dto.model.product.ProductList;

import io.galvidor.core.manager.ICartManager;
import io.galvidor.core.service.BaseApiService;

import java.util.List;

import org.koin.java.KoinJavaComponent;

import rx.Observable;

public class CatalogApiService extends BaseApiService {

    private final Feature mCatalogServiceFeature = B2WApplication.getFeatureByService("catalog_service");
    private final ICartManager mCartManager = KoinJavaComponent.get(ICartManager.class);
    private final ProductRestClient mProductRestClient;

    public CatalogApiService() {
        mProductRestClient = mServiceFactory.getSecureJsonWithContextService(ProductRestClient.class, mCatalogServiceFeature.getEndpoint(), mCatalogServiceFeature.getApiKey());
    }

    public Observable<ProductList> getProductsById(final List<String> ids) {
        return getProductsByIds(ids, null);
    }

    public Observable<ProductList> getProductsBySku(final List<String> skus) {
        return getProductsByIds(null, skus);
    }

    /**
     * The public callers pass null for one of the two lists. Each request also carries the cart
     * manager's opn, epar, CRM key and franq values, and the raw result is wrapped in a
     * ProductList.
     */
    private Observable<ProductList> getProductsByIds(final List<String> ids, final List<String> skus) {
        if (!mCatalogServiceFeature.isEnabled()) {
            return Observable.just(new ProductList());
        }

        return mProductRestClient.getProductsById(ids, skus, mCartManager.getOpn(), mCartManager.getEpar(), mCartManager.getCrmKey(), mCartManager.getFranq())
                .map(ProductList::new)
                .onErrorResumeNext(throwable -> Observable.just(new ProductList()));
    }

    public Observable<ProductList> getProductByEan(String ean) {
        if (!mCatalogServiceFeature.isEnabled()) {
            return Observable.just(new ProductList());
        }

        // Unlike the id and SKU lookups, this request sends no cart-manager values, and the
        // client's result is emitted unchanged.
        return mProductRestClient.getProductByEan(ean)
                .onErrorResumeNext(throwable -> Observable.just(new ProductList()));
    }
}
