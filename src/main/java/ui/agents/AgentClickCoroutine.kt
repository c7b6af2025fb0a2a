/*
 * On an agent click, a coroutine in the view model's scope logs the record and then emits an
 * action to open it.
 */
package ui.agents

import androidx.lifecycle.viewModelScope
import app.logging.ErrorLogger
import kotlinx.coroutines.launch
import pl.zalvelor.model.agents.AgentRecordPrimary

fun AgentsListMapViewModel.onAgentClick(agentRecord: AgentRecordPrimary) {
  viewModelScope.launch {
    ErrorLogger.log("Agents rekord click $agentRecord")
    channel.emit(AgentsSearchViewModel2.ViewModelAction.GoToAgentRecord(agentRecord))
  }
}
