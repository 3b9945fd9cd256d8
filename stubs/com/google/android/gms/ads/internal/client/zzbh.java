// Stand-in for the Google Mobile Ads SDK's ad listener binder (zzbh): zze = onAdFailedToLoad(code).
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface zzbh {
    void zze(int errorCode) throws RemoteException;
}
