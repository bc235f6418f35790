/*
 * Turns parsed M3U entries into LiveData channels, collects their group names as topics and copies
 * the channels that are currently favorites. addChannels fills all three lists in one pass, so it
 * must run before the getters are read. M3uRequest then reads getLiveChannels, getChangedFavorites
 * and getTopicData. Entries that share a name are merged, and the later entry takes the earlier
 * one's place in the channel list.
 */
package app.playlist;

import android.content.Context;

import midator.sneig.livedrama.db.LiveData;
import midator.sneig.livedrama.db.LiveDatabase;
import midator.sneig.livedrama.db.TopicData;
import midator.sneig.livedrama.fragments.ChannelsFragment;
import midator.sneig.livedrama.models.data.AdvancedUrl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import utils.StringUtil;

public class ChannelListBuilder {
    /**
     * Holds the channels built so far. It is also searched by name, so a repeated name merges into
     * a single item.
     */
    ArrayList<LiveData> liveChannels = new ArrayList<LiveData>();
    /**
     * Filled at the end of addChannels with copies of the channels that the database reports in
     * the favorites topic.
     */
    ArrayList<LiveData> changedFavorites = new ArrayList<LiveData>();
    /**
     * Topic names in first-seen order. "All" is added at the start of each addChannels call, and
     * other names are added only once each.
     */
    ArrayList<String> groupNames = new ArrayList<String>();

    public ArrayList<LiveData> getLiveChannels() {
        return this.liveChannels;
    }

    public ArrayList<LiveData> getChangedFavorites() {
        return this.changedFavorites;
    }

    public ArrayList<TopicData> getTopicData() {
        // Strips every empty-string and null entry before conversion. This changes groupNames
        // itself, so later calls see the cleaned list.
        groupNames.removeAll(Arrays.asList("", null));
        ArrayList<TopicData> topicList = TopicData.fromNames(groupNames);
        for (TopicData item : topicList) {
            item.setModel("M3U_MODEL");
        }
        return topicList;
    }

    public void addChannels(Context context, List<M3uParser.Entry> entries) {
        groupNames.add("All");
        for (M3uParser.Entry model : entries) {
            LiveData item = new LiveData();

            // A channel already added under the same name passes its http URL and topics to the
            // new item. It also passes a description built from its advanced URL, URL type and
            // description, and is then dropped from the list.
            for (LiveData existingItem : this.liveChannels) {
                if (existingItem == null) continue;
                if (existingItem.name != null && existingItem.name.equals(model.getName())) {
                    StringBuilder desc = new StringBuilder();
                    if (!StringUtil.isEmpty(existingItem.getAdvancedUrl())
                            && !StringUtil.isEmpty(existingItem.getUrlType())
                    ) {
                        desc.append(existingItem.getAdvancedUrl());
                        desc.append(" -- ");
                        desc.append(existingItem.getUrlType());
                        desc.append(" -;- ");
                    }

                    if (!StringUtil.isEmpty(existingItem.getDescription())) {
                        desc.append(existingItem.getDescription());
                    }

                    item.setDescription(desc.toString());

                    if (!(StringUtil.isEmpty(existingItem.getUrl())) && existingItem.getUrl().contains("http"))
                        item.setUrl(existingItem.getUrl());
                    if (!(StringUtil.isEmpty(existingItem.getTopics()))) item.setTopics(existingItem.getTopics());

                    // Removing inside the for-each works only because the break follows at once;
                    // going on would throw ConcurrentModificationException.
                    this.liveChannels.remove(existingItem);

                    break;
                }
            }

            if (!StringUtil.isEmpty(model.getName())) {
                item.setName(model.getName());
                item.setTitle(model.getName());
            }
            // The entry's own http URL, when it has one, overrides a URL carried over from a
            // same-named channel.
            if (!(StringUtil.isEmpty(model.getUrl())) && model.getUrl().contains("http"))
                item.setUrl(model.getUrl());
            // Example: a first entry A in group News gets "All;News". A second A in group Sports
            // inherits that and becomes "All;News;Sports", because "All" is only prefixed when no
            // topics were carried over.
            if (StringUtil.isEmpty(item.getTopics())) item.setTopics("All");
            if (!StringUtil.isEmpty(model.getGroupTitle())) {
                item.setTopics(item.getTopics() + ";" + model.getGroupTitle());
                if (!groupNames.contains(model.getGroupTitle())) groupNames.add(model.getGroupTitle());
            }
            if (!StringUtil.isEmpty(model.getCategory())) {
                item.setTopics(item.getTopics() + ";" + model.getCategory());
                if (!groupNames.contains(model.getCategory())) groupNames.add(model.getCategory());
            }
            if (!StringUtil.isEmpty(model.getSubCategory())) {
                item.setTopics(item.getTopics() + ";" + model.getSubCategory());
                if (!groupNames.contains(model.getSubCategory())) groupNames.add(model.getSubCategory());
            }
            item.setModel("M3U_MODEL");

            if (!(StringUtil.isEmpty(model.getAdvancedSource()))) {
                // A missing endpoint or suffix falls back to the literal "shai", and "1" is always
                // passed as the third argument.
                String endpoint = (StringUtil.isEmpty(model.getAdvancedEndpoint())) ? "shai" : model.getAdvancedEndpoint();
                String suffix   = (StringUtil.isEmpty(model.getAdvancedSuffix())) ? "shai" : model.getAdvancedSuffix();
                item.setAdvancedUrl(AdvancedUrl.build(model.getAdvancedSource(), endpoint, "1", suffix));
                item.setUrlType("advanced");
            }

            this.liveChannels.add(item);
        }

        for (LiveData fav : this.liveChannels) {
            if (fav == null) continue;
            if (!StringUtil.isEmpty(fav.getName()))
                if (LiveDatabase.getInstance(context).liveDao().isInTopic(fav.getName(), ChannelsFragment.FAVORITES_ID)) {
                    // The copy carries only the favorites topic and the saved order from getOrder,
                    // so it can be reinserted after M3uRequest clears the table.
                    LiveData favItem = new LiveData();
                    favItem.setName(fav.getName());
                    favItem.setTitle(fav.getTitle());
                    favItem.setDescription(fav.getDescription());
                    favItem.setUrl(fav.getUrl());
                    favItem.setModel(fav.getModel());
                    favItem.setAdvancedUrl(fav.getAdvancedUrl());
                    favItem.setUrlType(fav.getUrlType());
                    favItem.setTopics(ChannelsFragment.FAVORITES_ID);
                    favItem.setPosition(LiveDatabase.getInstance(context).liveDao().getOrder(fav.getName(), ChannelsFragment.FAVORITES_ID));
                    this.changedFavorites.add(favItem);
                }
        }

    }
}
