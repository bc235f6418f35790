package midator.sneig.livedrama.billing.event;

/**
 * Posted when the store reports purchases.
 */
public class NewPurchase {
}
