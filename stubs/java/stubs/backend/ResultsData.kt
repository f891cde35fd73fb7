// The search results' side of the backend stand-in: twelve hair salons in Yokohama (more than one
// result page of ten), the search filter's conditions that BackendData.matches leaves aside (menu
// types, shop services, a free date and time, a place with its distance) and the list's sort orders.
package stubs.backend

import java.time.LocalDate
import kotlin.math.cos
import kotlin.math.sqrt

object ResultsData {
    /** Hair salons along Yokohama's station (area 14001, station S401); the later ones are cheaper and open later. */
    val salons = (1..12).map { n ->
        BackendData.Salon(2000 + n, "slnH%09d".format(2000 + n), "Yokohama Hair $n", "YOKOHAMA HAIR $n", "HAIR", listOf("14", "14001"), listOf("S401"),
            "$n min walk from Yokohama Station", 9500 - 500 * n, "%.4f".format(35.4660 + n * 0.001), "139.6220")
    }

    /** Opening hours: the Yokohama salons from the seventh on open 12:00-21:00, every other salon 10:00-19:00. */
    private fun hours(s: BackendData.Salon) = if (s.id > 2006) "12:00" to "21:00" else "10:00" to "19:00"

    /** The weekday a salon is closed (1 Monday .. 7 Sunday): Yokohama's odd salons on Tuesdays, every other salon on Mondays. */
    private fun holiday(s: BackendData.Salon) = if (s.id > 2000 && s.id % 2 == 1) 2 else 1

    /** The menu picker's categories by genre (id, name), what the `menuCategory` query lists for the genres it is asked about. */
    private val menuCategories = mapOf(
        "HAIR" to listOf("cut" to "Cut", "colour" to "Colour", "perm" to "Perm"), "NAIL" to listOf("nail art" to "Nail art"),
        "ESTHE" to listOf("facial" to "Facial"), "RELAX" to listOf("massage" to "Massage"),
    )

    /** Menu categories offered (the picker's and suggestions' ids): hair salons cut, Yokohama's odd ones perm and the others colour; the other genres their genre's. */
    private fun menuTypes(s: BackendData.Salon) = when {
        s.genre != "HAIR" -> menuCategories[s.genre].orEmpty().map { it.first }
        s.id > 2000 && s.id % 2 == 1 -> listOf("cut", "perm")
        else -> listOf("cut", "colour")
    }

    /** The facility picker's options by genre, in the app info (app_info.json): Wi-Fi (1) and parking (2). */
    fun appInfo(): Map<String, Any?> = listOf("Hair", "Nail", "Este", "Relax").associate { "${it}Facility" to listOf(mapOf("Id" to "1", "Item" to "Wi-Fi"), mapOf("Id" to "2", "Item" to "Parking")) }

    /** The query root's `menuCategory`: the categories of the filter's genres (all without them). */
    fun root(): Map<String, Any?> = mapOf("menuCategory" to Resolver { a ->
        val genres = ((a["filter"] as? Map<*, *>)?.get("genres") as? List<*>)?.map { it.toString() }.orEmpty()
        menuCategories.filterKeys { genres.isEmpty() || it in genres }.values.flatten().map { (id, name) -> mapOf("__typename" to "MenuCategory", "id" to id, "name" to name) }
    })

    /** Shop services (facility ids): Wi-Fi (1) everywhere, parking (2) at every third Yokohama salon. */
    private fun services(s: BackendData.Salon) = if (s.id > 2000 && (s.id - 2000) % 3 == 0) listOf("1", "2") else listOf("1")

    /** Distance in km between a salon and a point (an equirectangular estimate, enough for a few km). */
    fun km(s: BackendData.Salon, lat: Double, lng: Double): Double {
        val dy = (s.lat.toDouble() - lat) * 111.0
        val dx = (s.lng.toDouble() - lng) * 111.0 * cos(Math.toRadians(lat))
        return sqrt(dx * dx + dy * dy)
    }

    private fun point(filter: Map<String, Any?>?): Pair<Double, Double>? {
        val lat = filter?.get("latitude")?.toString()?.toDoubleOrNull() ?: return null
        val lng = filter["longitude"]?.toString()?.toDoubleOrNull() ?: return null
        return lat to lng
    }

    /** Menu types and services must all be offered; a free date (yyyy-MM-dd) excludes the salons closed that weekday; a time range, those not open all of it; a point, those farther than the distance (1 km without one). */
    fun matches(s: BackendData.Salon, filter: Map<String, Any?>?): Boolean {
        filter ?: return true
        val menus = (filter["menuTypes"] as? List<*>)?.map { it.toString().lowercase() }.orEmpty()
        if (!menuTypes(s).containsAll(menus)) return false
        val wanted = (filter["shopService"] as? List<*>)?.map { it.toString() }.orEmpty()
        if (!services(s).containsAll(wanted)) return false
        val date = filter["availableDate"]?.toString()?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
        if (date != null && date.dayOfWeek.value == holiday(s)) return false
        val (open, close) = hours(s)
        // Times come as HH:mm or, with the separator taken out, HHmm; a label (any time) sets no bound.
        fun hm(t: String) = t.replace(":", "").padStart(4, '0')
        val from = filter["availableFrom"]?.toString()?.takeIf { it.firstOrNull()?.isDigit() == true }
        val to = filter["availableTo"]?.toString()?.takeIf { it.firstOrNull()?.isDigit() == true }
        if (from != null && hm(from) < hm(open) || to != null && hm(to) > hm(close)) return false
        val p = point(filter) ?: return true
        val distance = filter["distance"]?.toString()?.toDoubleOrNull() ?: 1.0
        return km(s, p.first, p.second) <= distance
    }

    /** The sort orders: CHEAPER by price, DISTANCE from the filter's point, POPULAR by reviews then id; RECOMMENDED and the rest keep the data's order. */
    fun order(found: List<BackendData.Salon>, sort: Any?, filter: Map<String, Any?>?): List<BackendData.Salon> = when (sort?.toString()) {
        "CHEAPER" -> found.sortedBy { it.price }
        "DISTANCE" -> point(filter)?.let { p -> found.sortedBy { km(it, p.first, p.second) } } ?: found
        "POPULAR" -> found.sortedByDescending { it.id }
        else -> found
    }
}
