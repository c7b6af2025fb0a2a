package extensions

import app.viewmodel.investment.WelreVexPrimaryViewState
import mappers.toWelreVexPrimary
import pl.zalvelor.model.WelreVexPrimary

/** The investment ad back as its listing, under the name the search map's record click calls. */
fun WelreVexPrimaryViewState.investmentPrimary(): WelreVexPrimary = toWelreVexPrimary()
