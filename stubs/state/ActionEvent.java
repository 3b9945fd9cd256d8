// Stand-in for the UMP consent SDK's FormError (error code and message), under the name the app's files use.
package state;

public final class ActionEvent {
    public final int code;
    public final String message;

    public ActionEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
