/*
 * Binder client proxy whose four calls are selected by codes 2, 4, 7 and 8. The wrappers go
 * through zzc.zze and the other fields through plain Parcel writes. A Parcel is read back in the
 * order it was written, so the field order in each method is part of the contract with the
 * receiving side.
 */
package ads.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import wrapper.LocalWrapper;
import wrapper.RemoteWrapper;

/**
 * Binder client proxy. Each method writes its arguments into one Parcel in a fixed order and
 * passes it with a per-method int code. The result of DrawSteps.readObjectWrapper on the reply is returned.
 */
public final class AdServiceProxy extends zza {
   
	public AdServiceProxy(IBinder iBinder, String str) {
		super(iBinder, str);
	}

	public final RemoteWrapper createAdLoader(LocalWrapper localWrapper, String name, int number) throws RemoteException {
		Parcel data = zza();
		zzc.zze(data, localWrapper);
		data.writeString(name);
		data.writeInt(number);
		return com.google.android.gms.internal.ads.DrawSteps.readObjectWrapper(zzB(2, data));
	}

	/**
	 * Same leading fields as createAdLoader, with the extra wrapper appended last and the call
	 * sent under code 8.
	 */
	public final RemoteWrapper createAdLoaderWithListener(LocalWrapper localWrapper, String name, int number, LocalWrapper extraWrapper) throws RemoteException {
		Parcel data = zza();
		zzc.zze(data, localWrapper);
		data.writeString(name);
		data.writeInt(number);
		zzc.zze(data, extraWrapper);
		return com.google.android.gms.internal.ads.DrawSteps.readObjectWrapper(zzB(8, data));
	}

	/**
	 * Same layout as createAdLoader; only the code, 4 instead of 2, differs.
	 */
	public final RemoteWrapper createBannerAdManager(LocalWrapper localWrapper, String name, int number) throws RemoteException {
		Parcel data = zza();
		zzc.zze(data, localWrapper);
		data.writeString(name);
		data.writeInt(number);
		return com.google.android.gms.internal.ads.DrawSteps.readObjectWrapper(zzB(4, data));
	}

	public final RemoteWrapper createRewardedAd(LocalWrapper localWrapper, String name, boolean flag, long value) throws RemoteException {
		Parcel data = zza();
		zzc.zze(data, localWrapper);
		data.writeString(name);
		// The flag travels as an int, 1 for true and 0 for false, and must stay between the string
		// and the long.
		data.writeInt(flag ? 1 : 0);
		data.writeLong(value);
		return com.google.android.gms.internal.ads.DrawSteps.readObjectWrapper(zzB(7, data));
	}
}
