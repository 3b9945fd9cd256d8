package state;

import com.bumptech.glide.manager.r_2;

public
final class RequestResult {
    public final String message;
    public final ScrollSnapshot state;
    public final boolean success;

    /**
     * Copies three fields from editor; the casts throw if d or b hold other types.
     */
    public RequestResult(r_2 editor) {
        this.success = editor.c;
        this.message = (String) editor.d;
        this.state = (ScrollSnapshot) (Object) editor.b;
    }
}
