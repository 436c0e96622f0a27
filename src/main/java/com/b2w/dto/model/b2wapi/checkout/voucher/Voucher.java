/*
 * Voucher with a number, a total amount and a used amount; unknown JSON properties are ignored
 * when reading. Each getter wraps its Double amount in Money on the first call and caches that
 * wrapper.
 */
package com.b2w.dto.model.b2wapi.checkout.voucher;

import com.b2w.dto.model.Money;
import com.b2w.dto.model.b2wapi.response.BaseApiResponse;
import com.b2w.dto.model.b2wapi.response.ErrorResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Voucher extends BaseApiResponse{
    private String number;
    private Double totalAmount;
    private Double usedAmount;
    private Money totalAmountMoney;
    private Money usedAmountMoney;

    public Voucher(String number, Double totalAmount, Double usedAmount) {
        this.number = number;
        this.totalAmount = totalAmount;
        this.usedAmount = usedAmount;
    }

    /**
     * All voucher fields stay null here, so the amount getters would pass null into Money.
     */
    public Voucher(ErrorResponse errorResponse) {
        super(errorResponse);
    }

    public String getNumber() {
        return number;
    }

    public Money getTotalAmount() {
        // Built once from totalAmount and then reused; getUsedAmount follows the same pattern.
        return (totalAmountMoney == null) ? totalAmountMoney = new Money(this.totalAmount) : totalAmountMoney;
    }

    public Money getUsedAmount() {
        return (usedAmountMoney == null) ? usedAmountMoney = new Money(this.usedAmount) : usedAmountMoney;
    }
}
