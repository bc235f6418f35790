/*
 * Event carrying search results as two parallel lists kept by reference, so a change made to a
 * returned list is seen by every holder of the event.
 */
package midator.sneig.livedrama.models.event;

import java.util.ArrayList;
import java.util.List;

import midator.sneig.livedrama.models.data.LiveModel;

/**
 * The channels a search found, with their names in the same order.
 */
public class SearchLive {

    private final ArrayList<LiveModel> items;
    private final List<String> names;

    /**
     * The no-argument form stands for a search that found nothing: both lists empty, never null.
     */
    public SearchLive() {
        this(new ArrayList<>(), new ArrayList<>());
    }

    public SearchLive(ArrayList<LiveModel> items, List<String> names) {
        this.items = items;
        this.names = names;
    }

    public ArrayList<LiveModel> getItems() {
        return items;
    }

    public List<String> getNames() {
        return names;
    }
}
