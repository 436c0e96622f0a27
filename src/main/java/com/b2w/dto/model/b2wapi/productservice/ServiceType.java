/*
 * Links each service id constant from Service to two string identifiers, stored exactly as given.
 * All nine electro installation constants share the same pair of identifiers.
 */
package com.b2w.dto.model.b2wapi.productservice;

public enum ServiceType {

    INSURANCE(Service.TYPE_INSURANCE, "service_insurance_description", "ic_insurance"),
    WARRANTY(Service.TYPE_WARRANTY, "service_warranty_description", "ic_warranty"),
    INSTALLATION(Service.TYPE_INSTALLATION, "service_installation_description", "ic_installation"),
    MOUNTING(Service.TYPE_MOUNTING, "service_mounting_description", "ic_mounting"),
    /**
     * From here on every constant passes the same two identifiers, so only serviceId tells these
     * types apart.
     */
    ELECTRO_INSTALLATION_TV_UNDER_46(Service.TYPE_ELECTRO_INSTALLATION_TV_UNDER_46, "service_electro_installation_description", "ic_electro_installation"),
    ELECTRO_INSTALLATION_TV_OVER_46(Service.TYPE_ELECTRO_INSTALLATION_TV_OVER_46, "service_electro_installation_description", "ic_electro_installation"),
    ELECTRO_INSTALLATION_DISHWASHER(Service.TYPE_ELECTRO_INSTALLATION_DISHWASHER, "service_electro_installation_description", "ic_electro_installation"),
    ELECTRO_INSTALLATION_CLOTHWAHSER(Service.TYPE_ELECTRO_INSTALLATION_CLOTHWAHSER, "service_electro_installation_description", "ic_electro_installation"),
    ELECTRO_INSTALLATION_FRIDGE(Service.TYPE_ELECTRO_INSTALLATION_FRIDGE, "service_electro_installation_description", "ic_electro_installation"),
    ELECTRO_INSTALLATION_SIDE_BY_SIDE(Service.TYPE_ELECTRO_INSTALLATION_SIDE_BY_SIDE, "service_electro_installation_description", "ic_electro_installation"),
    ELECTRO_INSTALLATION_WASH_AND_CLEAN(Service.TYPE_ELECTRO_INSTALLATION_WASH_AND_CLEAN, "service_electro_installation_description", "ic_electro_installation"),
    ELECTRO_INSTALLATION_CLOTHES_DRYER(Service.TYPE_ELECTRO_INSTALLATION_CLOTHES_DRYER, "service_electro_installation_description", "ic_electro_installation"),
    ELECTRO_INSTALLATION_HOME_THEATER(Service.TYPE_ELECTRO_INSTALLATION_HOME_THEATER, "service_electro_installation_description", "ic_electro_installation");

    private String serviceId;
    private String serviceNameIdentifier;
    private String resourceIdentifier;

    ServiceType(String serviceId, String serviceNameIdentifier, String resourceIdentifier){

        this.serviceId = serviceId;
        this.serviceNameIdentifier = serviceNameIdentifier;
        this.resourceIdentifier = resourceIdentifier;
    }

    public String getServiceNameIdentifier(){
        return serviceNameIdentifier;
    }

    public String getResourceIdentifier(){
        return resourceIdentifier;
    }

    public String getServiceId(){
        return serviceId;
    }

    /**
     * Only the insurance id yields INSURANCE. Every other id, including the installation, mounting
     * and unknown ids, yields WARRANTY. A null id throws NullPointerException, because equals is
     * called on it.
     */
    public static ServiceType getServiceTypeById(final String serviceId) {

        if (serviceId.equals(ServiceType.INSURANCE.serviceId)) {
            return ServiceType.INSURANCE;

        }

        return ServiceType.WARRANTY;
    }
}
