/*
 * Checks the output of sanitize for identifier masking, keyword masking, their precedence and
 * overlap, and unchanged plain text.
 */
package com.ui.masking;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class SensitiveDataMaskerTest {

    /**
     * Builds a new masker per call, with the varargs as its keyword list; passing no keywords
     * gives an empty list.
     */
    private static String sanitize(String message, String... keywords) {
        return new SensitiveDataMasker(() -> List.of(keywords)).sanitize(message);
    }

    @Test
    public void masksIdentifiers() {
        assertEquals("mail **static-hidden**, card **static-hidden**, ssn **static-hidden**.",
                sanitize("mail jo@acme.com, card 4111-1111-1111-1111, ssn 123-45-6789."));
    }

    @Test
    public void masksKeywords() {
        assertEquals("the **dynamic-hidden** is **dynamic-hidden**!", sanitize("the code is blue!", "code", "blue"));
    }

    @Test
    public void masksIdentifiersBeforeKeywords() {
        // The keyword acme lies inside the email, yet the whole address gets the static marker.
        assertEquals("to **static-hidden**", sanitize("to jo@acme.com", "acme"));
    }

    @Test
    public void masksOverlappingKeywordsOnce() {
        // All three keywords overlap the single word secretkey, yet it yields one dynamic marker.
        assertEquals("a **dynamic-hidden** b", sanitize("a secretkey b", "secret", "secretkey", "key"));
    }

    @Test
    public void leavesPlainMessagesUnchanged() {
        assertEquals("nothing here", sanitize("nothing here", "secret"));
        assertEquals("nothing here", sanitize("nothing here"));
    }
}
