//Stand-in for the Minecraft server and its Bukkit API: only what ADMR calls.
package org.bukkit.entity

import org.bukkit.Location
import org.bukkit.Sound
import org.bukkit.command.CommandSender

class Player(name: String, private val permissions: Set<String>, val location: Location) : CommandSender(name) {
    var killer: Player? = null
    val sounds = ArrayList<String>()

    /**
     * Only the given set counts here, unlike Bukkit's op and default permissions.
     */
    fun hasPermission(permission: String) = permission in permissions

    fun playSound(location: Location, sound: Sound, volume: Float, pitch: Float) {
        sounds.add("$sound $volume $pitch")
        println("[$name hears ${sounds.last()} at ${location.blockX} ${location.blockY} ${location.blockZ}]")
    }
}
