package unnamed

/**
 * The RAT parameters of one page or action. group is the site section ("ssc"); section and name
 * give the page type ("pgt") and page name ("pgn"): with only one of them it is the page name.
 * The genre and the custom params go into "cp".
 */
class RatEvent(
    private val group: String?,
    private val section: String? = null,
    private val name: String? = null,
    private val genre: Int? = null,
    private val params: HashMap<String, Any?>? = null
) {
    private var gv: Int? = null
    private var gp: HashMap<String, Any?>? = null

    /**
     * A checkout page view with its total (gv) and the goods' params (gp).
     */
    constructor(
        group: String?,
        section: String?,
        name: String?,
        genre: Int,
        gv: Int,
        cp: HashMap<String, Any?>,
        gp: HashMap<String, Any?>
    ) : this(group, section, name, genre, cp) {
        this.gv = gv
        this.gp = gp
    }

    private val pageName: String? get() = name ?: section
    private val pageType: String? get() = if (name != null) section else null

    private fun customParams(): HashMap<String, Any?>? {
        if (genre == null && params.isNullOrEmpty()) return null
        return HashMap<String, Any?>().apply {
            genre?.let { put("genre", it) }
            params?.let { putAll(it) }
        }
    }

    private fun pageParams(): HashMap<String, Any?> = hashMapOf(
        "ssc" to group,
        "pgn" to pageName,
        "pgt" to pageType,
        "cp" to customParams()
    )

    /** An appear event of the section. */
    fun toMap(): HashMap<String, Any?> = hashMapOf("ssc" to group, "cp" to customParams())

    /** A click on the element named by group, e.g. "mypage:mypage_coupon_list.open.reservation_step". */
    fun clickParams(): HashMap<String, Any?>? = hashMapOf("target" to group, "cp" to customParams())

    /** A scroll of the element named by group. */
    fun scrollParams(): HashMap<String, Any?>? = hashMapOf("target" to group, "cp" to customParams())

    fun defaultParams(): HashMap<String, Any?>? = pageParams()

    fun mypageParams(): HashMap<String, Any?>? = pageParams()

    fun splashParams(): HashMap<String, Any?>? = pageParams()

    fun detailParams(): HashMap<String, Any?>? = pageParams()

    fun checkoutParams(): HashMap<String, Any?> = pageParams().apply {
        put("gv", gv)
        put("gp", gp)
    }
}
