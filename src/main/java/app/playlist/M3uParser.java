/*
 * Turns playlist text into Entry objects in file order. An #EXTINF line starts an entry, and the
 * entry is kept only once a URL line follows it. No state is carried between parse calls.
 */
package app.playlist;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads an M3U playlist: each #EXTINF line gives a channel's attributes and, after the comma, its
 * name; the next line that is not a comment is its URL.
 */
public class M3uParser {

    /**
     * Matches key="value" pairs, for example group-title="News".
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");

    public ArrayList<Entry> parse(String playlist) throws IOException {
        ArrayList<Entry> entries = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new StringReader(playlist));
        Entry entry = null;
        for (String line; (line = reader.readLine()) != null; ) {
            line = line.trim();
            if (line.startsWith("#EXTINF")) {
                // A second #EXTINF before any URL discards the pending entry.
                entry = new Entry();
                int comma = commaAfterAttributes(line);
                // Attributes are searched only before the comma, so text in the name cannot add
                // attributes; with no comma the whole line is searched and the name is null.
                Matcher m = ATTRIBUTE.matcher(comma < 0 ? line : line.substring(0, comma));
                while (m.find()) entry.attributes.put(m.group(1).toLowerCase(), m.group(2));
                entry.name = comma < 0 ? null : line.substring(comma + 1).trim();
            } else if (entry != null && !line.isEmpty() && !line.startsWith("#")) {
                entry.url = line;
                entries.add(entry);
                entry = null;
            }
        }
        return entries;
    }

    /** The comma that ends the attributes; commas inside quoted values do not count. */
    private static int commaAfterAttributes(String line) {
        // Each quote toggles the state, so an unbalanced quote makes every later comma count as
        // quoted and the method returns -1. For example, in '#EXTINF:-1 tvg-name="A, B",One' the
        // comma inside quotes is skipped and the name is "One".
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (c == '"') quoted = !quoted;
            else if (c == ',' && !quoted) return i;
        }
        return -1;
    }

    public static class Entry {
        /**
         * Keyed by lowercased attribute name; a getter returns null when the attribute was absent.
         */
        final Map<String, String> attributes = new HashMap<>();
        String name;
        String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getGroupTitle() {
            return attributes.get("group-title");
        }

        public String getCategory() {
            return attributes.get("category");
        }

        public String getSubCategory() {
            return attributes.get("sub-category");
        }

        public String getAdvancedSource() {
            return attributes.get("advanced-source");
        }

        public String getAdvancedEndpoint() {
            return attributes.get("advanced-endpoint");
        }

        public String getAdvancedSuffix() {
            return attributes.get("advanced-suffix");
        }
    }
}
