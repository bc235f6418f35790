/*
 * Binds a WebAdModel by loading its URL into the row's view, and that view must itself be the
 * WebView.
 */
package midator.sneig.livedrama.Ads.Web;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row whose view is a WebView showing the ad's page.
 */
public class WebAdViewHolder extends RecyclerView.ViewHolder {

    private final WebView webView;

    public WebAdViewHolder(Context context, View view) {
        super(view);
        // Any other view type fails here with a ClassCastException.
        webView = (WebView) view;
    }

    public void bind(WebAdModel model) {
        webView.loadUrl(model.getUrl());
    }
}
