//Stand-in for the Minecraft server and its Bukkit API: only what ADMR calls.
package org.bukkit.configuration

@Suppress("UNCHECKED_CAST")
open class ConfigurationSection(protected val values: MutableMap<String, Any?> = LinkedHashMap()) {
    /**
     * Ignores deep; Bukkit with true also lists nested key paths.
     */
    fun getKeys(deep: Boolean) = values.keys
    fun getConfigurationSection(path: String) = (values[path] as? MutableMap<String, Any?>)?.let(::ConfigurationSection)
    fun createSection(path: String) = ConfigurationSection().also { values[path] = it.values }
    fun isString(path: String) = values[path] is String
    fun getString(path: String) = values[path]?.toString()
    fun getDouble(path: String) = (values[path] as? Number)?.toDouble() ?: 0.0
    fun getStringList(path: String) = (values[path] as? List<*>)?.map { "$it" } ?: emptyList()
}
