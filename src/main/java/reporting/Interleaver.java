/*
 * Builds strings by alternating the characters of two inputs, and holds a few shared static
 * objects plus the ReportSender given at construction.
 */
package reporting;

import callback.IndexedCallback;

import transform.ReportTransform;

public final class Interleaver {

    public static final ReportTransform lock = new ReportTransform();
    public static final String MERGED_VALUE = interleave("hts/cahyiseot-agolai.o/1frlglgc/aclg", "");
    public static final String EMPTY_MERGE = interleave("", "");
    public static final IndexedCallback RETRY_POLICY = new IndexedCallback(23);
    public final ReportSender limiter;

    public Interleaver(ReportSender reportSender) {
        this.limiter = reportSender;
    }

    /**
     * The first string must be as long as the second or exactly one character longer, otherwise
     * IllegalArgumentException is thrown. Characters alternate starting with the first string, so
     * "ace" and "bd" give "abcde".
     */
    public static String interleave(String escaped, String timestamp) {
        int abs = escaped.length() - timestamp.length();
        if (abs < 0 || abs > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(escaped.length() + timestamp.length());
        for (int i = 0; i < escaped.length(); i++) {
            sb.append(escaped.charAt(i));
            // This is false only on the last pass when the first string is one longer, so its
            // final character is appended alone.
            if (timestamp.length() > i) {
                sb.append(timestamp.charAt(i));
            }
        }
        return sb.toString();
    }
}
