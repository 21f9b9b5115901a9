//Stand-in for the Minecraft server and its Bukkit API: only what ADMR calls.
package org.bukkit.plugin.java

import java.io.File
import java.util.logging.Logger
import org.bukkit.Bukkit

open class JavaPlugin {
    lateinit var dataFolder: File
    val server get() = Bukkit.server
    val logger: Logger get() = Logger.getLogger(dataFolder.name)

    open fun onLoad() {}
    open fun onEnable() {}
    open fun onDisable() {}

    fun getCommand(name: String) = server.commands[name]

    fun saveResource(name: String, replace: Boolean) {
        val file = File(dataFolder, name)
        // Bukkit logs a warning when it skips an existing file; this returns silently.
        if (!replace && file.exists()) return
        file.parentFile.mkdirs()
        javaClass.getResourceAsStream("/$name")!!.use { input -> file.outputStream().use { input.copyTo(it) } }
    }
}
