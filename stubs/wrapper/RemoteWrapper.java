// Stand-in for Google Play services' IObjectWrapper returned by a remote service.
package wrapper;

import android.os.IInterface;

public interface RemoteWrapper extends IInterface {}
