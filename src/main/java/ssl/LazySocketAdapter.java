/*
 * Wraps a socket adapter factory so the real adapter is created only when a matching socket is
 * first used, then reused. Matching always goes to the factory; protocol calls go to the delegate,
 * and with none they do nothing or return null.
 */
package ssl;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public final class LazySocketAdapter implements SocketAdapter {
   public final LazySocketAdapter.SocketAdapterFactory factory;
   /**
    * Set at most once, under the instance lock, and never cleared; once set it serves every later
    * socket, whether it matches or not.
    */
   public SocketAdapter delegate;

   public LazySocketAdapter(LazySocketAdapter.SocketAdapterFactory factory) {
      this.factory = factory;
   }

   @Override
   public boolean matchesSocket(SSLSocket sslSocket) {
      return this.factory.matchesSocket(sslSocket);
   }

   @Override
   public boolean supportsAlpn() {
      // Always true, even before a delegate exists.
      return true;
   }

   @Override
   public void configureProtocols(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(protocols, "protocols");
      SocketAdapter delegate;
      // The delegate is created on the first socket the factory accepts.
      synchronized (this) {
         if (this.delegate == null && this.factory.matchesSocket(sslSocket)) {
            this.delegate = this.factory.createAdapter(sslSocket);
         }
         delegate = this.delegate;
      }

      // The delegate is called outside the lock; until a matching socket is seen, protocols are
      // left unconfigured.
      if (delegate != null) {
         delegate.configureProtocols(sslSocket, hostname, protocols);
      }
   }

   @Override
   public String getSelectedProtocol(SSLSocket sslSocket) {
      SocketAdapter delegate;
      synchronized (this) {
         if (this.delegate == null && this.factory.matchesSocket(sslSocket)) {
            this.delegate = this.factory.createAdapter(sslSocket);
         }
         delegate = this.delegate;
      }

      return delegate == null ? null : delegate.getSelectedProtocol(sslSocket);
   }

   public interface SocketAdapterFactory {
      boolean matchesSocket(SSLSocket sslSocket);

      SocketAdapter createAdapter(SSLSocket sslSocket);
   }
}
