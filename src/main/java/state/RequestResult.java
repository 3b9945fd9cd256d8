package state;

import com.bumptech.glide.manager.ConsentRequestParameters;

public
final class RequestResult {
    public final String message;
    public final ScrollSnapshot state;
    public final boolean success;

    /**
     * Copies three fields from editor; the casts throw if adMobAppId or debugSettings hold other types.
     */
    public RequestResult(ConsentRequestParameters.Builder editor) {
        this.success = editor.tagForUnderAgeOfConsent;
        this.message = (String) editor.adMobAppId;
        this.state = (ScrollSnapshot) (Object) editor.debugSettings;
    }
}
