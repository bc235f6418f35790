/*
 * Test helpers that host views. activity and appCompatActivity start a bare activity with the app
 * theme, show makes an adapter's RecyclerView the content and lays it out, and layout and row give
 * tests bound rows to read or click. json parses a JSON string into a type with Gson.
 */
package testing;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import midator.app.tv.R;

/**
 * Shows adapters in a RecyclerView of a started activity, as the app's screens do.
 */
public final class Lists {

    private Lists() {
    }

    public static Activity activity() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        // The theme is set on the built activity before setup runs onCreate, so views inflated
        // later take the app's styles.
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    /** A started AppCompatActivity with the app's theme, to host the dialogs. */
    public static AppCompatActivity appCompatActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    public static RecyclerView show(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Laid out at once, so rows are bound and row can find them without waiting for a frame.
        layout(list);
        return list;
    }

    public static void layout(RecyclerView list) {
        // Measures exactly 1080 by 5000 pixels; the tall height binds many rows in one pass, and
        // rows beyond it stay unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
    }

    public static View row(RecyclerView list, int position) {
        // Throws a NullPointerException for a position that was not laid out, since
        // findViewHolderForAdapterPosition then gives null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static <T> T json(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
