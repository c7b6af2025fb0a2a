package ui.agents

// The agents list view model under the name its click, binding and back coroutines use.
typealias AgentsListMapViewModel = AgentsSearchViewModel2
