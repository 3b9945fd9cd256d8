// Stand-in for Glide's ActiveResources.ResourceWeakReference.
package cache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class ResourceReference extends WeakReference<Object> {
    public ResourceReference(Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
    }
}
