/*
 * Holds a checkout and maps it to JSON through Jackson; each annotated field is left out of the
 * output when null or empty, per JsonInclude NON_EMPTY. The amounts are stored as raw Double
 * values. getAmountDue and getTotal wrap them in Money on their first call and keep that wrapper
 * for later calls. The stock transaction list links cart line ids to transaction ids through
 * getStockTransactionByCartLineId.
 */
package com.b2w.dto.model.b2wapi.checkout;

import com.b2w.dto.model.Money;
import com.b2w.dto.model.b2wapi.checkout.freight.CheckoutFreight;
import com.b2w.dto.model.b2wapi.checkout.stock.StockTransaction;
import com.b2w.dto.model.b2wapi.checkout.voucher.Voucher;
import com.b2w.dto.model.b2wapi.response.BaseApiResponse;
import com.b2w.dto.model.b2wapi.response.ErrorResponse;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Objeto que representa um "checkout".
 */
public class Checkout extends BaseApiResponse {

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String cartId;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String id;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String deliveryAddressId;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String billingAddressId;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private Double amountDue;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private Double total;

    /**
     * The JSON key is "freight", not the field name.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("freight")
    private CheckoutFreight checkoutFreight;

    /**
     * Starts as an empty list so the getter and the lookup loop never see null unless a setter
     * passes it; NON_EMPTY then drops the empty list from the output.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private List<Voucher> voucherList = new ArrayList<>();

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private List<StockTransaction> stockTransactionList = new ArrayList<>();

    public Checkout() {
        super();
    }

    public Checkout(ErrorResponse errorResponse) {
        super(errorResponse);
    }

    /**
     * Only cartId is set; every other field stays null, and the lists stay empty.
     */
    public Checkout(String cartId) {
        this.cartId = cartId;
    }

    public Checkout(String id, String cartId, String deliveryAddressId, String billingAddressId, Double amountDue,
            Double total) {
        this.id = id;
        this.cartId = cartId;
        this.deliveryAddressId = deliveryAddressId;
        this.billingAddressId = billingAddressId;
        this.amountDue = amountDue;
        this.total = total;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCheckoutFreight(CheckoutFreight checkoutFreight) {
        this.checkoutFreight = checkoutFreight;
    }

    private Money amountDueMoney;

    private Money totalMoney;

    /**
     * Valor ainda devido, criado sob demanda a partir de amountDue.
     */
    public Money getAmountDue() {
        // The first call builds Money from amountDue and caches it, so later calls return the same
        // instance.
        return (amountDueMoney == null) ? amountDueMoney = new Money(this.amountDue) : amountDueMoney;
    }

    public Money getTotal() {
        return (totalMoney == null) ? totalMoney = new Money(this.total) : totalMoney;
    }

    public Boolean hasAmountDue() {
        // Goes through getAmountDue, so it also creates the cached wrapper if none exists yet.
        return getAmountDue().hasValue();
    }

    @Override
    public String getId() {
        return id;
    }

    public String getCartId() {
        return cartId;
    }

    public String getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public String getBillingAddressId() {
        return billingAddressId;
    }

    public List<Voucher> getVoucherList() {
        return voucherList;
    }

    public void setVoucherList(List<Voucher> voucherList) {
        this.voucherList = voucherList;
    }

    public List<StockTransaction> getStockTransactionList() {
        return stockTransactionList;
    }

    public CheckoutFreight getCheckoutFreight() {
        return checkoutFreight;
    }

    public void setStockTransactionList(List<StockTransaction> stockTransactionList) {
        this.stockTransactionList = stockTransactionList;
    }

    /**
     * Linear scan that returns the id of the first transaction whose line id equals cartLineId. It
     * returns null when nothing matches or the list is empty; a null cartLineId throws
     * NullPointerException because equals is called on it.
     */
    public String getStockTransactionByCartLineId(String cartLineId) {
        for(StockTransaction stockTransaction : this.stockTransactionList) {
            if (cartLineId.equals(stockTransaction.getLineId())) {
                return stockTransaction.getId();
            }
        }
        return null;
    }
}
