/*
 * Adds extra navigation-drawer entries (favourites, contact, share, privacy and social links) to a
 * menu and handles taps on them. setup adds the fixed items, then preset social items driven by
 * remote config keys, then social links read from the remote settings model, recording each social
 * item's URL in sSocialUrls under its menu id. onSelected resolves taps against the fixed ids
 * first and then against that map, so social taps only resolve after setup has run. Lookups into
 * other app classes go through reflection, and failures are logged or swallowed so the drawer
 * keeps working.
 */
package midator.sneig.livedrama.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import midator.app.tv.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DrawerNav {
    private DrawerNav() {
    }

    private static final String TAG = "DrawerNav";
    /**
     * Every item this class adds goes into this one menu group.
     */
    private static final int GROUP = 1894776832;

    private static final int ID_FAVOURITE = 1894776833;
    private static final int ID_CONTACT = 1894776834;
    private static final int ID_SHARE = 1894776835;
    private static final int ID_PRIVACY = 1894776836;
    /**
     * Preset social items take offsets 0 to 4 from this id and server-only links take offset 10
     * upward. Its low 12 bits are 256, so presets get order values 356 to 360.
     */
    private static final int ID_SOCIAL_BASE = 1894777088;

    private static final int WHITE = Color.WHITE;

    private static final int ID_NAV_VIEW = R.id.nvView;
    private static final int ID_PROFILE_IMAGE = R.id.profile_imageView;
    private static final int ID_HEADER_BG = R.id.header_background;
    private static final int ID_DRAWER_LAYOUT = R.id.drawer_layout;
    private static final int ID_TV_MENU = R.id.tv;

    /**
     * Menu id to social URL, static and never cleared, so entries outlive any single menu. An
     * empty string marks an item that is shown but has no link.
     */
    private static final HashMap<Integer, String> sSocialUrls = new HashMap<>();

    public static void setup(Context ctx, Menu menu) {
        // With no context or menu nothing is added.
        if (ctx == null || menu == null) return;
        try {
            Context app = ctx.getApplicationContext();
            addItem(app, menu, ID_FAVOURITE, loc(app, "favourites", "Favourites"),
                    drawable(app, "ic_heart_outline_black_24dp"));
            addItem(app, menu, ID_CONTACT, loc(app, "drawer_contact", "Contact us"),
                    drawable(app, "ic_email_grey600_24dp"));
            addItem(app, menu, ID_SHARE, loc(app, "drawer_share", "Share app"),
                    drawable(app, "ic_share_variant_black_24dp"));
            addItem(app, menu, ID_PRIVACY, loc(app, "drawer_privacy", "Privacy policy"),
                    drawable(app, "ic_shield_check_outline_24"));

            // Only these two presets pass always as true, so they appear even without a configured
            // URL. Tapping them then shows the link-unavailable toast.
            addSocial(app, menu, ID_SOCIAL_BASE, "Facebook", "facebook", true);
            addSocial(app, menu, ID_SOCIAL_BASE + 1, "Instagram", "instagram", true);
            addSocial(app, menu, ID_SOCIAL_BASE + 2, "YouTube", "youtube", false);
            addSocial(app, menu, ID_SOCIAL_BASE + 3, "Twitter", "twitter", false);
            addSocial(app, menu, ID_SOCIAL_BASE + 4, "Telegram", "telegram", false);

            // A null list, meaning the settings model or its list could not be read, leaves only
            // the fixed and preset items.
            List<?> list = socials(app);
            if (list == null) return;
            // Server-only links are numbered from offset 10, above the five preset offsets. The
            // first one gets ID_SOCIAL_BASE + 10.
            int added = 10;
            for (Object item : list) {
                String name = readString(item, "getName");
                String url = readString(item, "getUrl");
                // Entries without a URL are dropped entirely, while a blank name is only replaced
                // by a generic title.
                if (isBlank(url)) continue;
                if (name == null || name.trim().length() == 0) name = "Social";
                Integer preset = socialIdForTitle(name);
                // A server entry whose title matches a preset never adds a second menu item. It
                // supplies the preset's URL, only if none was stored yet, and adds the preset's
                // item when the remote config left it out.
                if (preset != null) {
                    if (isBlank(sSocialUrls.get(preset))) {
                        sSocialUrls.put(preset, url.trim());
                    }
                    if (menu.findItem(preset) == null) {
                        // The icon key is the lowercased title, so "YouTube" looks for
                        // ic_nav_youtube and otherwise falls back to the generic social icon.
                        addItem(app, menu, preset, name, socialIcon(app, name.trim().toLowerCase(Locale.US)));
                    }
                    continue;
                }
                int id = ID_SOCIAL_BASE + added++;
                // The empty key makes the first lookup ic_nav_, which normally misses, so these
                // links end up with the generic icon.
                addItem(app, menu, id, name, socialIcon(app, ""));
                sSocialUrls.put(id, url.trim());
            }
        } catch (Throwable t) {
            // Any failure stops adding the remaining items but keeps whatever was already added.
            Log.w(TAG, "setup failed: " + t);
        }
    }

    /**
     * A null config value counts as empty. Optional presets with no URL are skipped, and any
     * preset that is added stores its trimmed URL, even an empty one.
     */
    private static void addSocial(Context ctx, Menu menu, int id, String title, String key, boolean always) {
        String raw = nav(ctx, key);
        String url = raw == null ? "" : raw.trim();
        if (!always && url.length() == 0) return;
        addItem(ctx, menu, id, title, socialIcon(ctx, key));
        sSocialUrls.put(id, url);
    }

    /**
     * May return null when neither drawable exists, and addItem then leaves the item without an
     * icon.
     */
    private static Drawable socialIcon(Context ctx, String key) {
        Drawable d = drawable(ctx, "ic_nav_" + key);
        if (d == null) d = drawable(ctx, "ic_nav_social");
        return d;
    }

    /**
     * Matching is by lowercase substring, checked in this order, so the first hit wins. "Facebook
     * & Instagram" maps to the Facebook id, and a title containing "x.com" maps to the Twitter id.
     */
    private static Integer socialIdForTitle(String title) {
        String t = title == null ? "" : title.toLowerCase(Locale.US);
        if (t.contains("face")) return ID_SOCIAL_BASE;
        if (t.contains("insta")) return ID_SOCIAL_BASE + 1;
        if (t.contains("youtube") || t.contains("you tube")) return ID_SOCIAL_BASE + 2;
        if (t.contains("twitter") || t.contains("x.com")) return ID_SOCIAL_BASE + 3;
        if (t.contains("telegram")) return ID_SOCIAL_BASE + 4;
        return null;
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().length() == 0;
    }

    private static MenuItem addItem(Context ctx, Menu menu, int id, String title, Drawable icon) {
        // Order is the low 12 bits of the id plus 100, so the social items follow the fixed ones.
        // For example, ID_FAVOURITE gives 101 and ID_SOCIAL_BASE + 10 gives 366.
        MenuItem item = menu.add(GROUP, id, (id & 0xFFF) + 100, title);
        if (icon != null) {
            // SRC_IN paints the icon's shape solid white while keeping its transparency.
            icon.setColorFilter(WHITE, PorterDuff.Mode.SRC_IN);
            item.setIcon(icon);
        }
        // Keeps the item in the overflow list rather than promoting it to an action bar button.
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        return item;
    }

    /**
     * Finds setItemIconTintList on the navigation view by reflection and passes it a white
     * ColorStateList. Nothing happens unless ctx is an Activity that contains that view.
     */
    public static void whiteIcons(Context ctx) {
        try {
            if (!(ctx instanceof Activity)) return;
            View nav = ((Activity) ctx).findViewById(ID_NAV_VIEW);
            if (nav == null) return;
            Class<?> csl = Class.forName("android.content.res.ColorStateList");
            Object tint = csl.getMethod("valueOf", int.class).invoke(null, WHITE);
            nav.getClass().getMethod("setItemIconTintList", csl).invoke(nav, tint);
        } catch (Throwable t) {
            Log.w(TAG, "whiteIcons: " + t);
        }
    }

    /**
     * Takes header view 0 from the navigation view and clears the click listener and clickability
     * of the profile image and the header background. A missing header or missing child views are
     * skipped silently.
     */
    public static void disableLogoClick(Context ctx) {
        try {
            if (!(ctx instanceof Activity)) return;
            Activity activity = (Activity) ctx;
            View nav = activity.findViewById(ID_NAV_VIEW);
            if (nav == null) return;
            View header = null;
            try {
                Object h = nav.getClass().getMethod("getHeaderView", int.class).invoke(nav, 0);
                if (h instanceof View) header = (View) h;
            } catch (Throwable ignored) {
            }
            if (header == null) return;

            View image = header.findViewById(ID_PROFILE_IMAGE);
            if (image != null) {
                image.setOnClickListener(null);
                image.setClickable(false);
            }
            View bg = header.findViewById(ID_HEADER_BG);
            if (bg != null) {
                bg.setOnClickListener(null);
                bg.setClickable(false);
            }
        } catch (Throwable t) {
            Log.w(TAG, "disableLogoClick failed: " + t);
        }
    }

    /**
     * Returns true when the tapped id belongs to this class, so the caller can handle its own
     * items on false. Unknown ids and caught failures both return false.
     */
    public static boolean onSelected(Context ctx, MenuItem item) {
        if (ctx == null || item == null) return false;
        try {
            int id = item.getItemId();
            if (id == ID_FAVOURITE) {
                openFavourites(ctx);
                closeDrawer(ctx);
                return true;
            }
            if (id == ID_CONTACT) {
                String email = nav(ctx, "email");
                // The email comes from the first non-blank of the remote config value, the server
                // support email and a built-in address.
                if (email == null || email.trim().length() == 0) email = supportEmail(ctx);
                if (email == null || email.trim().length() == 0) email = "support@app.example";
                openMailto(ctx, email.trim());
                closeDrawer(ctx);
                return true;
            }
            if (id == ID_SHARE) {
                String shareUrl = nav(ctx, "share");
                // Only a value beginning with "http" is opened as a link. Anything else falls back
                // to the app's own share flow.
                if (shareUrl.startsWith("http")) openUrl(ctx, shareUrl);
                else shareApp(ctx);
                closeDrawer(ctx);
                return true;
            }
            if (id == ID_PRIVACY) {
                String url = nav(ctx, "privacy_policy");
                // A blank config value falls back to the server privacy URL, and privacyUrl
                // supplies its own default after that. Unlike the other fixed items, this branch
                // leaves the drawer open.
                if (url.trim().length() == 0) url = privacyUrl(ctx);
                openUrl(ctx, url);
                return true;
            }
            // A null here means the id is not one of ours. An empty URL means the item exists
            // without a link, so the user gets a toast instead.
            String url = sSocialUrls.get(id);
            if (url != null) {
                if (url.trim().length() == 0) {
                    toast(ctx, loc(ctx.getApplicationContext(), "drawer_link_unavailable", "Link unavailable"));
                } else {
                    openUrl(ctx, url);
                }
                return true;
            }
        } catch (Throwable t) {
            Log.w(TAG, "onSelected failed: " + t);
        }
        return false;
    }

    /**
     * Calls closeDrawers on the drawer layout by reflection and logs only when that call throws.
     */
    private static void closeDrawer(Context ctx) {
        try {
            if (!(ctx instanceof Activity)) return;
            Activity activity = (Activity) ctx;
            View drawer = activity.findViewById(ID_DRAWER_LAYOUT);
            if (drawer == null) return;
            try {
                drawer.getClass().getMethod("closeDrawers").invoke(drawer);
                return;
            } catch (Throwable ignored) {
            }
            Log.w(TAG, "close drawer failed");
        } catch (Throwable ignored) {
        }
    }

    /**
     * Any exception from the config lookup becomes an empty string for the caller.
     */
    private static String nav(Context ctx, String key) {
        try {
            return RemoteConfig.nav(ctx, key);
        } catch (Throwable ignored) {
            return "";
        }
    }

    /**
     * Calls a static getRemoteSettings(Context) by reflection and returns null on any failure.
     * socials and serverSettings both start from this model.
     */
    private static Object settingsModel(Context ctx) {
        try {
            Class<?> settings = Class.forName("utils.AppConfig");
            return settings.getMethod("getRemoteSettings", Context.class).invoke(null, ctx);
        } catch (Throwable ignored) {
            return null;
        }
    }

    private static List<?> socials(Context ctx) {
        try {
            Object model = settingsModel(ctx);
            if (model == null) return null;
            Object list = model.getClass().getMethod("getSocialLinks").invoke(model);
            return list instanceof List ? (List<?>) list : null;
        } catch (Throwable ignored) {
            return null;
        }
    }

    private static Object serverSettings(Context ctx) {
        try {
            Object model = settingsModel(ctx);
            if (model == null) return null;
            return model.getClass().getMethod("getServer").invoke(model);
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Calls a no-argument getter by reflection, and a non-String result or any failure gives null.
     */
    private static String readString(Object target, String method) {
        try {
            Object out = target.getClass().getMethod(method).invoke(target);
            return out instanceof String ? (String) out : null;
        } catch (Throwable ignored) {
            return null;
        }
    }

    private static String supportEmail(Context ctx) {
        Object s = serverSettings(ctx);
        return s == null ? null : readString(s, "getSupportEmail");
    }

    /**
     * A missing or blank server value falls back to a built-in address.
     */
    private static String privacyUrl(Context ctx) {
        Object s = serverSettings(ctx);
        String url = s == null ? null : readString(s, "getPrivacyUrl");
        if (url == null || url.trim().length() == 0) {
            return "https://app.example/privacy.htm";
        }
        return url;
    }

    /**
     * The tab switch runs immediately on the calling thread, while the favourites task first runs
     * 300 ms later on the main thread.
     */
    private static void openFavourites(Context ctx) {
        try {
            Context app = ctx.getApplicationContext();
            Handler handler = new Handler(Looper.getMainLooper());
            switchToLiveTab();
            handler.postDelayed(new FavouritesTask(app, handler), 300L);
        } catch (Throwable t) {
            Log.w(TAG, "openFavourites failed: " + t);
        }
    }

    // Retries until the target fragment exists, then shows the favourites topic in it
    private static final class FavouritesTask implements Runnable {
        private final Context app;
        private final Handler handler;
        /**
         * Counts failed runs. It is only touched on the main looper's thread.
         */
        private int attempts;

        FavouritesTask(Context app, Handler handler) {
            this.app = app;
            this.handler = handler;
        }

        public void run() {
            try {
                Class<?> fragment = Class.forName("midator.sneig.livedrama.fragments.ChannelsFragment");
                Object instance = fragment.getMethod("getInstance").invoke(null);
                if (instance != null) {
                    Class<?> topic = Class.forName("midator.sneig.livedrama.models.data.TopicModel");
                    // The topic id is read from the fragment's static FAVORITES_ID field, and the
                    // topic is built with the localized title and an empty third argument.
                    String id = (String) fragment.getField("FAVORITES_ID").get(null);
                    String title = loc(app, "favourites", "Favourites");
                    Object model = topic.getConstructor(String.class, String.class, String.class)
                            .newInstance(id, title, "");
                    fragment.getMethod("showTopic", fragment, topic).invoke(null, instance, model);
                    return;
                }
            } catch (Throwable t) {
                Log.w(TAG, "favourites task: " + t);
            }
            // Allows 24 runs in all: the first at 300 ms, then 23 retries 250 ms apart, so the
            // last try comes 6050 ms after the tap.
            if (++attempts < 24) handler.postDelayed(this, 250L);
        }
    }

    /**
     * Gets the home activity's static instance, finds the menu item with ID_TV_MENU in its
     * navigation view and passes it to that activity's selectDrawerItem. A missing instance, view
     * or item ends the attempt quietly.
     */
    private static void switchToLiveTab() {
        try {
            Class<?> act = Class.forName("midator.sneig.livedrama.activities.HomeActivity");
            Object instance = act.getMethod("getInstance").invoke(null);
            if (!(instance instanceof Activity)) return;
            Activity a = (Activity) instance;
            View nav = a.findViewById(ID_NAV_VIEW);
            if (nav == null) return;
            Object menu = nav.getClass().getMethod("getMenu").invoke(nav);
            Object item = menu.getClass().getMethod("findItem", int.class).invoke(menu, ID_TV_MENU);
            if (item instanceof MenuItem) {
                act.getMethod("selectDrawerItem", MenuItem.class).invoke(a, item);
            }
        } catch (Throwable t) {
            Log.w(TAG, "switchToLiveTab failed: " + t);
        }
    }

    /**
     * Blank URLs are ignored. FLAG_ACTIVITY_NEW_TASK is needed when ctx is not an Activity, and a
     * failure such as no app to open the link is only logged.
     */
    private static void openUrl(Context ctx, String url) {
        try {
            if (url == null || url.trim().length() == 0) return;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } catch (Throwable t) {
            Log.w(TAG, "openUrl failed: " + t);
        }
    }

    /**
     * ACTION_SENDTO with a mailto: URI limits the choice to email apps.
     */
    private static void openMailto(Context ctx, String email) {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } catch (Throwable t) {
            Log.w(TAG, "openMailto failed: " + t);
        }
    }

    /**
     * Calls the app's share helper by reflection with a null second argument.
     */
    private static void shareApp(Context ctx) {
        try {
            Class<?> navigator = Class.forName("helpers.Navigator");
            navigator.getMethod("shareApp", Context.class, String.class).invoke(null, ctx, null);
        } catch (Throwable t) {
            Log.w(TAG, "shareApp failed: " + t);
        }
    }

    private static void toast(Context ctx, String text) {
        try {
            Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Resolves a string resource by name at runtime. The fallback is used when no resource has
     * that name, because getIdentifier returns 0, or when the lookup throws.
     */
    private static String loc(Context ctx, String key, String fallback) {
        try {
            int id = ctx.getResources().getIdentifier(key, "string", ctx.getPackageName());
            if (id > 0) return ctx.getResources().getString(id);
        } catch (Throwable ignored) {
        }
        return fallback;
    }

    /**
     * The fallback applies only to null; an empty string from the lookup is returned as is.
     */
    private static String nav(Context ctx, String key, String fallback) {
        String value = nav(ctx, key);
        return value == null ? fallback : value;
    }

    /**
     * Uses the same name-based lookup as loc and returns null when no drawable has that name.
     */
    private static Drawable drawable(Context ctx, String name) {
        try {
            Resources res = ctx.getResources();
            int id = res.getIdentifier(name, "drawable", ctx.getPackageName());
            if (id > 0) return res.getDrawable(id);
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Blank URLs are ignored. The daemon thread does not keep the process alive while the download
     * runs.
     */
    private static void loadIcon(Context ctx, MenuItem item, String url) {
        if (url == null || url.trim().length() == 0) return;
        Thread thread = new Thread(new DownloadTask(ctx, item, url));
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Downloads and decodes the image off the main thread with 15-second connect and read
     * timeouts. A failed decode posts nothing, and errors are swallowed.
     */
    private static final class DownloadTask implements Runnable {
        private final Context ctx;
        private final MenuItem item;
        private final String url;

        DownloadTask(Context ctx, MenuItem item, String url) {
            this.ctx = ctx;
            this.item = item;
            this.url = url;
        }

        public void run() {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(15000);
                conn.setRequestProperty("User-Agent", "okhttp/4.9.3");
                InputStream in = conn.getInputStream();
                Bitmap bmp = BitmapFactory.decodeStream(in);
                in.close();
                if (bmp != null) {
                    // The icon is set on the main thread, since menu and view changes belong on
                    // the UI thread.
                    new Handler(Looper.getMainLooper()).post(new SetIconTask(ctx, item, bmp));
                }
            } catch (Throwable ignored) {
            }
        }
    }

    private static final class SetIconTask implements Runnable {
        private final Context ctx;
        private final MenuItem item;
        private final Bitmap bmp;

        SetIconTask(Context ctx, MenuItem item, Bitmap bmp) {
            this.ctx = ctx;
            this.item = item;
            this.bmp = bmp;
        }

        /**
         * Tints the downloaded bitmap white the same way addItem tints resource icons, so mixed
         * icons look alike.
         */
        public void run() {
            try {
                BitmapDrawable drawable = new BitmapDrawable(ctx.getResources(), bmp);
                drawable.setColorFilter(WHITE, PorterDuff.Mode.SRC_IN);
                item.setIcon(drawable);
            } catch (Throwable ignored) {
            }
        }
    }
}
