/*
 * Builds an OpenSSL socket adapter from a socket class; only that class reaches the superclass,
 * and the other two are not kept.
 */
package ssl;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class OpenSslSocketAdapterWithFactory extends OpenSslSocketAdapter {
   public OpenSslSocketAdapterWithFactory(Class<? super SSLSocket> sslSocketClass, Class<? super SSLSocketFactory> sslSocketFactoryClass, Class<?> paramClass) {
      super(sslSocketClass);
   }
}
