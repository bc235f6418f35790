/*
 * Event whose three final fields are fixed at construction; of them only the category has a getter
 * here, naming which favourites list changed.
 */
package midator.sneig.livedrama.models.event;

/**
 * Posted when the stored favourites of a category ("live_fav" or "show_fav") changed.
 */
public class RefreshFavourite {

    private final boolean refresh;
    private final boolean scrollToEnd;
    private final String category;

    public RefreshFavourite(boolean refresh, boolean scrollToEnd, String category) {
        this.refresh = refresh;
        this.scrollToEnd = scrollToEnd;
        this.category = category;
    }

    public String getCategory() {
        return category;
    }
}
