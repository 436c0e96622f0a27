package com.b2w.dto.model.marketoffer.offerimages;

import java.io.Serializable;

/**
 * One image of an offer for one platform. An image known only by its URL has no size.
 */
public class OfferImages implements Serializable {
    private final String url;
    private final int height;
    private final int width;

    public OfferImages(String url) {
        this(url, 0, 0);
    }

    public OfferImages(String url, int height, int width) {
        this.url = url;
        this.height = height;
        this.width = width;
    }

    public int getWidth() {
        return width;
    }
}
