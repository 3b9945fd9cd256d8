// Stand-in for Google Play services' Api (name, client builder, client key).
package com.google.android.gms.common.api;

public final class Api {
    public final String name;
    public final Object clientBuilder;
    public final ClientKey clientKey;

    public Api(String name, Object clientBuilder, ClientKey clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public static final class ClientKey {}

    public interface ApiOptions {}
}
