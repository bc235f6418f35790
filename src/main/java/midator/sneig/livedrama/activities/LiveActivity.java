/*
 * Decodes the channel passed by Navigator.openPlayer, titles the screen with it, records the
 * channel id as the selected one in AppConfig, and starts a VideoView on the channel's URL. The
 * static instance lets other code reach the most recently created player.
 */
package midator.sneig.livedrama.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import midator.app.tv.R;
import midator.sneig.livedrama.models.data.LiveModel;
import utils.AppConfig;

/**
 * The player: its toolbar shows the channel's title and it plays the channel's URL (extra
 * "LIVE_MODEL", the channel's JSON).
 */
public class LiveActivity extends AppCompatActivity {

    private static LiveActivity instance;

    public Toolbar toolbar;

    /** The most recently created player, or null before the first. */
    public static LiveActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        // Set before the channel is decoded, so even a player opened without a valid channel
        // becomes the instance.
        instance = this;
        toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);

        LiveModel liveModel = LiveModel.fromJson(getIntent().getStringExtra("LIVE_MODEL"));
        // Without a decodable channel, the screen keeps its default title and plays nothing.
        if (liveModel == null) return;
        setTitle(liveModel.getTitle());
        AppConfig.saveSelectedId(this, liveModel.getId());
        VideoView player = findViewById(R.id.videoView);
        // A channel with no URL is still titled and saved as selected, but nothing plays.
        if (liveModel.getUrl() != null) {
            player.setVideoURI(Uri.parse(liveModel.getUrl()));
            player.start();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.live_activity_menu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }
}
