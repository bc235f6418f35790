/*
 * Shows one list that mixes match rows with three kinds of ad: web ads, AnyThink native ads and
 * Yandex native ads. getItemViewType maps each element's class to a view type, onCreateViewHolder
 * inflates the layout passed in for that type, and onBindViewHolder casts the holder and the
 * element back to the same pair. Match rows are filled field by field so that recycled views lose
 * earlier values, and clicks go to the ItemListener. createFilter returns a Filter that searches a
 * source list and writes its result into the shown list, keeping only matches while a query is
 * set.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ads.NativeAdViewHolder;
import midator.app.tv.R;
import midator.sneig.livedrama.Ads.Web.WebAdModel;
import midator.sneig.livedrama.Ads.Web.WebAdViewHolder;
import midator.sneig.livedrama.models.data.MatchModel;

import com.anythink.nativead.api.NativeAd;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;
import imaging.ImageRequestOptions;
import utils.NetworkUtil;
import utils.StringUtil;

public class MatchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Elements are WebAdModel, AnyThink NativeAd, Yandex NativeAd or MatchModel. An element of any
     * other class gets view type 0 and is bound as a match.
     */
    private final List<Object> matches;
    private final LayoutInflater inflater;
    private final int itemLayout;
    private final int webAdLayout;
    private final int nativeAdLayout;
    private final int yandexAdLayout;
    private final Context context;
    private final ItemListener listener;

    public MatchesAdapter(Activity c, List<Object> matches,
                          int matchLayout, int nativeAdLayout, int webAdLayout, int yandexAdLayout,
                          ItemListener mItemListener) {
        this.context = c;
        this.itemLayout = matchLayout;
        this.webAdLayout = webAdLayout;
        this.nativeAdLayout = nativeAdLayout;
        this.yandexAdLayout = yandexAdLayout;
        this.matches = matches;
        this.listener = mItemListener;
        this.inflater = (LayoutInflater) c.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
    }

    @Override
    public int getItemCount() {
        return matches == null ? 0 : matches.size();
    }

    @Override
    public int getItemViewType(int position) {
        // These numbers must agree with the cases in onCreateViewHolder and onBindViewHolder. An
        // element of any class not listed here falls back to 0, the match row.
        Object item = matches.get(position);
        if (item instanceof WebAdModel) {
            return 7;
        } else if (item instanceof NativeAd) {
            return 8;
        } else if (item instanceof com.yandex.mobile.ads.nativeads.NativeAd) {
            return 5;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        switch (viewType) {
            case 8: // AnyThink native ad
                // Ad layouts are inflated with the parent's inflater and match rows with the
                // activity's. All of them are inflated without attaching to the parent, as
                // RecyclerView requires.
                v = LayoutInflater.from(parent.getContext()).inflate(this.nativeAdLayout, parent, false);
                return new NativeAdViewHolder(context, v);

            case 7: // web ad
                v = LayoutInflater.from(parent.getContext()).inflate(this.webAdLayout, parent, false);
                return new WebAdViewHolder(context, v);

            case 5: // Yandex native ad
                v = LayoutInflater.from(parent.getContext()).inflate(this.yandexAdLayout, parent, false);
                return new midator.sneig.livedrama.Ads.Yandex.NativeAdViewHolder(context, v);

            case 0:
            default:
                v = inflater.inflate(this.itemLayout, parent, false);
                return new MatchViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            // The type is read again from the element, so each cast below matches the holder
            // created for that element's class.
            switch (getItemViewType(position)) {
                case 8:
                    ((NativeAdViewHolder) holder).bindView((NativeAd) matches.get(position));
                    break;

                case 7:
                    ((WebAdViewHolder) holder).bind((WebAdModel) matches.get(position));
                    break;

                case 5:
                    ((midator.sneig.livedrama.Ads.Yandex.NativeAdViewHolder) holder).bindView(
                            (com.yandex.mobile.ads.nativeads.NativeAd) matches.get(position));
                    break;

                case 0:
                default:
                    // Any exception in this branch, such as a failed cast, jumps to the catch
                    // below and leaves the row partly bound.
                    final MatchViewHolder matchViewHolder = (MatchViewHolder) holder;
                    final MatchModel matchModel = (MatchModel) matches.get(position);

                    // An empty name clears the text, so a recycled view shows no earlier name. The
                    // same holds for topic.
                    if (!StringUtil.isEmpty(matchModel.getTeam1Name()))
                        matchViewHolder.team1Name.setText(matchModel.getTeam1Name());
                    else matchViewHolder.team1Name.setText(null);

                    if (!StringUtil.isEmpty(matchModel.getTeam2Name()))
                        matchViewHolder.team2Name.setText(matchModel.getTeam2Name());
                    else matchViewHolder.team2Name.setText(null);

                    // set match result
                    int resultVisibility;
                    // The second result shows only together with the first. With "2" and "1" the
                    // row reads "2" and " - 1", while a first result alone hides the second.
                    if (!StringUtil.isEmpty(matchModel.getTeam1Result())) { // not empty
                        matchViewHolder.team1Result.setText(matchModel.getTeam1Result());
                        matchViewHolder.team1Result.setVisibility(View.VISIBLE);

                        if (!StringUtil.isEmpty(matchModel.getTeam2Result())) {
                            matchViewHolder.team2Result.setText(" - " + matchModel.getTeam2Result());
                            resultVisibility = View.VISIBLE;
                            matchViewHolder.team2Result.setVisibility(resultVisibility);
                        } else {
                            resultVisibility = View.GONE;
                            matchViewHolder.team2Result.setVisibility(resultVisibility);
                        }
                    } else {
                        matchViewHolder.team1Result.setVisibility(View.GONE);
                        resultVisibility = View.GONE;
                        matchViewHolder.team2Result.setVisibility(resultVisibility);
                    }

                    // Dates containing either marker string get colorAccent and all others the
                    // white primary text color. The color is set in both cases because views are
                    // recycled.
                    if (!StringUtil.isEmpty(matchModel.getDate())) {
                        matchViewHolder.date.setText(matchModel.getDate());
                        matchViewHolder.date.setVisibility(View.VISIBLE);
                        if (matchModel.getDate().contains("جارية حاليا") || matchModel.getDate().contains("Playing now")) {
                            matchViewHolder.date.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                        } else {
                            matchViewHolder.date.setTextColor(ContextCompat.getColor(context, R.color.Primary_text_white));
                        }
                    } else {
                        // an empty date takes the visibility of the second result
                        matchViewHolder.date.setVisibility(resultVisibility);
                    }

                    if (!StringUtil.isEmpty(matchModel.getTopic()))
                        matchViewHolder.topic.setText(matchModel.getTopic());
                    else matchViewHolder.topic.setText(null);

                    if (!StringUtil.isEmpty(matchModel.getChannel())) {
                        // replace removes every "live_tv_" occurrence, so "live_tv_sports" is
                        // shown as "sports".
                        matchViewHolder.channel.setText(matchModel.getChannel().replace("live_tv_", ""));
                        matchViewHolder.channel.setVisibility(View.VISIBLE);
                    } else {
                        matchViewHolder.channel.setVisibility(View.GONE);
                    }

                    // Logos load only while connected. Otherwise the ImageView is cleared.
                    if (!StringUtil.isEmpty(matchModel.getTeam1Logo()) && NetworkUtil.isConnected(context)) {
                        Glide.with(context).load(matchModel.getTeam1Logo())
                                .apply(ImageRequestOptions.defaultOptions())
                                .into(matchViewHolder.team1Logo);
                    } else {
                        // Clearing stops a pending request from an earlier match filling this
                        // recycled view.
                        Glide.with(context).clear(matchViewHolder.team1Logo);
                    }

                    if (!StringUtil.isEmpty(matchModel.getTeam2Logo()) && NetworkUtil.isConnected(context)) {
                        Glide.with(context).load(matchModel.getTeam2Logo())
                                .apply(ImageRequestOptions.defaultOptions())
                                .into(matchViewHolder.team2Logo);
                    } else {
                        Glide.with(context).clear(matchViewHolder.team2Logo);
                    }

                    // Click handlers are set last and capture this row's MatchModel.
                    matchViewHolder.bind(matchModel, listener);
                    break;

            }
        } catch (Throwable e) {
            // A failure in any branch is only logged, and the row keeps whatever it showed before
            // or got partway through this bind.
            Logger.log("lana_test: MatchesRecycleAdapter: error = %s",
                    e.getMessage());
        }
    }

    /**
     * Keeps only MatchModel items whose first team name, second team name or topic, once
     * lowercased, contains constraint, and drops ads. constraint must already be lowercase, as
     * performFiltering passes it. Example: "madrid" keeps a match with team "Real Madrid".
     */
    protected List<Object> filterMatches(List<Object> dataSet, String constraint) {
        List<Object> filteredMatches = new ArrayList<>();

        for (Object item : dataSet) {
            if (item instanceof MatchModel) {
                MatchModel matchModel = (MatchModel) item;
                if (matchModel.getTeam1Name().toLowerCase().contains(constraint) ||
                        matchModel.getTeam2Name().toLowerCase().contains(constraint) ||
                        matchModel.getTopic().toLowerCase().contains(constraint)) {
                    filteredMatches.add(item);
                }
            }
        }

        return filteredMatches;
    }

    public Filter createFilter(final List<Object> dataSet) {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Lowercasing here pairs with lowercasing each field in filterMatches, so the
                // search ignores case.
                String filter = constraint.toString().toLowerCase();

                List<Object> filteredMatches;

                // An empty query returns the whole source list, ads included.
                if (constraint.length() == 0) {
                    filteredMatches = dataSet;
                } else {
                    filteredMatches = filterMatches(dataSet, filter);
                }

                if (filteredMatches == null) filteredMatches = new ArrayList<>();

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredMatches;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults result) {
                // publishResults runs on the main thread and replaces the contents of matches in
                // place, which is the list the adapter reads. The source given to createFilter is
                // searched again on every pass.
                matches.clear();

                if (result != null && result.values != null) {
                    matches.addAll((List<Object>) result.values);
                }

                notifyDataSetChanged();
            }
        };
    }

    /**
     * Static, and it holds only the views of the layout passed as matchLayout, looked up by id
     * once per inflated row.
     */
    static public class MatchViewHolder extends RecyclerView.ViewHolder {
        TextView team1Name, team2Name, team1Result, team2Result,
                date, topic, channel;

        ImageView team1Logo;
        ImageView team2Logo;

        MatchViewHolder(View row) {
            super(row);
            team1Name = row.findViewById(R.id.textView_1_name);
            team2Name = row.findViewById(R.id.textView_2_name);
            team1Result = row.findViewById(R.id.textView_1_result);
            team2Result = row.findViewById(R.id.textView_2_result);
            date = row.findViewById(R.id.textView_date);
            topic = row.findViewById(R.id.textView_topic);
            team1Logo = row.findViewById(R.id.imageView_1);
            channel = row.findViewById(R.id.textView_channel);
            team2Logo = row.findViewById(R.id.imageView_2);
        }

        void bind(final Object item, final ItemListener listener) {
            itemView.setOnClickListener(view -> listener.onItemClick(item));
            // Returning true consumes the long press, so no plain click follows it.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onItemLongClick(item);
                    return true;
                }
            });
        }

    }

    /**
     * Receives the bound element as Object, which for match rows is the MatchModel.
     */
    public interface ItemListener {
        void onItemClick(Object item);

        void onItemLongClick(Object item);
    }
}
