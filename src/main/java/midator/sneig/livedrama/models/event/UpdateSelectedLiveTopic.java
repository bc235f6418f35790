package midator.sneig.livedrama.models.event;

/**
 * Posted when the user picked another topic for a channel list.
 */
public class UpdateSelectedLiveTopic {
}
