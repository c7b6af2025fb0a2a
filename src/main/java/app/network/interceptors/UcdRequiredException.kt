package app.network.interceptors

import java.io.IOException

/**
 * No ucd is stored yet, so only the handshake request may go out.
 */
class UcdRequiredException : IOException("ucd required")
