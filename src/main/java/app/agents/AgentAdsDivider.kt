package app.agents

import app.navigation.AdItem

/**
 * Divider row that closes the agent's ads on the agent record, after the first page of ads.
 */
object AgentAdsDivider : AdItem
