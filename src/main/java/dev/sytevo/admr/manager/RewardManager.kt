package dev.sytevo.admr.manager

import dev.sytevo.admr.base.RewardData
import org.bukkit.configuration.ConfigurationSection

/**
 * Rewards manager.
 */
object RewardManager {

    /**
     * Array list with rewards for each rank.
     */
    val rewards: ArrayList<RewardData> = ArrayList<RewardData>()

    /**
     * Initial loading method.
     */
    fun load() {
        //Drop rewards from a previous load.
        rewards.clear()
        //Rewards section.
        val section: ConfigurationSection? = FileManager.rewards.getConfigurationSection("rewards")
        // With no "rewards" section the list stays empty. A reward without Permission, or with an
        // unknown Sound name, throws and leaves the list partly filled.
        if (section != null) {
            //Cycle through every configurable reward.
            section.getKeys(false).forEach { key ->
                //Gets the reward settings.
                rewards.add(RewardData(section.getConfigurationSection(key)!!))
            }
        }
        //Reverse the list.
        rewards.reverse()
    }

    /**
     * Reload method.
     */
    fun reload() {
        //Load the rewards.
        load()
    }

}
