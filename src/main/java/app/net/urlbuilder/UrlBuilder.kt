/*
 * Holds the mutable parts of a URL and turns them into either a ParsedUrl or a formatted string.
 * Callers set the fields freely. Both build and buildString first call fillDefaults, which writes
 * a default scheme, protocol and port into the builder itself, so these calls change its state.
 * build decodes the path segments, raw path, user and password as it copies them, and also stores
 * the string form from UrlFormatter in the result.
 */
package app.net.urlbuilder

import app.net.urlsupport.ParameterBuilders
import app.net.urlsupport.UrlFormatter
import app.net.urlsupport.UrlParser

/**
 * Represents a mutable URL.
 *
 * Path segments, user and password are decoded when calling [build].
 */
public class UrlBuilder {
    public var scheme: String = ""

    public var protocol: UrlProtocol? = null

    public var port: Int = 0
        set(newValue) {
            // The range is inclusive, and 0 means no port is set. For example, setting 70000
            // throws IllegalArgumentException and leaves the old value in place.
            require(newValue in 0..65535) {
                "Port must be between 0 and 65535, or 0 if not set. Provided: $newValue"
            }

            field = newValue
        }

    public var pathSegments: MutableList<String> = ArrayList(0)
        set(newValue) {
            field = newValue
        }

    public var rawPath: String = ""

    public var user: String? = null
    public var password: String? = null

    public var encodedParameters: ParamWriter = ParamWriter(1).apply {
        for (name in emptyList<String>()) {
            put(ArgumentsCreator.encodeParameter(name, false), ArrayList<String>(0))
        }
    }

    /**
     * Wraps [encodedParameters].
     */
    public var parameters: com.tapadoo.alerter.f = com.tapadoo.alerter.f(encodedParameters, 20)

    public var trailingQuery: Boolean = false

    /**
     * Builds a [ParsedUrl] instance configured by this builder.
     */
    public fun build(): ParsedUrl {
        // Defaults are applied first, so the ParsedUrl and the embedded string from buildString
        // see the same scheme, protocol and port.
        fillDefaults()

        return ParsedUrl(
            protocol,
            scheme,
            port,
            pathSegments.map { ArgumentsCreator.decodeComponent(it) },
            ParameterBuilders.build(parameters.b as ParamWriter),
            ArgumentsCreator.decodePart(rawPath),
            user?.let { ArgumentsCreator.decodeComponent(it) },
            password?.let { ArgumentsCreator.decodeComponent(it) },
            trailingQuery,
            buildString()
        )
    }

    /**
     * Builds a string representing a url.
     */
    public fun buildString(): String {
        fillDefaults()
        val out = StringBuilder(256)
        UrlFormatter.appendUrl(this, out)
        return out.toString()
    }

    override fun toString(): String {
        // Unlike buildString, this does not call fillDefaults. Printing a builder formats its
        // current fields and never modifies it.
        val out = StringBuilder(256)
        UrlFormatter.appendUrl(this, out)
        return out.toString()
    }

    /**
     * Fills defaults from [DEFAULT_URL] when [scheme] is empty, unless the protocol is "file".
     */
    public fun fillDefaults() {
        // Example: with an empty scheme, a null protocol and port 0, all three are taken from
        // DEFAULT_URL. A port already set, such as 8080, is kept.
        if (scheme.isEmpty() && protocolOrDefault().name != "file") {
            scheme = DEFAULT_URL.scheme
            if (protocol == null) {
                protocol = DEFAULT_URL.protocol
            }
            if (port == 0) {
                port = DEFAULT_URL.port
            }
        }
    }

    /**
     * A null protocol falls back to HTTP. This is also what makes fillDefaults apply defaults when
     * no protocol has been chosen.
     */
    public fun protocolOrDefault(): UrlProtocol = protocol ?: UrlProtocol.HTTP

    public companion object {
        /**
         * Parsed once, when the companion is initialized, and shared by every builder.
         */
        public val DEFAULT_URL: ParsedUrl = UrlParser.parse("http://localhost")
    }
}
