/*
 * Describes one add-on service for a product: its id, its name, the options a buyer can choose and
 * its benefit texts. The TYPE_ constants are the id values that getId is compared with here, in
 * ServiceOption and in ServiceType.
 */
package com.b2w.dto.model.b2wapi.productservice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Service implements Serializable {

    /**
     * Each constant holds a service id value; isWarrantyService and ServiceOption.isWarrantyOption
     * both compare against TYPE_WARRANTY.
     */
    public static final String TYPE_INSURANCE = "ROUBO_FURTO";
    public final static String TYPE_WARRANTY = "GARANTIA_ESTENDIDA";
    public final static String TYPE_INSTALLATION = "INSTALACAO_AR_CONDICIONADO";
    public final static String TYPE_MOUNTING = "MONTAGEM_MOVEL";

    public final static String TYPE_ELECTRO_INSTALLATION_TV_UNDER_46 = "INSTALACAO_TV_ATE_46";
    public final static String TYPE_ELECTRO_INSTALLATION_TV_OVER_46 = "INSTALACAO_TV_ACIMA_46";
    public final static String TYPE_ELECTRO_INSTALLATION_DISHWASHER = "INSTALACAO_LAVA_LOUCAS";
    public final static String TYPE_ELECTRO_INSTALLATION_CLOTHWAHSER = "INSTALACAO_LAVADORA_ROUPA";
    public final static String TYPE_ELECTRO_INSTALLATION_FRIDGE = "INSTALACAO_GELADEIRA";
    public final static String TYPE_ELECTRO_INSTALLATION_SIDE_BY_SIDE = "INSTALACAO_SIDE_BY_SIDE";
    public final static String TYPE_ELECTRO_INSTALLATION_WASH_AND_CLEAN = "INSTALACAO_LAVA_SECA";
    public final static String TYPE_ELECTRO_INSTALLATION_CLOTHES_DRYER = "INSTALACAO_SECADORA_ROUPAS";
    public final static String TYPE_ELECTRO_INSTALLATION_HOME_THEATER = "INSTALACAO_HOME_THEATER";

    public final static Integer WARRANTY_DEFAULT_BENEFITS = 1;
    /**
     * Aliases the warranty default, so both defaults are 1 and change together.
     */
    public final static Integer INSURANCE_DEFAULT_BENEFITS = WARRANTY_DEFAULT_BENEFITS;

    private String id;
    private String name;
    private List<ServiceOption> serviceOptions = new ArrayList<>();
    private List<Benefit> serviceBenefits = new ArrayList<>();

    /**
     * Options are copied into the field's own list, so later changes to the caller's list do not
     * show here, and a null list throws NullPointerException. Benefits stay the empty default
     * until setBenefits is called.
     */
    public Service(String id, String name, List<ServiceOption> serviceOptions) {
        this.id = id;
        this.name = name;
        this.serviceOptions.addAll(serviceOptions);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ServiceOption> getServiceOptions() {
        return serviceOptions;
    }

    public int getTotalOptions() {
        // Counts every option, including a NO_SERVICE option if one was passed in.
        return serviceOptions.size();
    }

    public Boolean isWarrantyService(){
        return TYPE_WARRANTY.equals(getId());
    }

    public Boolean isUnknownService(){
        // A null id marks the service as unknown; ProductService.hasServices skips such services.
        return getId() == null;
    }

    public void setBenefits(List<Benefit> benefits){
        // Stores the given list itself rather than a copy, replacing the empty default.
        serviceBenefits = benefits;
    }

    public List<Benefit> getBenefits() {
        return serviceBenefits;
    }
}
