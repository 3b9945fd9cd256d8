package app.picker;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavitec.darkfusionlauncher.R;

import java.util.List;

import app.launcher.LauncherPrefs;
import app.launcher.LauncherItem;
import app.listeners.RefreshCallback;

/**
 * The app list of the default-app picker: tapping an app stores it as the control centre's camera,
 * clock or calculator app (appType) and closes the picker.
 */
public final class AppPickerAdapter extends RecyclerView.Adapter<AppPickerAdapter.Row> {
    public final Context context;
    public final List apps;
    public final int width;
    public final String textColor;
    public final RefreshCallback panel;
    public final String appType;

    public AppPickerAdapter(Context context, List apps, int width, String textColor, RefreshCallback panel, String appType) {
        this.context = context;
        this.apps = apps;
        this.width = width;
        this.textColor = textColor;
        this.panel = panel;
        this.appType = appType;
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public final TextView label;

        Row(TextView label) {
            super(label);
            this.label = label;
        }
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView label = new TextView(context);
        label.setLayoutParams(new RecyclerView.LayoutParams(width, width / 7));
        label.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        label.setPadding(width / 20, 0, width / 20, 0);
        label.setTextColor(Color.parseColor("#" + textColor));
        return new Row(label);
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        LauncherItem app = (LauncherItem) apps.get(position);
        row.label.setText(app.label);
        row.label.setOnClickListener(v -> {
            int keyAct;
            int keyName;
            switch (appType) {
                case "DEFAULTCAMERAAPP":
                    keyAct = R.string.pref_key__cc_default_camera_pkgact;
                    keyName = R.string.pref_key__cc_default_camera_appname;
                    break;
                case "DEFAULTCLOCKAPP":
                    keyAct = R.string.pref_key__cc_default_clock_pkgact;
                    keyName = R.string.pref_key__cc_default_clock_appname;
                    break;
                default:
                    keyAct = R.string.pref_key__cc_default_calculator_pkgact;
                    keyName = R.string.pref_key__cc_default_calculator_appname;
                    break;
            }
            LauncherPrefs.INSTANCE.putString(keyAct, app.getComponentKey());
            LauncherPrefs.INSTANCE.putString(keyName, app.label);
            panel.refresh();
        });
    }

    @Override
    public int getItemCount() {
        return apps == null ? 0 : apps.size();
    }
}
