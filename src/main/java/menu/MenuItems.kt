package menu

import app.bottombar.state.MenuItem2

// The name the investment screen's sort and note menus give their entries (title, id).
typealias MenuItem = MenuItem2
