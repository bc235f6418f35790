package midator.sneig.livedrama.fragments;

import androidx.fragment.app.Fragment;

/**
 * Several players side by side. The home screen opens it from the drawer.
 */
public class MultiPlayerFragment extends Fragment {
}
