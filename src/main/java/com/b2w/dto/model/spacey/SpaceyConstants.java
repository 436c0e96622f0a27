/*
 * Holds string constants that name Spacey component types, plus one attribute value. As interface
 * fields they are implicitly public, static and final.
 */
package com.b2w.dto.model.spacey;

import java.io.Serializable;

/**
 * List of the Spacey components and attributes.
 */
public interface SpaceyConstants extends Serializable {

    // Components.
    String DAILY_OFFER = "spacey-lista";
    String TV_HIGHLIGHT = "tv-highlight-app";
    String BOX_HIGHLIGHT = "box-highlight-app";
    String COUPON_OFFER = "banner-cupom-app";
    String SLICED_BANNER = "faixa-de-preco-app";
    /**
     * Compare component names exactly, since each string is case-sensitive.
     */
    String BANNER = "banner";


    // Attributes.
    String OPEN_EXTERNALLY_VALUE = "Yes";
}
