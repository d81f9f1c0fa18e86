/*
 * Wraps another SSLSocketFactory so that every socket it creates is limited to TLS 1.2. Cipher
 * suite queries pass straight to the delegate. Each createSocket overload builds the socket
 * through the delegate, then passes it through enableTls12 before returning it.
 */
package com.mirovia;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory
{
    public final SSLSocketFactory delegate;

    public TlsSocketFactory(SSLSocketFactory delegate)
    {
        this.delegate = delegate;
    }

    // Restricts SSL sockets to TLS 1.2 only
    public final Socket enableTls12(Socket socket) throws IOException
    {
        // Sockets that are null or not an SSLSocket come back unchanged. For SSL sockets the
        // enabled list is replaced outright, so a peer that cannot speak TLS 1.2 fails the
        // handshake.
        if (socket != null && (socket instanceof SSLSocket))
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.2"});
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites()
    {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites()
    {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException
    {
        return enableTls12(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException
    {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException
    {
        return enableTls12(delegate.createSocket(address, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException
    {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException
    {
        // This overload layers TLS over the already connected socket s; autoClose is handed to the
        // delegate as given.
        return enableTls12(delegate.createSocket(s, host, port, autoClose));
    }
}
