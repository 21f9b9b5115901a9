package dev.sytevo.admr

import dev.sytevo.admr.executor.CommandExecutor
import dev.sytevo.admr.listener.PlayerListener
import dev.sytevo.admr.manager.FileManager
import dev.sytevo.admr.manager.RewardManager
import dev.sytevo.admr.manager.SettingsManager
import org.bukkit.ChatColor
import org.bukkit.event.Listener
import org.bukkit.plugin.java.JavaPlugin

/**
 * Plugin instance.
 */
lateinit var PLUGIN_INSTANCE: Main

/**
 * Kotlin main class of the plugin.
 */
class Main : JavaPlugin(), Listener {

    /**
     * On load method.
     */
    override fun onLoad() {
        // Set in onLoad so it already exists when onEnable runs, where FileManager.load passes it
        // to each ConfigFile.
        PLUGIN_INSTANCE = this
    }

    /**
     * On enable method.
     */
    override fun onEnable() {
        //Events
        server.pluginManager.registerEvents(this, this)
        // The handler reads RewardManager and SettingsManager only when a death fires.
        // FileManager.load must stay before their loads below, since both read its lateinit files.
        server.pluginManager.registerEvents(PlayerListener, this)
        //Commands
        getCommand("admr")!!.setExecutor(CommandExecutor)
        //Init files and load.
        FileManager.load()
        //Log about files loaded
        logger.info("* Files have been loaded! ")
        //Load file settings
        SettingsManager.load()
        //Log about settings loaded
        logger.info("* Settings have been loaded! ")
        //Load rewards
        RewardManager.load()
        //Log about rewards loaded
        logger.info("* Rewards have been loaded! ")
        //Message the console about enabling the plugin.
        server.consoleSender.sendMessage("[ADMR] ${ChatColor.GREEN}Plugin has been enabled! ")
    }

    /**
     * On disable method.
     */
    override fun onDisable() {
        //Message the console about disabling the plugin.
        server.consoleSender.sendMessage("[ADMR] ${ChatColor.RED}Plugin has been disabled! ")
    }

}
