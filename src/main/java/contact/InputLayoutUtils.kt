package contact

import pl.zalvelor.R

/**
 * The three states of the box shown after a contact request: hidden, sent and failed.
 */
object InputLayoutUtils {
    @JvmField
    val IDLE = AfterContactActionWrapper(false)

    @JvmField
    val SUCCESS = AfterContactActionWrapper(true)

    /**
     * A failure shows its own message and badge, with the full-width button to try again.
     */
    @JvmField
    val FAILURE = AfterContactActionWrapper(R.string.contact_failure_message, R.drawable.ic_failure_badge, true, true)
}
