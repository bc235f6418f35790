package utils;

/**
 * Null-tolerant emptiness check; whitespace-only text such as " " counts as non-empty.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * True for null and for a string of no characters.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
