/*
 * Binder client proxy for two remote calls that share one argument layout. A wrapper, a string, an
 * int and a second wrapper are written in that order into the Parcel from zza(), the Parcel is
 * sent through zzB with a per-call code, and DrawSteps.readObjectWrapper turns the reply into a
 * RemoteWrapper.
 */
package ads.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import wrapper.LocalWrapper;
import wrapper.RemoteWrapper;

public final class AdLoaderListenerProxy extends zza {

	public AdLoaderListenerProxy(IBinder iBinder, String str) {
		super(iBinder, str);
	}

	public final RemoteWrapper createNativeAdLoader(LocalWrapper localWrapper, String name, int number, LocalWrapper extraWrapper) throws RemoteException {
		Parcel data = zza();
		zzc.zze(data, localWrapper);
		data.writeString(name);
		data.writeInt(number);
		zzc.zze(data, extraWrapper);
		return com.google.android.gms.internal.ads.DrawSteps.readObjectWrapper(zzB(2, data));
	}

	public final RemoteWrapper createInterstitialLoader(LocalWrapper localWrapper, String name, int number, LocalWrapper extraWrapper) throws RemoteException {
		Parcel data = zza();
		zzc.zze(data, localWrapper);
		data.writeString(name);
		data.writeInt(number);
		zzc.zze(data, extraWrapper);
		// Same layout as createNativeAdLoader; only the code passed to zzB, 3 rather than 2, tells
		// the two calls apart.
		return com.google.android.gms.internal.ads.DrawSteps.readObjectWrapper(zzB(3, data));
	}
}
