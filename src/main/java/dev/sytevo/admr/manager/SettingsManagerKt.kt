@file:JvmName("SettingsManagerKt")

package dev.sytevo.admr.manager

import org.bukkit.ChatColor

/**
 * To color a [String] with color codes.
 */
@JvmName("colorize")
internal fun String.colorize(): String {
    return ChatColor.translateAlternateColorCodes('&', this)
}
