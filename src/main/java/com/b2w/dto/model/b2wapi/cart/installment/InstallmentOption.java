/*
 * Describes one installment plan: how many payments, the value of each, the total and the interest
 * figures. Double amounts are wrapped in Money on first access and cached, and prettyPrint joins
 * them into a Portuguese display line. The two-argument constructor makes an interest-free option
 * whose payment value equals the total.
 */
package com.b2w.dto.model.b2wapi.cart.installment;

import com.b2w.dto.model.Money;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("PMD")
public class InstallmentOption {

    @JsonProperty("quantity")
    private Integer quantity;

    @JsonProperty("total")
    private Double total;

    @JsonProperty("value")
    private Double value;

    @JsonProperty("interestRate")
    private Double interestRate;

    @JsonProperty("annualCET")
    private Double annualCET;

    @JsonProperty("interestAmount")
    private Double interestAmount;

    /**
     * Lazy Money caches, filled by their getters on the first call.
     */
    private Money totalAmount;
    private Money installmentValue;
    private Money interestAmountMoney;

    public InstallmentOption(Integer quantity, Double total, Double value,
                             Double annualCET, Double interestRate, Double interestAmount) {
        this.quantity = quantity;
        this.total = total;
        this.value = value;
        this.annualCET = annualCET;
        this.interestRate = interestRate;
        this.interestAmount = interestAmount;
    }

    /**
     * Leaves annualCET and interestAmount null, so hasAnnualCET is false. It sets interestRate to
     * 0.0, so prettyPrint takes the sem juros branch.
     */
    public InstallmentOption(Integer quantity, Double total) {
        this.quantity = quantity;
        this.total = total;
        this.value = total;
        this.interestRate = 0.0;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Money getTotalAmount() {
        if (totalAmount == null) {
            totalAmount = new Money(total);
        }

        return totalAmount;
    }

    public Money getInstallmentValue() {
        if (installmentValue == null) {
            installmentValue = new Money(value);
        }

        return installmentValue;
    }

    public Double getAnnualCET() {
        return annualCET;
    }

    public Double getInterestRate() {
        return interestRate;
    }

    public Money getInterestAmount() {
        if (interestAmountMoney == null) {
            interestAmountMoney = new Money(interestAmount);
        }

        return interestAmountMoney;
    }

    public String prettyPrint() {
        StringBuilder builder = new StringBuilder();

        builder.append(getQuantity());
        builder.append("x\tde ");
        builder.append(getInstallmentValue().prettyPrint());

        // Example: quantity 3 and rate 1.99 give 3x, a tab, de, the Money text of the value, then
        // com juros de 1.99% a.m. A rate of exactly 0.0 ends with sem juros instead.
        if (getInterestRate() == 0.0D) { builder.append(" sem juros"); }
        else { builder.append(getInterestAmountPrettyPrint()); }

        return builder.toString();
    }

    private String getInterestAmountPrettyPrint() {
        return " com juros de " + getInterestRate() + "% a.m";
    }

    public Boolean hasAnnualCET() {
        // Null is checked first, so the unboxing comparison is not reached for a missing value.
        // Zero and negative values also count as absent.
        return getAnnualCET() != null && getAnnualCET() > 0;
    }
}
