/*
 * Turns a JSON text value into a Calendar. It first tries a fixed minute-precision pattern and, if
 * that fails, the date parsing configured on the Jackson context. PrimeResponse uses it for its
 * expiration field.
 */
package com.b2w.dto.model.b2wapi.prime;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PrimeDateTimeDeserialize extends JsonDeserializer<Calendar> {

    /**
     * SimpleDateFormat keeps mutable parse state, so this shared instance is only used inside a
     * lock on itself. The trailing Z is a quoted literal, so the text is read in the JVM default
     * time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'");

    @Override
    public Calendar deserialize(JsonParser jsonParser, DeserializationContext context) throws IOException {
        String date = jsonParser.getText().trim();
        // Calendar.getInstance starts from the current time in the default zone and locale;
        // setTime then overwrites the instant.
        Calendar calendar = Calendar.getInstance();
        try {
            // try a ISO string
            Date d;
            synchronized (dateFormat) {
                d = dateFormat.parse(date);
            }
            calendar.setTime(d);
        } catch (ParseException e) {
            e.printStackTrace();
            // if fail try other format
            Date d = context.parseDate(date);
            calendar.setTime(d);
        }
        return calendar;
    }
}
