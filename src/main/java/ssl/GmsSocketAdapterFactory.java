package ssl;

import javax.net.ssl.SSLSocket;

/**
 * Adapter factory for sockets whose runtime class name is tested against packagePrefix; the
 * adapter targets the OpenSSLSocketImpl ancestor.
 */
public final class GmsSocketAdapterFactory implements LazySocketAdapter.SocketAdapterFactory {
   public final String packagePrefix = "com.google.android.gms.org.conscrypt";

   @Override
   public boolean matchesSocket(SSLSocket sslSocket) {
      return da.i_2.Z0(sslSocket.getClass().getName(), w9.i_2.j(".", this.packagePrefix), false);
   }

   @Override
   public SocketAdapter createAdapter(SSLSocket sslSocket) {
      Class socketClass;
      Class originalClass = socketClass = sslSocket.getClass();

      // Walk up the hierarchy until the OpenSSLSocketImpl class is reached.
      while (!w9.i_2.a(socketClass.getSimpleName(), "OpenSSLSocketImpl")) {
         socketClass = socketClass.getSuperclass();
         // getSuperclass returns null past Object, so a hierarchy with no OpenSSLSocketImpl ends
         // in an AssertionError rather than a loop.
         if (socketClass == null) {
            throw new AssertionError(w9.i_2.j(originalClass, "No OpenSSLSocketImpl superclass of socket of type "));
         }
      }

      return new OpenSslSocketAdapter(socketClass);
   }
}
