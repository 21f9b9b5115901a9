//Stand-in for the Minecraft server and its Bukkit API: only what ADMR calls.
package org.bukkit.event

interface Listener

annotation class EventHandler
