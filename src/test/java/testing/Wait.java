/*
 * until checks the condition first, so a condition that already holds returns at once. It then
 * idles the main looper and sleeps 10 ms between checks, giving Volley threads time to answer.
 * After 20 seconds it fails the test with timed out.
 */
package testing;

import static org.junit.Assert.assertTrue;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Volley answers on its own threads and delivers on the main looper: runs the main looper until
 * the condition holds.
 */
public final class Wait {

    private Wait() {
    }

    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
