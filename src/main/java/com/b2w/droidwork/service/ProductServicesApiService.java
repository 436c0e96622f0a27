/*
 * Loads the extra services offered for a product and attaches benefit texts to each. getServices
 * queries the product_service endpoint with the SKU, store and price and parses the body with
 * ProductServicesParser. setBenefits then picks a string-array resource by each service id, and
 * createBenefits turns each string into a Benefit tagged with an id. A disabled feature or an
 * unusable response yields an empty list instead of an error.
 */
package com.b2w.droidwork.service;

import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.droidwork.service.restclient.ProductServicesRestClient;
import com.b2w.dto.model.Money;
import com.b2w.dto.model.b2wapi.productservice.Benefit;
import com.b2w.dto.model.b2wapi.productservice.ProductService;
import com.b2w.dto.model.b2wapi.productservice.Service;
import com.b2w.dto.parser.b2wapi.ProductServicesParser;

import io.galvidor.core.service.BaseApiService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class ProductServicesApiService extends BaseApiService {
    private final Feature mProductServiceFeature;
    private final ProductServicesRestClient mProductServicesRestClient;
    /**
     * One parser instance is reused for every response.
     */
    private final ProductServicesParser mParser;

    public ProductServicesApiService() {
        mProductServiceFeature = B2WApplication.getFeatureByService("product_service");
        mProductServicesRestClient = mServiceFactory.getSecureJsonService(ProductServicesRestClient.class, mProductServiceFeature.getEndpoint(), mProductServiceFeature.getApiKey());
        mParser = new ProductServicesParser();
    }

    /**
     * salesPrice and its amount must be non-null, and the amount is sent as a double. A disabled
     * feature emits an immutable empty list, while a failed response emits a new mutable
     * ArrayList.
     */
    public Observable<List<ProductService>> getServices(final String sku, final String storeId, final Money salesPrice) {

        if (!mProductServiceFeature.isEnabled()) {
            return Observable.just(Collections.<ProductService>emptyList());
        } else {
            return mProductServicesRestClient.getProductServices(sku, storeId, salesPrice.getAmount().doubleValue())
                    .map(response -> {
                        try {
                            // Unsuccessful responses and null bodies fall through to the empty
                            // list. So does any exception in parsing or in adding benefits, which
                            // is printed and not propagated. Errors raised by the request itself
                            // are not caught here and still reach the subscriber.
                            if (response.isSuccessful() && response.body() != null) {
                                final List<ProductService> productServiceList = mParser.parseInput(response.body().byteStream());
                                // Benefits are set on the parsed objects in place, so the returned
                                // list already carries them.
                                for (final ProductService productService : productServiceList) {
                                    for (final Service service : productService.getServices()) {
                                        setBenefits(service);
                                    }
                                }
                                return productServiceList;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return new ArrayList<ProductService>();
                    });
        }
    }

    private void setBenefits(Service productOrderService) {
        // getId() must be non-null, since a switch on a null String throws NullPointerException.
        // Each id picks one resource array, and several ids share electro_installation_benefits.
        // The matched id is also stamped on every Benefit built.
        switch (productOrderService.getId()) {
            case "GARANTIA_ESTENDIDA":
                productOrderService.setBenefits(createBenefits("GARANTIA_ESTENDIDA", mIdentifierUtils.getStringArrayByIdentifier("warranty_benefits")));
                break;
            case "INSTALACAO_LAVA_LOUCAS":
                productOrderService.setBenefits(createBenefits("INSTALACAO_LAVA_LOUCAS", mIdentifierUtils.getStringArrayByIdentifier("electro_installation_benefits")));
                break;
            case "INSTALACAO_SIDE_BY_SIDE":
                productOrderService.setBenefits(createBenefits("INSTALACAO_SIDE_BY_SIDE", mIdentifierUtils.getStringArrayByIdentifier("electro_installation_benefits")));
                break;
            case "INSTALACAO_SECADORA_ROUPAS":
                productOrderService.setBenefits(createBenefits("INSTALACAO_SECADORA_ROUPAS", mIdentifierUtils.getStringArrayByIdentifier("electro_installation_benefits")));
                break;
            case "INSTALACAO_LAVADORA_ROUPA":
                productOrderService.setBenefits(createBenefits("INSTALACAO_LAVADORA_ROUPA", mIdentifierUtils.getStringArrayByIdentifier("electro_installation_benefits")));
                break;
            case "INSTALACAO_LAVA_SECA":
                productOrderService.setBenefits(createBenefits("INSTALACAO_LAVA_SECA", mIdentifierUtils.getStringArrayByIdentifier("electro_installation_benefits")));
                break;
            case "INSTALACAO_TV_ACIMA_46":
                productOrderService.setBenefits(createBenefits("INSTALACAO_TV_ACIMA_46", mIdentifierUtils.getStringArrayByIdentifier("electro_installation_benefits")));
                break;
            case "INSTALACAO_TV_ATE_46":
                productOrderService.setBenefits(createBenefits("INSTALACAO_TV_ATE_46", mIdentifierUtils.getStringArrayByIdentifier("electro_installation_benefits")));
                break;
            case "MONTAGEM_MOVEL":
                productOrderService.setBenefits(createBenefits("MONTAGEM_MOVEL", mIdentifierUtils.getStringArrayByIdentifier("mounting_benefits")));
                break;
            case "INSTALACAO_AR_CONDICIONADO":
                productOrderService.setBenefits(createBenefits("INSTALACAO_AR_CONDICIONADO", mIdentifierUtils.getStringArrayByIdentifier("installation_benefits")));
                break;
            case "INSTALACAO_HOME_THEATER":
                productOrderService.setBenefits(createBenefits("INSTALACAO_HOME_THEATER", mIdentifierUtils.getStringArrayByIdentifier("electro_installation_benefits")));
                break;
            case "ROUBO_FURTO":
                productOrderService.setBenefits(createBenefits("ROUBO_FURTO", mIdentifierUtils.getStringArrayByIdentifier("insurance_benefits")));
                break;
            default:
                // Any id not matched above gets the electro_installation_benefits texts tagged
                // with INSTALACAO_GELADEIRA, not with its own id.
                productOrderService.setBenefits(createBenefits("INSTALACAO_GELADEIRA", mIdentifierUtils.getStringArrayByIdentifier("electro_installation_benefits")));
                break;
        }
    }

    /**
     * Builds one Benefit per string, in array order. For example, three texts with id ROUBO_FURTO
     * yield three Benefits, each carrying ROUBO_FURTO. An empty array yields an empty list.
     */
    private List<Benefit> createBenefits(String id, String[] benefitArray) {
        List<Benefit> benefits = new ArrayList<>();
        List<String> benefitLists = Arrays.asList(benefitArray);

        for (int i = 0; i < benefitLists.size(); i++) {
            Benefit benefit = new Benefit(id, benefitLists.get(i));
            benefits.add(benefit);
        }
        return benefits;
    }

}
