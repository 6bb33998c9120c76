package intercomserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/**
 * Stand-in for Intercom's messenger servers, which can't be had here: a small HTTPS server (the
 * served SDK, 14.0.0, speaks only https, to `https://{app}-android{host}/messenger/mobile/`) on a
 * free loopback port, with a certificate for 127.0.0.1 made for it, answering the calls the SDK
 * makes to sign a user in and open the messenger:
 * - `POST users`: the login (UserUpdateRequest). Identity verification as Intercom does it: the
 *   user's `hmac` must be the hash the app's backend gives for the user id (its intercom/auth-info,
 *   `backend.BackendMoreRoutes`), else 401. The user is kept by user id, with her e-mail and name,
 *   and answered with her Intercom id (UpdateUserResponse).
 * - `POST metrics`: the SDK's usage metrics, counted.
 * Any other call answers 404. [start] returns the host as the manifest meta-data
 * `io.intercom.android.sdk.host` takes it, and has this JVM trust the certificate
 * (`javax.net.ssl.trustStore`), as a device trusts Intercom's.
 */
object IntercomServer {
    private const val PASSWORD = "intercom"
    private val json = Json { ignoreUnknownKeys = true }
    private var server: HttpsServer? = null

    /** The signed-in users by user id: user_id, email, name and the Intercom id given to each. */
    val users = ConcurrentHashMap<String, JsonObject>()

    @Volatile
    var metrics = 0
        private set

    /** A PKCS12 key store with the server's key and its certificate for 127.0.0.1, made once by the JDK's keytool. */
    private val keyStore: File by lazy {
        val file = File.createTempFile("intercom-server", ".p12").also { it.delete(); it.deleteOnExit() }
        val process = ProcessBuilder(
            File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-alias", "server",
            "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1",
            "-storetype", "PKCS12", "-keystore", file.path, "-storepass", PASSWORD, "-keypass", PASSWORD,
        ).redirectErrorStream(true).start()
        check(process.waitFor() == 0) { process.inputStream.bufferedReader().readText() }
        file
    }

    /** Starts the server on a free loopback port; returns the SDK's host setting for it ("@127.0.0.1:port"). */
    @JvmStatic
    @Synchronized
    fun start(): String {
        stop()
        val keys = KeyStore.getInstance("PKCS12").apply { keyStore.inputStream().use { load(it, PASSWORD.toCharArray()) } }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(keys, PASSWORD.toCharArray()) }.keyManagers
        val https = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        https.httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) })
        https.createContext("/messenger/mobile/") { handle(it) }
        https.start()
        server = https
        System.setProperty("javax.net.ssl.trustStore", keyStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        // The SDK's host is appended to "{app}-android": as userinfo before "@", it leaves 127.0.0.1 the host.
        return "@127.0.0.1:${https.address.port}"
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        users.clear()
        metrics = 0
        listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType").forEach(System::clearProperty)
    }

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().decodeToString()
        val (status, answer) = when (exchange.requestMethod + " " + exchange.requestURI.path.removePrefix("/messenger/mobile/")) {
            "POST users" -> login(json.parseToJsonElement(body).jsonObject)
            "POST metrics" -> { metrics++; 200 to buildJsonObject { } }
            else -> 404 to error("not found")
        }
        val out = answer.toString().encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, out.size.toLong())
        exchange.responseBody.use { it.write(out) }
    }

    private fun login(request: JsonObject): Pair<Int, JsonObject> {
        val sent = request["user"]?.jsonObject ?: return 400 to error("user is missing")
        val userId = sent["user_id"]?.jsonPrimitive?.contentOrNull ?: return 400 to error("user_id is missing")
        val expected = MessageDigest.getInstance("SHA-256").digest(("intercom:$userId").toByteArray()).joinToString("") { "%02x".format(it) }
        if (request["hmac"]?.jsonPrimitive?.contentOrNull != expected) return 401 to error("identity verification failed")
        val user = users.compute(userId) { _, known ->
            buildJsonObject {
                put("intercom_id", known?.get("intercom_id")?.jsonPrimitive?.content ?: UUID.randomUUID().toString())
                put("user_id", userId)
                put("email", sent["email"]?.jsonPrimitive?.contentOrNull)
                put("name", request["user_attributes"]?.jsonObject?.get("name")?.jsonPrimitive?.contentOrNull)
            }
        }!!
        return 200 to buildJsonObject {
            putJsonObject("user") {
                put("intercom_id", user["intercom_id"]!!.jsonPrimitive.content)
                put("user_id", userId)
                put("email", user["email"]!!.jsonPrimitive.contentOrNull)
            }
            put("has_conversations", false)
        }
    }

    private fun error(message: String) = buildJsonObject {
        putJsonArray("errors") { add(buildJsonObject { put("message", message) }) }
    }
}
