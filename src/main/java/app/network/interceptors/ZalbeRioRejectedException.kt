package app.network.interceptors

import java.io.IOException

/**
 * The handshake (GET zalberio) did not succeed, so an authorised request is not sent.
 */
class ZalbeRioRejectedException : IOException("zalberio handshake failed")
