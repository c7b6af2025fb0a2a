/*
 * Decides which proxies an OkHttp connection should try for one address, and tracks progress
 * through them. An explicit proxy on the address is used alone. Otherwise the address's
 * ProxySelector picks proxies for the URL, and a host-less URL or an empty choice falls back to a
 * direct connection. hasNextRoute reports whether untried proxies or deferred routes remain, and
 * RouteQueue pairs a route list with a cursor.
 */
package app.route;

import kotlin.collections.CollectionsKt;
import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.Util;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Address;
import okhttp3.Call;
import okhttp3.internal.connection.RealCall;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Route;

public final class RouteSelector {
    public final Address address;
    public final Call call;
    public final EventListener eventListener;
    public final ArrayList deferredRoutes;
    public List<? extends Proxy> proxies;
    public int nextProxyIndex;
    public List<? extends InetSocketAddress> inetSocketAddresses;
    public final RouteDatabase routeDatabase;

    public RouteSelector(Address address, RouteDatabase routeDatabase, RealCall call, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(routeDatabase, "routeDatabase");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;
        // Both lists start empty so they are non-null before proxy resolution replaces proxies.
        List emptyList = EmptyList.INSTANCE;
        this.inetSocketAddresses = emptyList;
        this.proxies = emptyList;
        this.deferredRoutes = new ArrayList();
        HttpUrl httpUrl = address.url();
        Proxy proxy = address.proxy();
        Intrinsics.checkNotNullParameter(httpUrl, "url");
        List<? extends Proxy> proxyList;
        // An explicit proxy wins, and the selector is not consulted at all.
        if (proxy != null) {
            proxyList = CollectionsKt.listOf(proxy);
        } else {
            URI uri = httpUrl.uri();
            // A URI without a host skips the selector and uses a direct connection.
            if (uri.getHost() == null) {
                proxyList = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
                List<Proxy> selectedProxies = address.proxySelector().select(uri);
                // Null or empty selections fall back to NO_PROXY, so proxies always has at least
                // one entry and hasNextRoute is true right after construction.
                if (selectedProxies == null || selectedProxies.isEmpty()) {
                    proxyList = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
                } else {
                    Intrinsics.checkNotNullExpressionValue(selectedProxies, "proxiesOrNull");
                    proxyList = Util.toImmutableList(selectedProxies);
                }
            }
        }
        this.proxies = proxyList;
        this.nextProxyIndex = 0;
    }

    public final boolean hasNextRoute() {
        // Example: with one proxy, index 0 gives true; at index 1 it gives false unless deferred
        // routes are waiting.
        return this.nextProxyIndex < this.proxies.size() || !this.deferredRoutes.isEmpty();
    }

    /**
     * Routes are handed out in list order. nextRouteIndex starts at 0, and hasNext is false once
     * it reaches the list size, including at once for an empty list.
     */
    public static final class RouteQueue {
        public final List<Route> routes;
        public int nextRouteIndex;

        public RouteQueue(ArrayList routes) {
            this.routes = routes;
        }

        public final boolean hasNext() {
            return this.nextRouteIndex < this.routes.size();
        }
    }
}
