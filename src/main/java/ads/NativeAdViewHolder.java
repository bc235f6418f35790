/*
 * A RecyclerView row for a native ad; bindView sets the row visible, so a row hidden earlier shows
 * again when it is bound.
 */
package ads;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.NativeAd;

/**
 * A list row that shows an AnyThink native ad.
 */
public class NativeAdViewHolder extends RecyclerView.ViewHolder {

    public NativeAdViewHolder(Context context, View view) {
        super(view);
    }

    public void bindView(NativeAd ad) {
        itemView.setVisibility(View.VISIBLE);
    }
}
