package investmentads

import app.navigation.AdItem
import app.navigation.HeaderPair
import app.navigation.ToggleState

// The investment screen's names for the items of its units list: any item, the header with its
// two lines, and the loader row.
typealias HideState = AdItem
typealias AdsHeaderItem = HeaderPair
typealias LoaderItem = ToggleState
