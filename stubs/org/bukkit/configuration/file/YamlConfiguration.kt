//Stand-in for the Minecraft server and its Bukkit API: only what ADMR calls.
package org.bukkit.configuration.file

import java.io.File
import org.bukkit.configuration.ConfigurationSection
import org.yaml.snakeyaml.Yaml

open class YamlConfiguration : ConfigurationSection() {
    fun load(file: File) {
        values.clear()
        file.reader().use { values.putAll(Yaml().load<Map<String, Any?>>(it) ?: emptyMap()) }
    }
}
