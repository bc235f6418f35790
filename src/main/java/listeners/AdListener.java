/*
 * Implemented by the screen; the adapter passes in the holder of the row that was touched.
 */
package listeners;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when the user touches a row of a list that shows ads.
 */
public interface AdListener {
    void onItemTouched(RecyclerView.ViewHolder holder);
}
