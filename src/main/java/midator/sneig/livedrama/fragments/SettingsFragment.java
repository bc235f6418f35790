package midator.sneig.livedrama.fragments;

import androidx.fragment.app.Fragment;

/**
 * The app's settings. The home screen opens it from the drawer.
 */
public class SettingsFragment extends Fragment {
}
