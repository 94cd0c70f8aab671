package com.ui.masking;

import java.util.Collection;

// Implemented by the library's caller: the keywords that sanitize masks.
public interface DataProvider {
    Collection<String> getSensitiveKeywords();
}
