package unnamed

/** A menu's end date as the API sends it (a GraphQL Date). */
val DateUtils.inputFormat: String
    get() = DateUtils.Checker.REQUEST_DATE_FORMAT

/** How a menu's end date is shown in the reservation menus. */
val DateUtils.outputFormat: String
    get() = DateUtils.Checker.DISPLAY_DATE_FORMAT
