/*
 * Models a deep-link slug lookup result that Jackson reads from JSON. It carries id, url, name,
 * category, content and type strings plus an Seo object. It extends BaseApiResponse, so it can
 * carry an error in place of data. Unknown JSON properties are skipped when reading, and null
 * fields are left out when the object is written back to JSON.
 */
package com.b2w.dto.model.b2wapi.deeplink;

import android.os.Bundle;

import com.b2w.dto.model.b2wapi.response.BaseApiResponse;
import com.b2w.dto.model.b2wapi.response.ErrorResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SlugResponse extends BaseApiResponse {

    private String id;
    private String url;
    private String name;
    private String category;
    private String content;
    private String type;
    private Seo seo;

    /**
     * Jackson needs this no-argument constructor to create the instance before it fills the
     * private fields.
     */
    public SlugResponse(){
        super();
    }

    /**
     * Hands the error to BaseApiResponse, so a failed lookup can still be returned as this type.
     */
    public SlugResponse(final ErrorResponse error){
        super(error);
    }

    /**
     * Overrides the base class getter, so the id read from this response's JSON is the one
     * returned.
     */
    @Override
    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public Seo getSeo() {
        return seo;
    }

    public Bundle toBundle(){
        try{
            ObjectMapper mapper = new ObjectMapper();
            String json = mapper.writeValueAsString(this);
            TypeReference<HashMap<String,Object>> typeRef = new TypeReference<HashMap<String,Object>>() {};
            HashMap<String,Object> hashMap = mapper.readValue(json, typeRef);

            Bundle bundle = new Bundle();

            return bundle;
        }catch (Exception e){
            // Any failure while writing or reading the JSON is printed, and the method then falls
            // through to return a new, empty Bundle.
            e.printStackTrace();
        }
        return new Bundle();
    }

}
