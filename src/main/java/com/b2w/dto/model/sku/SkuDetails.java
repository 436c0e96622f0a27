package com.b2w.dto.model.sku;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The SKU service's answer for one SKU; only its images are read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SkuDetails {
    private List<SkuImage> images;

    public List<SkuImage> getImages() {
        return images;
    }
}
