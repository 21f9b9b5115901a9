package dev.sytevo.admr.manager

import dev.sytevo.admr.PLUGIN_INSTANCE
import dev.sytevo.admr.util.config.ConfigFile

/**
 * File manager.
 */
object FileManager {

    /**
     * Config file.
     */
    lateinit var config: ConfigFile
    /**
     * Rewards file.
     */
    lateinit var rewards: ConfigFile

    /**
     * Initial loading method.
     */
    fun load() {
        config = ConfigFile("config.yml", PLUGIN_INSTANCE)
        rewards = ConfigFile("rewards.yml", PLUGIN_INSTANCE)
    }

    /**
     * Reload file method.
     */
    fun reload() {
        //Load
        config.load()
        // This reloads only the files. SettingsManager and RewardManager keep their old values
        // until their own load runs again.
        rewards.load()
    }

}
