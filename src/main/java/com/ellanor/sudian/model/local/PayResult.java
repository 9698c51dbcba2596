/*
 * Pulls resultStatus and result out of the Alipay answer string. A key counts only at the start or
 * right after a ';', and its value runs to a '};' followed by another key, or else to the last
 * '}'.
 */
package com.ellanor.sudian.model.local;

/**
 * The Alipay SDK's pay answer, a string such as
 * "resultStatus={9000};memo={};result={...}", split into its parts.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            // A null answer leaves both fields null.
            return;
        }
        resultStatus = valueOf(rawResult, "resultStatus");
        result = valueOf(rawResult, "result");
    }

    // The text between "key={" and the "}" that ends the part (followed by ";" or the end).
    private static String valueOf(String raw, String key) {
        String prefix = key + "={";
        int start = -1;
        int from = 0;
        while (from < raw.length()) {
            int i = raw.indexOf(prefix, from);
            if (i < 0) {
                return null;
            }
            // Matches only at a part boundary, so the key's text inside another part's value is
            // skipped.
            if (i == 0 || raw.charAt(i - 1) == ';') {
                start = i + prefix.length();
                break;
            }
            from = i + 1;
        }
        if (start < 0) {
            return null;
        }
        int end = raw.indexOf("};", start);
        // Skips a '};' inside the value: for "result={a};b}" the text after that '};' is "b}", not
        // word characters then '={', so the search goes on, finds no other '};', and the value
        // becomes "a};b".
        while (end >= 0 && !nextIsKey(raw, end + 2)) {
            end = raw.indexOf("};", end + 1);
        }
        if (end < 0) {
            // The last part has no ';' after it, so its value ends at the final '}'.
            end = raw.lastIndexOf('}');
        }
        return end >= start ? raw.substring(start, end) : null;
    }

    private static boolean nextIsKey(String raw, int pos) {
        int eq = raw.indexOf("={", pos);
        return eq > pos && raw.substring(pos, eq).matches("\\w+");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
