package com.b2w.dto.model.b2wapi.cart;

import java.io.Serializable;

/**
 * The store a cart product is sold from. Without a "store" node both fields stay null.
 */
public class Store implements Serializable {
    private String id;
    private String name;

    public Store() {
    }

    public Store(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
