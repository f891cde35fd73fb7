package unnamed

/**
 * One cell the device is registered to, as the analytics extended info reports it. Null values
 * were not reported by the device.
 */
data class CellInfo(
    val mcc: String?,
    val mnc: String?,
    val pCellId: Int?,
    val cellId: Long?,
    val locId: Int?,
    val cgi: String?,
    val signalPow: Int?,
    val signalQual: Int?,
    val ecNo: Int?,
    val rssi: Int?,
    val sinr: Int?
)
