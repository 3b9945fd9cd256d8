// Stand-in for an R8-renamed Google Play services internal paired with a TaskCompletionSource by
// app.hidden.CallbackHolder; no member of it is called.
package app.hidden;

public final class TimeZoneItem {
}
