/*
 * A TLS socket factory that trusts the certificates of a key store.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStoreException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Every override forwards to the one delegate built in the constructor, so all sockets made here
 * share a single SSLContext and its trust managers.
 */
public final class TlsSocketFactory extends SSLSocketFactory {
    private final SSLSocketFactory delegate;

    public TlsSocketFactory(BksKeyStore keyStore, TrustManagerFactory trust) throws java.security.NoSuchAlgorithmException, KeyManagementException {
        try {
            // The certificates of the given store become the trust anchors; a KeyStoreException is
            // rethrown as KeyManagementException so that the constructor declares only the two
            // security exceptions.
            trust.init(keyStore.keyStore);
        } catch (KeyStoreException e) {
            throw new KeyManagementException(e);
        }
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers mean that no client certificate is offered, and a null SecureRandom
        // makes the context use its default source.
        context.init(null, trust.getTrustManagers(), null);
        // The delegate is fixed here and is the factory's only state.
        delegate = context.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket s; autoClose decides whether closing the TLS
        // socket also closes s.
        return delegate.createSocket(s, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return delegate.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return delegate.createSocket(address, port, localAddress, localPort);
    }
}
