package dev.sytevo.admr.util.config

import java.io.File
import org.bukkit.configuration.file.YamlConfiguration
import org.bukkit.plugin.java.JavaPlugin

/**
 * Yaml configuration of a file in the plugin folder.
 * @param name file name, also the name of its default resource.
 * @param plugin [JavaPlugin] that owns the folder.
 */
class ConfigFile(private val name: String, private val plugin: JavaPlugin) : YamlConfiguration() {

    /**
     * The file in the plugin folder.
     */
    private val file = File(plugin.dataFolder, name)

    /**
     * Runs when the object is built, so the default is saved only if the file is absent and never
     * overwrites an edited file.
     */
    init {
        //First load.
        load()
    }

    /**
     * Load method, saving the default file when it is missing.
     */
    fun load() {
        //Save the default file.
        if (!file.exists()) plugin.saveResource(name, false)
        //Read the file.
        load(file)
    }

}
