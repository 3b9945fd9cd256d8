// Stand-in for Google Play services' GoogleApiManager (play-services-base, R8-renamed into
// app.hidden), held by app.hidden.DelegateHolder; no member of it is called.
package app.hidden;

public final class ApiManager {
}
