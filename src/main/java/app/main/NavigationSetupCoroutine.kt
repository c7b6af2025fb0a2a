package app.main

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navOptions
import kotlinx.coroutines.CoroutineScope
import pl.zalvelor.MainActivity
import pl.zalvelor.R
import pl.zalvelor.ui.bottomBar.BottomBarViewModel

/** Handle navigation events from BottomBarViewModel */
fun navigationSetupCoroutine(activity: MainActivity): suspend CoroutineScope.() -> Unit = {
    val ctx = activity
    ctx.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Events are collected only while the activity is at least STARTED.
        ctx.bottomBarViewModel.eventsFlow.collect { event ->
            when (event) {
                is BottomBarViewModel.NavEvent.Navigate -> {
                    // The back queue is emptied by every navigation.
                    val clearBackQueue = navOptions { popUpTo(ctx.navController.graph.id) { inclusive = true } }

                    // Search and notifications may open the list screen instead
                    val helper = ctx.navigationHelper
                    // listType 1 goes with primaryList and search, listType 2 with secondaryList
                    // and notifications; any other case keeps the event's own destination and
                    // extras.
                    // A push or launch for an alert opens that alert's results, not the kept list
                    if (event.extras?.containsKey("idNotification") == true) helper.secondaryList = null
                    if (helper.primaryList != null && event.itemId == R.id.nav_search) {
                        ctx.navController.navigate(R.id.nav_list, bundleOf("listType" to 1), clearBackQueue)
                    } else if (helper.secondaryList != null && event.itemId == R.id.nav_notifications) {
                        ctx.navController.navigate(R.id.nav_list, bundleOf("listType" to 2), clearBackQueue)
                    } else {
                        ctx.navController.navigate(event.itemId, event.extras, clearBackQueue)
                    }
                }
            }
        }
    }
}
