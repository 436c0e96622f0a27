package com.b2w.droidwork.util.validator.rules;

import org.apache.commons.lang3.StringUtils;

/**
 * Fails for null, empty or whitespace-only text.
 */
public class TextNotEmptyRule extends Rule {

    public TextNotEmptyRule(String error) {
        super(error);
    }

    @Override
    public boolean isValid(String text) {
        return StringUtils.isNotBlank(text);
    }
}
