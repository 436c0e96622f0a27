/*
 * Holds the installment options returned for a cart, or an error passed to the BaseApiResponse
 * constructor. The list is created empty in either case, and addOption appends to it in call
 * order. The getter returns that same list, not a copy.
 */
package com.b2w.dto.model.b2wapi.cart.installment;

import com.b2w.dto.model.b2wapi.response.BaseApiResponse;
import com.b2w.dto.model.b2wapi.response.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("PMD")
public class Installments extends BaseApiResponse {

    private List<InstallmentOption> installmentOptions = new ArrayList<>();

    public Installments(ErrorResponse errorResponse) {
        super(errorResponse);
    }

    @SuppressWarnings("PMD.UncommentedEmptyConstructor")
    public Installments() {
    }

    public void addOption(InstallmentOption installmentOption) {
        installmentOptions.add(installmentOption);
    }

    public List<InstallmentOption> getInstallmentOptions() {
        return installmentOptions;
    }
}
