@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.util

import android.graphics.Color
import app.viewmodel.investment.PelnoRioPrimaryViewState
import app.viewmodel.investment.RecordListItem
import kotlinx.coroutines.flow.MutableStateFlow
import pl.zalvelor.model.PelnoRioPrimary

/**
 * A state holder starting at value.
 */
fun <T> wrapNullable(value: T): MutableStateFlow<T> = MutableStateFlow(value)

/**
 * The view state of an investment, as the record list builds it.
 */
fun toPelnoRio(primary: PelnoRioPrimary): PelnoRioPrimaryViewState =
    RecordListItem.RecordListItemFactory.fromRecordPrimary(primary) as PelnoRioPrimaryViewState

/**
 * A colour packed from its red, green, blue and alpha parts, each 0 to 255.
 */
fun packArgb(red: Int, green: Int, blue: Int, alpha: Int): Int = Color.argb(alpha, red, green, blue)
