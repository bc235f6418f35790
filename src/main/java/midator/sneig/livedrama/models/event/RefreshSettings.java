package midator.sneig.livedrama.models.event;

/**
 * Posted when new remote settings were stored.
 */
public class RefreshSettings {
}
