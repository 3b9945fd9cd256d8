// Stand-in for Google Play services' TaskCompletionSource (play-services-tasks), created by
// app.hidden.CallbackHolder; no member of it is called.
package tasks;

public class TaskCompletionSource {
}
