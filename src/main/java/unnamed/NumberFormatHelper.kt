package unnamed

/**
 * The formatters of StringUtils, under the name their callers use.
 */
typealias NumberFormatHelper = StringUtils
