// Stand-in for the Mobile Ads SDK's ad-inspector menu (R8-merged name): the context its help link opens from.
package inspector;

import android.content.Context;

public class InspectorMenu {
    public Context context;
}
