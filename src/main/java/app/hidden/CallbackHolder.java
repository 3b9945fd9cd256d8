/*
 * Pairs a TimeZoneItem owner with its own TaskCompletionSource, created fresh for each holder.
 */
package app.hidden;

import tasks.TaskCompletionSource;

public final class CallbackHolder {

    public final TimeZoneItem owner;
    public final TaskCompletionSource callbacks;

    public CallbackHolder(TimeZoneItem timeZoneItem) {
        this.callbacks  = new TaskCompletionSource();
        this.owner  = timeZoneItem;
    }
}
