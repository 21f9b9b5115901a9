package dev.sytevo.admr.listener

import dev.sytevo.admr.base.RewardData
import dev.sytevo.admr.manager.RewardManager
import dev.sytevo.admr.manager.SettingsManager
import java.text.SimpleDateFormat
import org.bukkit.Bukkit
import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.entity.PlayerDeathEvent

/**
 * Listen for player events regarding death.
 */
object PlayerListener : Listener {

    /**
     * Date format, built from the current settings.
     */
    private val dateFormat get() = SimpleDateFormat(SettingsManager.dateFormat)

    /**
     * On player death event.
     * @param event [PlayerDeathEvent]
     */
    @EventHandler
    fun onDeath(event: PlayerDeathEvent) {
        //The player who died.
        val victim: Player = event.entity
        //If the player death has been by a player and not mobs.
        val killer = victim.killer ?: return
        //Location.
        val location = victim.location
        //Set death message.
        event.deathMessage = SettingsManager.deathMessage
            .replace("%victim%", victim.name)
            .replace("%murder%", killer.name)
            .replace("%x%", location.blockX.toString())
            .replace("%y%", location.blockY.toString())
            .replace("%z%", location.blockZ.toString())
            .replace("%date%", dateFormat.format(System.currentTimeMillis()))
        // Rewards are in reverse file order, so the one listed last in rewards.yml is tried first.
        // With an empty list the death message is still set, but nothing else happens.
        for (reward: RewardData in RewardManager.rewards) {
            if (killer.hasPermission(reward.permission)) {
                //Sound.
                killer.playSound(
                    killer.location,
                    reward.sound,
                    reward.soundVolume,
                    reward.soundPitch
                )
                //Execute the command of the current reward.
                reward.command.forEach {
                    //Console send dispatch command.
                    Bukkit.dispatchCommand(
                        Bukkit.getConsoleSender(),
                        it.replace("%player%", killer.name)
                    )
                }
                //Message all the server about the death.
                Bukkit.getOnlinePlayers().forEach {
                    // This broadcast, with the prefix in front, is separate from the event's own
                    // death message and is sent only when a reward matched.
                    it.sendMessage(
                        "${SettingsManager.prefix} ${event.deathMessage}"
                    )
                }
                // Stops at the first permitted reward, so a killer holding several reward
                // permissions gets exactly one reward per kill.
                break
            }
        }
    }

}
