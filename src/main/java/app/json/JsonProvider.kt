package app.json

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The one Moshi instance for stored JSON and the API converters. The generated adapters are found
 * by @JsonClass; Kotlin classes without one fall back to reflection.
 */
object JsonProvider {
    @JvmField
    val moshi: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
}
