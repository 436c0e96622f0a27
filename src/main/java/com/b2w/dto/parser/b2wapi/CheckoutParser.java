/*
 * Parses a checkout body into a Checkout when it has "id" and treats any other body as an error.
 * The required identifiers and amounts are read first. Freight is attached only when its status is
 * present and not "INVALID". Vouchers and stock transactions are converted entry by entry into
 * lists set on the checkout.
 */
package com.b2w.dto.parser.b2wapi;

import com.b2w.dto.model.b2wapi.checkout.Checkout;
import com.b2w.dto.model.b2wapi.checkout.freight.CheckoutFreight;
import com.b2w.dto.model.b2wapi.checkout.stock.StockTransaction;
import com.b2w.dto.model.b2wapi.checkout.voucher.Voucher;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CheckoutParser extends BaseApiParser<Checkout> {
    /**
     * A freight whose status equals this text is left off the checkout.
     */
    private final String STATUS_INVALID = "INVALID";

    @Override
    public Checkout parseInput(Integer statusCode) {
        return new Checkout(createErrorResponse(statusCode));
    }

    @Override
    public Checkout parseInput(InputStream rawJson) throws Exception {
        ObjectMapper objectMapper = new ObjectMapper();
        JsonNode rootNode = objectMapper.readTree(rawJson);

        if (rootNode.has("id")) {
            // "id" is the only test for success. cartId, deliveryAddressId, billingAddressId,
            // amountDue and total are then required.
            String id = rootNode.get("id").asText();
            String cartId = rootNode.get("cartId").asText();
            String deliveryAddressId = rootNode.get("deliveryAddressId").asText();
            String billingAddressId = rootNode.get("billingAddressId").asText();
            Double amountDue = rootNode.get("amountDue").asDouble();
            Double total = rootNode.get("total").asDouble();

            final Checkout checkout = new Checkout(id, cartId, deliveryAddressId, billingAddressId, amountDue, total);

            if (rootNode.has("freight")) {
                JsonNode freightNode = rootNode.get("freight");

                // A freight without "status" is ignored just as an invalid one is.
                if (freightNode.has("status")) {
                    String status = freightNode.get("status").asText();

                    if(!STATUS_INVALID.equals(status)) {
                        // doubleValue, unlike asDouble, gives 0.0 for any non-numeric node, so a
                        // price sent as the text "12.5" becomes 0.0. "price" is required here.
                        checkout.setCheckoutFreight(new CheckoutFreight(null, freightNode.get("price").doubleValue()));
                    }
                }
            }

            if (rootNode.has("vouchers")) {
                JsonNode vouchersJson = rootNode.get("vouchers");
                List<Voucher> voucherList = new ArrayList<>();

                // Every voucher needs number, totalAmount and usedAmount. An empty array still
                // sets an empty list on the checkout.
                for (JsonNode currentVoucherNode : vouchersJson) {
                    String number = currentVoucherNode.get("number").asText();
                    Double totalAmount = currentVoucherNode.get("totalAmount").asDouble();
                    Double usedAmount = currentVoucherNode.get("usedAmount").asDouble();

                    voucherList.add(new Voucher(number, totalAmount, usedAmount));
                }

                checkout.setVoucherList(voucherList);
            }

            if (rootNode.has("stockTransactions")) {
                JsonNode stockList = rootNode.get("stockTransactions");
                List<StockTransaction> stockTransactionList = new ArrayList<>();

                for (JsonNode currentStockTransactionNode : stockList) {
                    // The trailing underscores keep these names apart from the checkout's own id
                    // above.
                    String id_ = currentStockTransactionNode.get("id").asText();
                    String lineId_ = currentStockTransactionNode.get("lineId").asText();

                    final StockTransaction stockTransaction = new StockTransaction(id_, lineId_);
                    stockTransactionList.add(stockTransaction);
                }

                checkout.setStockTransactionList(stockTransactionList);
            }

            return checkout;
        }

        // A body without "id" goes through the shared error parsing, which reads either error
        // layout.
        return new Checkout(createErrorResponse(rootNode));
    }
}
