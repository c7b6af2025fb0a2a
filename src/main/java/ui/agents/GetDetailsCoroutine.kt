package ui.agents

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pl.zalvelor.model.contact.ContactWrapper

/**
 * Loads the agent's record: the description items (collapsed behind "show more"), the contact
 * form and, when the agent has active ads, their first page. A failure offers a retry.
 */
internal suspend fun GetDetailsCoroutine(viewModel: AgentsRecordViewModel) {
    viewModel.agentsRepository.getAgent(viewModel.agentRecordPrimary.id)
        .onSuccess { record ->
            viewModel.errorHandler.hidePopupError()
            viewModel.agentRecord = record
            viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                items = AgentsRecordViewModel.buildItems(record, true),
                detailsLoaded = true,
                hasActiveAds = record.details.hasActiveAds
            )
            viewModel.eventChannel.emit(
                AgentsRecordViewModel.Action.SetContact(
                    ContactWrapper(record.details.contact, record.primary.id, "agent_message", "agent_phone")
                )
            )
            if (record.details.hasActiveAds) {
                viewModel.showMoreAds()
            }
        }
        .onFailure {
            viewModel.errorHandler.setRetryCallback {
                viewModel.viewModelScope.launch { GetDetailsCoroutine(viewModel) }
            }
        }
}
