/*
 * Adapts one object to many callback and factory interfaces, and behaviour depends on the integer
 * tag `type` and the `delegate` fixed at construction. The int constructor builds a delegate from
 * the tag. The other constructors store a supplied delegate or build one from their arguments.
 * Most interface methods cast `delegate` to the one class they expect and forward to it, so
 * calling a method on an instance built for another purpose throws ClassCastException. Only
 * `create()` and `createLoader()` read `type`. `isEnabled`, `getValue`, `getDataClass`,
 * `createAssetFetcher` and `convert` use neither field.
 */
package app.compat;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.webkit.WebView;

import androidx.appcompat.view.menu.a0_2;
import androidx.appcompat.view.menu.p_2;

import app.base.SourceProvider;
import app.content.UriContentInfo;
import app.core.ClipShape;
import app.core.EditorGrid;
import app.core.StateHolder;
import app.digest.DigestWrapper;
import app.encode.EncodeOptions;
import app.encode.FileEncoder;
import app.handlers.ConnectionHandler;
import app.holder.ResourceHolder;
import app.loader.AssetFetcherSource;
import app.loader.AssetFileLoader;
import app.loader.ByteConverter;
import app.loader.DataLoader;
import app.loader.DelegateLoader;
import app.loader.LoaderFactory;
import app.loader.LoaderRegistry;
import app.loader.LocalUriLoader;
import app.loader.UriFetcherSource;
import app.os.HandlerCreator;
import app.pool.BufferPool;
import app.reflect.ProxyFactory;
import app.stream.StreamLoader;
import app.style.StyleReader;
import app.supply.InstanceFactory;
import app.sync.ReleaseGuard;
import app.view.InsetsBuilderApi29;
import app.view.InsetsBuilderApi30;
import app.view.InsetsBuilderLegacy;
import app.view.ViewSupplier;
import app.web.WebViewFactory;
import app.window.RefreshCallback;
import app.window.ViewInsetsHelper;
import app.window.WindowHost;

import com.bumptech.glide.load.data.e_2;
import com.bumptech.glide.load.data.k_2;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.zzv;
import com.google.android.gms.ads.internal.overlay.zzx;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.ads.nonagon.signalgeneration.zzay;
import com.google.android.gms.internal.ads.zzbbw;
import com.google.android.gms.internal.ads.zzbzo;
import com.google.android.gms.internal.ads.zzdff;
import com.google.android.gms.internal.ads.zzfpk;
import com.google.android.gms.internal.ads.zzftm;
import com.google.android.gms.internal.ads.zzftn;
import com.google.android.gms.internal.ads.zzgcf;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

// Multi-purpose adapter; the behaviour of each method is selected by type and the delegate it wraps.
public final class DelegatingWrapper implements a0_2, ViewSupplier, WebViewFactory,
        StyleReader, InstanceFactory, LoaderFactory, AssetFetcherSource, ByteConverter, FileEncoder, UriFetcherSource,
        zzftn, zzfpk, zzgcf, com.google.android.gms.common.internal.b_2 {
    /**
     * Tag set once by each constructor; `create()` and `createLoader()` switch on it to pick which
     * object to build.
     */
    public final int type;
    /**
     * Untyped delegate that each method casts to the class it needs, with no check that it matches
     * the tag.
     */
    public final Object delegate;

    /**
     * Builds the delegate from the tag: 9 gives an insets builder chosen by SDK level, 12 an empty
     * HashMap, 15 a main-thread Handler, 22 and 25 a ViewInsetsHelper, and any other value an
     * ArrayDeque.
     */
    public DelegatingWrapper(int argument)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this.type = argument;
        switch (argument) {
            case 9:
                // Newest builder first: API 30 and up gets the Api30 builder, API 29 the Api29
                // one, and anything older the legacy one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    delegate = new InsetsBuilderApi30();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    delegate = new InsetsBuilderApi29();
                } else {
                    delegate = new InsetsBuilderLegacy();
                }
                break;
            case 12:
                delegate = new HashMap<>();
                break;
            case 15:
                // Main-thread handler that does not wait for vsync.
                Looper mainLooper = Looper.getMainLooper();
                // From API 28 the helper creates the handler directly; older levels reach the
                // three-argument Handler constructor by reflection, passing true as the boolean.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    delegate = HandlerCreator.createAsync(mainLooper);
                } else {
                    Handler handler = null;
                    try {
                        Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(
                                new Class[] { Looper.class, Handler.Callback.class, boolean.class });
                        handler = constructor.newInstance(mainLooper, null, true);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // A missing or inaccessible constructor is only logged, leaving handler
                        // null so the fallback below applies.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                    } catch (InvocationTargetException e) {
                        // An exception thrown inside the constructor is unwrapped: runtime
                        // exceptions and errors are rethrown as they are, and checked causes are
                        // wrapped in RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException)cause;
                        } else if (cause instanceof Error) {
                            throw (Error)cause;
                        } else {
                            throw new RuntimeException(cause);
                        }
                    }
                    // Fallback is a plain Handler on the main looper, built with the public
                    // constructor.
                    if (handler == null)
                        handler = new Handler(mainLooper);
                    delegate = handler;
                }
                break;
            case 22:
                // Passes this wrapper and 20 to the helper; `createLoader` under tag 22 later
                // casts the same delegate back to ViewInsetsHelper.
                delegate = new ViewInsetsHelper(this, 20);
                break;
            case 25:
                delegate = new ViewInsetsHelper();
                break;
            default:
                delegate = new ArrayDeque();
                break;
        }
    }
    /**
     * Tag 4 holds the given StateHolder unchanged.
     */
    public DelegatingWrapper(StateHolder holder) {
        this.type = 4;
        this.delegate = holder;
    }
    /**
     * General form: the caller must pair the delegate with the tag and the interface methods that
     * will cast it.
     */
    public DelegatingWrapper(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }
    /**
     * Tag 13 wraps the handler in a dynamic proxy implementing WebMessagePortBoundaryInterface, so
     * calls on the delegate go to the handler.
     */
    public DelegatingWrapper(InvocationHandler handler) {
        this.type = 13;
        this.delegate = (WebMessagePortBoundaryInterface) ProxyFactory.newProxy(
                WebMessagePortBoundaryInterface.class, handler);
    }

    @Override
    public final void zza(zzftm result) {
        // Copies the result's `zzb()` text into `overlay.a` only when it is non-empty and the
        // `zzkC` flag reads false. It then acts on the result code: 8160–8162 post a failure event
        // whose map carries the code as an "error" string, 8152, 8153 and 8155 post their events
        // with an empty map, 8157 clears the overlay's `a`, `b` and `e`, and any other code
        // returns with nothing more done.
        zzx overlay = (zzx)this.delegate;
        if (!TextUtils.isEmpty(result.zzb()) &&
                !((Boolean) zzba.zzc().zza(zzbbw.zzkC)).booleanValue())
            overlay.a = result.zzb();
        Map map;
        switch (result.zza()) {
            default:
                return;
            case 8160:
            case 8161:
            case 8162:
                map = new HashMap();
                map.put("error", String.valueOf(result.zza()));
                // Events are not sent inline; each one is queued on the `zzbzo.zze` executor as a
                // `zzv` task.
                zzbzo.zze.execute(new zzv(overlay, "onLMDOverlayFailedToOpen", map));
                return;
            case 8152:
                map = new HashMap();
                zzbzo.zze.execute(new zzv(overlay, "onLMDOverlayOpened", map));
                return;
            case 8153:
                map = new HashMap();
                zzbzo.zze.execute(new zzv(overlay, "onLMDOverlayClicked", map));
                return;
            case 8155:
                map = new HashMap();
                zzbzo.zze.execute(new zzv(overlay, "onLMDOverlayClose", map));
                return;
            case 8157:
                break;
        }
        overlay.a = null;
        overlay.b = null;
        overlay.e = false;
    }

    @Override
    public final void zzb(Object result) {
        ((zzdff)this.delegate).zza((zzay)result);
    }

    @Override
    public final void zza(Throwable error) {
        ((zzdff)this.delegate).zzb(error.getMessage());
    }

    public DelegatingWrapper(Uri first, ClipDescription second, Uri third) {
        // Tag 10 stores a UriContentInfo from API 25 on and a RefreshCallback with 4 and 0 below
        // that, keeping the same three arguments.
        this.type = 10;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.delegate = new UriContentInfo(first, second, third);
        } else {
            this.delegate = new RefreshCallback(first, second, third, 4, 0);
        }
    }

    @Override
    public final Object create() {
        // Every call returns a new object. Tag 17 builds a ResourceHolder from the ClipShape
        // delegate's source and guard; any other tag returns a fresh SHA-256 digest wrapper.
        switch(this.type) {
            default:
                try {
                    return new DigestWrapper(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
                    // Java platforms are required to support SHA-256, so this wrap is a formality
                    // that turns the checked exception into an unchecked one.
                    throw new RuntimeException(noSuchAlgorithmException);
                }
            case 17:
                break;
        }
        ClipShape shape = (ClipShape)this.delegate;
        return new ResourceHolder((SourceProvider)shape.source,
                (ReleaseGuard)shape.guard);
    }

    @Override
    public final void onCloseMenu(p_2 menu, boolean allMenusAreClosing) {
        ((WindowHost)this.delegate).closeMenu(menu);
    }

    @Override
    public final boolean onOpenSubMenu(p_2 subMenu) {
        // The window's callback may be absent; `onOpenSubMenu` reports the submenu as handled
        // (true) whether or not it was notified.
        Window.Callback callback = ((WindowHost)this.delegate).window.getCallback();
        if (callback != null)
            callback.onMenuOpened(108, subMenu);
        return true;
    }

    @Override
    public final void zza(int actionCode, long launchTime) {
        zzj owner = (zzj)this.delegate;
        // Elapsed time is wall-clock now minus the launch time, in milliseconds; for example,
        // launch 1000 and now 1250 reports 250.
        owner.k.zzd(actionCode, System.currentTimeMillis() - launchTime);
    }

    @Override
    public final void zzb(int actionCode, long launchTime, String status) {
        zzj owner = (zzj)this.delegate;
        owner.k.zze(actionCode, System.currentTimeMillis() - launchTime, status);
    }

    @Override
    public final String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface)this.delegate).getSupportedFeatures();
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        WebViewProviderFactoryBoundaryInterface factory = (WebViewProviderFactoryBoundaryInterface)this.delegate;
        // The factory's raw result is wrapped in a proxy implementing
        // WebViewProviderBoundaryInterface, so callers receive the typed interface.
        return (WebViewProviderBoundaryInterface) ProxyFactory.newProxy(WebViewProviderBoundaryInterface.class,
                factory.createWebView(webView));
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        WebViewProviderFactoryBoundaryInterface factory = (WebViewProviderFactoryBoundaryInterface)this.delegate;
        // Same proxy wrapping as `createWebView`, applied to the factory's statics object.
        return (StaticsBoundaryInterface)ProxyFactory.newProxy(StaticsBoundaryInterface.class,
                factory.getStatics());
    }

    @Override
    public final boolean isEnabled(Object resources) {
        // Reads the flag straight from the argument, which must be an EditorGrid; the delegate is
        // not used.
        return ((EditorGrid)resources).enabled;
    }

    @Override
    public final int getValue(Object resources) {
        return ((EditorGrid)resources).value;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        ((ConnectionHandler)this.delegate).handleConnected();
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        ((ConnectionHandler)this.delegate).onConnectionSuspended(cause);
    }

    @Override
    public final Class getDataClass() {return InputStream.class;}

    @Override
    public final k_2 createAssetFetcher(AssetManager assetManager, String assetPath) {
        return new k_2(assetManager, assetPath, 1);
    }

    @Override
    public final boolean encode(Object data, File file, EncodeOptions options) {
        // Copies the whole input stream into `file` through a pooled 64 KiB buffer. It returns
        // true only if every read, write and the first close succeed; any IOException leaves the
        // result false. The input stream is left open for the caller.
        InputStream stream = (InputStream)data;
        byte[] bytes = (byte[]) ((BufferPool)this.delegate).acquire(65536, byte[].class);
        boolean isSuccess = false;
        OutputStream output = null;
        try {
            output = new FileOutputStream(file);
            int read;
            // `read` returns -1 at end of stream, and only the bytes actually read are written;
            // for example, a final 100-byte chunk writes 100 bytes, not 65536.
            while ((read = stream.read(bytes)) != -1) {
                output.write(bytes, 0, read);
            }
            output.close();
            isSuccess = true;
        } catch (IOException iOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG))
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", iOException);
        } finally {
            // Closes again on every path; after a successful close the second close is harmless,
            // and its exception is swallowed.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException iOException) {}
            }
            ((BufferPool)this.delegate).release(bytes);
        }
        return isSuccess;
    }

    @Override
    public final DataLoader createLoader(LoaderRegistry registry) {
        // Tag 20 needs an AssetManager delegate and uses this wrapper as the asset fetcher source.
        // Tag 22 wraps the helper in a DelegateLoader, tag 24 returns a LocalUriLoader backed by
        // this wrapper, and any other tag returns a StreamLoader that needs a ViewInsetsHelper
        // delegate.
        switch (this.type) {
            default:
                return new StreamLoader((ViewInsetsHelper)this.delegate);
            case 20:
                return new AssetFileLoader((AssetManager)this.delegate, this);
            case 22:
                return new DelegateLoader((ViewInsetsHelper)this.delegate, 1);
            case 24:
                break;
        }
        return new LocalUriLoader(this);
    }

    @Override
    public final Object convert(byte[] bytes) {
        // ByteArrayInputStream reads the given array without copying it, so later changes to
        // `bytes` show through.
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public final e_2 createFetcher(Uri uri) {
        // Needs a ContentResolver delegate; each URI gets its own fetcher.
        return new com.bumptech.glide.load.data.a_2((ContentResolver)this.delegate, uri, 1);
    }
}
