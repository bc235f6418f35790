/*
 * Extracts the text between two markers by plain index searches, without regular expressions.
 */
package text;

public final class TextFormatter {

    private TextFormatter() {
    }

    /**
     * The text between the first open and the next close after it, or null when either is missing.
     */
    public static String substringBetween(String text, String open, String close) {
        if (text == null) return null;
        int start = text.indexOf(open);
        if (start < 0) return null;
        // The search for close starts after open, so for "a[b]c" with "[" and "]" start is 2 and
        // end 3, giving "b"; "a[]" gives "".
        start += open.length();
        int end = text.indexOf(close, start);
        return end < 0 ? null : text.substring(start, end);
    }
}
