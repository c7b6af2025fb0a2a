/*
 * Inside a launched coroutine, casts the bound item to LoaderInterface and calls
 * showLoaderDelayed(100) on it.
 */
package ui.agents

import androidx.lifecycle.viewModelScope
import app.location.LoaderInterface
import app.navigation.AdItem
import kotlinx.coroutines.launch

fun AgentsListMapViewModel.bindAgentItemDelayed(item: AdItem) {
  viewModelScope.launch {
    (item as LoaderInterface).showLoaderDelayed(
      100
    )
  }
}
