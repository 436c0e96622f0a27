/*
 * Rule that accepts text only when it strictly parses as a day/month/year date.
 */
package com.b2w.droidwork.util.validator.rules;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class ValidFormattedDate extends Rule {

    private static final String INPUT_DATE_FORMAT = "dd/MM/yyyy";
    private static final String OUTPUT_DATE_FORMAT = "yyyy-MM-dd";

    public ValidFormattedDate(String error) {
        super(error);
    }

    @Override
    public boolean isValid(String text) {
        SimpleDateFormat sdfInput = new SimpleDateFormat(INPUT_DATE_FORMAT);
        // Non-lenient parsing rejects impossible dates such as 31/02/2020 instead of rolling them
        // into March.
        sdfInput.setLenient(false);
        SimpleDateFormat sdfOutout = new SimpleDateFormat(OUTPUT_DATE_FORMAT);
        try {
            Date date = sdfInput.parse(text);
            // Formatting a parsed date always gives non-blank text, so validity rests on the parse
            // alone.
            String result = sdfOutout.format(date);
            return StringUtils.isNotBlank(result);
        } catch (ParseException e) {
            return false;
        }
    }
}
