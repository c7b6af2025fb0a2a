/*
 * Lists agents for the search criteria received through navigation and reacts to the view model's
 * events. The view model is built lazily by CriteriaViewModelFactory from the injected assisted
 * factory and the criteria. The layout is bound to it, and scrolling raises the header wrapper's
 * elevation. Events are collected while the view is started: Close pops the back stack and
 * GoToAgentRecord opens that agent. A back-key listener is also put on the dialog of the enclosing
 * AgentsContainerFragment.
 */
package pl.zalvelor.ui.agents

import ui.agents.AgentsListFragmentArgs
import ui.agents.AgentsSearchViewModel2
import ui.agents.BackKeyListener
import ui.agents.CriteriaViewModelFactory
import ui.agents.ToAgentRecordAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import androidx.databinding.DataBindingUtil
import app.databinding.ListItemBaseBinding
import javax.inject.Inject
import pl.zalvelor.R
import kotlinx.coroutines.launch
import app.util.getShadowHeight

@AndroidEntryPoint
class AgentsListFragment : Hilt_AgentsListFragment() {

    private val searchArgs by navArgs<AgentsListFragmentArgs>()
    /**
     * The factory reads viewModelFactory, so viewModel must not be touched before Hilt has
     * injected that field.
     */
    private val viewModel by viewModels<AgentsSearchViewModel2> {
        CriteriaViewModelFactory(viewModelFactory, searchArgs.searchCriteria)
    }
    @Inject lateinit var viewModelFactory: AgentsSearchViewModel2.AgentsViewModelAssistedFactory

    /**
     * Running sum of every dy the list reports. For example, scrolling 30 down and then 10 up
     * leaves 20, and getShadowHeight turns that into the wrapper's elevation.
     */
    private var scrollY = initialOffset

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<ListItemBaseBinding>(inflater, R.layout.fragment_agents_list, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@AgentsListFragment.viewModel)
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    scrollY += dy
                    wrapper.translationZ = getShadowHeight(requireContext(), scrollY)
                }
            })
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // no navigation is attempted while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                viewModel.events.collect { event ->
                    when (event) {
                        is AgentsSearchViewModel2.ViewModelAction.Close -> {
                            findNavController().popBackStack()
                        }
                        is AgentsSearchViewModel2.ViewModelAction.GoToAgentRecord -> {
                            findNavController().navigate(ToAgentRecordAction(event.agentRecordPrimary))
                        }
                    }
                }
            }
        }

        // The listener belongs on the grandparent's dialog. The cast throws if that fragment is
        // missing or is another type.
        val fragment = parentFragment?.parentFragment as AgentsContainerFragment
        fragment.dialog?.apply {
            setOnKeyListener(BackKeyListener(0, this@AgentsListFragment));
        }
    }

    companion object {
        private const val initialOffset = 0
    }
}
