/*
 * Event with final fields pairing a model name with its new topic list; the constructor keeps the
 * caller's list itself, not a copy.
 */
package midator.sneig.livedrama.models.event;

import java.util.ArrayList;

import midator.sneig.livedrama.models.data.TopicModel;

/**
 * Posted when the stored topics of a model changed.
 */
public class RefreshLiveTopics {

    private final String model;
    private final ArrayList<TopicModel> topics;

    public RefreshLiveTopics(String model, ArrayList<TopicModel> topics) {
        this.model = model;
        this.topics = topics;
    }
}
