/*
 * Reads a JSON document and returns the text at /component/options; Jackson gives an empty string
 * when that node is missing or is an object.
 */
package com.b2w.dto.model.spacey;

import com.b2w.dto.parser.IParser;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;

public class HotsiteConfigParser implements IParser<String>
{
    @Override
    public String parseInput(InputStream input) throws Exception
    {
        ObjectMapper mapper = new ObjectMapper();
        return mapper.readTree(input).at("/component/options").asText();
    }
}
