// A small GraphQL executor for the backend stand-in: parses the query document the app sends
// (operations with variable defaults, fields with aliases and arguments, named and inline
// fragments, @skip/@include) and answers it from a graph of maps whose values may be resolvers
// computed from the field's arguments. Only what the app's documents use is understood.
package stubs.backend

/** A field's resolver: gets the field's arguments (variables already substituted). */
fun interface Resolver {
    fun resolve(args: Map<String, Any?>): Any?
}

/** An error the answer reports in "errors" (the field becomes null). */
class GraphQlError(message: String) : Exception(message)

object GraphQl {
    private sealed class Sel(val directives: List<Pair<String, Map<String, Any?>>>)
    private class Field(val alias: String, val name: String, val args: Map<String, Any?>, d: List<Pair<String, Map<String, Any?>>>, val sels: List<Sel>) : Sel(d)
    private class Inline(val type: String?, d: List<Pair<String, Map<String, Any?>>>, val sels: List<Sel>) : Sel(d)
    private class Spread(val name: String, d: List<Pair<String, Map<String, Any?>>>) : Sel(d)
    private class Var(val name: String)

    private class Doc(val defaults: Map<String, Any?>, val sels: List<Sel>, val fragments: Map<String, List<Sel>>)

    private class Parser(src: String) {
        val t: List<String> = tokenize(src)
        var i = 0
        fun peek() = t.getOrNull(i)
        fun next() = t[i++]
        fun expect(s: String) { val n = next(); require(n == s) { "expected $s at token $i, got $n" } }

        fun document(): Doc {
            val defaults = mutableMapOf<String, Any?>(); var sels: List<Sel> = emptyList(); val frags = mutableMapOf<String, List<Sel>>()
            while (peek() != null) {
                when (peek()) {
                    "{" -> sels = selections()
                    "fragment" -> { next(); val name = next(); expect("on"); next(); directives(); frags[name] = selections() }
                    else -> {
                        next() // query / mutation
                        if (peek() != "(" && peek() != "{" && peek() != "@") next() // operation name
                        if (peek() == "(") {
                            next()
                            while (peek() != ")") {
                                expect("$"); val v = next(); expect(":"); type()
                                if (peek() == "=") { next(); defaults[v] = value() }
                                directives()
                            }
                            next()
                        }
                        directives(); sels = selections()
                    }
                }
            }
            return Doc(defaults, sels, frags)
        }

        fun type() {
            if (peek() == "[") { next(); type(); expect("]") } else next()
            if (peek() == "!") next()
        }

        fun selections(): List<Sel> {
            expect("{")
            val out = mutableListOf<Sel>()
            while (peek() != "}") {
                if (peek() == "...") {
                    next()
                    if (peek() == "on" || peek() == "{" || peek() == "@") {
                        val type = if (peek() == "on") { next(); next() } else null
                        val d = directives(); out += Inline(type, d, selections())
                    } else {
                        val name = next(); out += Spread(name, directives())
                    }
                } else {
                    var alias = next(); var name = alias
                    if (peek() == ":") { next(); name = next() }
                    val args = if (peek() == "(") arguments() else emptyMap()
                    val d = directives()
                    val sels = if (peek() == "{") selections() else emptyList()
                    out += Field(alias, name, args, d, sels)
                }
            }
            next()
            return out
        }

        fun arguments(): Map<String, Any?> {
            expect("("); val m = linkedMapOf<String, Any?>()
            while (peek() != ")") { val k = next(); expect(":"); m[k] = value() }
            next(); return m
        }

        fun directives(): List<Pair<String, Map<String, Any?>>> {
            val out = mutableListOf<Pair<String, Map<String, Any?>>>()
            while (peek() == "@") { next(); val n = next(); out += n to (if (peek() == "(") arguments() else emptyMap()) }
            return out
        }

        fun value(): Any? {
            val tok = next()
            return when {
                tok == "$" -> Var(next())
                tok == "[" -> { val l = mutableListOf<Any?>(); while (peek() != "]") l += value(); next(); l }
                tok == "{" -> { val m = linkedMapOf<String, Any?>(); while (peek() != "}") { val k = next(); expect(":"); m[k] = value() }; next(); m }
                tok.startsWith("\"") -> tok.substring(1, tok.length - 1).replace("\\\"", "\"").replace("\\\\", "\\")
                tok == "true" -> true
                tok == "false" -> false
                tok == "null" -> null
                tok[0].isDigit() || tok[0] == '-' -> if (tok.contains('.') || tok.contains('e', true)) tok.toDouble() else tok.toLong()
                else -> tok // enum value
            }
        }

        companion object {
            fun tokenize(s: String): List<String> {
                val out = mutableListOf<String>(); var i = 0
                while (i < s.length) {
                    val c = s[i]
                    when {
                        c.isWhitespace() || c == ',' -> i++
                        c == '#' -> while (i < s.length && s[i] != '\n') i++
                        s.startsWith("...", i) -> { out += "..."; i += 3 }
                        c in "!$():=@[]{}|" -> { out += c.toString(); i++ }
                        c == '"' -> {
                            val st = i++
                            while (s[i] != '"') { if (s[i] == '\\') i++; i++ }
                            out += s.substring(st, ++i)
                        }
                        else -> {
                            val st = i
                            while (i < s.length && (s[i].isLetterOrDigit() || s[i] in "_.-+")) i++
                            out += s.substring(st, i)
                        }
                    }
                }
                return out
            }
        }
    }

    /**
     * Answers one request: {"data": ...} with the selected fields of root, plus "errors" when a
     * resolver failed.
     */
    fun execute(query: String, variables: Map<String, Any?>?, root: Map<String, Any?>): Map<String, Any?> {
        val doc = Parser(query).document()
        // JSON numbers arrive as doubles; whole ones are the Int/ID values the documents declare.
        val vars = (doc.defaults + (variables ?: emptyMap())).mapValues { whole(it.value) }
        val errors = mutableListOf<Map<String, Any?>>()
        val data = select(root, doc.sels, vars, doc.fragments, errors)
        return if (errors.isEmpty()) mapOf("data" to data) else mapOf("data" to data, "errors" to errors)
    }

    private fun whole(v: Any?): Any? = when (v) {
        is Double -> if (v == Math.floor(v) && !v.isInfinite()) v.toLong() else v
        is List<*> -> v.map { whole(it) }
        is Map<*, *> -> v.entries.associate { it.key as String to whole(it.value) }
        else -> v
    }

    private fun subst(v: Any?, vars: Map<String, Any?>): Any? = when (v) {
        is Var -> vars[v.name]
        is List<*> -> v.map { subst(it, vars) }
        is Map<*, *> -> v.entries.associate { it.key as String to subst(it.value, vars) }
        else -> v
    }

    private fun included(s: Sel, vars: Map<String, Any?>): Boolean = s.directives.all { (name, args) ->
        when (name) {
            "skip" -> subst(args["if"], vars) != true
            "include" -> subst(args["if"], vars) == true
            else -> true
        }
    }

    private fun select(obj: Map<String, Any?>, sels: List<Sel>, vars: Map<String, Any?>, frags: Map<String, List<Sel>>, errors: MutableList<Map<String, Any?>>, out: MutableMap<String, Any?> = linkedMapOf()): Map<String, Any?> {
        for (s in sels) {
            if (!included(s, vars)) continue
            when (s) {
                is Field -> out[s.alias] = if (s.name == "__typename") (obj["__typename"] ?: "Object") else {
                    val raw = obj[s.name]
                    val value = try {
                        if (raw is Resolver) raw.resolve(s.args.mapValues { subst(it.value, vars) }) else raw
                    } catch (e: GraphQlError) {
                        errors += mapOf("message" to e.message, "path" to listOf(s.alias)); null
                    }
                    shape(value, s.sels, vars, frags, errors)
                }
                is Inline -> if (s.type == null || s.type == obj["__typename"] || obj["__typename"] == null) select(obj, s.sels, vars, frags, errors, out)
                is Spread -> frags[s.name]?.let { select(obj, it, vars, frags, errors, out) }
            }
        }
        return out
    }

    @Suppress("UNCHECKED_CAST")
    private fun shape(v: Any?, sels: List<Sel>, vars: Map<String, Any?>, frags: Map<String, List<Sel>>, errors: MutableList<Map<String, Any?>>): Any? = when {
        v == null -> null
        v is List<*> -> v.map { shape(it, sels, vars, frags, errors) }
        v is Map<*, *> && sels.isNotEmpty() -> select(v as Map<String, Any?>, sels, vars, frags, errors)
        v is Enum<*> -> v.name
        else -> v
    }
}
