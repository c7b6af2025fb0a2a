package pl.zalvelor.ui.bottomBar

import android.os.Bundle
import app.bottombar.state.BottomBarItem

/**
 * Selects [item] and asks for navigation to its destination with [extras]; MainActivity's
 * navigation collector (NavigationSetupCoroutine) performs it.
 */
suspend fun BottomBarViewModel.selectItem(item: BottomBarItem, extras: Bundle?) {
    selectItem(item)
    events.emit(BottomBarViewModel.NavEvent.Navigate(item.itemId, extras))
}
