package midator.sneig.livedrama.fragments;

import androidx.fragment.app.Fragment;

/**
 * The channel list of a topic.
 */
public class ChannelsFragment extends Fragment {

    /** The topic key that favourite channels are stored under. */
    public static final String FAVORITES_ID = "favorites";
}
