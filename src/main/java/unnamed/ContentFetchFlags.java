package unnamed;

/**
 * Flag keys and their defaults; changing a key string makes the flag read a different setting.
 */
public abstract class ContentFetchFlags {
    public static final tg3 contentAgeWeight = tg3.q("gads:content_age_weight", 1L);
    public static final tg3 contentFetchingEnabled = tg3.m("gads:enable_content_fetching", true);
    public static final tg3 fingerprintNumber = tg3.q("gads:fingerprint_number", 10L);
    public static final tg3 contentLengthWeight = tg3.q("gads:content_length_weight", 1L);
    public static final tg3 minContentLength = tg3.q("gads:min_content_len", 11L);
    public static final tg3 sleepSeconds = tg3.q("gads:sleep_sec", 10L);
}
