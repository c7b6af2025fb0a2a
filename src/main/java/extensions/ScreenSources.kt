package extensions

import analytics2.AnalyticsEvent

/**
 * The screen a record was opened from, as the navigation arguments carry it (its screen name, e.g.
 * "homePage" or "searchMap"). A name of no known screen counts as Other.
 */
fun String.toScreenSource(): AnalyticsEvent.ScreenSource =
    AnalyticsEvent.ScreenSource.values().firstOrNull { it.screenName == this }
        ?: AnalyticsEvent.ScreenSource.Other
