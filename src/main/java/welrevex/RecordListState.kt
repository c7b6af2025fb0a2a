package welrevex

import androidx.recyclerview.widget.DiffUtil
import app.navigation.AdItem
import app.viewmodel.investment.WelreVexPrimaryViewState

/**
 * Diff of the investment ad screen's list of the investment's other units, which its binding
 * builds anew on each pass: units are the same item when their ids match, and unchanged when
 * equal.
 */
class RecordListState : DiffUtil.ItemCallback<AdItem>() {

    override fun areItemsTheSame(oldItem: AdItem, newItem: AdItem): Boolean =
        oldItem is WelreVexPrimaryViewState && newItem is WelreVexPrimaryViewState &&
            oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: AdItem, newItem: AdItem): Boolean =
        oldItem == newItem
}
