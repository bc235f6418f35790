/*
 * Hosts the main screen: a navigation drawer, plus an optional bottom navigation bar, picks which
 * fragment fills the flContent container, and the same activity also manages the toolbar, banner
 * ads, the chat presence indicator and picking a profile or background image. Menu selections go
 * through handleMenuItem to selectDrawerItem, which only prepares pendingFragment and
 * fragmentArguments. The actual swap happens later, in the drawer's onDrawerClosed or in
 * replaceFragment, and both clear the back stack first. onCreate must create the toolbar, drawer
 * and navigation views before openInitialFragment, which picks the first screen from intent extras
 * or from the saved last menu item. EventBus events for online status, purchases, settings
 * refreshes and image uploads arrive only between onStart and onStop, and a picked image flows
 * through cropLauncher, the crop screen, onActivityResult and handleCropResult, keyed by request
 * code 1 or 2.
 */
package midator.sneig.livedrama.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ads.AdsManager;

import app.dialogs.DialogManager;
import app.playlist.M3uLoader;

import billing.BillingManager;
import billing.PurchaseStorage;

import midator.app.tv.R;
import midator.sneig.livedrama.MyApplication;
import midator.sneig.livedrama.billing.event.NewPurchase;
import midator.sneig.livedrama.chat.model.MyInfoModel;
import midator.sneig.livedrama.chat.model.event.ImageUploaded;
import midator.sneig.livedrama.chat.model.event.MyOnlineStatus;
import midator.sneig.livedrama.chat.services.ConnectXmpp;
import midator.sneig.livedrama.fragments.ChannelsFragment;
import midator.sneig.livedrama.fragments.MatchesFragment;
import midator.sneig.livedrama.fragments.MultiPlayerFragment;
import midator.sneig.livedrama.fragments.SettingsFragment;
import midator.sneig.livedrama.models.data.LiveModel;
import midator.sneig.livedrama.models.data.LocalSettingsModel;
import midator.sneig.livedrama.models.data.settings.SocialModel;
import midator.sneig.livedrama.models.event.RefreshSettings;
import midator.sneig.livedrama.services.SwipOutService;
import midator.sneig.livedrama.util.DrawerNav;
import midator.sneig.livedrama.util.RemoteConfig;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.yalantis.ucrop.UCrop;

import db.ChannelStats;
import db.FavoriteStats;
import db.LiveStats;

import helpers.AccountState;
import helpers.CropHelper;
import helpers.DisplayHelper;
import helpers.Navigator;
import helpers.PermissionHelper;
import helpers.ResumeHelper;
import helpers.SystemHelper;
import helpers.VersionChecker;
import helpers.VersionFeature;

import java.io.IOException;
import java.util.ArrayList;

import messaging.ChatAccount;
import messaging.ImageUtil;
import messaging.XmppConnection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import logging.Logger;
import utils.AppConfig;
import utils.KeyboardHelper;
import utils.StringUtil;

import privatechat.PrivateChatFragment;

import profile.ProfileSheet;

import series.SeriesFragment;

public class HomeActivity extends AppCompatActivity {
    /**
     * Holds the most recently created home activity, assigned in onCreate and returned by
     * getInstance; callers get null until the first onCreate has run.
     */
    @SuppressLint("StaticFieldLeak")
    private static HomeActivity instance;
    /**
     * Captured in onCreateOptionsMenu; until the toolbar menu is inflated it is null and
     * setCastVisible does nothing.
     */
    Menu optionsMenu;
    private ActionBarDrawerToggle drawerToggle;
    private NavigationView navigationView;
    private DrawerLayout drawerLayout;
    private ImageView profileImage;
    private ImageView onlineIndicatorImage;
    private TextView onlineIndicatorText;
    private ProgressBar progressBar;
    private LinearProgressIndicator progressIndicator;
    private BillingManager billingManager;
    public Toolbar toolbar;
    /**
     * Result of the first showBanner call in onCreate; onResume shows the fallback banner whenever
     * this stayed null.
     */
    private Object session;
    /**
     * Fragment built by selectDrawerItem and waiting to be placed in flContent; it is reset to
     * null once committed, so a later drawer close does not replace the content again.
     */
    private Fragment pendingFragment = null;
    public static HomeActivity getInstance() {
        return instance;
    }
    /**
     * Arguments built alongside pendingFragment in selectDrawerItem; they are attached just before
     * the commit, in onDrawerClosed, replaceFragment or the restore branch of openInitialFragment.
     */
    private Bundle fragmentArguments;

    /**
     * Launcher for picking the image to crop.
     * 1 for profile picture.
     * 2 for background.
     */
    ActivityResultLauncher<PickVisualMediaRequest> cropLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ActivityResultCallback<Uri>() {
        // Runs when the system photo picker returns; the request code stored by launchImagePicker
        // tells the crop step which of the two targets the image is for.
        @Override
        public void onActivityResult(Uri uri) {
            // The picker delivers null when the user backs out without choosing, and in that case
            // no crop is started.
            if (uri != null) {
                CropHelper.startCrop(getApplicationContext(), HomeActivity.this, uri, pendingRequestCode);
            }
        }
    });

    /**
     * Written by launchImagePicker immediately before launching, and read back in the picker
     * callback above, because the picker contract itself carries no request code.
     */
    int pendingRequestCode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log("HomeActivity.onCreate begin");
        // Stored before applyWindowStyle, because that method passes MyApplication.orientation to
        // DisplayHelper.applyBackground.
        MyApplication.orientation = getApplicationContext().getResources().getConfiguration().orientation;
        applyWindowStyle();
        setContentView(R.layout.activity_home);
        Logger.log("HomeActivity.setContentView OK");

        // Published early so that code reaching HomeActivity.getInstance during the rest of setup
        // already sees this activity.
        instance = this;
        // A null result is remembered in session so that onResume can show the fallback banner
        // instead.
        session = AdsManager.showBanner(this, this, "ACTIVITY_HOME");

        AdsManager.initialize(getApplicationContext(), this);
        // Find our progress bar
        progressIndicator = findViewById(R.id.linearProgressIndicator);

        // Must run before setupDrawerToggle, which hands the toolbar to the ActionBarDrawerToggle.
        setupToolbar();
        // drawerLayout and navigationView are looked up before setupNavigation because it attaches
        // a listener to the drawer and reads the navigationView field directly.
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nvView);
        setupNavigation(navigationView);

        Logger.log("HomeActivity.setupNavigation OK");
        setupDrawerToggle();
        // Runs after navigationView is set, since it reads header view 0 from it.
        setupSocialHeader();

        // Setup navigation menu
        DrawerNav.setup(getApplicationContext(), navigationView.getMenu());
        DrawerNav.disableLogoClick(this);

        DrawerNav.whiteIcons(this);

        // Update menu visibility based on configuration
        updateMenuVisibility();
        // Placed after the menu visibility update; items hidden there still exist, so findItem in
        // selectMenuItem still resolves them.
        openInitialFragment(savedInstanceState);
        Logger.log("HomeActivity.openInitialFragment OK");

        // Outside the "FG" flavor, the playlist is fetched only when none is stored yet and the
        // playlist settings are enabled.
        if (!MyApplication.flavor.equals("FG") && !AppConfig.isPlaylistLoaded(getApplicationContext())) {
            if (AppConfig.getPlaylistSettings(getApplicationContext()).isEnabled()) {
                new M3uLoader(getApplicationContext(), M3uLoader.getClassName()).loadPlaylist(AppConfig.getPlaylistSettings(getApplicationContext()).getUrl());
            }
        }

        if (AppConfig.getRemoteSettings(getApplicationContext()).getFeatures().isBillingEnabled()) {
            // billingManager stays null when billing is disabled in the remote settings.
            billingManager = new BillingManager(this);
        }

        // On the first launch of a new version, a signed-in chat user is marked offline, and the
        // version-feature dialog is shown once and then marked as shown.
        if (VersionChecker.isNewVersion(this)) {
            if (AccountState.isSignedIn(getApplicationContext())) {
                ChatAccount.setOnline(getApplicationContext(), false);
            }

            if (!AppConfig.isVersionFeatureShown(getApplicationContext())) {
                DialogManager.showMessage(
                        this,
                        getSupportFragmentManager(),
                        getResources().getString(R.string.message_version_feature_title),
                        getResources().getString(R.string.message_version_feature_body)
                );

                VersionFeature.markShown(getApplicationContext());
            }
        }

        // On Android 13+ ask for the notification permission if it is not granted yet
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The preference value starts at 0, so the very first check asks immediately and
            // records the time; after that the request is repeated at most once per day. Request
            // code 4 is not handled in onRequestPermissionsResult, which only reacts to 1 and 2.
            if (!SystemHelper.hasNotificationPermission(getApplicationContext())) {
                SharedPreferences preferences = getSharedPreferences("KEY_POST_NOTIFICATION", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // The stored time marks the last request. For example, a request at 1,000,000 ms
                // allows the next one from 87,400,000 ms (one day of 86,400,000 ms later).
                long lastShowTime = preferences.getLong("KEY_POST_NOTIFICATION_LASTSHOW", 0);
                long now = System.currentTimeMillis();
                if (lastShowTime == 0) {
                    editor.putLong("KEY_POST_NOTIFICATION_LASTSHOW", now);
                    editor.apply();

                    PermissionHelper.requestNotificationPermission(
                            this,
                            this,
                            4
                    );
                } else {
                    // More than 24 hours have passed since the stored show time
                    if (now >= lastShowTime + DateUtils.DAY_IN_MILLIS) {
                        editor.putLong("KEY_POST_NOTIFICATION_LASTSHOW", now);
                        editor.apply();
                        PermissionHelper.requestNotificationPermission(
                                this,
                                this,
                                4
                        );
                    }
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.home_activity_actionbarmenu, menu);
        // Kept so that setCastVisible can toggle the cast action later; the menu is rebuilt each
        // time invalidateOptionsMenu runs on drawer open and close.
        optionsMenu = menu;
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setupToolbar() {
        toolbar = findViewById(R.id.my_toolbar);
        // After this call getSupportActionBar returns the toolbar, which the guarded calls below
        // configure to show the up/home button that the drawer toggle uses.
        setSupportActionBar(toolbar); // Sets Toolbar to act as the ActionBar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    private void setupNavigation(NavigationView navigationView) {
        // A null tint list makes the drawer show each menu icon in its own colors instead of a
        // single tint.
        this.navigationView.setItemIconTintList(null);
        // Both the drawer and the bottom bar send selections through dispatchMenuItem, so either
        // source ends up in handleMenuItem.
        navigationView.setNavigationItemSelectedListener((menuItem) -> HomeActivity.dispatchMenuItem(HomeActivity.this, menuItem));

        // The bottom navigation is optional in the layout
        View bottomNav = findViewById(R.id.bottom_navigation);
        if (bottomNav != null) {
            ((BottomNavigationView) bottomNav).setOnItemSelectedListener((menuItem) -> HomeActivity.dispatchMenuItem(HomeActivity.this, menuItem));
        }

        // A second drawer listener next to the one registered by setupDrawerToggle; this one
        // refreshes the header and performs the deferred fragment swap.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                // Hides the keyboard when the drawer opens, and reloads the header picture when a
                // profile is available.
                KeyboardHelper.hideKeyboard(HomeActivity.this);
                if (AccountState.isProfileAvailable(getApplicationContext())) {
                    DisplayHelper.loadProfileImage(HomeActivity.this, profileImage);
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                try {
                    // Completes a selection made in selectDrawerItem: every attached fragment is
                    // removed, the whole back stack is popped, and the pending fragment is
                    // committed with a fade. This body matches replaceFragment.
                    if (pendingFragment != null) {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();

                        for (Fragment fragment : fragmentManager.getFragments()) {
                            if (fragment != null) {
                                transaction.remove(fragment);
                            }
                        }

                        // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry, so the new
                        // screen starts with an empty back stack and onBackPressed then shows the
                        // exit dialog.
                        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        pendingFragment.setArguments(fragmentArguments);
                        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out).replace(R.id.flContent, pendingFragment).commit();
                        // If the commit throws, this line is skipped and pendingFragment stays
                        // set, so the next drawer close or replaceFragment call tries again.
                        pendingFragment = null;
                    }
                } catch (IllegalStateException ignored) {
                    // There's no way to avoid getting this if saveInstanceState has already been called.
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }
        });
    }

    /**
     * A static entry point that forwards a selected item to the private handleMenuItem of the
     * given activity.
     */
    public static boolean dispatchMenuItem(HomeActivity activity, MenuItem menuItem) {
        return activity.handleMenuItem(menuItem);
    }

    private void setupSocialHeader() {
        View headerView = navigationView.getHeaderView(0);
        LinearLayout linearLayout = headerView.findViewById(R.id.social_linear_layout);

        // The header shows either social links or the chat presence block. Social links appear
        // when chat is disabled or the flavor is not "FG", and only those link entries with a
        // non-empty URL get a button. In that branch profileImage, progressBar and both online
        // indicator fields are never assigned and stay null.
        if (AccountState.isChatDisabled(getApplicationContext()) || !MyApplication.flavor.equals("FG")) {
            headerView.findViewById(R.id.status_linear_layout).setVisibility(View.GONE);

            for (SocialModel socialModel : AppConfig.getRemoteSettings(getApplicationContext()).getSocialLinks()) {
                if (!StringUtil.isEmpty(socialModel.getUrl())) {
                    // Inflated without attaching (false) so the button can be configured first; it
                    // is added to the row once its icon load has been started.
                    ImageButton socialButton = (ImageButton) getLayoutInflater().inflate(R.layout.item_social_24, linearLayout, false);
                    socialButton.setOnClickListener(v -> openSocialLink(socialModel, v));
                    socialButton.setContentDescription(socialModel.getName());
                    ImageUtil.loadIcon(
                            this,
                            getApplicationContext(),
                            socialModel.getIconUrl(),
                            socialModel.getName(),
                            R.drawable.ic_cloud_alert_grey600_48dp,
                            socialButton
                    );
                    linearLayout.addView(socialButton);
                }
            }
        } else {
            linearLayout.setVisibility(View.GONE);
            // Setup online indicator
            onlineIndicatorImage = headerView.findViewById(R.id.onlineIndicator_imageview);
            onlineIndicatorText = headerView.findViewById(R.id.onlineIndicator_textview);

            profileImage = headerView.findViewById(R.id.profile_imageView);
            progressBar = headerView.findViewById(R.id.progress_bar);
            profileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sign-in is checked when the picture is tapped, not at setup, so signing in
                    // later changes the action without rebuilding the header.
                    if (AccountState.isSignedIn(getApplicationContext())) {
                        // Open the profile bottom sheet
                        ProfileSheet
                            .newInstance(getApplicationContext(), true, false)
                            .show(getSupportFragmentManager(), getClass().getSimpleName());

                    } else {
                        if (drawerLayout != null) {
                            drawerLayout.closeDrawers();
                        }
                        Navigator.openLogin(HomeActivity.this);
                    }
                }
            });

            // A status-row tap handler is installed only for users signed in when the header is
            // built; otherwise the default profile picture is loaded once right away.
            if (AccountState.isSignedIn(getApplicationContext())) {
                LinearLayout onlineStatusLayout = headerView.findViewById(R.id.status_linear_layout);
                onlineStatusLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AccountState.isSignedIn(getApplicationContext())) {
                            ProfileSheet
                                .newInstance(getApplicationContext(), true, false)
                                .show(getSupportFragmentManager(), getClass().getSimpleName());
                        }
                    }
                });
            } else {
                DisplayHelper.loadProfileImage(this, profileImage);
            }
        }
    }

    private void setupDrawerToggle() {
        // Ties the drawer to the toolbar's navigation icon, so that onOptionsItemSelected can pass
        // the home tap to drawerToggle first.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerOpened(View view) {
                super.onDrawerOpened(view);
                // For Honeycomb+, forces the host Activity to call onCreateOptionsMenu() and
                // onPrepareOptionsMenu() again
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // For Honeycomb+, forces the host Activity to call onCreateOptionsMenu() and
                // onPrepareOptionsMenu() again
                invalidateOptionsMenu();
            }
        };
        // Set the drawer toggle as the DrawerListener
        drawerLayout.addDrawerListener(drawerToggle);
        // Draws the icon in its current open or closed state; onPostCreate repeats this after any
        // restored drawer state is applied.
        drawerToggle.syncState();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerToggle.syncState();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so the @Subscribe handlers below run only while the
        // activity is visible; onStop unregisters before the superclass call.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onPause() {
        // Cleared on pause and set again in onResume, so the flag is true only while this screen
        // is in the foreground.
        MyApplication.homeVisible = false;

        // The chat connection is marked inactive while the screen is paused, for registered chat
        // accounts only; onResume marks it active again.
        if (ChatAccount.isRegistered(getApplicationContext())) {
            ConnectXmpp.setActive(getApplicationContext(), false);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        RemoteConfig.onHomeResume(this);
        MyApplication.homeVisible = true;

        // A banner is requested on every resume, and the fallback banner as well when the first
        // request in onCreate produced no session.
        AdsManager.showBanner(this, this, "ACTIVITY_HOME");
        if (session == null) {
            AdsManager.showFallbackBanner(this, this, "ACTIVITY_HOME");
        }

        DialogManager.showUpdateDialog(this, getSupportFragmentManager());
        DialogManager.showNoticeDialog(this, getSupportFragmentManager());

        ResumeHelper.refresh(getApplicationContext());

        try {
            // Any failure in stopping the service is ignored, so a resume always continues to the
            // chat reconnect below.
            stopService(new Intent(getBaseContext(), SwipOutService.class));
        } catch (Exception ignored) {
        }

        // The indicator first shows the current connection state, and then the connection is
        // marked active and connect is called; later changes arrive as MyOnlineStatus events.
        if (ChatAccount.isRegistered(getApplicationContext())) {
            updateOnlineStatus();
            // Connect to xmpp server
            ConnectXmpp.setActive(getApplicationContext(), true);
            ConnectXmpp.connect(getApplicationContext());
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Only the action bar title is changed; the superclass setTitle is not called.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Pass the event to ActionBarDrawerToggle, if it returns
        // true, then it has handled the app icon touch event
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        if (item.getItemId() == android.R.id.home) {
            drawerLayout.openDrawer(GravityCompat.START);
            return true;
        } else if (item.getItemId() == R.id.action_cast) {
            // Show a dialog to cast the live streaming
            if (ChannelsFragment.getInstance() == null || !ChannelsFragment.getInstance().isCasting) {
                DialogManager.showCastDialog(this, null, getSupportFragmentManager());
            }
            return true;
        }

        // Handle your other action bar items...
        return super.onOptionsItemSelected(item);
    }

    private void openSocialLink(SocialModel socialModel, View v) {
        // Opens the link's URL through Navigator; the tapped view is not used.
        Navigator.openUrl(this, socialModel.getUrl());
    }

    private void updateOnlineStatus() {
        // Only the LOGGED_IN state counts as online; every other connection state shows the
        // offline indicator.
        setOnlineStatus(
            ConnectXmpp.getState().equals(XmppConnection.ConnectionState.LOGGED_IN)
        );
    }

    private void setOnlineStatus(boolean isOnline) {
        // Any error here, including the indicator views being null when the social header layout
        // is used, is only logged.
        try {
            if (isOnline) {
                onlineIndicatorImage.setBackgroundResource(R.drawable.shape_bubble_online);
                onlineIndicatorText.setText(getResources().getText(R.string.message_connected));
                onlineIndicatorText.setTextColor(getResources().getColor(R.color.online_color));
            } else {
                onlineIndicatorImage.setBackgroundResource(R.drawable.shape_bubble_offline);
                onlineIndicatorText.setText(getResources().getText(R.string.message_not_connected));
                onlineIndicatorText.setTextColor(getResources().getColor(R.color.offline_color));
            }
        } catch (Throwable error) {
            Logger.log("lana_test: HomeActivity: onlineStatus error = %s", error.getMessage());
        }
    }

    private void openInitialFragment(Bundle savedInstanceState) {
        // Select the initial fragment
        if (!StringUtil.isEmpty(getIntent().getStringExtra("KEY_RELOAD"))) {
            try {
                // The extra is removed so that a later re-creation with the same intent does not
                // jump to settings again.
                getIntent().removeExtra("KEY_RELOAD");
                pendingFragment = SettingsFragment.class.newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("activity", "ACTIVITY_HOME");
                pendingFragment.setArguments(bundle);
                // The commit happens before selectMenuItem; that call builds its own
                // SettingsFragment in pendingFragment, which the following null assignment throws
                // away, so the instance committed here keeps its bundle.
                getSupportFragmentManager().beginTransaction().replace(R.id.flContent, pendingFragment).commit();
                selectMenuItem(R.id.Settings);
                pendingFragment = null;
            } catch (Exception error) {
                Logger.log("Lana_test: HomeActivity: onResume: KEY_RELOAD error = %s", error.getMessage());
            }
        } else if (!StringUtil.isEmpty(getIntent().getStringExtra("message"))) {
            try {
                getIntent().removeExtra("message");
                pendingFragment = PrivateChatFragment.class.newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("activity", "ACTIVITY_HOME");
                pendingFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.flContent, pendingFragment).commit();
                selectMenuItem(R.id.private_chat);
                pendingFragment = null;
            } catch (Exception error) {
                Logger.log("Lana_test: HomeActivity: onResume: KEY_MESSAGE error = %s", error.getMessage());
            }
        } else if (!StringUtil.isEmpty(getIntent().getStringExtra("tab"))) {
            try {
                Logger.log("Lana_test: normal: normal: normal error = %s",
                        getIntent().getStringExtra("tab"));
                // In each case below, selectMenuItem runs selectDrawerItem, which replaces
                // pendingFragment with a fresh instance. So the bundles set after it (radio, tv,
                // default) go onto the instance that is committed. Cases without a bundle commit
                // that instance without arguments.
                switch (getIntent().getStringExtra("tab")) {
                case "radio":
                    pendingFragment = ChannelsFragment.class.newInstance();
                    selectMenuItem(R.id.radio);
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "radio");
                    pendingFragment.setArguments(bundle);
                    break;
                case "multy_player":
                    pendingFragment = MultiPlayerFragment.class.newInstance();
                    selectMenuItem(R.id.multy_player);
                    break;
                case "shows":
                    pendingFragment = SeriesFragment.class.newInstance();
                    selectMenuItem(R.id.Series);
                    break;
                case "settings":
                    pendingFragment = SettingsFragment.class.newInstance();
                    selectMenuItem(R.id.Settings);
                    break;
                case "tv":
                    pendingFragment = ChannelsFragment.class.newInstance();
                    selectMenuItem(R.id.tv);
                    Bundle tvBundle = new Bundle();
                    if (MyApplication.flavor.equals("FG")) {
                        tvBundle.putString("type", "tv");
                    } else {
                        // Outside the "FG" flavor the TV entry lists playlist entries, so the type
                        // is M3U_MODEL instead of tv; the default case below makes the same
                        // choice.
                        tvBundle.putString("type", "M3U_MODEL");
                    }
                    pendingFragment.setArguments(tvBundle);
                    break;
                case "sport":
                    pendingFragment = MatchesFragment.class.newInstance();
                    selectMenuItem(R.id.matches_of_the_day);
                    break;
                default:
                    pendingFragment = ChannelsFragment.class.newInstance();
                    selectMenuItem(R.id.tv);
                    Bundle defaultBundle = new Bundle();
                    if (MyApplication.flavor.equals("FG")) {
                        defaultBundle.putString("type", "tv");
                    } else {
                        defaultBundle.putString("type", "M3U_MODEL");
                    }
                    pendingFragment.setArguments(defaultBundle);
                    break;
                }

                // All extras are cleared at once, including tab, so re-creation does not reapply
                // this choice.
                getIntent().replaceExtras(new Bundle());
                getSupportFragmentManager().beginTransaction().replace(R.id.flContent, pendingFragment).commit();
                pendingFragment = null;
            } catch (Exception error) {
                Logger.log("Lana_test: HomeActivity: onResume: KEY_MESSAGE error = %s", error.getMessage());
            }
        } else if (savedInstanceState == null) {
            try {
                LocalSettingsModel localSettingsModel = AppConfig.getLocalSettings(getApplicationContext());
                // An unknown or missing saved id falls back to the TV item in selectMenuItem;
                // either way pendingFragment and fragmentArguments are filled before they are used
                // below.
                selectMenuItem(localSettingsModel.getLastMenuItem());

                // Set arguments when home is ready
                pendingFragment.setArguments(fragmentArguments);
                getSupportFragmentManager().beginTransaction().replace(R.id.flContent, pendingFragment).commit();
                pendingFragment = null;

                // After the first screen is set, a LIVE_MODEL extra opens that stream in the
                // player; otherwise a configured startup channel is opened.
                if (!StringUtil.isEmpty(getIntent().getStringExtra("LIVE_MODEL"))) {
                    try {
                        LiveModel liveModel = LiveModel.fromJson(getIntent().getStringExtra("LIVE_MODEL"));
                        if (liveModel != null) {
                            if (MyApplication.flavor.equals("FG")) {
                                if (!StringUtil.isEmpty(liveModel.getChannelName()) &&
                                        !StringUtil.isEmpty(liveModel.getChannelId())) {
                                    trackLiveEvent(liveModel.getChannelName(), liveModel.getChannelId());
                                }
                            }
                            // Extras are cleared before the player opens, so returning here does
                            // not start the same stream again.
                            getIntent().replaceExtras(new Bundle());
                            Navigator.openPlayer(this, liveModel);
                        }
                    } catch (Exception error) {
                        Logger.log("Lana_test: HomeActivity: onResume: LIVE_MODEL error = %s", error.getMessage());
                    }
                } else if (AppConfig.getLocalSettings(getApplicationContext()).getStartupChannel() != null) {
                    try {
                        LiveModel liveModel = AppConfig.getLocalSettings(getApplicationContext()).getStartupChannel();
                        if (liveModel != null) {
                            if (MyApplication.flavor.equals("FG")) {
                                // A channel with both a name and an id goes to trackLiveEvent.
                                // Otherwise its title is sent as a one-element list string; for
                                // example, a title News is sent as "[News]".
                                if (!StringUtil.isEmpty(liveModel.getChannelName()) &&
                                        !StringUtil.isEmpty(liveModel.getChannelId())) {
                                    trackLiveEvent(liveModel.getChannelName(), liveModel.getChannelId());
                                } else {
                                    ArrayList<String> items = new ArrayList<>();
                                    items.add(liveModel.getTitle());

                                    ChannelStats analytics =
                                            new ChannelStats(
                                                    getApplicationContext(),
                                                    ChannelStats.defaultKey()
                                            );
                                    analytics.send(
                                            items.toString()
                                    );
                                }
                            }

                            Navigator.openPlayer(this, liveModel);
                        }
                    } catch (Exception error) {
                        Logger.log("Lana_test: HomeActivity: onResume: startup channel error = %s", error.getMessage());
                    }
                }

            } catch (Exception error) {
                Logger.log("Lana_test: HomeActivity: savedInstanceState == null: error = %s", error.getMessage());
            }
        }
    }

    /*
     * Selects a drawer item, prepares its fragment and remembers it as the last open menu.
     */
    public void selectDrawerItem(MenuItem menuItem) {
        // Deselect items
        navigationView.getMenu().findItem(R.id.private_chat).setChecked(false);
        navigationView.getMenu().findItem(R.id.tv).setChecked(false);
        navigationView.getMenu().findItem(R.id.radio).setChecked(false);
        navigationView.getMenu().findItem(R.id.multy_player).setChecked(false);
        navigationView.getMenu().findItem(R.id.matches_of_the_day).setChecked(false);
        navigationView.getMenu().findItem(R.id.Series).setChecked(false);
        navigationView.getMenu().findItem(R.id.Settings).setChecked(false);

        fragmentArguments = new Bundle();
        // Every drawer selection carries "activity" = ACTIVITY_HOME, plus a "type" entry for the
        // two ChannelsFragment destinations.
        fragmentArguments.putString("activity", "ACTIVITY_HOME");

        Class fragmentClass;
        if (menuItem.getItemId() == R.id.radio) {
            fragmentClass = ChannelsFragment.class;
            fragmentArguments.putString("type", "radio");
        } else if (menuItem.getItemId() == R.id.multy_player) {
            fragmentClass = MultiPlayerFragment.class;
        } else if (menuItem.getItemId() == R.id.Series) {
            fragmentClass = SeriesFragment.class;
        } else if (menuItem.getItemId() == R.id.Settings) {
            fragmentClass = SettingsFragment.class;
        } else if (menuItem.getItemId() == R.id.private_chat) {
            fragmentClass = PrivateChatFragment.class;
        } else if (menuItem.getItemId() == R.id.matches_of_the_day) {
            fragmentClass = MatchesFragment.class;
        } else { // TV menu item
            fragmentClass = ChannelsFragment.class;
            if (MyApplication.flavor.equals("FG")) {
                fragmentArguments.putString("type", "tv");
            } else {
                fragmentArguments.putString("type", "M3U_MODEL");
            }
        }

        try {
            // Only the instance is created here; it is placed in the container later by
            // onDrawerClosed, replaceFragment or openInitialFragment.
            pendingFragment = (Fragment) fragmentClass.newInstance();
        } catch (Exception error) {
            Logger.log("Lana_test: HomeActivity: selectDrawerItem: error = %s", error.getMessage());
        }

        // Highlight the selected item, update the title, and close the drawer
        menuItem.setChecked(true);
        setTitle(menuItem.getTitle());

        // Also update bottom navigation if it exists
        View bottomNav = findViewById(R.id.bottom_navigation);
        if (bottomNav != null) {
            BottomNavigationView bnv = (BottomNavigationView) bottomNav;
            // The bottom bar is matched by the same menu id; an id it does not contain leaves its
            // selection unchanged.
            MenuItem bottomItem = bnv.getMenu().findItem(menuItem.getItemId());
            if (bottomItem != null) bottomItem.setChecked(true);
        }

        // If the drawer was open, closing it fires onDrawerClosed, which commits pendingFragment.
        drawerLayout.closeDrawers();

        //Save last open menu
        LocalSettingsModel settings = AppConfig.getLocalSettings(getApplicationContext());
        // The saved id is what openInitialFragment restores on the next fresh start.
        settings.setLastMenuItem(menuItem.getItemId());
        AppConfig.saveLocalSettings(getApplicationContext(), settings);
    }

    private void selectMenuItem(int menuItemId) {
        // Select initial fragment
        MenuItem menuItem = navigationView.getMenu().findItem(menuItemId);
        // findItem returns null for an id the drawer menu does not contain, such as an outdated
        // saved id, so the TV item is used instead.
        if (menuItem == null) {
            // Fallback to Live TV if the menu item is missing
            menuItem = navigationView.getMenu().findItem(R.id.tv);
        }

        selectDrawerItem(menuItem);
    }

    public void setActionBarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    public void collapseToolbar() {
        if (getSupportActionBar() != null && toolbar != null) {
            toolbar.collapseActionView();
        }
    }

    public void showProgress(boolean show) {
        // Does nothing before the indicator is found in onCreate or while the activity is
        // finishing.
        if (this.progressIndicator == null || isFinishing()) {
            return;
        }

        if (show) {
            this.progressIndicator.show();
        } else {
            this.progressIndicator.hide();
        }
    }

    public void applyWindowStyle() {
        // Status bar and Navigation bar color, for android 5.0+ (SDK 21+)
        Window window = getWindow();
        // Only on API 21 and above can the window draw the system bar backgrounds, which is
        // required for the color calls that follow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorStatusbar_trans));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
        }

        // Called again after an orientation change and after a new background image is saved, so
        // the window background follows both.
        DisplayHelper.applyBackground(getApplicationContext(), window, MyApplication.orientation);
    }

    public void setCastVisible(boolean show) {
        if (optionsMenu != null) {
            // Only takes effect after onCreateOptionsMenu has stored the menu and only when the
            // cast item is present in it.
            if (optionsMenu.findItem(R.id.action_cast) != null) {
                optionsMenu.findItem(R.id.action_cast).setVisible(show);
            }
        }
    }

    // Replaces the content with the pending fragment, clearing the back stack
    public void replaceFragment() {
        Logger.log("replaceFragment called");
        try {
            // Used when a selection must be shown without waiting for the drawer to close. It
            // follows the same steps as onDrawerClosed: remove every fragment, pop the whole back
            // stack, attach fragmentArguments, and commit with a fade.
            if (pendingFragment != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                for (Fragment fragment : fragmentManager.getFragments()) {
                    if (fragment != null) {
                        transaction.remove(fragment);
                    }
                }

                fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                pendingFragment.setArguments(fragmentArguments);
                transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out).replace(R.id.flContent, pendingFragment).commit();
                pendingFragment = null;
            }
        } catch (IllegalStateException ignored) {
            // There's no way to avoid getting this if saveInstanceState has already been called.
        }
    }

    public void launchImagePicker(int requestCode) {
        try {
            // The code is stored before launch because the picker callback reads it to start the
            // crop.
            this.pendingRequestCode = requestCode;
            if (cropLauncher != null) {
                cropLauncher.launch(
                    new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                        .build()
                );
            }
        } catch (Throwable error) {
            // Any failure to launch shows a generic error toast, unless the activity is finishing,
            // and is logged.
            if (!isFinishing()) {
                Toast.makeText(this, getResources().getString(R.string.message_error), Toast.LENGTH_SHORT).show();
            }

            Logger.log("lana_test: ProfileActivity: error = %s", error.getMessage());
        }
    }

    /** Handle the result from crop launcher. */
    private void handleCropResult(Intent data, int requestCode) {
        // UCrop.getOutput reads the cropped image's Uri from the result intent; a null Uri leads
        // to the error toast at the end.
        Uri resultUri = UCrop.getOutput(data);
        if (resultUri != null) {
            Bitmap bitmap = null;
            try {
                // ImageDecoder exists from API 28; older releases use the MediaStore helper
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(getContentResolver(), resultUri));
                } else {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                }
            } catch (IOException error) {
                Logger.log("lana_test: handleCropResult: error %s", error.getMessage());
            }

            // Nothing to save without a bitmap
            if (bitmap == null) {
                return;
            }

            // Code 1 uploads the image as the profile picture. The progress bar shown here is
            // hidden by the ImageUploaded event handler. The endpoint is the server URL with
            // "uploadImage" appended directly, so any separator must already end the server URL.
            if (requestCode == 1) {
                progressBar.setVisibility(View.VISIBLE);
                MyInfoModel myInfoModel = ChatAccount.getMyInfo(getApplicationContext());
                if (myInfoModel != null) {
                    ImageUtil.uploadImage(
                            this,
                            bitmap,
                            "profile",
                            myInfoModel.getUsername(),
                            AppConfig.getRemoteSettings(getApplicationContext()).getServer().getUrl() + "uploadImage"
                    );
                }
            } else if (requestCode == 2) {
                // Code 2 stores the image locally under the name background, records that name in
                // the local settings, and redraws the window so the new background shows at once.
                ImageUtil.saveImage(
                        getApplicationContext(),
                        bitmap,
                        "background",
                        "jpg"
                );

                LocalSettingsModel localSettingsModel = AppConfig.getLocalSettings(getApplicationContext());
                localSettingsModel.setBackground("background");

                AppConfig.saveLocalSettings(getApplicationContext(), localSettingsModel);
                applyWindowStyle();
            }
        } else {
            if (!isFinishing()) {
                Toast.makeText(this, getResources().getString(R.string.message_image_saved_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private boolean handleMenuItem(MenuItem menuItem) {
        // Create a new fragment and specify the fragment to show based on nav item clicked
        if (DrawerNav.onSelected(this, menuItem)) {
            return true;
        }
        // For a signed-in user the chat item opens the profile sheet instead of the chat screen.
        // Returning false tells NavigationView not to mark the item as selected. Signed-out users
        // reach PrivateChatFragment through selectDrawerItem.
        if (menuItem.getItemId() == R.id.private_chat && AccountState.isSignedIn(getApplicationContext())) {
            // Open the profile bottom sheet
            ProfileSheet
                .newInstance(getApplicationContext(), true, false)
                .show(getSupportFragmentManager(), getClass().getSimpleName());
            return false;
        }

        selectDrawerItem(menuItem);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. With an empty back stack, which every drawer swap
        // leaves behind, it asks before exiting; otherwise it pops normally.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                DialogManager.showExitDialog(
                        this,
                        getSupportFragmentManager()
                );
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Codes 1 and 2 match the picker targets: a grant relaunches the picker for the same
        // target. A refusal marked as permanent, where no rationale should be shown, gets a toast
        // instead.
        if (requestCode == 1 || requestCode == 2) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Launch image picker crop launcher again
                launchImagePicker(requestCode);
            } else {
                // Check if we are in a state where the user has denied the permission and
                // selected Don't ask again
                if (permissions.length > 0 && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    if (!isFinishing()) {
                        Toast.makeText(HomeActivity.this,
                                getResources().getString(R.string.message_permission_title),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // A long press on back runs SystemHelper.cleanUp and then ends the whole process with
        // System.exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SystemHelper.cleanUp(getApplicationContext());

            // Close the application
            System.exit(0);

            return true;
        }

        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The new orientation is stored before applyWindowStyle so the background is chosen for
        // it; the toggle is also told about the change.
        MyApplication.orientation = newConfig.orientation;
        if (drawerToggle != null) {
            drawerToggle.onConfigurationChanged(newConfig);
        }
        applyWindowStyle();
    }

    /**
     * MAIN_ORDERED queues the event onto the main thread, so the indicator views are touched only
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMessageEvent(MyOnlineStatus event) {
        //Set user online status
        setOnlineStatus(event.isOnline());
    }

    private void trackLiveEvent(String channelName, String channelId) {
        // Favorites-list plays are counted through FavoriteStats, and only when a profile is
        // available; any other channel is sent through LiveStats with its name and id.
        if (channelId.equals(ChannelsFragment.FAVORITES_ID)) {
            if (AccountState.isProfileAvailable(getApplicationContext())) {
                FavoriteStats analytics =
                        new FavoriteStats(getApplicationContext(), FavoriteStats.defaultKey());
                analytics.send(
                        "live_fav",
                        null
                );
            }
        } else {
            LiveStats analytics =
                    new LiveStats(getApplicationContext(), "message_live");
            analytics.send(channelName, channelId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored; only codes 1 and 2 reach handleCropResult, with
        // the same code passed on.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // Crop result for profile picture
                handleCropResult(data, 1);
            } else if (requestCode == 2) {
                // Crop result for background
                handleCropResult(data, 2);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMessageEvent(NewPurchase newPurchase) {
        Logger.log("Lana_test: NewPurchase:");
        // The banner container is hidden only when an active purchase is stored.
        if (PurchaseStorage.hasActivePurchase(getApplicationContext())) {
            // Hide the ads
            findViewById(R.id.banner_framelayout).setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMessageEvent(RefreshSettings refreshSettings) {
        Logger.log("Lana_test: RefreshSettings:");
        // A settings refresh reloads the banner and repeats the update and notice dialog checks
        // that onResume also performs.
        AdsManager.reloadBanner(this, this, "ACTIVITY_HOME");
        DialogManager.showUpdateDialog(this, getSupportFragmentManager());
        DialogManager.showNoticeDialog(this, getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMessageEvent(ImageUploaded imageUploaded) {
        Logger.log("Lana_test: ImageUploaded:");
        // Events for any other image type are ignored here. Success reloads the header picture and
        // failure shows an error toast; either way the progress bar shown for code 1 is hidden.
        if (imageUploaded.getType().equals("profile")) {
            if (imageUploaded.getStatus().equals("success")) {
                // Update the profile image in navigation drawer
                DisplayHelper.loadProfileImage(this, profileImage);
                if (!isFinishing()) {
                    Toast.makeText(getApplication(),
                            getResources().getString(R.string.message_image_saved_success),
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                if (!isFinishing()) {
                    Toast.makeText(getApplication(),
                            getResources().getString(R.string.message_image_saved_error),
                            Toast.LENGTH_SHORT).show();
                }
            }

            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Updates menu visibility based on application configuration.
     */
    public void updateMenuVisibility() {
        // Items are hidden, not removed, so findItem in selectDrawerItem and selectMenuItem still
        // finds them.
        Menu menu = navigationView.getMenu();

        // Hide private chat if it is disabled
        if (AccountState.isChatDisabled(getApplicationContext())) {
            menu.findItem(R.id.private_chat).setVisible(false);
        }

        // Outside the "FG" flavor only the TV entry, renamed to the media title, and the items not
        // listed here stay visible.
        if (!MyApplication.flavor.equals("FG")) {
            // Hide unsupported menu items in non-FG mode
            menu.findItem(R.id.private_chat).setVisible(false);
            menu.findItem(R.id.radio).setVisible(false);
            menu.findItem(R.id.Series).setVisible(false);
            menu.findItem(R.id.matches_of_the_day).setVisible(false);
            menu.findItem(R.id.tv).setTitle(R.string.media);
        }
    }

}
