// Stand-in for kotlin's Continuation as the outcome receiver copy resumes it (resumeWith a value or a Failure).
package callbacks;

public interface ActionCallback {
    void resumeWith(Object result);
}
