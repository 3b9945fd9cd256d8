// Stand-in for Google Play services' OnCompleteListener (play-services-tasks): told when a Task completes.
package tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
