package com.b2w.droidwork.util.validator.rules;

/**
 * Base type for a single text check; error is the message shown when isValid returns false.
 */
public abstract class Rule {

    final String error;

    public Rule(String error) {
        this.error = error;
    }

    /**
     * Returns message error.
     *
     * @return Error message.
     */
    public String getError() {
        return error;
    }

    /**
     * Checks if text is valid.
     *
     * @param text the {@link String} value to validate.
     * @return true, if is valid.
     */
    public abstract boolean isValid(String text);
}
