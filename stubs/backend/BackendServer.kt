package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on a free loopback
 * port that answers the `/api/v1` to `/api/v4` paths the app calls, each from an in-memory store
 * ([BackendStore]) and the small content file beside it ([BackendContent]). Bodies follow the app's
 * own API models. Start it in-process with [start] (tests hand the address to the app as the Koin
 * property `base_url`) or alone with [main].
 */
object BackendServer {
    private var server: HttpServer? = null

    /** The store behind the running server; a new one on each [start]. */
    @Volatile
    var store: BackendStore = BackendStore()
        private set

    /** The paths answered since [start], in order: a test waits on the app's own requests with it. */
    @JvmStatic
    val answered: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
    private val routes = mutableListOf<Route>()

    /** Starts the server on [port] (0: a free one) on 127.0.0.1 and returns its base url. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): String {
        stop()
        store = BackendStore()
        answered.clear()
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        return "http://127.0.0.1:${http.address.port}"
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        boughtTokens.clear()
    }

    /**
     * Records a purchase token that the billing stand-in reported as bought; purchase validation
     * accepts only such tokens. None is registered by default, so nobody has paid access.
     */
    @JvmStatic
    fun registerBoughtToken(token: String) {
        boughtTokens.add(token)
    }

    /** The tokens [registerBoughtToken] recorded, kept until [stop]. */
    internal val boughtTokens: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    /** The last password reset token issued for [email]: what the reset mail would carry. */
    @JvmStatic
    fun resetTokenOf(email: String): String? = synchronized(store) {
        store.resetTokens.entries.lastOrNull { it.value.email.equals(email, ignoreCase = true) }?.key
    }

    /** Runs the server alone: `main [port]` (default 8080, the app's default `base_url`). */
    @JvmStatic
    fun main(args: Array<String>) {
        val url = start(args.firstOrNull()?.toInt() ?: 8080)
        println("backend stand-in listening on $url")
    }

    /** A failed call: the status code and a short message, sent as `{"message": ...}`. */
    class Failure(val status: Int, message: String) : RuntimeException(message)

    /** One request: its path parameters, query, JSON body and (for user paths) the bearer's user. */
    class Call(val exchange: HttpExchange, val params: Map<String, String>, val bodyText: String) {
        val body: JsonObject by lazy {
            if (bodyText.isBlank()) JsonObject(emptyMap()) else json.parseToJsonElement(bodyText) as? JsonObject
                ?: throw Failure(400, "a JSON object is expected")
        }
        lateinit var user: BackendStore.User

        fun string(key: String): String =
            (body[key] as? JsonPrimitive)?.contentOrNull ?: throw Failure(400, "$key is missing")

        fun stringOrNull(key: String): String? = (body[key] as? JsonPrimitive)?.contentOrNull

        fun query(key: String): String? = exchange.requestURI.rawQuery?.split('&')
            ?.map { it.split('=', limit = 2) }?.firstOrNull { it[0] == key }
            ?.let { URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }

        /** This server's own address as the client reached it, for the media urls it hands out. */
        val base: String get() = "http://" + (exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1")

        val bearer: String? get() = exchange.requestHeaders.getFirst("Authorization")
            ?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()
    }

    private class Route(
        val method: String,
        pattern: String,
        val needsUser: Boolean,
        val handler: (Call) -> Any?,
    ) {
        val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
        val regex = Regex(pattern.replace(Regex("\\{\\w+}"), "([^/]+)"))
    }

    /** Registers a path; `{name}` parts become path parameters. */
    internal fun route(method: String, pattern: String, needsUser: Boolean = true, handler: (Call) -> Any?) {
        routes.add(Route(method, pattern, needsUser, handler))
    }

    init {
        BackendRoutes.register(this)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trimEnd('/')
        var status = 200
        var answer: Any?
        try {
            val matching = routes.filter { it.regex.matches(path) }
            val route = matching.firstOrNull { it.method == exchange.requestMethod }
                ?: throw Failure(if (matching.isEmpty()) 404 else 405, "no ${exchange.requestMethod} $path")
            val values = route.regex.matchEntire(path)!!.groupValues.drop(1)
                .map { URLDecoder.decode(it, "UTF-8") }
            val call = Call(exchange, route.names.zip(values).toMap(),
                exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            answer = synchronized(store) {
                if (route.needsUser) {
                    call.user = store.userOfAccessToken(call.bearer) ?: throw Failure(401, "not signed in")
                }
                route.handler(call)
            }
        } catch (e: Failure) {
            status = e.status
            if (status == 401) exchange.responseHeaders.set("WWW-Authenticate", "Bearer")
            answer = buildJsonObject { put("message", e.message) }
        } catch (e: Exception) {
            status = 400
            answer = buildJsonObject { put("message", e.toString()) }
        }
        when (answer) {
            is ByteArray -> send(exchange, status, "application/octet-stream", answer)
            is JsonElement -> send(exchange, status, "application/json", json.encodeToString(JsonElement.serializer(), answer).toByteArray())
            else -> send(exchange, if (status == 200) 204 else status, null, ByteArray(0))
        }
        answered += path
    }

    private fun send(exchange: HttpExchange, status: Int, type: String?, bytes: ByteArray) {
        if (type != null) exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

}
