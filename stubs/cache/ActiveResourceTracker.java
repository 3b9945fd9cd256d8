// Stand-in for Glide's ActiveResources as its cleanup thread reaches it: the reference queue and the cleanup.
package cache;

import java.lang.ref.ReferenceQueue;

public class ActiveResourceTracker {
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();

    /**
     * This stub only clears the reference, while Glide also removes the entry from its active
     * resources.
     */
    public void cleanupReference(ResourceReference reference) {
        reference.clear();
    }
}
