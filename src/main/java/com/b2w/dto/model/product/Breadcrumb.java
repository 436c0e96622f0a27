package com.b2w.dto.model.product;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One level of a product's category path; link holds the path such as "/linha/123/tv".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Breadcrumb implements Serializable {
    private String id;
    private String label;
    private String link;

    public Breadcrumb() {
    }

    public Breadcrumb(String id, String label, String link) {
        this.id = id;
        this.label = label;
        this.link = link;
    }

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }
}
