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
        this.rewards.clear()
        //Rewards section.
        val rewards: ConfigurationSection? = FileManager.rewards.getConfigurationSection("rewards")
        if (rewards != null) {
            //Cycle through every configurable reward.
            rewards.getKeys(false).forEachIndexed { _, s ->
                //Gets the reward settings.
                this.rewards.add(RewardData(rewards.getConfigurationSection(s)!!))
            }
        }
        //Reverse the list.
        this.rewards.reverse()
    }

    /**
     * Reload method.
     */
    fun reload() {
        //Load the rewards.
        load()
    }

}
