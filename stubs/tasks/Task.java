// Stand-in for Google Play services' Task (play-services-tasks): the result of an asynchronous call.
package tasks;

public abstract class Task {
}
