package com.b2w.dto.model.b2wapi.deeplink;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SEO block of a slug. Its fields are kept as received, so toBundle writes them back.
 */
public class Seo implements Serializable {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    @JsonAnySetter
    public void setField(String name, Object value) {
        fields.put(name, value);
    }

    @JsonAnyGetter
    public Map<String, Object> getFields() {
        return fields;
    }
}
