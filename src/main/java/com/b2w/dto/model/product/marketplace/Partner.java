/*
 * Holds one marketplace seller offer read from JSON. It carries the seller id and name, a sales
 * price kept as text, a pickup-store flag and a list of installment entries. The price text
 * becomes a Money only on the first getSalesPrice call. An id shorter than three characters is
 * treated as absent, and such an offer counts as a brand offer.
 */
package com.b2w.dto.model.product.marketplace;

import com.b2w.dto.model.Money;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Partner implements Serializable
{
    private List<PartnerInstallment> partnerInstallmentList = new ArrayList<>();

    @JsonProperty
    private Boolean hasPickupStore = false;

    private Money salesPriceMoney;

    @JsonProperty("salesPrice")
    private String salesPrice;

    @JsonProperty
    private String partnerName;

    @JsonProperty
    private String id;

    public Partner()
    {

    }

    public Partner(String partnerId, String partnerName)
    {
        this.id = partnerId;
        this.partnerName = partnerName;
    }

    public List<PartnerInstallment> getPartnerInstallmentList()
    {
        return partnerInstallmentList;
    }

    public String getPartnerName()
    {
        return partnerName;
    }

    public Boolean hasPickupStore() { return hasPickupStore; }

    /**
     * True when getId gives a blank string, for example when id is null, "12" or three spaces.
     */
    public Boolean isBrandPartner() { return StringUtils.isBlank(getId()); }

    public String getId() {
        return id != null && id.length() >= 3 ? id : "";
    }

    public Money getSalesPrice() {

        // Built once from the text and then cached; setSalesPrice replaces the cache and leaves
        // the text as it was.
        if(salesPriceMoney == null) {
            salesPriceMoney = new Money(salesPrice);
        }

        return salesPriceMoney;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public void addInstallment(PartnerInstallment partnerInstallment)
    {
        partnerInstallmentList.add(partnerInstallment);
    }

    public void setSalesPrice(Money salesPrice)
    {
        this.salesPriceMoney = salesPrice;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Partner partner = (Partner) o;

        // Compares the raw id field, not getId, so ids "1" and "2" differ even though getId
        // returns an empty string for both.
        return id != null ? id.equals(partner.id) : partner.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
