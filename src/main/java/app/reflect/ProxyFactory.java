/*
 * Gathers proxy and layout helpers: newProxy wraps an InvocationHandler in a proxy implementing
 * one interface, setLayoutSuppressed toggles layout suppression on a ViewGroup, and subclasses
 * supply the three abstract operations that take an ActionCallback. Below Android Q the shared
 * static flag turns suppression off for the rest of the process after the first NoSuchMethodError.
 */
package app.reflect;

import android.net.Uri;
import android.os.Build;
import android.view.InputEvent;
import android.view.ViewGroup;

import callback.ActionCallback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import viewutil.LayoutSuppressor;

public abstract class ProxyFactory {

    public static boolean layoutSuppressionSupported = true;

    public static void setLayoutSuppressed(ViewGroup window, boolean suppressed) {
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q) {
            LayoutSuppressor.suppressLayout(window, suppressed);

        } else if (layoutSuppressionSupported) {
            // older platforms may lack the method; stop trying after the first failure
            try {
                LayoutSuppressor.suppressLayout(window, suppressed);
            } catch (NoSuchMethodError e) {
                layoutSuppressionSupported = false;
            }
        }
    }


    public abstract Object createHandler(ActionCallback callback);

    public abstract Object dispatchInput(Uri content, InputEvent event, ActionCallback callback);

    public abstract Object openUri(Uri uri, ActionCallback callback);

    public static Object newProxy(Class<?> clazz, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        // clazz must be an interface, or newProxyInstance throws IllegalArgumentException; a null
        // handler yields null instead of a proxy.
        return clazz.cast(Proxy.newProxyInstance(ProxyFactory.class.getClassLoader(), new Class[]{clazz}, handler));
    }
}
