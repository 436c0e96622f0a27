/*
 * Maps a backend service id to the display strings, image, URL and analytics keys of one
 * purchasable product service. The constructor resolves the id to a ServiceType constant once.
 * Each public getter then reads a key from that constant and turns it into a value: most keys go
 * through the shared IdentifierUtils instance to become strings or a Drawable, while the URL key
 * is read from the extras of the "product_service" feature. ServiceType also points at a
 * ServiceMetrics constant holding add and remove analytics keys, which many installation types
 * share. No getter changes state, so after construction the getters can be called in any order.
 */
package com.b2w.droidwork;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.utils.IdentifierUtils;

public class ServiceUtils {
    /**
     * Fixed once in the constructor; every getter reads its keys from this constant, so it is
     * never null after construction.
     */
    private ServiceType type;

    /**
     * Fetched from B2WApplication when each instance is created, before the constructor body runs,
     * and used only by getUrl.
     */
    private Feature productServicesFeature = B2WApplication.getFeatureByService("product_service");

    /**
     * Shared singleton that turns the key strings stored in ServiceType and ServiceMetrics into
     * strings and drawables.
     */
    private IdentifierUtils mIdentifierUtils = IdentifierUtils.getInstance();

    /**
     * The context argument is not stored; only serviceId is used. A null serviceId throws a
     * NullPointerException inside getServiceTypeById, and an unknown id does not fail but falls
     * back to a default type.
     */
    public ServiceUtils(Context context, String serviceId) {
        this.type = ServiceType.getServiceTypeById(serviceId);
    }

    public String getServiceName() {
        // Passes the type's name key, for example "service_insurance_description" for INSURANCE,
        // to IdentifierUtils and returns the looked-up string rather than the key itself.
        return mIdentifierUtils.getStringByIdentifier(type.getServiceNameIdentifier());
    }

    public Drawable getServiceImage() {
        return mIdentifierUtils.getDrawableByIdentifier(type.getResourceIdentifier());
    }

    public String getServiceDisclaimer() {
        return mIdentifierUtils.getStringByIdentifier(type.getDisclaimerIdentifier());
    }

    public String getDefaultServiceCardName() {
        // Uses the "without" card key, for example "service_without_warranty_card_name" for
        // WARRANTY, while getServiceCardNameSelected below uses the matching "with" key.
        return mIdentifierUtils.getStringByIdentifier(type.getCardNameIdentifier());
    }

    public String getServiceCardNameSelected() {
        return mIdentifierUtils.getStringByIdentifier(type.getCardNameIdentifierSelected());
    }

    /**
     * Only the warranty service has an option disclaimer. For WARRANTY with months = 12 this
     * returns the looked-up "warranty_card_option_disclaimer" text. With months = 0, or for any
     * other type such as INSURANCE, it returns an empty string.
     */
    public String getServiceOptionCardDisclaimer(int months) {
        if(type.equals(ServiceType.WARRANTY) && months != 0) {
            return mIdentifierUtils.getStringByIdentifier("warranty_card_option_disclaimer");
        }
        return "";
    }

    /**
     * The URL is not looked up through IdentifierUtils. Instead the type's url key, such as
     * "service_warranty_url", is passed to the feature's getExtra together with an empty string.
     */
    public String getUrl() {
        return productServicesFeature.getExtra(type.getUrlIdentifier(), "");
    }

    /**
     * Goes through the type's ServiceMetrics constant, so every electro installation variant
     * reports the same analytics keys.
     */
    private ServiceMetrics getMetrics() {
        return type.getMetrics();
    }

    /**
     * Returns the string IdentifierUtils finds for the metric key, for example for
     * "analytics_key_services_add_insurance", not the key name itself.
     */
    public String getAddMetricKey() {
        return mIdentifierUtils.getStringByIdentifier(getMetrics().getAddServiceMetrickey());
    }

    public String getRemoveMetricKey() {
        return mIdentifierUtils.getStringByIdentifier(getMetrics().getRemoveServiceMetrickey());
    }

    /**
     * Each constant binds a backend service id to resource keys. The constructor arguments are, in
     * order: id, name key, image key, disclaimer key, unselected card key, selected card key, URL
     * key, and metrics.
     */
    enum ServiceType {
        INSURANCE(
                "ROUBO_FURTO",
                "service_insurance_description",
                "ic_insurancev2",
                "service_insurance_disclaimer",
                "service_without_insurance_card_name",
                "service_with_insurance_card_name",
                "service_insurance_url",
                ServiceMetrics.INSURANCE_METRICS
        ),

        WARRANTY(
                "GARANTIA_ESTENDIDA",
                "service_warranty_description",
                "ic_warranty",
                "service_warranty_disclaimer",
                "service_without_warranty_card_name",
                "service_with_warranty_card_name",
                "service_warranty_url",
                ServiceMetrics.WARRANTY_METRICS
        ),

        INSTALLATION(
                "INSTALACAO_AR_CONDICIONADO",
                "service_installation_description",
                "ic_installation",
                "service_installation_disclaimer",
                "service_without_installation_card_name",
                "service_with_installation_card_name",
                "service_installation_url",
                ServiceMetrics.INSTALLATION_METRICS
        ),

        MOUNTING(
                "MONTAGEM_MOVEL",
                "service_mounting_description",
                "ic_mounting",
                "service_mounting_disclaimer",
                "service_without_mounting_card_name",
                "service_with_mounting_card_name",
                "service_mounting_url",
                ServiceMetrics.MOUNTING_METRICS
        ),

        /**
         * This and the following electro installation constants differ only in their service id.
         * They share the same description, image, disclaimer, URL and metrics keys, and reuse the
         * plain INSTALLATION card name keys.
         */
        ELECTRO_INSTALLATION_TV_UNDER_46(
                "INSTALACAO_TV_ATE_46",
                "service_electro_installation_description",
                "ic_electro_installation",
                "service_electro_installation_disclaimer",
                "service_without_installation_card_name",
                "service_with_installation_card_name",
                "service_electro_installation_url",
                ServiceMetrics.ELECTRO_INSTALLATION_METRICS
        ),

        ELECTRO_INSTALLATION_TV_OVER_46(
                "INSTALACAO_TV_ACIMA_46",
                "service_electro_installation_description",
                "ic_electro_installation",
                "service_electro_installation_disclaimer",
                "service_without_installation_card_name",
                "service_with_installation_card_name",
                "service_electro_installation_url",
                ServiceMetrics.ELECTRO_INSTALLATION_METRICS
        ),

        ELECTRO_INSTALLATION_DISHWASHER(
                "INSTALACAO_LAVA_LOUCAS",
                "service_electro_installation_description",
                "ic_electro_installation",
                "service_electro_installation_disclaimer",
                "service_without_installation_card_name",
                "service_with_installation_card_name",
                "service_electro_installation_url",
                ServiceMetrics.ELECTRO_INSTALLATION_METRICS
        ),

        ELECTRO_INSTALLATION_CLOTHWAHSER(
                "INSTALACAO_LAVADORA_ROUPA",
                "service_electro_installation_description",
                "ic_electro_installation",
                "service_electro_installation_disclaimer",
                "service_without_installation_card_name",
                "service_with_installation_card_name",
                "service_electro_installation_url",
                ServiceMetrics.ELECTRO_INSTALLATION_METRICS
        ),

        ELECTRO_INSTALLATION_FRIDGE(
                "INSTALACAO_GELADEIRA",
                "service_electro_installation_description",
                "ic_electro_installation",
                "service_electro_installation_disclaimer",
                "service_without_installation_card_name",
                "service_with_installation_card_name",
                "service_electro_installation_url",
                ServiceMetrics.ELECTRO_INSTALLATION_METRICS
        ),

        ELECTRO_INSTALLATION_SIDE_BY_SIDE(
                "INSTALACAO_SIDE_BY_SIDE",
                "service_electro_installation_description",
                "ic_electro_installation",
                "service_electro_installation_disclaimer",
                "service_without_installation_card_name",
                "service_with_installation_card_name",
                "service_electro_installation_url",
                ServiceMetrics.ELECTRO_INSTALLATION_METRICS
        ),

        ELECTRO_INSTALLATION_WASH_AND_CLEAN(
                "INSTALACAO_LAVA_SECA",
                "service_electro_installation_description",
                "ic_electro_installation",
                "service_electro_installation_disclaimer",
                "service_without_installation_card_name",
                "service_with_installation_card_name",
                "service_electro_installation_url",
                ServiceMetrics.ELECTRO_INSTALLATION_METRICS
        ),

        ELECTRO_INSTALLATION_CLOTHES_DRYER(
                "INSTALACAO_SECADORA_ROUPAS",
                "service_electro_installation_description",
                "ic_electro_installation",
                "service_electro_installation_disclaimer",
                "service_without_installation_card_name",
                "service_with_installation_card_name",
                "service_electro_installation_url",
                ServiceMetrics.ELECTRO_INSTALLATION_METRICS
        ),

        ELECTRO_INSTALLATION_HOME_THEATER(
                "INSTALACAO_HOME_THEATER",
                "service_electro_installation_description",
                "ic_electro_installation",
                "service_electro_installation_disclaimer",
                "service_without_installation_card_name",
                "service_with_installation_card_name",
                "service_electro_installation_url",
                ServiceMetrics.ELECTRO_INSTALLATION_METRICS
        );

        /**
         * Only getServiceTypeById reads serviceId directly. The other fields are read through the
         * getters below by the outer class.
         */
        private String serviceId;
        private String serviceNameIdentifier;
        private String resourceIdentifier;
        private String disclaimerIdentifier;
        private String cardNameIdentifier;
        private String cardNameIdentifierSelected;
        private String urlIdentifier;
        private ServiceMetrics metrics;


        ServiceType(
                String serviceId,
                String serviceNameIdentifier,
                String resourceIdentifier,
                String disclaimerIdentifier,
                String cardNameIdentifier,
                String cardNameIdentifierSelected,
                String urlIdentifier,
                ServiceMetrics metrics
        ) {
            this.serviceId = serviceId;
            this.serviceNameIdentifier = serviceNameIdentifier;
            this.resourceIdentifier = resourceIdentifier;
            this.disclaimerIdentifier = disclaimerIdentifier;
            this.cardNameIdentifier = cardNameIdentifier;
            this.cardNameIdentifierSelected = cardNameIdentifierSelected;
            this.urlIdentifier = urlIdentifier;
            this.metrics = metrics;
        }

        public String getServiceNameIdentifier() {
            return serviceNameIdentifier;
        }

        public String getResourceIdentifier() {
            return resourceIdentifier;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getDisclaimerIdentifier() {
            return disclaimerIdentifier;
        }

        public String getCardNameIdentifier() {
            return cardNameIdentifier;
        }

        public String getCardNameIdentifierSelected() {
            return cardNameIdentifierSelected;
        }

        public String getUrlIdentifier() {
            return urlIdentifier;
        }

        /**
         * Compares the id against constants one at a time in a fixed order and returns the first
         * match. The comparison is case-sensitive String.equals, so "garantia_estendida" does not
         * match WARRANTY. A null id throws a NullPointerException at the first comparison.
         */
        public static ServiceType getServiceTypeById(String serviceId) {
            if(serviceId.equals(INSURANCE.serviceId)) {
                return INSURANCE;
            } else if(serviceId.equals(INSTALLATION.serviceId)) {
                return INSTALLATION;
            } else if(serviceId.equals(MOUNTING.serviceId)) {
                return MOUNTING;
            } else if(serviceId.equals(WARRANTY.serviceId)) {
                return WARRANTY;
            } else if(serviceId.equals(ELECTRO_INSTALLATION_TV_UNDER_46.serviceId)) {
                return ELECTRO_INSTALLATION_TV_UNDER_46;
            } else if(serviceId.equals(ELECTRO_INSTALLATION_TV_OVER_46.serviceId)) {
                return ELECTRO_INSTALLATION_TV_OVER_46;
            } else if(serviceId.equals(ELECTRO_INSTALLATION_DISHWASHER.serviceId)) {
                return ELECTRO_INSTALLATION_DISHWASHER;
            } else if (serviceId.equals(ELECTRO_INSTALLATION_CLOTHWAHSER.serviceId)) {
                return ELECTRO_INSTALLATION_CLOTHWAHSER;
            } else if(serviceId.equals(ELECTRO_INSTALLATION_WASH_AND_CLEAN.serviceId)) {
                return ELECTRO_INSTALLATION_WASH_AND_CLEAN;
            }

            // Any id not matched above ends here, including "INSTALACAO_GELADEIRA" itself, unknown
            // ids, and the ids of SIDE_BY_SIDE, CLOTHES_DRYER and HOME_THEATER, which have no
            // branch of their own. Those three share all keys and metrics with FRIDGE, so their
            // display values come out the same.
            return ELECTRO_INSTALLATION_FRIDGE;
        }

        public ServiceMetrics getMetrics() {
            return metrics;
        }
    }

    /**
     * Holds the resource keys for the analytics events sent when a service is added or removed.
     * Several ServiceType constants can point at one constant here.
     */
    enum ServiceMetrics {
        INSURANCE_METRICS(
                "analytics_key_services_add_insurance",
                "analytics_key_services_remove_insurance"
        ),

        WARRANTY_METRICS(
                "analytics_key_services_add_warranty",
                "analytics_key_services_remove_warranty"
        ),

        INSTALLATION_METRICS(
                "analytics_key_services_add_installation",
                "analytics_key_services_remove_installation"
        ),

        MOUNTING_METRICS(
                "analytics_key_services_add_mounting",
                "analytics_key_services_remove_mounting"
        ),

        ELECTRO_INSTALLATION_METRICS(
                "analytics_key_services_add_electro_installation",
                "analytics_key_services_remove_electro_installation"
        );

        private String addServiceMetricKey;
        private String removeServiceMetricKey;

        ServiceMetrics(
                String addServiceMetricKey,
                String removeServiceMetricKey
        ) {
            this.addServiceMetricKey = addServiceMetricKey;
            this.removeServiceMetricKey = removeServiceMetricKey;
        }

        public String getAddServiceMetrickey() {
            return addServiceMetricKey;
        }

        public String getRemoveServiceMetrickey() {
            return removeServiceMetricKey;
        }
    }
}
