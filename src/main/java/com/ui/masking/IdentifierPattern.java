/*
 * Compiles one regular expression per constant, once at enum initialization, for email addresses,
 * card numbers and SSN-style numbers.
 */
package com.ui.masking;

import java.util.regex.Pattern;

public enum IdentifierPattern {
    EMAIL("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+"),
    /**
     * Matches sixteen digits in four groups, each separated by an optional space or hyphen, e.g.
     * 4111-1111-1111-1111.
     */
    CARD_NUMBER("\\d{4}([ -]?\\d{4}){3}"),
    SSN("\\d{3}-\\d{2}-\\d{4}");

    private final Pattern pattern;

    IdentifierPattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public Pattern pattern() {
        return pattern;
    }
}
