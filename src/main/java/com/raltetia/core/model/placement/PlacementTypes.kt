package com.raltetia.core.model.placement

/** What a response option does when chosen. */
typealias Action = unnamed.NetworkAction

/** The signal a response option sends. */
typealias SignalType = unnamed.SignalType2
