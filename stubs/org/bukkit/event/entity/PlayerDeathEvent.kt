//Stand-in for the Minecraft server and its Bukkit API: only what ADMR calls.
package org.bukkit.event.entity

import org.bukkit.entity.Player

class PlayerDeathEvent(val entity: Player) {
    var deathMessage: String? = null
}
