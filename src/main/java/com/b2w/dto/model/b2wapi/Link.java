/*
 * Jackson-mapped link holding a relation, a target href and an id; getHrefId reads the last path
 * segment of the href.
 */
package com.b2w.dto.model.b2wapi;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class Link {

    @JsonProperty("rel")
    private String rel;

    @JsonProperty("href")
    private String href;

    @JsonProperty("id")
    private String id;

    @JsonCreator
    public Link() {
        // Default constructor
    }

    public String getRel() {
        return rel;
    }

    public String getHref() {
        return href;
    }

    public String getHrefId() {
        // String.split drops trailing empty strings, so both '/items/42' and '/items/42/' yield
        // '42'.
        String[] split = getHref().split("/");
        return split[split.length - 1];
    }

    public String getId() {
        return id;
    }
}
