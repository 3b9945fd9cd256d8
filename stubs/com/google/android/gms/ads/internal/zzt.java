// Stand-in for the Mobile Ads SDK's internal zzt (a search-ad WebView holder): f = the future of its data
// processor, k = that processor, h = the request info, g = the context, i = the WebView, zzq() = the base URL.
// Nothing here creates one; the stand-in SDK loads no ads.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzauo;

import java.util.concurrent.Future;

import app.tasks.ReportInfo;

public final class zzt {
    public Future f;
    public zzauo k;
    public ReportInfo h;
    public Context g;
    public WebView i;

    public String zzq() {
        return null;
    }
}
