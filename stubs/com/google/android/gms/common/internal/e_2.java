// Stand-in for an obfuscated Google Play services callback interface (common.internal `e`),
// implemented by app.hidden.SourceHolder; no member of it is called.
package com.google.android.gms.common.internal;

public interface e_2 {
}
