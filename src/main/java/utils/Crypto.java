/*
 * Converts body text to and from Base64 of its UTF-8 bytes. decrypt undoes encrypt after trimming
 * surrounding whitespace, and returns null for input that is not valid Base64.
 */
package utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The encoding of the bodies the app and its backend exchange: the UTF-8 text in Base64.
 */
public final class Crypto {

    private Crypto() {
    }

    public static String encrypt(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The text, or null when the body is not of this encoding. */
    public static String decrypt(String body) {
        try {
            return new String(Base64.getDecoder().decode(body.trim()), StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
