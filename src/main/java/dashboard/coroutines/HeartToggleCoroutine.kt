package dashboard.coroutines

import app.viewmodel.investment.RecordListItem
import pl.zalvelor.ui.dashboard.DashboardViewModel

/**
 * Obsługa kliknięcia serduszka (ulubione) na ogłoszeniu.
 * Stan zmieniany jest od razu, a przy błędzie zapisu cofany.
 */
suspend fun onHeartToggleClicked(recordItem: RecordListItem,viewModel: DashboardViewModel) {

    // The flip happens before the call, so the UI updates at once and the call receives the new
    // value.
    recordItem.favoriteFlow.value = !recordItem.favoriteFlow.value

    val result = viewModel.navigator!!.execute(
        id = recordItem.id,
        type = recordItem.description,
        liked = recordItem.favoriteFlow.value
    )

    result.fold(
        {
            // Sukces – zostawiamy stan zmieniony
        },
        { error ->
            // Błąd – cofamy zmianę
            recordItem.favoriteFlow.value = !recordItem.favoriteFlow.value
            timber.log.Timber.e(error)
        }
    )
}
