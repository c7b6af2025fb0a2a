package app.json

import app.bottombar.state.Listing
import app.filter.FilterOption
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import pl.zalvelor.model.AdRecordPrimary
import pl.zalvelor.model.GalleryItem
import pl.zalvelor.model.GalleryUrls
import pl.zalvelor.model.PelnoRioPrimary
import pl.zalvelor.model.WelreVexPrimary
import pl.zalvelor.model.filter.FilterCheckbox
import pl.zalvelor.model.filter.FilterInput
import pl.zalvelor.model.filter.FilterMultiCheckbox
import pl.zalvelor.model.filter.FilterRange
import pl.zalvelor.model.filter.FilterSelect

/**
 * The one Moshi instance for stored JSON and the API converters. The generated adapters are found
 * by @JsonClass; Kotlin classes without one fall back to reflection. The abstract record, gallery
 * and filter types are read by their "type" label.
 */
object JsonProvider {
    @JvmField
    val moshi: Moshi = Moshi.Builder()
        .add(PolymorphicJsonAdapterFactory.of(Listing::class.java, "type")
            .withSubtype(AdRecordPrimary::class.java, "ad")
            .withSubtype(PelnoRioPrimary::class.java, "investment")
            .withSubtype(WelreVexPrimary::class.java, "investmentad"))
        .add(PolymorphicJsonAdapterFactory.of(GalleryItem::class.java, "type")
            .withSubtype(GalleryUrls::class.java, "photo"))
        .add(PolymorphicJsonAdapterFactory.of(FilterOption::class.java, "type")
            .withSubtype(FilterRange::class.java, "range")
            .withSubtype(FilterSelect::class.java, "select")
            .withSubtype(FilterCheckbox::class.java, "checkbox")
            .withSubtype(FilterMultiCheckbox::class.java, "multiCheckbox")
            .withSubtype(FilterInput::class.java, "input"))
        .addLast(KotlinJsonAdapterFactory()).build()
}
