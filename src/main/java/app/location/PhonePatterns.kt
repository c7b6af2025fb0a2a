package app.location

import android.util.Patterns
import java.util.regex.Pattern

/**
 * The phone number pattern the contact form validates against: Android's own.
 */
object PhonePatterns {
    val PHONE: Pattern = Patterns.PHONE
}
