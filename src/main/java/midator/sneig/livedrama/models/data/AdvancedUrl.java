/*
 * Joins a channel source and three path parts with slashes, dropping one trailing slash from the
 * source so a source ending in a single slash is not doubled at the join.
 */
package midator.sneig.livedrama.models.data;

/**
 * The address of an advanced-source channel: the source, then its endpoint, version and suffix as
 * path parts.
 */
public final class AdvancedUrl {

    private AdvancedUrl() {
    }

    /**
     * For source "h/" and parts "e", "v1", "s" the result is "h/e/v1/s"; a source ending in "//"
     * loses only one slash, and a null part is joined as the text "null".
     */
    public static String build(String source, String endpoint, String version, String suffix) {
        String base = source.endsWith("/") ? source.substring(0, source.length() - 1) : source;
        return base + "/" + endpoint + "/" + version + "/" + suffix;
    }
}
