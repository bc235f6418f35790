/*
 * Supplies the user agent string; each implementation decides how to assemble it.
 */
package app.useragent;

/**
 * The app's user agent string, built from the registered agent entries.
 */
public interface UserAgent {

    String getUserAgent();
}
