package dev.sytevo.admr.base

import org.bukkit.Sound
import org.bukkit.configuration.ConfigurationSection

/**
 * Base class about the Reward Data.
 */
class RewardData(section: ConfigurationSection) {

    /**
     * Reward permission.
     */
    val permission = section.getString("Permission")!!
    /**
     * Reward command executed.
     */
    val command: List<String> = section.getStringList("Command")
    /**
     * Reward sound played.
     */
    val sound: Sound = Sound.valueOf(section.getString("Sound")!!)
    /**
     * Reward sound volume.
     */
    val soundVolume: Float = section.getDouble("SoundVolume").toFloat()
    /**
     * Reward sound pitch.
     */
    val soundPitch: Float = section.getDouble("SoundPitch").toFloat()

}
