/*
 * A disabled Feature with no extras and a fixed default endpoint, returned where a lookup finds no
 * feature.
 */
package com.b2w.droidwork.model.config;

import java.util.Collections;

public class EmptyFeature extends Feature {
    private static final String DEFAULT_ENDPOINT = "http://retail.example/";

    public EmptyFeature() {
        super(DEFAULT_ENDPOINT, "", false, Collections.EMPTY_MAP);
    }

}
