// Stand-in for Google Play services' IObjectWrapper passed to a remote service.
package wrapper;

import android.os.IInterface;

public interface LocalWrapper extends IInterface {}
