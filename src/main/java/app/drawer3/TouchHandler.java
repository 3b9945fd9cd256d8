/*
 * Routes touch events and an activate call for many launcher widgets through one class, where the
 * type code fixed at construction picks the view class the stored view is cast to and the branch
 * that runs. Most branches share one pattern: ACTION_DOWN writes the event's x and y into fields
 * of the view, and ACTION_UP passes those stored coordinates and the release point to
 * LauncherHelper.isSmallMove before hit-testing the stored point against the view's rectangles or
 * cells. Slider and volume branches act on ACTION_MOVE instead, turning the pointer position into
 * a value that goes to preferences, the Launcher singleton or an AudioManager stream. activate
 * sets a flag on the view (pressed, hasSelection, touchHandled or autostartNeeded), which the
 * matching release branch then passes to isSmallMove; for some types it also opens an item menu or
 * the volume overlay. A down event must reach handleTouch before its up event, because release
 * branches read coordinates that only the down branch writes.
 */
package app.drawer3;

import app.hidden.ColumnChangeHandler;
import listeners.ColorChangeListener;
import app.dock.IconView;
import app.dock2.DockSlotView;
import app.dock2.IconSettingsPage;
import app.dock2.IconSizeSlider;
import app.dock2.SliderBase;
import app.drawer.AppCellView;
import app.drawer4.DralaVoView;
import app.drawer4.CompactDralaVoView;
import app.factory.ItemViewFactory;
import app.grid.GridColumnSlider;
import app.dock.FolderIconView;
import app.launcher.AppContext;
import app.launcher.BrightnessPanelBase;
import app.launcher.LauncherAction;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.badge.AppIconGridView;
import app.launcher.badge.ColorPaletteView;
import app.launcher.badge.PercentSlider;
import app.panel.OverlayClickListener;
import app.iconpack.IconPackScreen;
import app.statusbar.StatusBarIconPage;
import app.statusbar.StatusBarIconToggle;
import app.config.ThemeCatalogBase;
import app.tiles.VolumeTile;
import app.tiles2.AppTileHolder;
import app.tiles2.AppTileView;
import app.toggle.ControlCenterButton;
import app.toggle.SettingsButton;
import app.ui.apps.SectionedAppGridView;
import app.ui.list.AppIconView;
import app.ui.sectionindex.SectionIndexView;
import callbacks.RefreshCallback;
import app.volume.VolumePanelView;
import app.wallpaper.BlurToggleView;
import ui.fontpicker.FontOptionView;
import ui.fontpicker.FontTabListener;
import ui.fontpicker.FontTabView;
import ui.picker.DarkFontToggleView;
import ui.picker.FontColorListener;
import ui.picker.RemovableView;
import ui.picker.FontStyleListener;
import ui.picker.ThemeSettingsItem;
import ui.picker.TwoTabView;

import android.content.Context;
import android.graphics.RectF;
import android.media.AudioManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import launcher.home.layout.ColorSelectListener;

/**
 * Overrides handleTouch and activate from BrightnessPanelBase; one instance serves one view, and
 * its type code cannot change after construction.
 */
public final class TouchHandler extends BrightnessPanelBase {
  /**
   * Picks the branch in both handleTouch and activate; each value expects view to be one
   * particular class, so pairing a type with the wrong view fails with ClassCastException at the
   * first cast.
   */
  public final int type;
  public final View view;

  /**
   * The context goes only to BrightnessPanelBase; the view and type code are kept in the two final
   * fields.
   */
  public TouchHandler(Context _source, View _view, int _type) {
    super(_source);
    type=_type;
    view=_view;
  }

  @Override
  public final void handleTouch(View _view, MotionEvent _event) {
    // Types 0 to 5, 7 and 10 go to private helpers, and the rest are handled inline. Any value not
    // listed, including 24, falls to default, which treats view as an AppCellView.
    switch(type) {
      case 0: {
        handleSwitchTouch(_event);
        break;
      }
      case 1: {
        handleLearningTouch(_event);
        break;
      }
      case 2: {
        handleListTouch(_event);
        break;
      }
      case 3: {
        handleVolumeDrag(_event);
        break;
      }
      case 4: {
        handleStreamVolumeTouch(_event);
        break;
      }
      case 5: {
        handleCheckTouch(_event);
        break;
      }
      case 6: {
        // getAction values are compared as raw numbers: 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is
        // ACTION_MOVE. Any other value, such as ACTION_CANCEL, matches no case and is ignored.
        int action=_event.getAction();
        switch(action) {
          case 2:
            // Each move lets the slider set its column count from x; nothing is saved while the
            // finger is still moving.
            GridColumnSlider.selectPointer(((GridColumnSlider)view), _event.getX());
            break;
          case 1: {
            GridColumnSlider slider=((GridColumnSlider)view);
            // On release the slider's current column count is copied to the Launcher singleton and
            // also stored under pref_key__col_count, so both places hold the same number.
            int gridColumns=slider.gridColumns;
            Launcher.instance.columnCount=gridColumns;
            AppContext.getInstance().prefs.putInt(R.string.pref_key__col_count, gridColumns);
            break;
          }}
        break;
      }
      case 7: {
        handleCheckTouchAlt(_event);
        break;
      }
      case 8: {
        int action=_event.getAction();
        switch(action) {
          case 1: {
            float x=_event.getX();
            float y=_event.getY();
            CompactDralaVoView slot=((CompactDralaVoView)view);
            // A tap toggles the row's item flag and its checkbox (the row's click), then redraws the slot.
            if (LauncherHelper.isSmallMove(slot.touchX, x, slot.touchY, y, slot.touchHandled, false)) {
              ((View)slot.getParent()).performClick();
              slot.invalidate();
            }
            break;
          }
          case 0: {
            // Records the press point and clears touchHandled, which activate sets again for type
            // 8; the release branch passes that flag to isSmallMove.
            CompactDralaVoView slot=((CompactDralaVoView)view);
            slot.touchX=_event.getX();
            slot.touchY=_event.getY();
            slot.touchHandled=false;
            break;
          }}
        break;
      }
      case 9: {
        int action=_event.getAction();
        switch(action) {
          case 2:
            // Type 9 handles only moves, and down and release do nothing here, so the chosen
            // percent lives only in the slider.
            PercentSlider.selectPointer(((PercentSlider)view), _event.getX());
            break;
        }
        break;
      }
      case 10: {
        handleTabTouch(_event);
        break;
      }
      case 11: {
        int action=_event.getAction();
        if (action!=0) {
          if (action!=1) {
            break;
          }
        } else {
          DockSlotView slot=((DockSlotView)view);
          slot.touchX=_event.getX();
          slot.touchY=_event.getY();
        }
        float x=_event.getX();
        float y=_event.getY();
        DockSlotView slot=((DockSlotView)view);
        if (LauncherHelper.isSmallMove(slot.touchX, x, slot.touchY, y, false, false)) {
          throw null;
        }
        break;
      }
      case 12: {
        int action=_event.getAction();
        switch(action) {
          case 1: {
            IconSizeSlider slider=((IconSizeSlider)view);
            // The padding listener is cast to ColorChangeListener, and its target must be the
            // IconSettingsPage that owns the preview grid, or the later cast fails.
            ColorChangeListener listener=((ColorChangeListener)slider.iconPaddingListener);
            float iconPadding=slider.iconPadding;
            Launcher launcher=Launcher.instance;
            // The new padding goes first to preferences and then to the Launcher singleton, before
            // the preview is redrawn.
            AppContext.getInstance().prefs.putFloat(R.string.pref_key__icon_padding, iconPadding);
            launcher.iconPadding=iconPadding;
            // redraw the icons of the preview so the new padding shows
            ViewGroup group=((IconSettingsPage)listener.target).previewGrid;
            int childCount=group.getChildCount();
            for (int i=0; i<childCount; i++) {
              View childAt=group.getChildAt(i);
              // Only IconView and FolderIconView children are invalidated; other children of the
              // preview grid are left as drawn.
              if (childAt instanceof IconView||childAt instanceof FolderIconView) {
                childAt.invalidate();
              }
            }
            break;
          }
          case 2: {
            // Moves snap the slider to a position from x; the padding is saved only when the
            // finger is released.
            IconSizeSlider.snapTo(((IconSizeSlider)view), _event.getX());
            break;
          }}
        break;
      }
      case 13: {
        int action=_event.getAction();
        switch(action) {
          case 1: {
            SliderBase slider=((SliderBase)view);
            throw null;
          }
          case 2: {
            SliderBase.applyPointer(((SliderBase)view), _event.getX());
            break;
          }}
        break;
      }
      case 14: {
        int action=_event.getAction();
        switch(action) {
          case 1: {
            float x=_event.getX();
            float y=_event.getY();
            AppTileView tileView=((AppTileView)view);
            // The release counts only if isSmallMove accepts the offset stored on down. After that
            // the stored down point, not the release point, is hit-tested.
            if (LauncherHelper.isSmallMove(tileView.offsetX, x, tileView.offsetY, y, false, false)) {
              float touchX2=tileView.offsetX;
              LauncherItem app=null;
              // The icon area is x between textGap/2 and tileWidth, and y between textGap/2 and
              // that plus iconSize, with strict bounds. For example, textGap 20 and iconSize 48
              // accept y from 10 to 58, both ends excluded.
              if (touchX2>tileView.textGap / 2.0f&&touchX2<tileView.tileWidth) {
                float touchY2=tileView.offsetY;
                int top=tileView.textGap / 2;
                if (touchY2>top&&touchY2<top + tileView.iconSize) {
                  app=tileView.configuredApp;
                }
              }
              // configuredApp may itself be null; in that case nothing is toggled even inside the
              // icon area.
              if (app!=null) {
                // The lock toggle goes through the owner AppTileHolder of the tile's click
                // listener, which is handed the LinearLayout that the listener holds.
                RefreshCallback holder=((RefreshCallback)tileView.clickListener);
                AppTileHolder tileHolder=((AppTileHolder)holder.owner);
                LinearLayout container=((LinearLayout)holder.view);
                tileHolder.toggleLock(container);
              }
            }
            break;
          }
          case 0: {
            AppTileView tileView=((AppTileView)view);
            tileView.offsetX=_event.getX();
            tileView.offsetY=_event.getY();
            break;
          }}
        break;
      }
      case 15: {
        int action=_event.getAction();
        // Any action other than down or up leaves at once. Down records the press point and then
        // continues into the same hit test that up runs.
        if (action!=0) {
          if (action!=1) {
            break;
          }
        } else {
          ControlCenterButton button=((ControlCenterButton)view);
          button.touchX=_event.getX();
          button.touchY=_event.getY();
        }
        float x=_event.getX();
        float y=_event.getY();
        ControlCenterButton button=((ControlCenterButton)view);
        if (LauncherHelper.isSmallMove(button.touchX, x, button.touchY, y, false, false)) {
          float tx=button.touchX;
          float ty=button.touchY;
          // bounds is split into two hit zones. The left zone runs from rect.left to the helper's
          // 0.35 point. The right zone starts past the helper's 0.5 point and ends at rect.left
          // plus 0.35 of the width plus that same 0.5 value.
          RectF rect=button.bounds;
          if (tx>rect.left&&tx<com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(rect, 0.35f, rect.left)) {
            if (ty>rect.top&&ty<rect.bottom) {
              // A hit in the left zone sets visible to true and reports it to the listener; the
              // break skips the right-zone test.
              button.visible=true;
              button.invalidate();
              ((ColorSelectListener)button.controlCenterVisibilityListener).onToggleChanged(button.visible);
              break;
            }
          }
          // A hit in the right zone sets visible to false. A point in neither zone, or outside top
          // and bottom, changes nothing and notifies no one.
          if (tx>com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(rect, 0.5f, rect.left)) {
            float half=com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(rect, 0.5f, rect.left);
            if (tx<rect.width()*0.35f + rect.left + half) {
              if (ty>rect.top&&ty<rect.bottom) {
                button.visible=false;
                button.invalidate();
                ((ColorSelectListener)button.controlCenterVisibilityListener).onToggleChanged(button.visible);
              }
            }
          }
        }
        break;
      }
      case 16: {
        int action=_event.getAction();
        // This uses the same two-zone hit test as type 15, applied to SettingsButton, with its
        // settingsVisibilityListener cast to ColorChangeListener instead of ColorSelectListener.
        if (action!=0) {
          if (action!=1) {
            break;
          }
        } else {
          SettingsButton button=((SettingsButton)view);
          button.touchX=_event.getX();
          button.touchY=_event.getY();
        }
        float x=_event.getX();
        float y=_event.getY();
        SettingsButton button=((SettingsButton)view);
        if (LauncherHelper.isSmallMove(button.touchX, x, button.touchY, y, false, false)) {
          float tx=button.touchX;
          float ty=button.touchY;
          RectF rect=button.bounds;
          if (tx>rect.left&&tx<com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(rect, 0.35f, rect.left)) {
            if (ty>rect.top&&ty<rect.bottom) {
              button.visible=true;
              button.invalidate();
              ((ColorChangeListener)button.settingsVisibilityListener).onToggleChanged(button.visible);
              break;
            }
          }
          if (tx>com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(rect, 0.5f, rect.left)) {
            float half=com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(rect, 0.5f, rect.left);
            if (tx<rect.width()*0.35f + rect.left + half) {
              if (ty>rect.top&&ty<rect.bottom) {
                button.visible=false;
                button.invalidate();
                ((ColorChangeListener)button.settingsVisibilityListener).onToggleChanged(button.visible);
              }
            }
          }
        }
        break;
      }
      case 17: {
        int action=_event.getAction();
        if (action!=0) {
          if (action!=1) {
            break;
          }
        } else {
          StatusBarIconToggle button=((StatusBarIconToggle)view);
          button.touchX=_event.getX();
          button.touchY=_event.getY();
        }
        float x=_event.getX();
        float y=_event.getY();
        StatusBarIconToggle button=((StatusBarIconToggle)view);
        if (LauncherHelper.isSmallMove(button.touchX, x, button.touchY, y, false, false)) {
          float tx=button.touchX;
          float ty=button.touchY;
          // The zones are the same as in the two button branches above, measured on optionsRect.
          // The left zone sets darkSelected and the right zone clears it.
          RectF rect=button.optionsRect;
          if (tx>rect.left&&tx<com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(rect, 0.35f, rect.left)) {
            if (ty>rect.top&&ty<rect.bottom) {
              button.darkSelected=true;
              button.invalidate();
              boolean isSmall=button.darkSelected;
              // The listener's target must be a StatusBarIconPage. Its darkIconsEnabled flag
              // copies darkSelected before the preview is updated.
              StatusBarIconPage page=((StatusBarIconPage)((ColorChangeListener)button.listener).target);
              page.darkIconsEnabled=isSmall;
              // previewView can be null; then only the page flag changes and no preview is
              // recolored.
              if (page.previewView!=null) page.previewView.setStatusBarIconColor(isSmall);
              break;
            }
          }
          if (tx>com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(rect, 0.5f, rect.left)) {
            float half=com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(rect, 0.5f, rect.left);
            if (tx<rect.width()*0.35f + rect.left + half) {
              if (ty>rect.top&&ty<rect.bottom) {
                button.darkSelected=false;
                button.invalidate();
                boolean isSmall=button.darkSelected;
                StatusBarIconPage page=((StatusBarIconPage)((ColorChangeListener)button.listener).target);
                page.darkIconsEnabled=isSmall;
                if (page.previewView!=null) page.previewView.setStatusBarIconColor(isSmall);
              }
            }
          }
        }
        break;
      }
      case 18: {
        int action=_event.getAction();
        if (action!=0) {
          if (action!=1) {
            break;
          }
        } else {
          BlurToggleView button=((BlurToggleView)view);
          button.touchX=_event.getX();
          button.touchY=_event.getY();
        }
        float x=_event.getX();
        float y=_event.getY();
        BlurToggleView button=((BlurToggleView)view);
        if (LauncherHelper.isSmallMove(button.touchX, x, button.touchY, y, false, false)) {
          float tx=button.touchX;
          float ty=button.touchY;
          // The same two zones are measured on bounds: the left zone enables blur, the right zone
          // disables it, and each change is reported through blurListener.
          RectF rect=button.bounds;
          if (tx>rect.left&&tx<com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(rect, 0.35f, rect.left)) {
            if (ty>rect.top&&ty<rect.bottom) {
              button.blurEnabled=true;
              button.invalidate();
              button.blurListener.onBlurChanged(button.blurEnabled);
              break;
            }
          }
          if (tx>com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(rect, 0.5f, rect.left)) {
            float half=com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(rect, 0.5f, rect.left);
            if (tx<rect.width()*0.35f + rect.left + half) {
              if (ty>rect.top&&ty<rect.bottom) {
                button.blurEnabled=false;
                button.invalidate();
                button.blurListener.onBlurChanged(button.blurEnabled);
              }
            }
          }
        }
        break;
      }
      case 19: {
        int action=_event.getAction();
        switch(action) {
          case 1: {
            float x=_event.getX();
            float y=_event.getY();
            TwoTabView button=((TwoTabView)view);
            if (LauncherHelper.isSmallMove(button.touchX, x, button.touchY, y, false, false)) {
              float tx=button.touchX;
              float ty=button.touchY;
              // The hit test uses strict inequalities, so a point exactly on an edge of leftRect
              // or rightRect selects neither tab. leftRect is tested first.
              if (tx>button.leftRect.left&&tx<button.leftRect.right&&ty>button.leftRect.top&&ty<button.leftRect.bottom) {
                RemovableView fontStyleListener=button.onTabChangeListener;
                // Without a listener, a hit on the tab changes neither the options nor the
                // selected tab.
                if (fontStyleListener!=null) {
                  ThemeSettingsItem settings=((FontStyleListener)fontStyleListener).panel;
                  // The options of the listener's panel are rebuilt for tab 0 before the view
                  // marks tab 0 as selected and redraws.
                  settings.buildOptions(settings.optionsContainer, 0);
                  button.setSelectedTab(0);
                  button.invalidate();
                }
              } else if (tx>button.rightRect.left&&tx<button.rightRect.right&&ty>button.rightRect.top&&ty<button.rightRect.bottom) {
                RemovableView fontStyleListener=button.onTabChangeListener;
                if (fontStyleListener!=null) {
                  ThemeSettingsItem settings=((FontStyleListener)fontStyleListener).panel;
                  settings.buildOptions(settings.optionsContainer, 1);
                  button.setSelectedTab(1);
                  button.invalidate();
                }
              }
            }
            break;
          }
          case 0: {
            TwoTabView button=((TwoTabView)view);
            button.touchX=_event.getX();
            button.touchY=_event.getY();
            break;
          }}
        break;
      }
      case 20: {
        int action=_event.getAction();
        switch(action) {
          case 1: {
            float x=_event.getX();
            float y=_event.getY();
            DarkFontToggleView button=((DarkFontToggleView)view);
            if (LauncherHelper.isSmallMove(button.touchX, x, button.touchY, y, false, false)) {
              float tx=button.touchX;
              float ty=button.touchY;
              // A hit in circleRect selects dark font value 1 and a hit in bottomRect selects 0.
              // circleRect is tested first, so it wins wherever the two overlap.
              if (tx>button.circleRect.left&&tx<button.circleRect.right&&ty>button.circleRect.top&&ty<button.circleRect.bottom) {
                FontColorListener fontColorListener=button.fontColorListener;
                // Without a fontColorListener the stored selection stays as it was, so the view
                // and the applied style cannot disagree.
                if (fontColorListener!=null) {
                  button.darkFontSelected=1;
                  fontColorListener.applyFontStyle(1);
                  button.invalidate();
                }
              } else if (tx>button.bottomRect.left&&tx<button.bottomRect.right&&ty>button.bottomRect.top&&ty<button.bottomRect.bottom){
                FontColorListener fontColorListener=button.fontColorListener;
                if (fontColorListener!=null) {
                  button.darkFontSelected=0;
                  fontColorListener.applyFontStyle(0);
                  button.invalidate();
                }
              }
            }
            break;
          }
          case 0: {
            DarkFontToggleView button=((DarkFontToggleView)view);
            button.touchX=_event.getX();
            button.touchY=_event.getY();
            break;
          }}
        break;
      }
      case 21: {
        int action=_event.getAction();
        switch(action) {
          case 1: {
            float x=_event.getX();
            float y=_event.getY();
            FontOptionView button=((FontOptionView)view);
            if (LauncherHelper.isSmallMove(button.touchX, x, button.touchY, y, button.autostartNeeded, button.postponed)) {
              float tx=button.touchX;
              throw null;
            }
            break;
          }
          case 0: {
            FontOptionView button=((FontOptionView)view);
            button.touchX=_event.getX();
            button.touchY=_event.getY();
            button.autostartNeeded=false;
            button.postponed=false;
            break;
          }}
        break;
      }
      case 22: {
        int action=_event.getAction();
        switch(action) {
          case 1: {
            float x=_event.getX();
            float y=_event.getY();
            FontTabView button=((FontTabView)view);
            if (LauncherHelper.isSmallMove(button.touchX, x, button.touchY, y, false, false)) {
              float tx=button.touchX;
              float ty=button.touchY;
              // This follows the same two-tab logic as type 19, but the listener is cast to
              // ColorSelectListener and its target to ThemeSettingsItem.
              if (tx>button.leftTabRect.left&&tx<button.leftTabRect.right&&ty>button.leftTabRect.top&&ty<button.leftTabRect.bottom) {
                FontTabListener fontStyleListener=button.fontStyleListener;
                if (fontStyleListener!=null) {
                  ThemeSettingsItem settings=((ThemeSettingsItem)((ColorSelectListener)fontStyleListener).target);
                  settings.buildOptions(settings.optionsContainer, 0);
                  button.setSelectedTab(0);
                  button.invalidate();
                }
              } else if (tx>button.rightTabRect.left&&tx<button.rightTabRect.right&&ty>button.rightTabRect.top&&ty<button.rightTabRect.bottom) {
                FontTabListener fontStyleListener=button.fontStyleListener;
                if (fontStyleListener!=null) {
                  ThemeSettingsItem settings=((ThemeSettingsItem)((ColorSelectListener)fontStyleListener).target);
                  settings.buildOptions(settings.optionsContainer, 1);
                  button.setSelectedTab(1);
                  button.invalidate();
                }
              }
            }
            break;
          }
          case 0: {
            FontTabView button=((FontTabView)view);
            button.touchX=_event.getX();
            button.touchY=_event.getY();
            break;
          }}
        break;
      }
      case 23: {
        int action=_event.getAction();
        switch(action) {
          case 1: {
            float x=_event.getX();
            float y=_event.getY();
            AppIconView appCellView=((AppIconView)view);
            if (LauncherHelper.isSmallMove(appCellView.touchX, x, appCellView.touchY, y, appCellView.autostartNeeded, appCellView.postponed)) {
              float touchX=appCellView.touchX;
              int halfWidth=appCellView.iconHeight / 2;
              LauncherAction app=null;
              if (touchX>halfWidth) {
                int visibleHeight=appCellView.labelHeight;
                if (touchX<halfWidth + visibleHeight) {
                  float touchY=appCellView.touchY;
                  int top=appCellView.topPadding;
                  if (touchY>top&&touchY<top + visibleHeight) {
                    app=appCellView.app;
                  }
                }
              }
              if (app!=null) {
                app.toString();
                ItemViewFactory.create(app);
                throw null;
              }
            }
            break;
          }
          case 0: {
            AppIconView appCellView=((AppIconView)view);
            appCellView.touchX=_event.getX();
            appCellView.touchY=_event.getY();
            // Down clears both flags, and activate for type 23 sets autostartNeeded again.
            appCellView.autostartNeeded=false;
            appCellView.postponed=false;
            break;
          }}
        break;
      }
      default: {
        int action=_event.getAction();
        switch(action) {
          case 1: {
            float x=_event.getX();
            float y=_event.getY();
            AppCellView appCellView=((AppCellView)view);
            // Both autostartNeeded and postponed go to isSmallMove; activate for type 24 sets
            // autostartNeeded.
            if (LauncherHelper.isSmallMove(appCellView.touchX, x, appCellView.touchY, y, appCellView.autostartNeeded, appCellView.postponed)) {
              float touchX=appCellView.touchX;
              // The hit area is x strictly between cellWidth/2 and that plus labelWidth, and y
              // strictly between labelPadding and that plus labelWidth. For example, cellWidth
              // 100, labelWidth 60 and labelPadding 8 accept x from 50 to 110 and y from 8 to 68.
              int halfWidth=appCellView.cellWidth / 2;
              LauncherItem app=null;
              if (touchX>halfWidth) {
                int cellSize=appCellView.labelWidth;
                if (touchX<halfWidth + cellSize) {
                  float touchY=appCellView.touchY;
                  int topPadding=appCellView.labelPadding;
                  if (touchY>topPadding&&touchY<topPadding + cellSize) {
                    app=appCellView.app;
                  }
                }
              }
              // The click listener must be a ColumnChangeHandler; it builds the action dialog for
              // the item under the stored down point.
              if (app!=null) {
                ((ColumnChangeHandler)appCellView.clickListener).buildActionDialog(app);
              }
            }
            break;
          }
          case 0: {
            AppCellView appCellView=((AppCellView)view);
            appCellView.touchX=_event.getX();
            appCellView.touchY=_event.getY();
            // Down resets both flags, so a flag set during an earlier gesture cannot reach this
            // gesture's release check.
            appCellView.autostartNeeded=false;
            appCellView.postponed=false;
            break;
          }}
        break;
      }}
  }

  /**
   * This method takes no event. Branches that hit-test rely on coordinates stored by the down
   * branch of handleTouch, and each one sets the flag that its release branch later passes to
   * isSmallMove.
   */
  @Override
  public final void activate() {
    // This stays null unless a branch finds an item. Types with no case here, such as 4, 6 or 9,
    // do nothing.
    LauncherItem launcherItem=null;
    switch(type) {
      case 0: {
        AppShortcutView shortcutView=(AppShortcutView)view;
        // pressed is set before hit-testing, so the later release passes true to isSmallMove even
        // when no app was found.
        shortcutView.pressed=true;
        LauncherItem touchedApp=AppShortcutView.findTouchedApp(shortcutView);
        if (touchedApp!=null) {
          shortcutView.invalidate();
          RectF rectF=shortcutView.hitRect;
          ((ColorChangeListener)shortcutView.clickListener).showItemMenu(touchedApp, rectF);
          // The popup controller keeps this view in sectionIndexView; types 1 and 2 register their
          // views in sectionAdapter and listAdapterHolder.
          Launcher.instance.popupController.sectionIndexView=shortcutView;
        }
        break;
      }
      case 1: {
        SectionedAppGridView appGridView=(SectionedAppGridView)view;
        appGridView.pressed=true;
        int findCellAt=SectionedAppGridView.findTouchedIndex(appGridView);
        // findTouchedIndex may return -1 or an index past the end; only an index inside sections
        // yields an item and a menu.
        if (findCellAt>=0&&findCellAt<appGridView.sections.size()) {
          launcherItem=(LauncherItem)appGridView.sections.get(findCellAt);
        }
        if (launcherItem!=null) {
          appGridView.invalidate();
          RectF rectF=appGridView.hitRect;
          ((ColorChangeListener)appGridView.clickListener).showItemMenu(launcherItem, rectF);
          Launcher.instance.popupController.sectionAdapter=appGridView;
        }
        break;
      }
      case 2: {
        SectionIndexView listView=(SectionIndexView)view;
        listView.hasSelection=true;
        int found=-1;
        int offset=0;
        int index=0;

        // find the row under the touch and place the popup bounds around it
        while (true) {
          // Rows are itemHeight tall and stacked from offset 0. The loop stops once offset reaches
          // sections.size()*itemHeight, so an empty list or an itemHeight of 0 ends it before any
          // test.
          int itemHeight=listView.itemHeight;
          if (offset>=listView.sections.size()*itemHeight) {
            break;
          }
          float touchX=listView.sectionTop;
          int leftPadding=listView.leftPadding;
          int halfPadding=leftPadding / 2;
          if (touchX>halfPadding) {
            int itemSize=listView.itemSize;
            int itemPadding=listView.itemPadding;
            // The horizontal hit range lies between leftPadding/2 and leftPadding/2 + itemSize +
            // 5*itemPadding. For example, leftPadding 20, itemSize 48 and itemPadding 8 accept x
            // from 10 to 98, both ends excluded.
            if (touchX<itemPadding*5 + (halfPadding + itemSize)) {
              float touchY=listView.sectionBottom;
              float rowTop=offset;
              if (touchY>rowTop&&touchY<offset + itemHeight) {
                RectF rectF=listView.bounds;
                int halfItemPadding=itemPadding / 2;
                int left=leftPadding + halfItemPadding;
                // Top and bottom add the view's Y and getAppsY to the row offset. The top is
                // raised by half the item padding and the bottom is not, so the rectangle is
                // taller than the row by that amount.
                float topInset=Launcher.instance.popupController.getAppsY();
                float top=listView.getY() + topInset + rowTop - halfItemPadding;
                float bottomInset=Launcher.instance.popupController.getAppsY();
                rectF.set(left, top, left + itemSize, listView.getY() + bottomInset + rowTop + itemHeight);
                // selectedIndex marks the row that was found; handleListTouch resets it to -1
                // before launching on release.
                listView.selectedIndex=index;
                found=index;
                break;
              }
            }
          }
          index=index+1;
          offset=offset+itemHeight;
        }
        if (found>=0&&found<listView.sections.size()) {
          launcherItem=(LauncherItem)listView.sections.get(found);
        }
        if (launcherItem!=null) {
          listView.invalidate();
          RectF rectF=listView.bounds;
          ((ColorChangeListener)listView.clickListener).showItemMenu(launcherItem, rectF);
          Launcher.instance.popupController.listAdapterHolder=listView;
        }
        break;
      }
      case 3: {
        // Builds a full-screen RelativeLayout as the overlay root, stores its holder on the
        // Launcher singleton and gives the root an OverlayClickListener of kind 3.
        ColorChangeListener overlay=new ColorChangeListener(7);
        Launcher.instance.overlay=overlay;
        View overlayRoot=new RelativeLayout(Launcher.instance);
        overlay.target=overlayRoot;
        overlayRoot.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        ((RelativeLayout)overlay.target).setOnClickListener(new OverlayClickListener(3));
        Launcher launcher=Launcher.instance;
        // The panel is 88% of the screen width and 50% of the height, using integer division. For
        // example, 1080 by 2340 gives 950 by 1170.
        int panelWidth=launcher.screenWidth*88 / 100;
        int panelHeight=launcher.screenHeight*50 / 100;
        View panel=new VolumePanelView(Launcher.instance);
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(panelWidth, panelHeight);
        panel.setLayoutParams(params);
        // The rule is added after setLayoutParams, on the same params object the panel already
        // holds, so the centering still reaches the panel.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        ((RelativeLayout)overlay.target).addView(panel);
        LauncherHelper.showOverlay((RelativeLayout)overlay.target);
        break;
      }
      case 5: {
        f6.AppIconView gridAppView=(f6.AppIconView)view;
        // touchHandled set here is the flag handleCheckTouch passes to isSmallMove on release. The
        // matched item goes to handleAction, while a short tap goes to buildActionDialog.
        gridAppView.touchHandled=true;
        LauncherItem findMatch=f6.AppIconView.hitTest(gridAppView);
        if (findMatch!=null) {
          ((ColumnChangeHandler)gridAppView.clickListener).handleAction(findMatch);
        }
        break;
      }
      case 7: {
        DralaVoView dralaVoView=(DralaVoView)view;
        // This is the same as type 5, applied to DralaVoView, whose ColumnChangeHandler is kept in
        // its padding field.
        dralaVoView.touchHandled=true;
        LauncherItem findMatch2=DralaVoView.appAt(dralaVoView);
        if (findMatch2!=null) {
          ((ColumnChangeHandler)dralaVoView.padding).handleAction(findMatch2);
        }
        break;
      }
      case 8: {
        CompactDralaVoView compactDralaVoView=(CompactDralaVoView)view;
        compactDralaVoView.touchHandled=true;
        int half=compactDralaVoView.size / 2;
        break;
      }
      case 23: {
        ((AppIconView)view).autostartNeeded=true;
        break;
      }
      case 24: {
        ((AppCellView)view).autostartNeeded=true;
        break;
      }
      default: {
        break;
      }
    }
  }

  /**
   * Handles type 0. Down stores the press point and clears pressed. On release, isSmallMove gets
   * pressed as its flag, and if it accepts, the touched app is launched through launchIfUnlocked.
   */
  private void handleSwitchTouch(MotionEvent _event) {
    int action=_event.getAction();
    switch(action) {
      case 1: {
        float x=_event.getX();
        float y=_event.getY();
        AppShortcutView shortcutView=(AppShortcutView)view;
        float touchX=shortcutView.touchX;
        float touchY=shortcutView.touchY;
        boolean postponed=shortcutView.pressed;
        if (LauncherHelper.isSmallMove(touchX, x, touchY, y, postponed, false)) {
          LauncherItem app=AppShortcutView.findTouchedApp(shortcutView);
          if (app!=null) {
            // pressed is cleared before launching, so a later activate has to set it again.
            shortcutView.pressed=false;
            switch (((ColorChangeListener)shortcutView.clickListener).kind) {
              case 5:
                LauncherHelper.launchIfUnlocked(app);
                break;
              default:
                LauncherHelper.launchIfUnlocked(app);
                break;
            }
          }
        }
        break;
      }
      case 0: {
        AppShortcutView shortcutView=(AppShortcutView)view;
        shortcutView.touchX=_event.getX();
        shortcutView.touchY=_event.getY();
        shortcutView.pressed=false;
        break;
      }}
  }

  /**
   * Handles type 1. Every event's y is logged under the TOUCH_LEARNING tag, and then the same down
   * and release pattern as type 0 runs on a SectionedAppGridView.
   */
  private void handleLearningTouch(MotionEvent _event) {
    Log.d("TOUCH_LEARNING", "onTouchEvent, " + TouchHandler.class.getSimpleName() + ", Y:" + _event.getY());
    int action=_event.getAction();
    switch(action) {
      case 1: {
        float x=_event.getX();
        float y=_event.getY();
        SectionedAppGridView appGridView=(SectionedAppGridView)view;
        float touchX=appGridView.touchX;
        float touchY=appGridView.touchY;
        boolean postponed=appGridView.pressed;
        if (LauncherHelper.isSmallMove(touchX, x, touchY, y, postponed, false)) {
          int index=SectionedAppGridView.findTouchedIndex(appGridView);
          LauncherItem launcherItem=null;
          if (index>=0&&index<appGridView.sections.size()) {
            launcherItem=(LauncherItem)appGridView.sections.get(index);
          }
          if (launcherItem!=null) {
            // selectedIndex is reset to -1 before the launch; this runs only when an item was
            // found.
            appGridView.selectedIndex=-1;
            LauncherHelper.launchIfUnlocked(launcherItem);
          }
        }
        break;
      }
      case 0: {
        SectionedAppGridView appGridView=(SectionedAppGridView)view;
        appGridView.touchX=_event.getX();
        appGridView.touchY=_event.getY();
        appGridView.pressed=false;
        break;
      }}
  }

  /**
   * Handles type 2. The down branch writes the event's x into sectionTop and its y into
   * sectionBottom, and the release reads them back in that order. hasSelection, which activate
   * sets, is the flag given to isSmallMove.
   */
  private void handleListTouch(MotionEvent _event) {
    int action=_event.getAction();
    switch(action) {
      case 1: {
        float x=_event.getX();
        float y=_event.getY();
        SectionIndexView listView=(SectionIndexView)view;
        float sectionTop=listView.sectionTop;
        float sectionBottom=listView.sectionBottom;
        boolean isGestureValid=listView.hasSelection;
        if (LauncherHelper.isSmallMove(sectionTop, x, sectionBottom, y, isGestureValid, false)) {
          int offset=0;
          int index=0;
          int found=-1;
          // Steps through rows exactly as activate does: rows of itemHeight from 0, up to
          // sections.size()*itemHeight. Zero rows or a zero height find nothing.
          while (offset<(listView.sections.size()* listView.itemHeight)) {
            // Here x must lie strictly between leftPadding and leftPadding + viewHeight, and y
            // inside the current row; the first row that matches ends the search.
            if (listView.sectionTop>listView.leftPadding&&listView.sectionTop<listView.leftPadding + listView.viewHeight) {
              if (listView.sectionBottom>offset&&listView.sectionBottom<offset + listView.itemHeight) {
                found=index;
                break;
              }
            }
            index=index + 1;
            offset=offset + listView.itemHeight;
          }
          LauncherItem launcherItem=null;
          if (found>=0&&found<listView.sections.size()) {
            launcherItem=(LauncherItem)listView.sections.get(found);
          }
          if (launcherItem!=null) {
            listView.selectedIndex=-1;
            switch (((ColorChangeListener)listView.clickListener).kind) {
              case 5:
                LauncherHelper.launchIfUnlocked(launcherItem);
                return;
              default:
                LauncherHelper.launchIfUnlocked(launcherItem);
                return;
            }
          }
        }
        break;
      }
      case 0: {
        SectionIndexView listView=(SectionIndexView)view;
        listView.sectionTop=_event.getX();
        listView.sectionBottom=_event.getY();
        listView.hasSelection=false;
        break;
      }}
  }

  /**
   * Handles type 3, and only moves count. The level is the distance from barBounds.bottom up to
   * the finger, clamped to the range 0 to fillHeight, then scaled to maxLevel.
   */
  private void handleVolumeDrag(MotionEvent _event) {
    if (_event.getAction()!=MotionEvent.ACTION_MOVE) {
      return;
    }
    float touchY= _event.getY();

    VolumeTile volumeTile=(VolumeTile)view;
    float level=volumeTile.barBounds.bottom - touchY;

    float step=volumeTile.fillHeight;
    if (level>step) {
      level=step;
    } else if (level<0.0f) {
      level=0.0f;
    }

    // For example, fillHeight 200, a finger 50 above the bottom and maxLevel 15 give 50/200*15 =
    // 3.75. That is stored as level and truncated to 3 for the music stream, with flags 0.
    float volume=volumeTile.level=level / step*volumeTile.maxLevel;
    volumeTile.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) volume, 0);

    volumeTile.invalidate();
  }

  /**
   * Handles type 4 on moves. It picks one of four columns by x, each tileSize wide and separated
   * by space2 from bounds.left, and sets that column's stream from the drag height.
   */
  private void handleStreamVolumeTouch(MotionEvent _event) {
    int action=_event.getAction();
    if (action != 2) {
      return;
    }

    float touchX = _event.getX();
    float touchY = _event.getY();
    VolumePanelView panel = (VolumePanelView) view;

    float leftX = panel.bounds.left;
    float level = 0.0f;

    // the four bars sit side by side: system, notification, ring, music
    if (touchX > leftX && touchX < panel.tileSize + leftX) {
      // The system, notification and ring columns change only while zenMode is 0; the music column
      // ignores zenMode.
      if (panel.zenMode == 0) {
        float drag = panel.systemBar.bottom - touchY;
        // A drag above the bar clamps to the bar's height, and a negative drag leaves level at 0.
        // For example, height 300, drag 150 and a maximum of 7 give 3.5, which is set as 3.
        if (drag > panel.systemBar.height()) {
          level = panel.systemBar.height();
        } else if (!(drag < 0.0f)) {
          level = drag;
        }
        float volume = panel.systemVolume = level / panel.systemBar.height() * panel.maxSystemVolume;
        // Stream 1 is STREAM_SYSTEM; the branches below use 5 for notification, 2 for ring and 3
        // for music.
        panel.audioManager.setStreamVolume(1, (int) volume, 0);
        panel.invalidate();
      }
    } else {
      float tileSize = panel.tileSize;
      float space = panel.space2;
      if (touchX > leftX + tileSize + space && touchX < leftX + tileSize + tileSize + space) {
        if (panel.zenMode == 0) {
          float drag = panel.notificationBar.bottom - touchY;
          if (drag > panel.notificationBar.height()) {
            level = panel.notificationBar.height();
          } else if (!(drag < 0.0f)) {
            level = drag;
          }
          float volume = panel.notificationVolume = level / panel.notificationBar.height() * panel.maxNotificationVolume;
          panel.audioManager.setStreamVolume(5, (int) volume, 0);
          panel.invalidate();
        }
      } else if (touchX > space * 2.0f + (tileSize * 2.0f + leftX) && touchX < 2.0f * space + (tileSize * 2.0f + (leftX + tileSize))) {
        if (panel.zenMode == 0) {
          float drag = panel.ringBar.bottom - touchY;
          if (drag > panel.ringBar.height()) {
            level = panel.ringBar.height();
          } else if (!(drag < 0.0f)) {
            level = drag;
          }
          float volume = panel.ringVolume = level / panel.ringBar.height() * panel.maxRingVolume;
          panel.audioManager.setStreamVolume(2, (int) volume, 0);
          panel.invalidate();
        }
      } else if (touchX > space * 3.0f + (tileSize * 3.0f + leftX) && touchX < space * 3.0f + (tileSize * 3.0f + (leftX + tileSize))) {
        float drag = panel.musicBar.bottom - touchY;
        if (drag > panel.musicBar.height()) {
          level = panel.musicBar.height();
        } else if (!(drag < 0.0f)) {
          level = drag;
        }
        float volume = panel.musicVolume = level / panel.musicBar.height() * panel.maxMusicVolume;
        panel.audioManager.setStreamVolume(3, (int) volume, 0);
        panel.invalidate();
      }
    }

    // The zen button is tested on every move, after any bar change. A hit opens the zen mode
    // settings and then closes the overlay.
    RectF zenButton = panel.zenButtonRect;
    if (touchX > zenButton.left && touchX < zenButton.right && touchY > zenButton.top && touchY < zenButton.bottom) {
      LauncherHelper.openZenModeSettings();
      Launcher.instance.closeOverlay();
    }
  }

  /**
   * Handles type 5. Down clears touchHandled. On release, if isSmallMove accepts the move with
   * touchHandled as set by activate, the action dialog for the hit item opens.
   */
  private void handleCheckTouch(MotionEvent _event) {
    int action=_event.getAction();
    switch(action) {
      case 1: {
        float x=_event.getX();
        float y=_event.getY();
        f6.AppIconView gridAppView=(f6.AppIconView)view;
        float touchX=gridAppView.touchX;
        float touchY=gridAppView.touchY;
        boolean touchHandled=gridAppView.touchHandled;
        if (LauncherHelper.isSmallMove(touchX, x, touchY, y, touchHandled, false)) {
          LauncherItem findMatch=f6.AppIconView.hitTest(gridAppView);
          if (findMatch!=null) {
            ((ColumnChangeHandler)gridAppView.clickListener).buildActionDialog(findMatch);
          }
        }
        break;
      }
      case 0: {
        f6.AppIconView gridAppView=(f6.AppIconView)view;
        gridAppView.touchX=_event.getX();
        gridAppView.touchY=_event.getY();
        gridAppView.touchHandled=false;
        break;
      }}
  }

  /**
   * Handles type 7, the same as type 5 but on DralaVoView, whose ColumnChangeHandler is kept in
   * its padding field.
   */
  private void handleCheckTouchAlt(MotionEvent _event) {
    int action=_event.getAction();
    switch(action) {
      case 1: {
        float x=_event.getX();
        float y=_event.getY();
        DralaVoView dralaVoView=(DralaVoView)view;
        float touchX=dralaVoView.touchX;
        float touchY=dralaVoView.touchY;
        boolean touchHandled=dralaVoView.touchHandled;
        if (LauncherHelper.isSmallMove(touchX, x, touchY, y, touchHandled, false)) {
          LauncherItem findMatch=DralaVoView.appAt(dralaVoView);
          if (findMatch!=null) {
            ((ColumnChangeHandler)dralaVoView.padding).buildActionDialog(findMatch);
          }
        }
        break;
      }
      case 0: {
        DralaVoView dralaVoView=(DralaVoView)view;
        dralaVoView.touchX=_event.getX();
        dralaVoView.touchY=_event.getY();
        dralaVoView.touchHandled=false;
        break;
      }}
  }

  /**
   * Handles type 10. On a release that isSmallMove accepts, every palette cell is checked, the hit
   * cell is selected, and the icon grid of the IconPackScreen behind the listener is reloaded.
   */
  private void handleTabTouch(MotionEvent _event) {
    int action=_event.getAction();
    switch(action) {
      case 1: {
        float tx=_event.getX();
        float ty=_event.getY();
        ColorPaletteView paletteView=(ColorPaletteView)view;
        float downX=paletteView.offsetX;
        float downY=paletteView.offsetY;
        if (LauncherHelper.isSmallMove(downX, tx, downY, ty, false, false)) {
          float touchX=paletteView.offsetX;
          float touchY=paletteView.offsetY;
          // The loop does not stop at a hit. If cells overlap, each hit cell reloads the grid in
          // turn and the last one stays selected.
          for (int i=0; i<paletteView.cells.size(); i++) {
            RectF rect=(RectF)paletteView.cells.get(i);
            if (touchX>rect.left&&touchX<rect.right&&touchY>rect.top&&touchY<rect.bottom) {
              ThemeCatalogBase palette=paletteView.palette;
              palette.selected=i;
              AppIconGridView iconGrid=((IconPackScreen)((ColorSelectListener)paletteView.colorSelectListener).target).iconGrid;
              // The grid receives the same palette object with selected already updated, then
              // reloads its icons and redraws along with the palette.
              iconGrid.palette=palette;
              iconGrid.loadIcons();
              iconGrid.invalidate();
              paletteView.invalidate();
            }
          }
        }
        break;
      }
      case 0: {
        ColorPaletteView paletteView=(ColorPaletteView)view;
        paletteView.offsetX=_event.getX();
        paletteView.offsetY=_event.getY();
        break;
      }
    }
  }
}
