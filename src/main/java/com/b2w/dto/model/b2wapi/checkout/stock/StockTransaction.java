package com.b2w.dto.model.b2wapi.checkout.stock;

import java.io.Serializable;

/**
 * The stock reservation the checkout made for one cart line.
 */
public class StockTransaction implements Serializable {
    private final String id;
    private final String lineId;

    public StockTransaction(String id, String lineId) {
        this.id = id;
        this.lineId = lineId;
    }

    public String getId() {
        return id;
    }

    public String getLineId() {
        return lineId;
    }
}
