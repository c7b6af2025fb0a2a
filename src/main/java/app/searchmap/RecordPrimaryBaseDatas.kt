package app.searchmap

import app.viewmodel.investment.RecordPrimaryBaseData

/** A record's id and type with the argument names the search map's heart toggle gives them. */
fun RecordPrimaryBaseData(id: Int, type: String) = RecordPrimaryBaseData(type, id)
