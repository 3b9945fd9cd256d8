/*
 * Shared static state and small helpers for the launcher's panels. The eight colour strings are
 * rewritten by Launcher.loadSettings for light or dark mode. A built-in icon-pack table is filled
 * by three add methods through one keying helper. The null checks throw NullPointerException with
 * or without a message, and the theme look-ups turn a resolved attribute into an ARGB int. layer
 * composites one colour over another, and the last methods draw a folder-style preview and pick
 * edge and corner treatments; the add methods need builtInPack assigned first, since put writes
 * straight into it.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import java.util.HashMap;

import app.cache.PermissionChecker;
import app.iconpack2.CutCorner;
import app.iconpack2.IconPackState;
import app.iconpack2.RoundCorner;

import shapes.ClipShape;

/**
 * The app's own outlined helpers, kept in the package the optimised build gave them: the panel
 * colour set (hex strings), null checks, equality and theme colour look-ups.
 */
public final class AppGlobals {

    // The panel colour set of the current light/dark mode (pref_key__dark_mode, dark when unset).
    // These are the dark-mode values; the light set is 000000, F2F2F7, FFFFFF, 007AFF, C6C6C8,
    // #66FFFFFF, #FFFFFF, #F2FFFFFF.
    /** Text and glyph colour of panels, hex without "#" ("80" + textHex is the hint colour). */
    public static String textHex = "FFFFFF";
    /** Panel and dialog background, also the tab track, hex without "#". */
    public static String panelHex = "1C1C1E";
    /** Row, header and card background, hex without "#". */
    public static String rowHex = "2C2C2E";
    /** Accent (back arrow tint), hex without "#". */
    public static String accentHex = "0A84FF";
    /** Divider line colour, hex without "#". */
    public static String dividerHex = "38383A";
    /** Translucent fill of the dock, folder tiles, search box and page pill, with "#". */
    public static String translucentFill = "#66000000";
    /** Dot of the current page, with "#". */
    public static String pageDotColor = "#FFFFFF";
    /** Background of the long-press menu, with "#". */
    public static String menuBackground = "#F22C2C2E";

    /** Built-in icon pack: component key to drawn-icon key; set up by addAppIconEntries(), addRoleIconEntries() and addVendorIconEntries(). */
    public static HashMap<String, String> builtInPack;

    /**
     * No instances: every member is static.
     */
    private AppGlobals() {
    }

    /** Built-in pack entries of apps that have their own drawn icon, by package. */
    public static void addAppIconEntries() {
        // builtInPack must already hold a map, or the first put throws NullPointerException; a key
        // added by an earlier call is overwritten, so calling again adds no duplicates.
        put("com.Slack", "com_Slack");
        put("com.gaana", "com_gaana");
        put("com.discord", "com_discord");
        put("com.linkedin.android", "com_linkedin_android");
        put("com.pinterest", "com_pinterest");
        put("com.evernote", "com_evernote");
        put("com.nike.ntc", "com_nike_ntc");
        put("com.shazam.android", "com_shazam_android");
        put("com.amazon.mShop.android.shopping", "com_amazon_mShop_android_shopping");
        put("org.telegram.messenger", "org_telegram_messenger");
        put("com.spotify.music", "com_spotify_music");
        put("com.google.android.apps.maps", "com_google_android_apps_maps");
        put("com.adidas.app", "com_adidas_app");
        put("com.ucmobile.intl", "com_ucmobile_intl");
        put("org.videolan.vlc", "org_videolan_vlc");
        put("com.openai.chatgpt", "com_openai_chatgpt");
        put("com.google.android.youtube", "com_google_android_youtube");
        put("com.walmart.android", "com_walmart_android");
        put("com.snapchat.android", "com_snapchat_android");
        put("com.android.vending", "com_android_vending");
        put("com.waze", "com_waze");
        put("com.yahoo.mobile.client.android.mail", "com_yahoo_mobile_client_android_mail");
        put("com.microsoft.office.excel", "com_microsoft_office_excel");
        put("com.brave.browser", "com_brave_browser");
        put("tv.twitch.android.app", "tv_twitch_android_app");
        put("com.netflix.mediaclient", "com_netflix_mediaclient");
        put("in.startv.hotstar", "in_startv_hotstar");
        put("com.microsoft.teams", "com_microsoft_teams");
        put("com.reddit.frontpage", "com_reddit_frontpage");
        put("com.Dominos", "com_Dominos");
        put("com.google.android.gm", "com_google_android_gm");
        put("com.whatsapp", "com_whatsapp");
        put("com.ubercab", "com_ubercab");
        put("com.google.android.apps.photos", "com_google_android_apps_photos");
        put("com.apple.atve.androidtv.appletv", "com_apple_atve_androidtv_appletv");
        put("com.twitter.android", "com_twitter_android");
        put("com.ludo.king", "com_ludo_king");
        put("video.reface.app", "video_reface_app");
        put("com.zoomcar", "com_zoomcar");
        put("com.whatsapp.w4b", "com_whatsapp_w4b");
        put("org.coursera.android", "org_coursera_android");
        put("com.vivo.weather", "com_vivo_weather");
        put("com.licious", "com_licious");
        put("fit.cure.android", "fit_cure_android");
        put("com.imdb.mobile", "com_imdb_mobile");
        put("com.skype.raider", "com_skype_raider");
        put("com.airbnb.android", "com_airbnb_android");
        put("com.zhiliaoapp.musically", "com_zhiliaoapp_musically");
        put("in.upstox.app", "in_upstox_app");
        put("com.instagram.android", "com_instagram_android");
        put("com.paypal.android.p2pmobile", "com_paypal_android_p2pmobile");
        put("com.myntra.android", "com_myntra_android");
        put("com.android.chrome", "com_android_chrome");
        put("com.tinder", "com_tinder");
        put("com.tumblr", "com_tumblr");
        put("tv.pluto.android", "tv_pluto_android");
        put("com.hulu.plus", "com_hulu_plus");
        put("com.facebook.katana", "com_facebook_katana");
        put("wsj.reader_sp", "wsj_reader_sp");
    }

    /** Built-in pack entries of the system apps that take a role's icon (phone, camera...). */
    public static void addRoleIconEntries() {
        // Several system packages share one icon key, so whichever of them a device has draws the
        // same role icon; each is still keyed separately through put.
        put("com.android.dialer", "default_phone");
        put("com.google.android.dialer", "default_phone");
        put("com.samsung.android.dialer", "default_phone");
        put("com.google.android.apps.messaging", "default_messaging");
        put("com.android.mms", "default_messaging");
        put("com.samsung.android.messaging", "default_messaging");
        put("com.android.camera", "default_camera");
        put("com.android.camera2", "default_camera");
        put("com.google.android.GoogleCamera", "default_camera");
        put("com.sec.android.app.camera", "default_camera");
        put("com.android.calculator2", "default_calculator");
        put("com.google.android.calculator", "default_calculator");
        put("com.sec.android.app.popupcalculator", "default_calculator");
        put("com.android.calendar", "default_calendar");
        put("com.google.android.calendar", "default_calendar");
        put("com.samsung.android.calendar", "default_calendar");
        put("com.android.documentsui", "default_file_manager");
        put("com.google.android.apps.nbu.files", "default_file_manager");
        put("com.sec.android.app.myfiles", "default_file_manager");
        put("com.android.music", "default_music");
        put("com.google.android.apps.youtube.music", "default_music");
        put("com.sec.android.app.music", "default_music");
        put("com.google.android.apps.compass", "default_compass");
        put("com.android.compass", "default_compass");
        put("com.android.settings", "default_lock");
    }

    /** Built-in pack entries of the vendor tools. */
    public static void addVendorIconEntries() {
        // Vendor icon keys end in _misc; as elsewhere, a key already present is replaced.
        put("com.miui.securitycenter", "mi_control_center_misc");
        put("com.milink.service", "screencast_misc");
        put("com.mipay.wallet", "mi_pay_misc");
        put("com.sec.android.app.samsungapps", "samsung_galaxy_store_misc");
        put("com.motorola.moto", "motorola_misc");
        put("com.dolby.daxappui", "dolby_misc");
    }

    /** A pack entry for every activity of the package, keyed as the pack lookup keys it. */
    private static void put(String packageName, String iconKey) {
        builtInPack.put(("ComponentInfo{" + packageName + "/}").toLowerCase(), iconKey);
    }

    /** A parameter declared non-null was given null. */
    public static void checkNotNullParameter(Object value, String name) {
        // Example: checkNotNullParameter(null, "view") throws with a message ending in "parameter
        // view"; any non-null value passes untouched.
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    /** A value said to be non-null (by the expression text) is null. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        // The message is the expression text followed by " must not be null".
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Throws when the value is null. */
    public static void requireNonNull(Object value) {
        // Same check as checkNotNull: a bare NullPointerException with no message.
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws when the value is null. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object a, Object b) {
        // Two nulls are equal and a null never equals a non-null; otherwise a's own equals
        // decides, so argument order matters when the two classes disagree.
        return a == null ? b == null : a.equals(b);
    }

    /** The colour the view's theme gives the attribute; throws when the theme lacks it. */
    public static int getColor(int attr, View view) {
        TypedValue value = new TypedValue();
        // Passing true makes resolveAttribute follow attribute references to their final value; a
        // theme without the attribute is treated as a setup error, and the message names the
        // view's class and the attribute's resource name.
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(view.getClass().getCanonicalName()
                    + " requires a value for the " + view.getResources().getResourceName(attr)
                    + " attribute to be set in your app theme.");
        }
        return colorOf(view.getContext(), value);
    }

    /** The colour the context's theme gives the attribute, or the default. */
    public static int getColor(Context context, int attr, int defaultColor) {
        TypedValue value = new TypedValue();
        // Unlike the view form, a missing attribute is no error: defaultColor comes back
        // unchanged.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultColor;
        }
        return colorOf(context, value);
    }

    private static int colorOf(Context context, TypedValue value) {
        // A non-zero resourceId means the attribute pointed at a colour resource, read through the
        // context so its theme applies; otherwise the colour is held inline in data.
        if (value.resourceId != 0) {
            return context.getColor(value.resourceId);
        }
        return value.data;
    }

    /** The overlay colour, its alpha scaled by the fraction, composited over the background. */
    public static int layer(float overlayAlpha, int background, int overlay) {
        // The overlay's own alpha is scaled first: alpha 255 with overlayAlpha 0.5 gives
        // round(127.5) = 128.
        int alpha = Math.round(Color.alpha(overlay) * overlayAlpha);
        int fgA = alpha;
        int bgA = Color.alpha(background);
        // Source-over alpha in integer maths, a = 255 - (255 - bgA)(255 - fgA) / 255: an opaque
        // background (bgA 255) always gives 255, and two fully clear colours give 0.
        int a = 0xFF - (0xFF - bgA) * (0xFF - fgA) / 0xFF;
        return Color.argb(a,
                compose(Color.red(overlay), fgA, Color.red(background), bgA, a),
                compose(Color.green(overlay), fgA, Color.green(background), bgA, a),
                compose(Color.blue(overlay), fgA, Color.blue(background), bgA, a));
    }

    private static int compose(int fgC, int fgA, int bgC, int bgA, int a) {
        // Both colours fully transparent: 0 is returned instead of dividing by zero below.
        if (a == 0) {
            return 0;
        }
        // The overlay channel is weighted by fgA and the background by bgA times what the overlay
        // leaves, then divided by a, so the result is not premultiplied. Example: red 255 at fgA
        // 128 over opaque black with a = 255 gives (255 * 255 * 128) / (255 * 255) = 128.
        return (0xFF * fgC * fgA + bgC * bgA * (0xFF - fgA)) / (a * 0xFF);
    }

    /**
     * The preview of the default folder style (IconShape.DEFAULT_4X4), drawn like the grid one:
     * a gray rounded tile, its label along the bottom edge and four dots of a 2 by 2 grid.
     */
    public static void drawDefaultFolderPreview(Canvas canvas, RectF bounds, Paint paint, ClipShape shape) {
        // The paint belongs to the caller and keeps this method's fill style, last colour (white)
        // and centre alignment after it returns.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        // All sizes scale with the width of bounds: for a width of 100, the tile is inset 3 on
        // each side, with a corner radius of about 16.8 (100 * 0.2237 * 3 / 4).
        float inset = bounds.width() * 3.0f / 100.0f;
        float corner = bounds.width() * 0.2237f * 3.0f / 4.0f;
        canvas.drawRoundRect(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset, corner, corner, paint);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        // The shape's own path is reused as scratch: it is reset here and left holding the bottom
        // edge line, so its earlier contents are lost.
        shape.path.reset();
        shape.path.moveTo(bounds.left, bounds.bottom);
        shape.path.lineTo(bounds.right, bounds.bottom);
        // With centre alignment the label is centred along the bottom edge, and the positive
        // offset of 18 % of the width places it that far below the edge.
        canvas.drawTextOnPath(Launcher.instance.getResources().getString(R.string.folder_style_default), shape.path, 0.0f, bounds.width() * 18.0f / 100.0f, paint);
        paint.setColor(Color.WHITE);
        float half = bounds.width() * 14.0f / 100.0f;
        // The dots sit 14 % of the width from the centre in each direction, radius 28 % times 45 %
        // of the width: 12.6 for a width of 100.
        float radius = bounds.width() * 28.0f / 100.0f * 45.0f / 100.0f;
        canvas.drawCircle(bounds.centerX() - half, bounds.centerY() - half, radius, paint);
        canvas.drawCircle(bounds.centerX() + half, bounds.centerY() - half, radius, paint);
        canvas.drawCircle(bounds.centerX() - half, bounds.centerY() + half, radius, paint);
        canvas.drawCircle(bounds.centerX() + half, bounds.centerY() + half, radius, paint);
    }

    /** A shape model's default edge: a plain straight edge. */
    public static IconPackState createDefaultEdgeTreatment() {
        // Each call gives a fresh object, so callers never share one.
        return new IconPackState();
    }

    /** The corner treatment of a corner family: 1 cut, any other rounded. */
    public static PermissionChecker createCornerTreatment(int family) {
        // Only 1 picks CutCorner; 0, negative and any other number fall through to RoundCorner.
        if (family == 1) {
            return new CutCorner();
        }
        return new RoundCorner();
    }
}
