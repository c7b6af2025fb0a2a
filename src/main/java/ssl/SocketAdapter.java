/*
 * Defines how a TLS socket is matched to an adapter and how its application protocols are set and
 * the chosen one read.
 */
package ssl;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public interface SocketAdapter {
   boolean matchesSocket(SSLSocket sslSocket);

   String getSelectedProtocol(SSLSocket sslSocket);

   boolean supportsAlpn();

   void configureProtocols(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols);
}
