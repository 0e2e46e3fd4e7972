// Stand-in for the IPP client library de.gmuth.ipp.client: a small IPP/1.1-over-HTTP client
// (CUPS-Get-Printers, Print-Job) with only the members this app calls.
package de.gmuth.ipp.client

import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.time.Duration

class IppExchangeException(message: String, cause: Throwable? = null) : Exception(message, cause)

class IppConfig {
    var timeout: Duration = Duration.ofSeconds(30)
}

/** A decoded response: status code and attribute groups (group tag, attribute name -> values). */
class IppResponse(val status: Int, val groups: List<Pair<Int, Map<String, List<Any>>>>) {
    fun group(tag: Int) = groups.filter { it.first == tag }.map { it.second }
}

private class IppRequest(val operation: Int) {
    private val bytes = ByteArrayOutputStream()
    private val out = DataOutputStream(bytes)

    init {
        out.writeShort(0x0101)
        out.writeShort(operation)
        out.writeInt(1)
        out.writeByte(0x01)
        attr(0x47, "attributes-charset", "utf-8")
        attr(0x48, "attributes-natural-language", "en")
    }

    fun attr(tag: Int, name: String, vararg values: String) = apply {
        values.forEachIndexed { i, v ->
            val n = if (i == 0) name.toByteArray() else ByteArray(0)
            val b = v.toByteArray(Charsets.UTF_8)
            out.writeByte(tag); out.writeShort(n.size); out.write(n); out.writeShort(b.size); out.write(b)
        }
    }

    fun encode(document: ByteArray?): ByteArray {
        out.writeByte(0x03)
        document?.let { out.write(it) }
        return bytes.toByteArray()
    }
}

private fun httpUri(uri: URI): URL {
    val scheme = if (uri.scheme == "ipps" || uri.scheme == "https") "https" else "http"
    val port = if (uri.port == -1) 631 else uri.port
    return URI(scheme, null, uri.host, port, uri.rawPath.ifEmpty { "/" }, null, null).toURL()
}

private fun exchange(uri: URI, config: IppConfig, request: ByteArray): IppResponse {
    try {
        val conn = httpUri(uri).openConnection() as HttpURLConnection
        val millis = config.timeout.toMillis().coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        conn.connectTimeout = millis
        conn.readTimeout = millis
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/ipp")
        conn.setFixedLengthStreamingMode(request.size)
        try {
            conn.outputStream.use { it.write(request) }
            if (conn.responseCode != 200) throw IppExchangeException("HTTP ${conn.responseCode} from $uri")
            val response = conn.inputStream.use { decode(DataInputStream(it.buffered())) }
            if (response.status > 0xFF) {
                val message = response.group(0x01).firstOrNull()?.get("status-message")?.firstOrNull() ?: ""
                throw IppExchangeException("IPP status 0x%04x from %s %s".format(response.status, uri, message))
            }
            return response
        } finally {
            conn.disconnect()
        }
    } catch (e: IOException) {
        throw IppExchangeException("IPP exchange with $uri failed: ${e.message}", e)
    }
}

private fun decode(input: DataInputStream): IppResponse {
    input.readShort()
    val status = input.readUnsignedShort()
    input.readInt()
    val groups = mutableListOf<Pair<Int, MutableMap<String, MutableList<Any>>>>()
    var last = ""
    while (true) {
        val tag = input.readUnsignedByte()
        if (tag == 0x03) break
        if (tag < 0x10) {
            groups.add(tag to linkedMapOf()); continue
        }
        val name = String(ByteArray(input.readUnsignedShort()).also { input.readFully(it) })
        val raw = ByteArray(input.readUnsignedShort()).also { input.readFully(it) }
        val value: Any = when {
            (tag == 0x21 || tag == 0x23) && raw.size == 4 -> DataInputStream(raw.inputStream()).readInt()
            tag == 0x22 && raw.size == 1 -> raw[0].toInt() != 0
            tag in 0x41..0x49 -> String(raw, Charsets.UTF_8)
            else -> raw
        }
        if (name.isNotEmpty()) last = name
        groups.lastOrNull()?.second?.getOrPut(last) { mutableListOf() }?.add(value)
    }
    return IppResponse(status, groups)
}

private fun userName() = System.getProperty("user.name")?.ifEmpty { null } ?: "anonymous"

/**
 * Constructing sends nothing, whereas the library's IppPrinter asks the printer for its attributes
 * when it is built.
 */
class IppPrinter(val printerUri: URI, val config: IppConfig = IppConfig()) {
    var name: String = printerUri.path.substringAfterLast('/')
        internal set

    constructor(printerUri: String, config: IppConfig = IppConfig()) : this(URI.create(printerUri), config)

    /** Sends the bytes as one Print-Job (application/octet-stream) and returns the job-id. */
    fun printJob(document: ByteArray): Int {
        // Returns the job-id as an Int, 0 when the reply carries none, where the library's
        // printJob returns an IppJob.
        val request = IppRequest(0x0002)
            .attr(0x45, "printer-uri", printerUri.toString())
            .attr(0x42, "requesting-user-name", userName())
            .attr(0x42, "job-name", "job")
            .attr(0x49, "document-format", "application/octet-stream")
        val response = exchange(printerUri, config, request.encode(document))
        return response.group(0x02).firstOrNull()?.get("job-id")?.firstOrNull() as? Int ?: 0
    }

    override fun toString() = "$name ($printerUri)"
}

class CupsClient(server: String, val config: IppConfig = IppConfig()) {
    val cupsUri: URI = URI.create(if (server.contains("://")) server else "ipp://$server")

    /** CUPS-Get-Printers: every queue with its printer-name and printer-uri-supported. */
    val printers: List<IppPrinter>
        get() {
            val request = IppRequest(0x4002)
                .attr(0x42, "requesting-user-name", userName())
                .attr(0x44, "requested-attributes", "printer-name", "printer-uri-supported")
            return exchange(cupsUri, config, request.encode(null)).group(0x04).mapNotNull { attrs ->
                val uri = attrs["printer-uri-supported"]?.firstOrNull() as? String ?: return@mapNotNull null
                IppPrinter(URI.create(uri), config).apply { (attrs["printer-name"]?.firstOrNull() as? String)?.let { name = it } }
            }
        }
}
