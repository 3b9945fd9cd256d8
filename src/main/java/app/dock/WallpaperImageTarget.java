/*
 * Handles the result of loading the wallpaper bitmap. A failure clears launcher.wallpaperOverlay.
 * On success it builds a PagePanel overlay holding a title row, the scaled preview, an apply
 * button and a hidden loading layer. That overlay is stored as the wallpaper overlay and shown
 * under the tag "WALLPAPER_GALLERY".
 */
package app.dock;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.crop.ClickHandler;
import app.crop.PagePanel;
import app.crop.WallpaperPreview;
import app.launcher.LauncherHelper;
import app.launcher.badge.CheckBadgeView;

/// Image load target used by [WallpaperCallback]: scales the loaded bitmap to the screen
/// and shows it in the wallpaper preview panel.
public final class WallpaperImageTarget extends a3.CustomTarget {
	public final Launcher launcher;
	public final WallpaperCallback callback;

	public WallpaperImageTarget(Launcher launcher, WallpaperCallback callback) {
		super();
		this.launcher = launcher;
		this.callback = callback;
	}

	@Override
	public final void onLoadFailed(Drawable errorDrawable) {
		// The exception is only printed, not thrown, so the failure ends here after the overlay
		// field is cleared.
		Throwable exception = new Exception("Image load failed");
		callback.launcher.wallpaperOverlay = null;
		exception.printStackTrace();
	}

	@Override
	public final void onLoadCleared(Drawable placeholder) {
	}

	@Override
	public final void onResourceReady(Object loaded) {
		Bitmap resource = (Bitmap)loaded;
		int imageWidth = resource.getWidth();
		int imageHeight = resource.getHeight();
		DisplayMetrics metrics = new DisplayMetrics();
		launcher.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
		int width = metrics.widthPixels;
		int height = metrics.heightPixels;
		// Images wider than tall keep the screen width. Example: screen 1080x2400 with a 4000x2000
		// image gives a ratio of 2 and a size of 1080x540. Other images keep the screen height:
		// 1000x2000 gives ratio 0.5 and a width of 1200. A square image gives 2400x2400.
		float aspectRatio = (float)imageWidth / (float)imageHeight;
		if (imageWidth > imageHeight) {
			height = Math.round((float)width / aspectRatio);
		} else {
			width = Math.round((float)height * aspectRatio);
		}

		Bitmap wallBitmap = Bitmap.createScaledBitmap(resource, width, height, true);
		WallpaperCallback wallpaperCallback = callback;
		wallpaperCallback.getClass();
		PagePanel pagePanel = new PagePanel(0);
		pagePanel.initialize();
		Launcher.lock.getClass();
		// The panel becomes Launcher.instance.backHandler before any of its views are built.
		Launcher.instance.backHandler = pagePanel;
		LinearLayout setPageCard = new LinearLayout(pagePanel.launcher);
		com.google.android.gms.internal.ads.DrawSteps.setParamsAndOrientation(-1, -2, setPageCard, 1);
		setPageCard.setPadding(0, pagePanel.topInset + pagePanel.rowHeight, 0, pagePanel.bottomInset);
		// Colors are built by prefixing rowColor and accentColor with "#". For the loading layer,
		// "#80" adds an alpha byte of 0x80, about half opacity.
		setPageCard.setBackgroundColor(Color.parseColor("#" + pagePanel.rowColor));
		pagePanel.root.addView(setPageCard);
		pagePanel.addSettingRow(pagePanel.launcher.getResources().getString(R.string.wallpaper));
		setPageCard.addView(pagePanel.createDivider());
		pagePanel.arrowIcon.setOnClickListener(new ClickHandler(pagePanel, 0));
		pagePanel.primary = new WallpaperPreview(Launcher.instance);
		// A weight of 1 lets the preview take the card height left over after the title row and
		// the button.
		LinearLayout.LayoutParams previewParams = new LinearLayout.LayoutParams(pagePanel.screenWidth, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F);
		((WallpaperPreview)pagePanel.primary).setLayoutParams(previewParams);
		((WallpaperPreview)pagePanel.primary).setBackgroundColor(0);
		((WallpaperPreview)pagePanel.primary).setImageBitmap(wallBitmap);
		setPageCard.addView((WallpaperPreview)pagePanel.primary);
		float panelWidth = (float)pagePanel.screenWidth;
		// The button is 88% of the panel width and 12% of it in height, with 6% side margins, so
		// 6+88+6 fills the width. Example with 1080: 950x129, side margins of 64 and vertical
		// margins of 12.
		int applyButtonWidth = (int)(0.88F * panelWidth);
		int applyButtonHeight = (int)(panelWidth * 0.12F);
		View applyButtonView = new CheckBadgeView(pagePanel.launcher, applyButtonWidth, applyButtonHeight, R.string.apply);
		android.widget.RelativeLayout.LayoutParams applyParams =
			new android.widget.RelativeLayout.LayoutParams(applyButtonWidth, applyButtonHeight);
		int buttonMarginH = (int)((float)pagePanel.screenWidth * 0.06F);
		int buttonMarginV = (int)((float)applyButtonHeight * 0.1F);
		applyParams.setMargins(buttonMarginH, buttonMarginV, buttonMarginH, buttonMarginV);
		applyButtonView.setLayoutParams(applyParams);
		applyParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		applyButtonView.setOnClickListener(new ClickHandler(pagePanel, 1));
		setPageCard.addView(applyButtonView);
		Launcher panelLauncher = pagePanel.launcher;
		int loadingX = pagePanel.screenWidth;
		int loadingY = pagePanel.bottomInset;
		String loadingText = pagePanel.launcher.getResources().getString(R.string.please_wait);
		String overlayColor = "#80" + pagePanel.rowColor;
		String accentColor = "#" + pagePanel.accentColor;
		pagePanel.secondary = LauncherHelper.createLoadingLayout(panelLauncher, loadingX, loadingY, loadingText, overlayColor, accentColor);
		android.widget.RelativeLayout.LayoutParams secondaryParams =
			new android.widget.RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		((RelativeLayout)pagePanel.secondary).setLayoutParams(secondaryParams);
		pagePanel.root.addView((RelativeLayout)pagePanel.secondary);
		((RelativeLayout)pagePanel.secondary).setVisibility(View.GONE);
		RelativeLayout result = pagePanel.root;
		// The overlay root is stored on the launcher and shown under the tag "WALLPAPER_GALLERY".
		callback.launcher.wallpaperOverlay = result;
		LauncherHelper.showOverlayView(result, "WALLPAPER_GALLERY");
	}
}
