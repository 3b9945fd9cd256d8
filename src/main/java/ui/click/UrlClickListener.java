/*
 * Opens one of two links held on Launcher.instance when clicked: action 0 uses primaryLink and any
 * other value uses secondaryLink. The string goes through RsaStringDecryptor.decryptBase64Rsa, is
 * parsed as a Uri and is launched with an ACTION_VIEW intent from the context given at
 * construction; any exception is printed and the click is otherwise ignored.
 */
package ui.click;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import app.launcher.RsaStringDecryptor;

public final class UrlClickListener
    implements android.view.View.OnClickListener
{

    public UrlClickListener(Launcher launcher, int i)
    {
        action = i;
        context = launcher;
    }

    @Override
    public final void onClick(View aView)
    {
        switch (action) {
        case 0:
            try {
                Launcher.Companion.getClass();
                Uri uri = android.net.Uri.parse(RsaStringDecryptor.decryptBase64Rsa(Launcher.instance.primaryLink));
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            }
            catch (Exception exception) {
                exception.printStackTrace();
                return;
            }
        default:
            try {
                Launcher.Companion.getClass();
                Uri uri = android.net.Uri.parse(RsaStringDecryptor.decryptBase64Rsa(Launcher.instance.secondaryLink));
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            }
            catch (Exception exception) {
                exception.printStackTrace();
                return;
            }
        }
    }

    /**
     * The action picks the link; the context is used only to start the activity.
     */
    public final int action;
    public final Context context;
}
