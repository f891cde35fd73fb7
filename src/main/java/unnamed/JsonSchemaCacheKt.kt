/*
 * Exposes the Json instance's _schemaCache as a public read-only extension property.
 */
package unnamed

import kotlinx.serialization.json.Json

public val Json.schemaCache: SchemaCache
  get() = this._schemaCache
