/*
 * Abstract View base whose subclasses must supply their own setSelected(boolean).
 */
package app.dock2;

import android.content.Context;
import android.view.View;

public abstract class SelectableView extends View {
    @Override
    public abstract void setSelected(boolean z);

    public SelectableView(Context context) {
        super(context);
    }
}
