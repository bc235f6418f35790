/*
 * Immutable holder of the ad page's URL, which WebAdViewHolder loads into its WebView.
 */
package midator.sneig.livedrama.Ads.Web;

/**
 * An ad that is a web page shown in a list row.
 */
public class WebAdModel {

    private final String url;

    public WebAdModel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
