/*
 * Renders a preview card: a rounded rectangle filled with a diagonal two-color gradient from the
 * palette's selected theme, with a grid of drawn app icons over it, four per row. The constructor
 * computes the square cell rectangles once from the given size and row count. loadIcons then
 * builds the gradient and one icon view per cell from the package keys, using the static newIcon
 * lookup. onDraw paints the background, then draws each icon view scaled from the launcher's icon
 * size down to its cell. Cells and icons are paired by index, so the two lists must stay the same
 * length.
 */
package app.launcher.badge;

import app.config.ThemeCatalogBase;
import app.config.ThemeEntry;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import app.icons.WalmartIcon;
import app.icons.MiPayIcon;
import app.icons.TelegramIcon;
import app.icons.NetflixIcon;
import app.icons.PaypalIcon;
import app.icons.DolbyIcon;
import app.icons.PlutoTvIcon;
import app.icons.BrushIcon;
import app.icons.FaceIcon2;
import app.icons.TwitchIcon;
import app.icons.TwitterIcon;
import app.icons.GlyphIcon;
import app.icons.UberIcon;
import app.icons.MotorolaIcon;
import app.icons.WaveIcon;
import app.icons.HuluIcon;
import app.icons.SpiralIcon;
import app.icons.ExcelIcon;
import app.icons.UcBrowserIcon;
import app.icons.WhatsappBusinessIcon;
import app.icons.CornerDotsIcon;
import app.icons.GalaxyStoreIcon;
import app.icons.LeafIcon;
import app.icons.PathIcon2;
import app.icons.CureFitIcon;
import app.icons.TextIcon;
import app.icons.NikeIcon;
import app.icons.CameraIcon;
import app.icons.RefaceIcon;
import app.icons.BadgeIcon;
import app.icons.LeafIcon4;
import app.icons.HotstarIcon;
import app.icons.CompassIcon;
import app.icons.TeamsIcon;
import app.icons.UpstoxIcon;
import app.icons.ShiftedView;
import app.icons.EvernoteIcon;
import app.icons.LiciousIcon;
import app.icons.YahooMailIcon;
import app.icons.TwinArcIcon;
import app.icons.SkypeIcon;
import app.icons.FacebookIcon;
import app.icons.GhostIcon;
import app.icons.GlyphIconView;
import app.icons.RingArcIconView;
import app.icons.DiscordIcon;
import app.icons.YoutubeIcon;
import app.icons.ScreencastIcon;
import app.icons.ShaderGlyphIcon;
import app.icons.RoundBadgeIcon;
import app.icons.CurvedPathIcon;
import app.icons.LinkedinIcon;
import app.icons.TinderIcon;
import app.icons.ShapeIcon5;
import app.icons.PetalIconDrawable;
import app.icons.ControllerIcon;
import app.icons.FaceIcon11;
import app.icons.WeatherIcon;
import app.icons.MusicIcon;
import app.icons.DominosIcon;
import app.icons.SymbolIcon;
import app.icons.LudoKingIcon;
import app.icons.PhoneIcon;
import app.icons.ControlCenterIcon;
import app.icons.CourseraIcon;
import app.icons.PhotosIcon;
import app.icons.SlackIcon;
import app.icons.ArcGlyphC;
import app.icons.ShieldIcon2;
import app.icons.LeafGlyphView;
import app.icons.StrokeGlyph;
import app.icons.CurveIcon2;
import app.icons.BraveIcon;
import app.icons.LeafIcon11;

import com.quavitec.darkfusionlauncher.Launcher;

import ui.icon.ShapeView;

import java.util.ArrayList;
import java.util.List;

public final class AppIconGridView extends View {
   public final Paint paint;
   /**
    * Package keys are read by position. It must hold at least rows*4 entries or loadIcons throws
    * IndexOutOfBoundsException, and entries past that are ignored.
    */
   public final List packages;
   public final int columns;
   /**
    * Cell rectangles in row-major order, so the cell at row*4+column sits at that index; onDraw
    * pairs each cell with the icon of the same index.
    */
   public final ArrayList cells;
   public final int rows;
   public final Context context;
   /**
    * Factor that shrinks an icon drawn at the launcher's icon size down to the cell size.
    */
   public final float scale;
   /**
    * Shift that, together with the scale about the cell center, lands the icon's top-left corner
    * on the cell's top-left corner.
    */
   public final float offset;
   public final ArrayList icons;
   public ThemeCatalogBase palette;
   /**
    * Rebuilt by every loadIcons call from the palette's selected theme.
    */
   public LinearGradient gradient;
   /**
    * The full view area; both the rounded background and the gradient span it.
    */
   public final RectF bounds;

   public AppIconGridView(Launcher launcher, int width, int height, ArrayList packages, ThemeCatalogBase palette, int rows) {
      super(launcher);
      this.packages = packages;
      this.palette = palette;
      this.rows = rows;
      // The cell loop below uses a literal 4 while loadIcons uses this field, so both must agree
      // for icons and cells to stay the same length.
      this.columns = 4;
      this.setWillNotDraw(false);
      this.context = launcher;
      this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.paint.setStrokeWidth(2.0F);
      this.paint.setStyle(Paint.Style.FILL);
      // Once onDraw sets the gradient shader, this color only supplies the paint's full alpha.
      this.paint.setColor(Color.RED);
      this.cells = new ArrayList();
      this.bounds = new RectF(0.0F, 0.0F, (float)width, (float)height);
      // The grid uses 85% of the width: 4 cells with 5 gaps of 5% each, centered vertically.
      int gridWidth = width * 85 / 100;
      int margin = (width - gridWidth) / 2;
      float gridSize = (float)gridWidth;
      float gap = 0.05F * gridSize;
      float cellSize = (gridSize - 5 * gap) / 4;
      // The subtraction and halving are integer operations, so the content height is truncated
      // first and an odd remainder drops half a pixel. For height 800 with 2 rows, the content is
      // 3*42.5 + 2*159.375 = 446.25, which becomes 446; (800 - 446)/2 = 177, plus one gap gives
      // top 219.5. A grid taller than the view gives a negative start.
      float top = (height - (int)((rows + 1) * gap + rows * cellSize)) / 2 + gap;

      for(int row = 0; row < rows; ++row) {
         float left = margin + gap;

         for(int column = 0; column < 4; ++column) {
            RectF cell = new RectF();
            cell.left = left;
            cell.top = top;
            cell.right = left + cellSize;
            cell.bottom = top + cellSize;
            this.cells.add(cell);
            left = cell.right + gap;
         }

         // Rows step by the same gap as columns, so the spacing is equal in both directions.
         top = top + cellSize + gap;
      }

      // Launcher.instance must already be set. With icon size 200 and cellSize 159.375 the scale
      // is 0.796875; a zero icon size would make it infinite.
      this.scale = cellSize / Launcher.instance.getIconSize();
      // Half the size lost by scaling: (200 - 159.375)/2 = 20.3125 in the example.
      this.offset = (Launcher.instance.getIconSize() - Launcher.instance.getIconSize() * this.scale) / 2.0F;
      this.icons = new ArrayList();
      // Runs last because it reads packages, palette, rows and bounds, all of which are set above.
      this.loadIcons();
   }

   public final void loadIcons() {
      // Clearing first lets loadIcons run again, for example after palette is reassigned, without
      // adding a second set of icons. It does not request a redraw itself.
      this.icons.clear();
      RectF bounds = this.bounds;
      float left = bounds.left;
      float top = bounds.top;
      float right = bounds.right;
      float bottom = bounds.bottom;
      int[] colors = new int[2];
      ThemeCatalogBase palette = this.palette;
      // Each accent string is joined to a leading '#' and turned into a color int.
      // palette.selected must be a valid index into themes.
      colors[0] = com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), ((ThemeEntry)palette.themes.get(palette.selected)).accent[0]);
      palette = this.palette;
      colors[1] = com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), ((ThemeEntry)palette.themes.get(palette.selected)).accent[1]);
      // The gradient runs diagonally from the top-left to the bottom-right of bounds, with the
      // first accent at the start and the second at the end. CLAMP holds the end colors beyond
      // those points.
      this.gradient = new LinearGradient(left, top, right, bottom, colors, new float[]{0.0F, 1.0F}, Shader.TileMode.CLAMP);

      // Builds exactly rows*columns icons: icon i comes from package key i and is drawn in cell i.
      for(int i = 0; i < this.rows * this.columns; ++i) {
         String key = (String)this.packages.get(i);
         Context context = this.context;
         ThemeCatalogBase theme = this.palette;
         this.icons.add(newIcon(key, context, theme));
      }

   }

   /**
    * The built-in pack's name -> icon table: the drawn icon for a drawable name, used by the preview
    * card and by IconPackState.loadIcon for the names the built-in pack's component map gives.
    */
   public static ShapeView newIcon(String key, Context context, ThemeCatalogBase theme) {
         ShapeView icon;
         // Picks the icon view for the package key; unknown keys get the phone icon.
         switch (key) {
            case "com_Slack":
               icon = new SlackIcon(context, theme);
               break;
            case "com_gaana":
               icon = new LeafIcon11(context, theme);
               break;
            case "com_discord":
               icon = new DiscordIcon(context, theme);
               break;
            case "com_linkedin_android":
               icon = new LinkedinIcon(context, theme);
               break;
            case "dolby_misc":
               icon = new DolbyIcon(context, theme);
               break;
            case "com_pinterest":
               icon = new LeafIcon(context, theme);
               break;
            case "com_evernote":
               icon = new EvernoteIcon(context, theme);
               break;
            case "com_nike_ntc":
               icon = new NikeIcon(context, theme);
               break;
            case "com_shazam_android":
               icon = new LeafIcon4(context, theme);
               break;
            case "com_amazon_mShop_android_shopping":
               icon = new ShiftedView(context, theme);
               break;
            case "org_telegram_messenger":
               icon = new TelegramIcon(context, theme);
               break;
            case "com_spotify_music":
               icon = new ArcGlyphC(context, theme);
               break;
            case "com_google_android_apps_maps":
               icon = new CurvedPathIcon(context, theme);
               break;
            case "com_adidas_app":
               icon = new StrokeGlyph(context, theme);
               break;
            case "com_ucmobile_intl":
               icon = new UcBrowserIcon(context, theme);
               break;
            case "org_videolan_vlc":
               icon = new WaveIcon(context, theme);
               break;
            case "com_openai_chatgpt":
               icon = new PetalIconDrawable(context, theme);
               break;
            case "com_google_android_youtube":
               icon = new YoutubeIcon(context, theme);
               break;
            case "default_file_manager":
               icon = new TwinArcIcon(context, theme);
               break;
            case "com_walmart_android":
               icon = new WalmartIcon(context, theme);
               break;
            case "com_snapchat_android":
               icon = new GhostIcon(context, theme);
               break;
            case "com_android_vending":
               icon = new ShaderGlyphIcon(context, theme);
               break;
            case "default_lock":
               icon = new ShapeIcon5(context, theme);
               break;
            case "mi_control_center_misc":
               icon = new ControlCenterIcon(context, theme);
               break;
            case "com_waze":
               icon = new FaceIcon2(context, theme);
               break;
            case "default_calculator":
               icon = new CornerDotsIcon(context, theme);
               break;
            case "com_yahoo_mobile_client_android_mail":
               icon = new YahooMailIcon(context, theme);
               break;
            case "com_microsoft_office_excel":
               icon = new ExcelIcon(context, theme);
               break;
            case "com_brave_browser":
               icon = new BraveIcon(context, theme);
               break;
            case "tv_twitch_android_app":
               icon = new TwitchIcon(context, theme);
               break;
            case "com_netflix_mediaclient":
               icon = new NetflixIcon(context, theme);
               break;
            case "screencast_misc":
               icon = new ScreencastIcon(context, theme);
               break;
            case "default_messaging":
               icon = new ControllerIcon(context, theme);
               break;
            case "mi_pay_misc":
               icon = new MiPayIcon(context, theme);
               break;
            case "default_calendar":
               icon = new PathIcon2(context, theme);
               break;
            case "in_startv_hotstar":
               icon = new HotstarIcon(context, theme);
               break;
            case "com_microsoft_teams":
               icon = new TeamsIcon(context, theme);
               break;
            case "com_reddit_frontpage":
               icon = new FaceIcon11(context, theme);
               break;
            case "com_Dominos":
               icon = new DominosIcon(context, theme);
               break;
            case "com_google_android_gm":
               icon = new BadgeIcon(context, theme);
               break;
            case "com_whatsapp":
               icon = new SpiralIcon(context, theme);
               break;
            case "com_ubercab":
               icon = new UberIcon(context, theme);
               break;
            case "com_google_android_apps_photos":
               icon = new PhotosIcon(context, theme);
               break;
            case "com_apple_atve_androidtv_appletv":
               icon = new SymbolIcon(context, theme);
               break;
            case "com_twitter_android":
               icon = new TwitterIcon(context, theme);
               break;
            case "com_ludo_king":
               icon = new LudoKingIcon(context, theme);
               break;
            case "video_reface_app":
               icon = new RefaceIcon(context, theme);
               break;
            case "com_zoomcar":
               icon = new CurveIcon2(context, theme);
               break;
            case "com_whatsapp_w4b":
               icon = new WhatsappBusinessIcon(context, theme);
               break;
            case "org_coursera_android":
               icon = new CourseraIcon(context, theme);
               break;
            case "samsung_galaxy_store_misc":
               icon = new GalaxyStoreIcon(context, theme);
               break;
            case "com_vivo_weather":
               icon = new WeatherIcon(context, theme);
               break;
            case "com_licious":
               icon = new LiciousIcon(context, theme);
               break;
            case "default_compass":
               icon = new CompassIcon(context, theme);
               break;
            case "fit_cure_android":
               icon = new CureFitIcon(context, theme);
               break;
            case "com_imdb_mobile":
               icon = new TextIcon(context, theme);
               break;
            case "com_skype_raider":
               icon = new SkypeIcon(context, theme);
               break;
            case "com_airbnb_android":
               icon = new GlyphIcon(context, theme);
               break;
            case "com_zhiliaoapp_musically":
               icon = new ShieldIcon2(context, theme);
               break;
            case "in_upstox_app":
               icon = new UpstoxIcon(context, theme);
               break;
            case "default_music":
               icon = new MusicIcon(context, theme);
               break;
            case "default_phone":
               icon = new PhoneIcon(context, theme);
               break;
            case "motorola_misc":
               icon = new MotorolaIcon(context, theme);
               break;
            case "com_instagram_android":
               icon = new RoundBadgeIcon(context, theme);
               break;
            case "com_paypal_android_p2pmobile":
               icon = new PaypalIcon(context, theme);
               break;
            case "com_myntra_android":
               icon = new LeafGlyphView(context, theme);
               break;
            case "wsj_reader_sp":
               icon = new GlyphIconView(context, theme);
               break;
            case "com_android_chrome":
               icon = new RingArcIconView(context, theme);
               break;
            case "default_camera":
               icon = new CameraIcon(context, theme);
               break;
            case "com_tinder":
               icon = new TinderIcon(context, theme);
               break;
            case "com_tumblr":
               icon = new BrushIcon(context, theme);
               break;
            case "tv_pluto_android":
               icon = new PlutoTvIcon(context, theme);
               break;
            case "com_hulu_plus":
               icon = new HuluIcon(context, theme);
               break;
            case "com_facebook_katana":
               icon = new FacebookIcon(context, theme);
               break;
            default:
               icon = new PhoneIcon(context, theme);
               break;
         }

         return icon;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // Applied at draw time, so a gradient rebuilt by loadIcons is picked up on the next frame.
      this.paint.setShader(this.gradient);
      RectF bounds = this.bounds;
      // The corner radius is 7% of the width: 70 for a view 1000 wide.
      canvas.drawRoundRect(bounds, bounds.width() * 0.07F, bounds.width() * 0.07F, this.paint);

      for(int i = 0; i < this.cells.size(); ++i) {
         // save and restore keep each cell's scale and translation from compounding into the next
         // cell.
         canvas.save();
         float centerX = ((RectF)this.cells.get(i)).centerX();
         float centerY = ((RectF)this.cells.get(i)).centerY();
         // Scaling about the center and then translating by left - offset maps the square from 0
         // to the icon size onto the cell. With the numbers above, icon coordinate 0 lands at
         // cell.left and coordinate 200 at cell.left + 159.375.
         canvas.scale(this.scale, this.scale, centerX, centerY);
         float left = ((RectF)this.cells.get(i)).left - this.offset;
         float top = ((RectF)this.cells.get(i)).top - this.offset;
         canvas.translate(left, top);
         ((View)this.icons.get(i)).draw(canvas);
         canvas.restore();
      }

   }
}
