// Stand-in for the Mobile Ads SDK's internal ad view host (R8 name zzt): k is its touch-signal recorder (the ad-data
// processor); BackgroundTask's search-ad mode also reads f (the future of that processor), h (the request info),
// g (the context), i (the WebView) and zzq() (the base URL). Nothing here creates one; the stand-in loads nothing.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzauo;

import java.util.concurrent.Future;

import app.tasks.ReportInfo;

public class zzt {
    public zzauo k;
    public Future f;
    public ReportInfo h;
    public Context g;
    public WebView i;

    public String zzq() {
        return null;
    }
}
