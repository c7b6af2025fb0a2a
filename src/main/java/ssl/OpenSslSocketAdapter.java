/*
 * Maps the SocketAdapter calls onto AndroidSocketAdapter: ALPN support follows whether the socket
 * class is supported, and protocol setup goes through OkHttp's TLS extension configuration with
 * the hostname and protocol list.
 */
package ssl;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;
import okhttp3.internal.platform.android.AndroidSocketAdapter;

/**
 * OkHttp's reflective adapter for an OpenSSLSocketImpl class, seen through this package's
 * SocketAdapter.
 */
public class OpenSslSocketAdapter extends AndroidSocketAdapter implements SocketAdapter {
   public OpenSslSocketAdapter(Class<? super SSLSocket> sslSocketClass) {
      super(sslSocketClass);
   }

   @Override
   public boolean supportsAlpn() {
      return isSupported();
   }

   @Override
   public void configureProtocols(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
      configureTlsExtensions(sslSocket, hostname, protocols);
   }
}
