package app.startup

import android.content.Context
import android.os.Build
import android.util.Base64
import android.util.JsonReader
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.json.JSONException
import pl.zalvelor.R
/* Facebook SDK names of the library-internal cases kept in comments below:
import app.startup.a0_2
import app.startup.g0_2
import app.startup.h0_2
import app.startup.r0_2
import app.startup.w_2
*/
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * R8-merged lambda class: the app builds it with kind 11, the sections list of an investment ad.
 * Shared callback implementation; [kind] selects which behaviour each callback runs.
 */
class SdkInitializer(val kind: Int) :
    /* Interfaces of the library-internal cases (Crashlytics, datatransport, Facebook SDK):
    h3.k_2.a_2,
    u3.h_2,
    e4.r_2.a_2<Throwable, Any>,
    o8.f_2.a_2<Any?>,
    p7.a_2.a_3<Any>,
    ma.g_2<Context> {
    */
    OnItemBind<Any> {

    // Library internals merged into this class by R8 (Crashlytics' JSON parsers, the Facebook SDK's
    // feature callbacks, datatransport, device type): those libraries are not part of this build and
    // the app never builds this class with their kinds, so they stay as comments.
    /*
    /**
     * Kind 9 reads an object with filename and contents; every other kind fills the o7.n_2.a_2
     * builder. Unknown keys are skipped in both.
     */
    @Throws(IOException::class)
    override fun a(reader: JsonReader): Any {
        when (kind) {
            9 -> {
                reader.beginObject()
                var filename: String? = null
                var contents: ByteArray? = null
                while (reader.hasNext()) {
                    // Base64 flag 2 is NO_WRAP.
                    when (reader.nextName()) {
                        "filename" -> filename = reader.nextString() ?: throw NullPointerException("Null filename")
                        "contents" -> contents = Base64.decode(reader.nextString(), 2) ?: throw NullPointerException("Null contents")
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // Lists every absent field at once, e.g. neither present gives "Missing required
                // properties: filename contents".
                var missing = if (filename == null) " filename" else ""
                if (contents == null) {
                    missing = missing + " contents"
                }
                if (missing.isNotEmpty()) {
                    throw IllegalStateException("Missing required properties:" + missing)
                }
                return o7.f_2(filename, contents)
            }
            else -> {
                // Absent keys keep the builder's defaults; this branch checks nothing before
                // building.
                val builder = o7.n_2.a_2()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "name" -> builder.c = reader.nextString() ?: throw NullPointerException("Null name")
                        "size" -> builder.b = reader.nextLong()
                        "uuid" -> builder.d = String(Base64.decode(reader.nextString(), 2), o7.a0_2.a)
                        "baseAddress" -> builder.a = reader.nextLong()
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                return builder.a()
            }
        }
    }
    */

    /**
     * Binds variable id 47 to a layout chosen by kind. Kind 11 and the default kind leave the
     * binding untouched for a null item; kind 12 binds even null.
     */
    override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: Any?) {
        when (kind) {
            11 -> if (item != null) {
                itemBinding.variableId(47)
                itemBinding.layoutRes(R.layout.view_ad_section_item)
            }
            // Kind 12 and the default are not built with this class anywhere in the tree.
            /*
            12 -> {
                itemBinding.a = 47
                itemBinding.b = R.layout.view_investment_description_section_item
            }
            else -> if (item != null) {
                itemBinding.a = 47
                itemBinding.b = R.layout.view_notifications_recents_photo_item
            }
            */
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }

    /*
    /**
     * Kinds 0, 2, 3 and the default act only when enabled is true; kind 4 stores the flag either
     * way.
     */
    override fun f(enabled: Boolean) {
        when (kind) {
            0 -> if (enabled) {
                w_2.m = true
            }
            2 -> if (enabled) {
                // The work runs only when m3.a_2.b returns false for the class, and any throwable
                // goes to m3.a_2.a instead of escaping.
                if (!m3.a_2.b(e3.a_2::class.java)) {
                    try {
                        e3.a_2.b = true
                        e3.a_2.a.b()
                    } catch (e: Throwable) {
                        m3.a_2.a(e3.a_2::class.java, e)
                    }
                }
            }
            3 -> if (enabled) {
                val loggingBehavior = h0_2.APP_EVENTS
                try {
                    val callback = v2.c_2()
                    // A JSONException is passed to w9.r_2.R, and w_2.i still runs with the same
                    // logging behaviour.
                    val request = a0_2(null, "/cloudbridge_settings" + w_2.b(), null, g0_2.GET, callback, 32)
                    v2.d_2.b as String
                    w_2.i(loggingBehavior)
                    request.d()
                } catch (e: JSONException) {
                    v2.d_2.b as String
                    w9.r_2.R(e)
                    w_2.i(loggingBehavior)
                }
            }
            4 -> if (enabled) {
                if (!m3.a_2.b(w2.c_2::class.java)) {
                    try {
                        w2.c_2.f.set(true)
                    } catch (e: Throwable) {
                        m3.a_2.a(w2.c_2::class.java, e)
                    }
                }
            } else {
                if (!m3.a_2.b(w2.c_2::class.java)) {
                    try {
                        w2.c_2.f.set(false)
                    } catch (e: Throwable) {
                        m3.a_2.a(w2.c_2::class.java, e)
                    }
                }
            }
            else -> if (enabled) {
                // The class lock plus getAndSet(true) make this start-up run at most once, even
                // with concurrent callers; later calls find the flag already set.
                val lockClass = k3.c_2::class.java
                synchronized(lockClass) {
                    if (!m3.a_2.b(lockClass)) {
                        try {
                            if (!k3.c_2.a.getAndSet(true)) {
                                if (r0_2.b()) {
                                    k3.c_2.a()
                                }
                                if (!m3.a_2.b(k3.a_2::class.java)) {
                                    try {
                                        // Starts immediately and repeats every 500 ms.
                                        k3.a_2.b.scheduleAtFixedRate(k3.a_2.d, 0L, 500L, TimeUnit.MILLISECONDS)
                                    } catch (e: Throwable) {
                                        m3.a_2.a(k3.a_2::class.java, e)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            m3.a_2.a(lockClass, e)
                        }
                    }
                }
            }
        }
    }

    /**
     * Always throws, keeping the timeout as the cause.
     */
    override fun apply(throwable: Throwable): Any {
        throw f4.a_2("Timed out while trying to acquire the lock.", throwable)
    }

    override fun b(exception: Exception?) {}

    /**
     * Checks tv, watch, auto, then embedded, and returns the first match, so a device with several
     * features gets the earliest. Embedded is checked only on API 26+; no match gives an empty
     * string.
     */
    override fun e(context: Context): String {
        val sdkInt = Build.VERSION.SDK_INT
        return if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
            "tv"
        } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
            "watch"
        } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
            "auto"
        } else if (sdkInt >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
            "embedded"
        } else {
            ""
        }
    }
    */
}
