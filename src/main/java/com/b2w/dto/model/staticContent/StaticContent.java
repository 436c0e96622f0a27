package com.b2w.dto.model.staticContent;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * Class to deserialize the static content xml file.
 */
@Root(name = "data", strict = false)
public class StaticContent {

    /**
     * Reads the value attribute of the estatico child element; it stays null when that attribute
     * is absent.
     */
    @Attribute(required = false)
    @Path("estatico")
    private String value;

    public String getStaticContent() {
        return value;
    }
}
