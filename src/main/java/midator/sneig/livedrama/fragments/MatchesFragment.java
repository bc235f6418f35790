package midator.sneig.livedrama.fragments;

import androidx.fragment.app.Fragment;

/**
 * The matches of the day. The home screen opens it from the drawer.
 */
public class MatchesFragment extends Fragment {
}
