/*
 * Writes a ServiceOption as a JSON object with only two fields: its service id under id and its
 * option id under optionId. SKU, name and price are left out.
 */
package com.b2w.dto.model.b2wapi.productservice;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class ServiceOptionSerializer extends JsonSerializer<ServiceOption> {

    @Override
    public void serialize(ServiceOption option, JsonGenerator jGen, SerializerProvider sProvider) throws IOException {
        jGen.writeStartObject();

        // The key is id but the value is the owning service's id; a null value is written as a
        // JSON null.
        jGen.writeStringField("id", option.getServiceId());
        jGen.writeStringField("optionId", option.getOptionId());

        jGen.writeEndObject();
    }

}
