package com.b2w.dto.model.sku;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One image of a SKU. DEFAULT_IMAGE stands in when the SKU service gives none; its empty URL
 * loads no bitmap.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SkuImage {
    public static final SkuImage DEFAULT_IMAGE = new SkuImage("");

    private String big;

    public SkuImage() {
    }

    public SkuImage(String big) {
        this.big = big;
    }

    public String getBig() {
        return big;
    }
}
