/*
 * Hands out one shared hostname verifier and builds a TLS socket factory. The factory's trust
 * material is a BKS key store read from the app's assets, at a path prefixed by the brand string
 * from GrsApp.
 */
package com.huawei.hms.framework.network.grs.h.g;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import unnamed.BksKeyStore;
import unnamed.DefaultHostnameVerifier;
import unnamed.TlsSocketFactory;
import unnamed.TrustManagers;

/**
 * GRS SSL 支持类。
 */
public class a {
    /**
     * One verifier instance is created when the class loads, and every call to a() returns that
     * same instance.
     */
    private static final HostnameVerifier a = new DefaultHostnameVerifier();

    public static HostnameVerifier a() {
        return a;
    }

    /**
     * Any IO, algorithm or key-management failure is rethrown as an AssertionError, so callers get
     * an unchecked error rather than a null factory.
     */
    public static SSLSocketFactory a(Context c) {
        SSLSocketFactory ret;
        try {
            String brandSuffix = GrsApp.getInstance().getBrand("/");
            // The asset name is the brand prefix followed by the fixed key store file name, so
            // each brand can ship its own key store.
            InputStream in = c.getAssets().open(brandSuffix + "grs_sp.bks");
            BksKeyStore keyStore = new BksKeyStore(in);
            ret = new TlsSocketFactory(keyStore, TrustManagers.create());
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            throw new AssertionError(e);
        }
        return ret;
    }

}
