// Stand-in for the offers (Rokt) API that the offers SDK (com.raltetia) calls, on localhost:18086.
// It answers the SDK's start with its settings, an experience request with a layout of offers
// built from the request's attributes (a cashback offer for the booking amount, an add-on for the
// first cart item's genre, menu and price, a magazine offer), and keeps the events, diagnostics and
// timings it is sent. An unknown page is answered 404, and a request without the customer's hashed
// e-mail 400.
package stubs.offers

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import stubs.Stubs

object OffersStub {
    const val PORT = 18086
    const val BASE_URL = "http://localhost:$PORT"

    /** The page the app asks for, and the placement location its layout targets. */
    const val PAGE = "RoktEmbeddedExperience"
    const val LOCATION = "placeholder_embedded"

    /** A page whose offers show in a bottom sheet over the app. */
    const val SHEET_PAGE = "RoktBottomSheetExperience"

    /** An experience the stub answered: its session, the request's attributes and consent, and its offers. */
    class Experience(
        val sessionId: String,
        val page: String,
        val attributes: Map<String, String>,
        val privacyControl: Map<String, Boolean>,
        val offers: List<Offer>,
    )

    class Offer(
        val campaignId: String,
        val title: String,
        val copy: String,
        val positiveUrl: String,
        val termsUrl: String,
    ) {
        val slotGuid = UUID.randomUUID().toString()
        val creativeGuid = UUID.randomUUID().toString()
        val positiveGuid = UUID.randomUUID().toString()
        val negativeGuid = UUID.randomUUID().toString()
    }

    val experiences = CopyOnWriteArrayList<Experience>()
    /** Every event the SDK sent, as sent. */
    val events = CopyOnWriteArrayList<JsonObject>()
    val diagnostics = CopyOnWriteArrayList<JsonObject>()
    val timings = CopyOnWriteArrayList<JsonObject>()
    private val sessions = ConcurrentHashMap.newKeySet<String>()
    private val gson = Gson()
    private var server: HttpServer? = null

    @JvmStatic
    @Synchronized
    fun start() {
        if (server != null) return
        server = Stubs.serve(PORT, "offers-stub") { exchange -> handle(exchange) }
    }

    /** Forgets what it was sent, for a test that needs a fresh API. */
    @JvmStatic
    fun reset() {
        experiences.clear()
        events.clear()
        diagnostics.clear()
        timings.clear()
        sessions.clear()
    }

    /** The event types sent for [parentGuid]. */
    fun eventTypes(parentGuid: String): List<String> =
        events.filter { it.get("parentGuid")?.asString == parentGuid }.map { it.get("eventType").asString }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimEnd('/')
        val body = exchange.requestBody.bufferedReader().use { it.readText() }
        if (path.startsWith("/images/")) return sendImage(exchange)
        if (exchange.requestHeaders.getFirst("rokt-tag-id").isNullOrBlank()) {
            return send(exchange, 401, JsonObject().apply { addProperty("error", "no tag id") })
        }
        when (path) {
            "/v1/init" -> send(exchange, 200, settings())
            "/v1/experiences" -> experience(exchange, gson.fromJson(body, JsonObject::class.java))
            "/v1/events" -> {
                gson.fromJson(body, JsonArray::class.java).forEach { events += it.asJsonObject }
                send(exchange, 200, JsonObject())
            }
            "/v1/diagnostics" -> {
                diagnostics += gson.fromJson(body, JsonObject::class.java)
                send(exchange, 200, JsonObject())
            }
            "/v1/timings" -> {
                timings += gson.fromJson(body, JsonObject::class.java)
                send(exchange, 200, JsonObject())
            }
            else -> send(exchange, 404, JsonObject().apply { addProperty("error", "no such path") })
        }
    }

    private fun settings() = JsonObject().apply {
        addProperty("defaultLaunchDelayMilliseconds", 1000)
        addProperty("clientTimeoutMilliseconds", 10000)
        addProperty("clientSessionTimeoutMilliseconds", 30 * 60 * 1000)
        add("fonts", JsonArray())
        add("featureFlags", JsonObject().apply {
            add("mobile-sdk-use-timings-api", JsonObject().apply { addProperty("match", true) })
        })
    }

    private fun experience(exchange: HttpExchange, request: JsonObject) {
        val page = request.get("pageIdentifier")?.asString
        if (page != PAGE && page != SHEET_PAGE) {
            return send(exchange, 404, JsonObject().apply { addProperty("error", "unknown page $page") })
        }
        val attributes = request.getAsJsonObject("attributes")?.entrySet()?.associate { it.key to it.value.asString }.orEmpty()
        if (attributes["emailsha256"].isNullOrBlank()) {
            return send(exchange, 400, JsonObject().apply { addProperty("error", "emailsha256 is required") })
        }
        val sessionId = exchange.requestHeaders.getFirst("rokt-session-id")?.takeIf { it in sessions }
            ?: UUID.randomUUID().toString().also { sessions += it }
        val privacy = request.get("privacyControl")?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet()
            ?.filter { !it.value.isJsonNull }?.associate { it.key to it.value.asBoolean }.orEmpty()
        val experience = Experience(sessionId, page, attributes, privacy, offersFor(attributes))
        experiences += experience
        exchange.responseHeaders.add("rokt-experience-type", "layouts")
        send(exchange, 200, response(experience))
    }

    /** The offers for a booking: cashback on its amount, an add-on for its first cart item, a magazine. */
    private fun offersFor(attributes: Map<String, String>): List<Offer> = buildList {
        val amount = attributes["amount"]?.toDoubleOrNull()?.toInt() ?: 0
        val currency = attributes["currency"] ?: "JPY"
        if (amount > 0) {
            add(Offer(
                campaignId = "cashback",
                title = "Get ${amount / 10} $currency back",
                copy = "Pay for your booking ${attributes["confirmationref"].orEmpty()} with the salon card and get 10% back.",
                positiveUrl = "https://offers.example/cashback?amount=$amount",
                termsUrl = "https://offers.example/cashback/terms",
            ))
        }
        // The first cart item as the app sends it (CartData): the salon's genre, its id, the menu's
        // categories and its price.
        val item = attributes["cartitems"]?.takeIf { it.isNotBlank() }?.let {
            runCatching { gson.fromJson(it, JsonArray::class.java).firstOrNull()?.asJsonObject }.getOrNull()
        }
        val genre = item?.get("majorcat")?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
        if (item != null && genre != null) {
            val menu = item.getAsJsonArray("minorcat")?.joinToString(" and ") { it.asString.lowercase() }?.takeIf { it.isNotEmpty() } ?: "visit"
            val price = item.get("price")?.takeIf { it.isJsonPrimitive }?.asString?.toIntOrNull() ?: 0
            add(Offer(
                campaignId = "addon",
                title = "Care kit for your $genre",
                copy = "Keep the salon finish of your $menu at home: a $genre care kit for ${price / 5} $currency.",
                positiveUrl = "https://offers.example/care-kit?genre=$genre&genreid=${item.get("majorcatid")?.asString.orEmpty()}&menu=${menu.replace(" ", "+")}",
                termsUrl = "https://offers.example/care-kit/terms",
            ))
        }
        add(Offer(
            campaignId = "magazine",
            title = "Three months of Style Monthly",
            copy = "Trends and salon picks every month, free for three months.",
            positiveUrl = "https://offers.example/magazine",
            termsUrl = "https://offers.example/magazine/terms",
        ))
    }

    private fun response(experience: Experience) = JsonObject().apply {
        addProperty("sessionId", experience.sessionId)
        addProperty("token", "session-token-${experience.sessionId}")
        add("placementContext", JsonObject().apply {
            addProperty("roktTagId", "tag")
            addProperty("pageInstanceGuid", UUID.randomUUID().toString())
            addProperty("token", "page-token")
        })
        add("page", JsonObject().apply {
            addProperty("pageId", PAGE)
            addProperty("pageType", "confirmation")
            addProperty("platformType", "Android")
        })
        add("plugins", JsonArray().apply {
            add(JsonObject().apply {
                add("plugin", JsonObject().apply {
                    addProperty("id", "plugin-${experience.page}")
                    addProperty("name", "Embedded offers")
                    addProperty("targetElementSelector", LOCATION)
                    add("config", JsonObject().apply {
                        addProperty("instanceGuid", "plugin-instance-${experience.sessionId}")
                        addProperty("token", "plugin-token")
                        addProperty("outerLayoutSchema", gson.toJson(outerLayout(experience.page == SHEET_PAGE)))
                        add("slots", JsonArray().apply { experience.offers.forEach { add(slot(it)) } })
                    })
                })
            })
        })
    }

    private fun slot(offer: Offer) = JsonObject().apply {
        addProperty("instanceGuid", offer.slotGuid)
        addProperty("token", "slot-token-${offer.campaignId}")
        add("offer", JsonObject().apply {
            addProperty("campaignId", offer.campaignId)
            add("creative", JsonObject().apply {
                addProperty("referralCreativeId", "creative-${offer.campaignId}")
                addProperty("instanceGuid", offer.creativeGuid)
                addProperty("token", "creative-token-${offer.campaignId}")
                add("responseOptions", JsonObject().apply {
                    add("positive", option(offer.positiveGuid, "Yes please", true, offer.positiveUrl))
                    add("negative", option(offer.negativeGuid, "No thanks", false, null))
                })
                add("copy", JsonObject().apply {
                    addProperty("creative.title", offer.title)
                    addProperty("creative.copy", offer.copy)
                    addProperty("creative.termsUrl", offer.termsUrl)
                })
                add("images", JsonObject().apply {
                    add("creativeImage", JsonObject().apply {
                        addProperty("light", "$BASE_URL/images/${offer.campaignId}.png")
                        addProperty("alt", offer.title)
                    })
                })
            })
        })
        add("layoutVariant", JsonObject().apply {
            addProperty("layoutVariantId", "variant-${offer.campaignId}")
            addProperty("moduleName", "offer")
            add("layoutVariantSchema", offerLayout())
        })
    }

    private fun option(guid: String, label: String, isPositive: Boolean, url: String?) = JsonObject().apply {
        addProperty("id", guid)
        addProperty("action", if (url != null) "Url" else "CaptureOnly")
        addProperty("instanceGuid", guid)
        addProperty("token", "option-token-$guid")
        addProperty("signalType", "SignalResponse")
        addProperty("shortLabel", label)
        addProperty("longLabel", label)
        addProperty("shortSuccessLabel", label)
        addProperty("isPositive", isPositive)
        url?.let { addProperty("url", it) }
    }

    // Layout schema nodes, in the form the SDK decodes them.

    private fun node(type: String, body: JsonObject) = JsonObject().apply {
        addProperty("type", type)
        add("node", body)
    }

    private fun own(vararg styles: Pair<String, JsonObject>) = JsonObject().apply {
        add("elements", JsonObject().apply {
            add("own", JsonArray().apply { add(JsonObject().apply { add("default", JsonObject().apply { styles.forEach { add(it.first, it.second) } }) }) })
        })
    }

    private fun text(value: String, size: Int, weight: String = "400", grow: Boolean = false) = node("BasicText", JsonObject().apply {
        addProperty("value", value)
        add("styles", own("text" to JsonObject().apply {
            addProperty("fontSize", size)
            addProperty("fontWeight", weight)
            add("textColor", JsonObject().apply { addProperty("light", "#333333") })
        }, *(if (grow) arrayOf("flexChild" to JsonObject().apply { addProperty("weight", 1) }) else emptyArray())))
    })

    /** A row's or column's spacing between its children, in dp. */
    private fun gap(dp: Int) = "container" to JsonObject().apply { addProperty("gap", dp) }

    private fun children(vararg nodes: JsonObject) = JsonArray().apply { nodes.forEach { add(it) } }

    /** The plugin's layout: the offers in a column, in a bottom sheet for [inSheet]. */
    private fun outerLayout(inSheet: Boolean) = JsonObject().apply {
        add("breakpoints", JsonObject())
        val column = offersColumn()
        add("layout", if (!inSheet) column else node("BottomSheet", JsonObject().apply {
            addProperty("allowBackdropToClose", true)
            add("children", children(column))
        }))
    }

    private fun offersColumn() = node("Column", JsonObject().apply {
        add("styles", own(
            "spacing" to JsonObject().apply { addProperty("padding", "16") },
            "container" to JsonObject().apply { addProperty("gap", 8) },
            "background" to JsonObject().apply { add("backgroundColor", JsonObject().apply { addProperty("light", "#FFFFFF") }) },
        ))
        add("children", children(
            node("Row", JsonObject().apply {
                add("styles", own(gap(8)))
                add("children", children(
                    text("Offers for you", 16, "700", grow = true),
                    node("CloseButton", JsonObject().apply { add("children", children(text("Close", 14))) }),
                ))
            }),
            node("ProgressIndicator", JsonObject().apply {
                addProperty("indicator", "%^STATE.IndicatorPosition^%")
                add("styles", own(gap(12)).apply {
                    getAsJsonObject("elements").add("indicator", JsonArray().apply { add(JsonObject().apply { add("default", JsonObject()) }) })
                })
            }),
            node("OneByOneDistribution", JsonObject().apply {
                add("transition", JsonObject().apply {
                    addProperty("type", "FadeInOut")
                    add("settings", JsonObject().apply { addProperty("duration", 0) })
                })
            }),
        ))
    })

    private fun offerLayout() = node("Column", JsonObject().apply {
        add("styles", own("container" to JsonObject().apply { addProperty("gap", 8) }))
        add("children", children(
            // The offer's image at a fixed size (without one it takes all the height its parent allows).
            node("DataImage", JsonObject().apply {
                addProperty("imageKey", "creativeImage")
                add("styles", own("dimension" to JsonObject().apply {
                    add("width", JsonObject().apply { addProperty("type", "fixed"); addProperty("value", 48) })
                    add("height", JsonObject().apply { addProperty("type", "fixed"); addProperty("value", 48) })
                }))
            }),
            text("%^DATA.creativeCopy.creative.title^%", 18, "700"),
            text("%^DATA.creativeCopy.creative.copy^%", 14),
            node("Row", JsonObject().apply {
                add("styles", own(gap(8)))
                add("children", children(
                    response("negative", "externally"),
                    response("positive", "externally"),
                ))
            }),
            node("StaticLink", JsonObject().apply {
                addProperty("src", "%^DATA.creativeCopy.creative.termsUrl^%")
                addProperty("open", "internally")
                add("children", children(text("Terms", 12)))
            }),
        ))
    })

    /** A response button: an outlined box sharing its row, its label centred. */
    private fun response(key: String, open: String) = node("CreativeResponse", JsonObject().apply {
        addProperty("responseKey", key)
        addProperty("openLinks", open)
        add("styles", own(
            "spacing" to JsonObject().apply { addProperty("padding", "8 16") },
            "border" to JsonObject().apply {
                addProperty("borderWidth", "1")
                addProperty("borderRadius", 4)
                add("borderColor", JsonObject().apply { addProperty("light", "#333333") })
            },
            "container" to JsonObject().apply {
                addProperty("justifyContent", "center")
                addProperty("alignItems", "center")
            },
            "flexChild" to JsonObject().apply { addProperty("weight", 1) },
        ))
        add("children", children(text("%^DATA.creativeResponse.shortLabel^%", 14, "700")))
    })

    /** A small plain image: every offer's, and every picture the backend and Pitari stand-ins link. */
    fun sendImage(exchange: HttpExchange) {
        val bytes = java.util.Base64.getDecoder().decode(PLACEHOLDER_PNG)
        exchange.responseHeaders.add("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    // A 1x1 light grey PNG.
    private const val PLACEHOLDER_PNG =
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGO4e/cuAAUyApjDDfqPAAAAAElFTkSuQmCC"

    private fun send(exchange: HttpExchange, status: Int, body: JsonObject) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
