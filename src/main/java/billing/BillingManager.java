/*
 * All the work happens synchronously in the constructor: the store's owned products replace the
 * saved set, and a NewPurchase event is posted on the default EventBus when any exist.
 */
package billing;

import android.app.Activity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import midator.sneig.livedrama.billing.event.NewPurchase;
import standin.BillingStore;

/**
 * Asks the store for the user's purchases, keeps them, and announces any as NewPurchase.
 */
public class BillingManager {

    public BillingManager(Activity activity) {
        List<String> owned = BillingStore.queryPurchases();
        // Saved before the event is posted, so subscribers that read PurchaseStorage see the new
        // list; an empty list clears any earlier purchase.
        PurchaseStorage.save(activity, owned);
        if (!owned.isEmpty()) EventBus.getDefault().post(new NewPurchase());
    }
}
