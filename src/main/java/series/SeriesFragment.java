package series;

import androidx.fragment.app.Fragment;

/**
 * The series and shows. The home screen opens it from the drawer.
 */
public class SeriesFragment extends Fragment {
}
