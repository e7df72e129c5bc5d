// Stand-in for the Smaato SDK's com.smaato.sdk.core.util.TextUtils: parses a query string
// ("a=1&b=2") into a map whose keys match regardless of case.
package com.smaato.sdk.core.util;

import java.net.URLDecoder;
import java.util.Map;
import java.util.TreeMap;

public final class TextUtils {

    private TextUtils() {
    }

    public static Map<String, String> parseQueryToCaseInsensitiveMap(String query) {
        Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(decode(key), decode(value));
        }
        return map;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }
}
