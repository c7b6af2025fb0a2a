package pl.zalvelor.model.investmentAd

import a9.c0_2
import a9.p
import a9.u_2
import a9.z_2
import json.b_2
import java.lang.reflect.Constructor
import pl.zalvelor.model.investmentAd.InvestmentAdSearchRequest.InvestmentAdSearchRequestCriteria

internal class InvestmentAdSearchRequestJsonAdapter : p<InvestmentAdSearchRequest> {
    /**
     * Filled on the first call that needs defaults; concurrent first calls may each look it up and
     * store an equivalent constructor.
     */
    @Volatile
    private var constructorRef:
            Constructor<InvestmentAdSearchRequest>? = null
    /**
     * Name order sets the branch numbers below: index 0 is criteria, index 1 is page.
     */
    private val options: u_2.a_2 = u_2.a_2.a("criteria", "page")
    private val criteriaAdapter: p<InvestmentAdSearchRequestCriteria>

    private val pageAdapter: p<Int>
    constructor(moshi: c0_2) {
        val emptySet = kotlin.collections.emptySet<Annotation>()
        criteriaAdapter = moshi.c(InvestmentAdSearchRequestCriteria::class.java, emptySet,
            "criteria")
        pageAdapter = moshi.c(Int::class.javaPrimitiveType!!, emptySet, "page")
    }
    override fun toString(): String =
        "GeneratedJsonAdapter(InvestmentAdSearchRequest)"
    override fun f(writer: z_2, value_: InvestmentAdSearchRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.m("criteria")
        criteriaAdapter.f(writer,
            value_.criteria)
        writer.m("page")
        pageAdapter.f(writer,
            value_.page)
        writer.g()
    }
    override fun a(reader: u_2): InvestmentAdSearchRequest {
        reader.d()
        // Bit 0 stands for criteria, the only defaulted parameter; while it stays set, criteria
        // was not read. -1 has every bit set.
        var mask0 = -1
        var criteria0: InvestmentAdSearchRequestCriteria? = null
        var page0: Int? = null
        while (reader.h()) {
            when (reader.J(options)) {
                -1 -> {
                    reader.O()
                    reader.U()
                }
                0 -> {
                    criteria0 = criteriaAdapter.a(reader) ?:
                            throw b_2.j("criteria", "criteria", reader)
                    // -1 and ~1 = -2, the value checked after the loop.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    page0 = pageAdapter.a(reader)
                    // An explicit null page is rejected here; a missing page is rejected when the
                    // object is built.
                    if (page0 == null) {
                        throw b_2.j("page", "page", reader)
                    }
                }
            }
        }
        reader.f()
        // All defaulted parameters were read: the primary constructor is enough
        if (mask0 == -2) {
            return InvestmentAdSearchRequest(
                criteria = criteria0 as InvestmentAdSearchRequestCriteria,
                page = page0 ?: throw b_2.e("page", "page", reader)
            )
        } else {
            // Otherwise the synthetic constructor fills in the defaults from the mask
            val localConstructor: Constructor<InvestmentAdSearchRequest> =
                this.constructorRef ?:
                InvestmentAdSearchRequest::class.java.getDeclaredConstructor(InvestmentAdSearchRequestCriteria::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, b_2.c).also {
                    this.constructorRef = it }
            // Here bit 0 is still set and criteria0 is null, so the constructor supplies the
            // default criteria.
            return localConstructor.newInstance(criteria0,
                page0 ?: throw b_2.e("page", "page", reader),
                mask0, null)
        }
    }
}
