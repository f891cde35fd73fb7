package unnamed

class AnalyticsException(message: String) : Exception(message)
