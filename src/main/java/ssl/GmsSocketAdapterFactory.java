/*
 * Recognises sockets of the Google Play services Conscrypt provider by class name and builds an
 * OpenSSL adapter for the provider's socket class they extend.
 */
package ssl;

import javax.net.ssl.SSLSocket;

public final class GmsSocketAdapterFactory implements LazySocketAdapter.SocketAdapterFactory {
   public final String packagePrefix = "com.google.android.gms.org.conscrypt";

   @Override
   public boolean matchesSocket(SSLSocket sslSocket) {
      // Case-sensitive prefix test on the fully qualified class name; the added dot stops a
      // package whose name merely begins with the same text from matching.
      return kotlin.text.StringsKt.startsWith(sslSocket.getClass().getName(), kotlin.jvm.internal.Intrinsics.stringPlus(this.packagePrefix, "."), false);
   }

   @Override
   public SocketAdapter createAdapter(SSLSocket sslSocket) {
      Class socketClass;
      Class originalClass = socketClass = sslSocket.getClass();

      // Walk up the hierarchy until the OpenSSLSocketImpl class is reached.
      while (!kotlin.jvm.internal.Intrinsics.areEqual(socketClass.getSimpleName(), "OpenSSLSocketImpl")) {
         socketClass = socketClass.getSuperclass();
         if (socketClass == null) {
            throw new AssertionError(kotlin.jvm.internal.Intrinsics.stringPlus("No OpenSSLSocketImpl superclass of socket of type ", originalClass));
         }
      }

      return new OpenSslSocketAdapter(socketClass);
   }
}
