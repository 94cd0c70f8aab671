/*
 * Masks a message in two passes. Each IdentifierPattern regex first replaces its matches with the
 * static marker, then the DataProvider's keywords are found with an Aho-Corasick trie and replaced
 * with the dynamic marker. Keywords are therefore searched in text that is already statically
 * masked.
 */
package com.ui.masking;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.ahocorasick.trie.Emit;
import org.ahocorasick.trie.Trie;

public class SensitiveDataMasker {

    private static final String DYNAMIC_MASK = "**dynamic-hidden**";
    private static final String STATIC_MASK = "**static-hidden**";
    private final DataProvider dataProvider;

    public SensitiveDataMasker(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    public String sanitize(String message) {
        return maskDynamicKeywords(maskStaticPatterns(message));
    }

    private String maskStaticPatterns(String message) {
        String maskedMessage = message;
        for (IdentifierPattern identifier : IdentifierPattern.values()) {
            StringBuilder stringBuilder = new StringBuilder();
            Pattern pattern = identifier.pattern();
            Matcher matcher = pattern.matcher(maskedMessage);
            while (matcher.find()) {
                // A match is replaced only if its text on its own also fully matches the pattern.
                // A skipped match is copied through unchanged by the next appendReplacement or by
                // appendTail.
                if (pattern.matcher(matcher.group()).matches()) {
                    matcher.appendReplacement(stringBuilder, STATIC_MASK);
                }
            }
            matcher.appendTail(stringBuilder);
            maskedMessage = stringBuilder.toString();
        }
        return maskedMessage;
    }

    private String maskDynamicKeywords(String message) {
        // The trie is built again on every call, so each message uses the provider's current
        // keywords. With ignoreOverlaps the emits do not overlap, so lastIndex never moves
        // backwards.
        Trie trie = Trie.builder()
                .addKeywords(dataProvider.getSensitiveKeywords())
                .ignoreOverlaps()
                .build();
        StringBuilder sanitizedText = new StringBuilder();
        int lastIndex = 0;
        // For example, an emit spanning 3..5 copies text up to index 3, adds the mask, and resumes
        // copying at 6.
        for (Emit emit : trie.parseText(message)) {
            sanitizedText
                    .append(message, lastIndex, emit.getStart())
                    .append(DYNAMIC_MASK);
            // Emit end index is inclusive
            lastIndex = emit.getEnd() + 1;
        }
        // With no emits, this copies the whole message unchanged.
        sanitizedText.append(message, lastIndex, message.length());
        return sanitizedText.toString();
    }
}
