// The backend stand-in's salon sub-page answers (part of the backend on localhost:18080, see
// BackendData): a salon's reviews sorted by date or rating and filtered by the reviewer's gender,
// with their aggregation over all of the salon's reviews; one style's details, one staff member's
// details and the salon's special features (list and one feature's details). The root "shop" field
// lays these over the shop it answers.
package stubs.backend

object Salon2Data {
    class Review(val shopId: Int, val title: String, val nickName: String, val age: Int, val gender: String, val evaluation: Double, val date: String)

    /** Reviews per salon; salons not listed here have none. */
    val reviews = listOf(
        Review(1001, "Good cut", "hana", 30, "WOMAN", 4.0, "2026-03-10"),
        Review(1001, "Great colour", "taro", 40, "MAN", 5.0, "2026-02-01"),
        Review(1002, "Quick and tidy", "ken", 30, "MAN", 4.0, "2026-02-11"),
    )

    private fun node(r: Review) = mapOf("__typename" to "ReviewDetail",
        "score" to mapOf("evaluation" to r.evaluation, "skillScore" to r.evaluation, "serviceScore" to r.evaluation, "atmosphereScore" to r.evaluation, "stars" to r.evaluation),
        "user" to mapOf("nickName" to r.nickName, "age" to r.age.toString(), "gender" to r.gender),
        "content" to mapOf("title" to r.title, "date" to "${r.date}T12:00:00+09:00", "comment" to "${r.title}: thank you.", "reply" to null,
            "menuCategory" to listOf(mapOf("code" to "CUT", "text" to "Cut"))))

    /** The shop [base] with the fields of the salon sub pages laid over it. */
    fun over(s: BackendData.Salon, base: Map<String, Any?>): Map<String, Any?> = base + shopFields(s) + mapOf(
        // One style by id (its details), else the list as the base answers it.
        "salonCatalog" to Resolver { a ->
            val list = (base["salonCatalog"] as Resolver).resolve(a) as Map<*, *>
            val id = a["id"]?.toString() ?: return@Resolver list
            val style = (list["catalog"] as List<*>).map { it as Map<*, *> }.firstOrNull { it["id"] == id } ?: return@Resolver mapOf("totalCount" to 0, "catalog" to emptyList<Any>())
            val staff = (base["staffInfo"] as Resolver).resolve(emptyMap()).let { ((it as Map<*, *>)["staffs"] as List<*>).first() as Map<*, *> }
            mapOf("totalCount" to 1, "catalog" to listOf(style + mapOf("menuText" to "Cut + Colour", "budget" to s.price, "comment" to "Soft layers that are easy to keep.",
                "hairStyle" to mapOf("styling" to "Blow dry", "length" to "Medium", "volume" to "Normal", "hardness" to "Soft", "habit" to "None", "faceType" to "Oval"),
                "nailDesign" to mapOf("serviceTime" to "60 min", "nailType" to "Gel", "nailPart" to "Hand", "taste" to "Simple", "season" to "Spring", "color" to "Pink", "design" to "One colour", "scene" to "Office", "art" to "None"),
                "staffInfo" to staff + ("yearsOfExperience" to (staff["yearsOfExperience"] as String).toInt()))))
        },
        // One staff member by id (with their message and styles), else all of them as the base answers.
        "staffInfo" to Resolver { a ->
            val info = (base["staffInfo"] as Resolver).resolve(a) as Map<*, *>
            val staffs = (info["staffs"] as List<*>).map { it as Map<*, *> }
            val id = a["staffId"]?.toString() ?: return@Resolver info
            info + ("staffs" to staffs.filter { it["id"] == id }.map { st ->
                st + mapOf("yearsOfExperience" to (st["yearsOfExperience"] as String).toInt(), "message" to "Hello from ${st["name"]}.", "ageSkill" to "All ages",
                    "staffCatalogues" to Resolver { b -> (1..2).map { n -> mapOf("id" to "${s.id}2$n", "name" to "Style $n of ${s.name}", "image" to "http://localhost:18080/img/style${s.id}$n.png") }.take((b["size"] as? Number)?.toInt() ?: 5) })
            })
        },
        // The salon's special features; one by id with its details, or up to maxCount of them.
        "salonSpeciality" to Resolver { a ->
            val id = (a["specialityId"] as? Number)?.toInt()
            val chosen = specialities.filter { it.first == s.id && (id == null || it.second == id) }.take((a["maxCount"] as? Number)?.toInt() ?: 10)
            mapOf("__typename" to "SalonSpecialityInfo", "totalCount" to chosen.size, "specialities" to chosen.map { (_, n, name) ->
                mapOf("__typename" to "Speciality", "id" to n, "specialityId" to "$n", "name" to name, "copy" to name, "price" to "${s.price * n}", "imagePath" to "http://localhost:18080/img/sp${s.id}$n.png",
                    "image" to "http://localhost:18080/img/sp${s.id}$n.png", "specialityCatch" to "$name for ${s.name}", "tagsType" to "NORMAL", "catch" to "$name for ${s.name}",
                    "description" to "$name: a seasonal offer.", "images" to listOf("http://localhost:18080/img/sp${s.id}$n.png"), "tags" to listOf(mapOf("tagName" to "Seasonal")),
                    "dateCondition" to mapOf("before" to listOf("From 2026-03-01"), "after" to listOf("Until 2026-05-31")),
                    "dealMenus" to BackendData.menusOf(s).take(1), "specialMenus" to BackendData.menusOf(s).drop(1).take(1))
            })
        },
    )

    /** Special features per salon: salon id, feature id, name. */
    val specialities = listOf(Triple(1001, 1, "Spring colour"), Triple(1001, 2, "Head spa week"))

    /** The shop fields of the reviews for one salon. */
    fun shopFields(s: BackendData.Salon): Map<String, Any?> {
        val all = reviews.filter { it.shopId == s.id }
        fun avg() = if (all.isEmpty()) 0.0 else all.sumOf { it.evaluation } / all.size
        return mapOf(
            "reviewAggregation" to mapOf("totalCount" to all.size, "manReviewCount" to all.count { it.gender == "MAN" }, "womanReviewCount" to all.count { it.gender == "WOMAN" },
                "totalSkill" to avg(), "totalService" to avg(), "totalStar" to avg(), "totalAtmosphere" to avg(), "totalEvaluation" to avg()),
            "reviews" to Resolver { a ->
                val gender = a["filter"]?.toString()
                val chosen = all.filter { gender == null || gender == "ALL" || it.gender == gender }
                val sorted = when (a["sort"]?.toString()) {
                    "EVALUATION_DESC" -> chosen.sortedByDescending { it.evaluation }
                    "EVALUATION_ASC" -> chosen.sortedBy { it.evaluation }
                    else -> chosen.sortedByDescending { it.date }
                }
                val size = (a["size"] as? Number)?.toInt() ?: 10
                sorted.drop(((a["page"] as? Number)?.toInt() ?: 0) * size).take(size).map(::node)
            },
        )
    }
}
