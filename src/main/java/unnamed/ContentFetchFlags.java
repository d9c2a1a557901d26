/*
 * Declares content-fetching settings as static AdFlag constants, each a key with a default: five
 * long values (two weights, a fingerprint number, a minimum content length and a sleep time) and
 * one boolean switch that defaults to true.
 */
package unnamed;

public abstract class ContentFetchFlags {
    public static final AdFlag contentAgeWeight = AdFlag.longFlag("gads:content_age_weight", 1L);
    public static final AdFlag contentFetchingEnabled = AdFlag.booleanFlag("gads:enable_content_fetching", true);
    public static final AdFlag fingerprintNumber = AdFlag.longFlag("gads:fingerprint_number", 10L);
    public static final AdFlag contentLengthWeight = AdFlag.longFlag("gads:content_length_weight", 1L);
    public static final AdFlag minContentLength = AdFlag.longFlag("gads:min_content_len", 11L);
    public static final AdFlag sleepSeconds = AdFlag.longFlag("gads:sleep_sec", 10L);
}
