// Stand-in for the app store's billing service, which is not served here (see README: stubs/). It
// answers unpaid: no purchase is owned unless a test's own call grants one.
package standin;

import java.util.ArrayList;
import java.util.List;

public final class BillingStore {

    /**
     * Ownership lives only in this process's memory and comes only from grantForTest; the real
     * store keeps purchases with the user's account.
     */
    private static final List<String> OWNED = new ArrayList<>();

    private BillingStore() {
    }

    /** The product ids the user owns. */
    public static synchronized List<String> queryPurchases() {
        return new ArrayList<>(OWNED);
    }

    /** For tests only: the user owns the product. */
    public static synchronized void grantForTest(String productId) {
        OWNED.add(productId);
    }

    /** For tests only: the user owns nothing again. */
    public static synchronized void resetForTest() {
        OWNED.clear();
    }
}
