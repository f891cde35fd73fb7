package unnamed

import android.content.Context
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager

/**
 * Reads the registered LTE and WCDMA cells. Without the location permission the list is empty.
 */
class CellularInfo(context: Context) {
    private val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

    fun cellInfos(): List<CellInfo> = try {
        telephony?.allCellInfo.orEmpty().filter { it.isRegistered }.mapNotNull {
            when (it) {
                is CellInfoLte -> it.cellIdentity.let { id ->
                    CellInfo(
                        id.mccString, id.mncString, id.pci, id.ci.toLong(), id.tac,
                        "${id.mccString}-${id.mncString}-${id.tac}-${id.ci}",
                        it.cellSignalStrength.rsrp, it.cellSignalStrength.rsrq, null,
                        it.cellSignalStrength.rssi, it.cellSignalStrength.rssnr
                    )
                }
                is CellInfoWcdma -> it.cellIdentity.let { id ->
                    CellInfo(
                        id.mccString, id.mncString, id.psc, id.cid.toLong(), id.lac,
                        "${id.mccString}-${id.mncString}-${id.lac}-${id.cid}",
                        it.cellSignalStrength.dbm, null, it.cellSignalStrength.ecNo, null, null
                    )
                }
                else -> null
            }
        }
    } catch (e: SecurityException) {
        emptyList()
    }
}
