/*
 * Maps a fixed integer action code, chosen at construction, to a launcher operation run on click.
 * Codes 0 to 3 hide overlays or popups, 5 to 8 open calendar or weather views, and 9 starts a
 * multi-image picker.
 */
package app.brightness;

import android.content.Intent;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import app.common.AppConfig;

import app.launcher.LauncherHelper;
import app.widgets.DateWidget;
import app.widgets.MonthWidget;
import app.widgets.WeatherWidget;
import app.widgets.WeekdayWidget;

public final class ActionClickListener implements  View.OnClickListener{
	public final int action;

	public ActionClickListener(int action){
		this.action = action;
	}

	@Override
	public void onClick(View v) {
		switch(action) {
			case 0: Launcher.instance.hideOverlay(); break;
			case 1: Launcher.instance.hidePopup(); break;
			case 2: Launcher.instance.hidePopup(); break;
			case 3: Launcher.instance.hideOverlay(); break;
			// Code 4 is accepted but deliberately does nothing; it must stay before default, or
			// the click would reset overlays.
			case 4:
				break;
			case 5: {
				// reading the field makes sure the widget class is initialised
				int ignored = MonthWidget.DEFAULT_VALUE;
				LauncherHelper.addCalendarApps(); break;
			}
			case 6: {
				int ignored = DateWidget.DEFAULT_VALUE;
				LauncherHelper.addCalendarApps(); break;
			}
			case 7: {
				int ignored = WeekdayWidget.DEFAULT_VALUE;
				LauncherHelper.addCalendarApps(); break;
			}
				case 8: {
					int ignored = WeatherWidget.DEFAULT_VALUE;
					LauncherHelper.showWeather(); break;
				}
						case 9: {
							AppConfig ignored = LauncherHelper.instance;
							Intent intent = new Intent("android.intent.action.PICK");
							intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
							intent.setType("image/*");
							// The picked images come back to the launcher's activity result
							// handler tagged with request code 541, so that handler must match
							// this value.
							Launcher.instance.startActivityForResult(intent, 541);
							break;
						}
			// Any unlisted code, negatives included, falls through to resetting all overlays.
			default: LauncherHelper.resetOverlays();
				break;
		}
	}
}
