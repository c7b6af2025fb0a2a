/*
 * Exposes a paged LiveData of agent search results for fixed criteria, plus a shared flow of
 * one-shot actions: open one agent record, or close the screen. The constructor first gives the
 * criteria to the repository. It then invalidates any data source that is already loaded and
 * builds the paged list from the repository.
 */
package ui.agents;

import app.adapters.DispatchAdapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;


import kotlin.jvm.internal.Intrinsics;

import androidx.paging.DataSource;
import androidx.paging.PagedList;

import pl.zalvelor.model.agents.AgentRecordPrimary;
import pl.zalvelor.model.agents.SearchRequest;

import app.repository.AgentsPagedRepository;
import app.repository.ItemDiffCallback;

public final class AgentsSearchViewModel2 extends ViewModel {
    public final LiveData agents;
    /**
     * With no replay, no extra buffer and SUSPEND, emit waits for the current collectors, and an
     * action emitted while nothing collects is lost.
     */
    public final MutableSharedFlow<ViewModelAction> channel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    /**
     * events and channel are the same flow object.
     */
    public final MutableSharedFlow<ViewModelAction> events = this.channel;
    public final DispatchAdapter pager;
    public final ItemDiffCallback pagingState = new ItemDiffCallback();

    /**
     * Creates the view model from the criteria alone; the repository argument must be supplied by
     * the implementing factory.
     */
    public interface AgentsViewModelAssistedFactory {
        AgentsSearchViewModel2 create(SearchRequest.Criteria criteria);
    }

    public AgentsSearchViewModel2(SearchRequest.Criteria criteria, AgentsPagedRepository agentsPagedRepository) {
        Intrinsics.checkNotNullParameter(criteria, "searchCriteria");
        Intrinsics.checkNotNullParameter(agentsPagedRepository, "agentsPagedRepository");
        this.pager = new DispatchAdapter(6, this);
        // Set first, so the invalidation below and the new live data both happen after the
        // repository holds these criteria.
        agentsPagedRepository.criteria = criteria;
        // A source that is already loaded is invalidated so the new criteria take effect.
        DataSource dataSource = agentsPagedRepository.getBoundaryCallback();
        if (dataSource != null) {
            dataSource.invalidate();
        }
        // Example: the first load asks for 10 items and later pages for 20 each. The next page is
        // requested once the user is within 5 items of the loaded end. Placeholders keep the list
        // at its full size while pages load.
        this.agents = agentsPagedRepository.createLiveData(new PagedList.Config.Builder().setEnablePlaceholders(true).setPageSize(20).setPrefetchDistance(5).setInitialLoadSizeHint(10).build());
    }

    public abstract static class ViewModelAction {

        /**
         * Action carrying the agent record to open; equality and hash depend only on that record.
         */
        public static final class GoToAgentRecord extends ViewModelAction {
            public final AgentRecordPrimary agentRecordPrimary;

            public GoToAgentRecord(AgentRecordPrimary agentRecordPrimary2) {
                Intrinsics.checkNotNullParameter(agentRecordPrimary2, "agentRecordPrimary");
                this.agentRecordPrimary = agentRecordPrimary2;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("GoToAgentRecord(agentRecordPrimary=");
                sb.append(this.agentRecordPrimary);
                sb.append(')');
                return sb.toString();
            }

            public int hashCode() {
                return this.agentRecordPrimary.hashCode();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof GoToAgentRecord) || !Intrinsics.areEqual((Object) this.agentRecordPrimary, (Object) ((GoToAgentRecord) obj).agentRecordPrimary)) {
                    return false;
                }
                return true;
            }
        }

        public static final class Close extends ViewModelAction {
            /**
             * A single shared instance, because Close carries no data.
             */
            public static final Close INSTANCE = new Close();
        }
    }
}
