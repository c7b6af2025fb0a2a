package pl.zalvelor.model.investmentAd

import a9.c0_2
import a9.f0_2
import a9.p
import a9.u_2
import a9.z_2
import json.b_2
import java.lang.reflect.Constructor
import pl.zalvelor.model.SearchCriteria.Filter
import pl.zalvelor.model.investmentAd.InvestmentAdSearchRequest.InvestmentAdSearchRequestCriteria

internal class InvestmentAdSearchRequest_InvestmentAdSearchRequestCriteriaJsonAdapter : p<InvestmentAdSearchRequestCriteria> {
    /**
     * Filled on the first call that needs the default; concurrent first calls may each store an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef:
            Constructor<InvestmentAdSearchRequestCriteria>? = null
    private val options: u_2.a_2 = u_2.a_2.a("filters")
    private val filtersAdapter: p<MutableList<Filter>>
    constructor(moshi: c0_2) {
        val emptySet = kotlin.collections.emptySet<Annotation>()
        filtersAdapter = moshi.c(
            f0_2.d(MutableList::class.java, Filter::class.java),
            emptySet, "filters")
    }
    override fun toString(): String =
        "GeneratedJsonAdapter(InvestmentAdSearchRequest.InvestmentAdSearchRequestCriteria)"
    override fun f(writer: z_2, value_: InvestmentAdSearchRequestCriteria?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.m("filters")
        filtersAdapter.f(writer, value_.filters)
        writer.g()
    }
    override fun a(reader: u_2): InvestmentAdSearchRequestCriteria {
        reader.d()
        // Bit 0 tracks filters; it stays set while the key is absent, so the default empty list is
        // used.
        var mask0 = -1
        var filters0: MutableList<Filter>? = null
        while (reader.h()) {
            when (reader.J(options)) {
                -1 -> {
                    reader.O()
                    reader.U()
                }
                0 -> {
                    // An explicit null is rejected instead of falling back to the default list.
                    filters0 = filtersAdapter.a(reader) ?:
                            throw b_2.j("filters", "filters", reader)
                    // -1 and ~1 = -2, the value checked after the loop.
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.f()
        // All defaulted parameters were read: the primary constructor is enough
        if (mask0 == -2) {
            // Mask -2 means filters0 was assigned a non-null list, so the cast holds.
            return InvestmentAdSearchRequestCriteria(
                filters = filters0 as MutableList<Filter>
            )
        } else {
            // Otherwise the synthetic constructor fills in the defaults from the mask
            val localConstructor: Constructor<InvestmentAdSearchRequestCriteria> =
                this.constructorRef ?:
                InvestmentAdSearchRequestCriteria::class.java.getDeclaredConstructor(
                    MutableList::class.java, Int::class.javaPrimitiveType, b_2.c)
                    .also {
                    this.constructorRef = it }
            // filters0 is null here; bit 0 of the mask makes the constructor use the default.
            return localConstructor.newInstance(filters0, mask0, null)
        }
    }
}
