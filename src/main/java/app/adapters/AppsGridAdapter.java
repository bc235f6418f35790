/*
 * Shows a grid of apps in a RecyclerView, each row with the app's name and an optional icon loaded
 * through Glide. Each row is inflated from item_grid and filled by the holder's bind, which also
 * sends clicks to the listener given to the constructor along with the row's AppModel. The list is
 * held by reference, so the caller changes it and then notifies the adapter.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import midator.app.tv.R;
import midator.sneig.livedrama.models.data.AppModel;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import imaging.ImageRequestOptions;
import utils.NetworkUtil;
import utils.StringUtil;

public class AppsGridAdapter extends RecyclerView.Adapter<AppsGridAdapter.AppViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero rows and nothing is bound.
     */
    private final ArrayList<AppModel> apps;
    private final Context context;
    private final LayoutInflater inflater;
    private final AppClickListener listener;

    public AppsGridAdapter(Activity c, ArrayList<AppModel> apps, AppClickListener listener) {
        this.context = c;
        this.apps = apps;
        this.listener = listener;
        this.inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return apps == null ? 0 : apps.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        holder.bind(apps.get(position), listener);
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppViewHolder(inflater.inflate(R.layout.item_grid, parent, false));
    }


    public class AppViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView icon;

        public AppViewHolder(@NonNull View row) {
            super(row);
            title = row.findViewById(R.id.textView);
            icon = row.findViewById(R.id.imageView);
        }

        /**
         * Each call resets the text, the icon and the click handler, because a recycled holder
         * still shows the previous app.
         */
        void bind(AppModel item, AppClickListener listener) {
            title.setText(item.getName());

            // An empty icon hides the image. When offline, the image is cleared.
            if (!StringUtil.isEmpty(item.getIcon())) {
                icon.setVisibility(View.VISIBLE);
                if (NetworkUtil.isConnected(context)) {
                    Glide.with(context).load(item.getIcon())
                            .apply(ImageRequestOptions.defaultOptions())
                            .into(icon);
                } else {
                    // Clearing cancels any pending load and removes a picture left by an earlier
                    // app. The ImageView stays visible but empty.
                    Glide.with(context).clear(icon);
                }
            } else {
                icon.setVisibility(View.GONE);
            }

            // The lambda captures the item from this bind, so a recycled row reports the app it
            // shows now.
            itemView.setOnClickListener(view -> listener.onAppClick(item));
        }
    }


    public interface AppClickListener {
        void onAppClick(AppModel item);
    }
}
