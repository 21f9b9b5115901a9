/*
 * Runs the plugin against the stub server. Each test gets a new temporary plugins folder and may
 * write config.yml or rewards.yml under ADMR, before or after load(). It then joins players with
 * given permission sets and drives the plugin through dispatched commands and death events.
 * Assertions read what the stubs record: messages per sender, sounds per player, and server.ran,
 * which collects commands that have no registered handler, reward commands included.
 */
package dev.sytevo.admr

import dev.sytevo.admr.manager.RewardManager
import dev.sytevo.admr.manager.SettingsManager
import java.io.File
import java.nio.file.Files
import java.text.SimpleDateFormat
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import org.bukkit.Server
import org.bukkit.event.entity.PlayerDeathEvent

/**
 * The plugin loaded from plugin.yml by the stand-in server.
 */
class MainTest {

    private val folder = Files.createTempDirectory("plugins").toFile()
    private val server = Server(folder)

    private fun write(name: String, text: String) =
        File(folder, "ADMR/$name").apply { parentFile.mkdirs() }.writeText(text)

    /**
     * Builds the YAML for one reward whose key and permission are the same string, with fixed
     * volume 0.5 and pitch 1.5; the commands become a flow list joined by ", ".
     */
    private fun reward(permission: String, sound: String, vararg commands: String) =
        "  $permission:\n    Permission: $permission\n    Sound: $sound\n    SoundVolume: 0.5\n    SoundPitch: 1.5\n" +
            "    Command: [${commands.joinToString()}]\n"

    @Test
    fun startWritesTheDefaultFiles() {
        server.load()
        assertTrue(File(folder, "ADMR/config.yml").isFile)
        assertEquals("§6§lADMR §8→", SettingsManager.prefix)
        assertEquals(listOf("admr.reward.vip", "admr.reward.default"), RewardManager.rewards.map { it.permission })
    }

    @Test
    fun reloadNeedsAPlayerWithThePermission() {
        server.load()
        val guest = server.join("Alex", emptySet())
        val admin = server.join("Steve", setOf("admr.reload"))
        server.dispatchCommand(server.consoleSender, "admr reload")
        server.dispatchCommand(guest, "admr")
        // The files are rewritten after load and before the admin's reload, so only that reload
        // can read them; '&1P' turns into §1P through color code translation.
        write("config.yml", "messages:\n  prefix: '&1P'\n  reloaded: '&aDone'\n")
        write("rewards.yml", "rewards:\n" + reward("top", "ENTITY_PLAYER_LEVELUP", "say %player%"))
        server.dispatchCommand(admin, "admr reload")
        // The console and guest messages are checked only by their suffix, because their prefix
        // comes from the default config.
        assertTrue(server.consoleSender.messages.last().endsWith(" §cYou can't execute this command from the console."))
        assertTrue(guest.messages.last().endsWith(" §cYou don't have permission to do this."))
        assertEquals(listOf("§1P §aDone"), admin.messages)
        assertEquals(listOf("top"), RewardManager.rewards.map { it.permission })
    }

    @Test
    fun killGivesTheHighestRewardAndTellsEveryone() {
        // Both files are written before load so the first load reads them; the yyyy date format
        // makes the expected date depend only on the year.
        write("config.yml", "options:\n  dateFormat: yyyy\nmessages:\n  deathMessage: '%victim% by %murder% at %x% %y% %z% in %date%'\n")
        write("rewards.yml", "rewards:\n" + reward("low", "ENTITY_EXPERIENCE_ORB_PICKUP", "say %player%") +
            reward("high", "ENTITY_PLAYER_LEVELUP", "give %player% diamond 1", "xp %player%"))
        server.load()
        val victim = server.join("Alex", emptySet())
        val killer = server.join("Steve", setOf("low", "high"))
        val other = server.join("Bob", emptySet())
        victim.killer = killer
        server.pluginManager.callEvent(PlayerDeathEvent(victim))
        val year = SimpleDateFormat("yyyy").format(System.currentTimeMillis())
        // The killer holds both permissions, yet only the commands of the second listed reward
        // run, in their listed order.
        assertEquals(listOf("give Steve diamond 1", "xp Steve"), server.ran)
        assertEquals(listOf("ENTITY_PLAYER_LEVELUP 0.5 1.5"), killer.sounds)
        // Alex joined first, so join placed him at 0 64 0, and every online player gets the same
        // broadcast.
        server.players.values.forEach { assertEquals(listOf("${SettingsManager.prefix} Alex by Steve at 0 64 0 in $year"), it.messages) }
        //No killer, then a killer with no reward: nothing is given or sent.
        server.pluginManager.callEvent(PlayerDeathEvent(killer))
        victim.killer = other
        server.pluginManager.callEvent(PlayerDeathEvent(victim))
        assertEquals(2, server.ran.size)
        assertTrue(server.players.values.all { it.messages.size == 1 } && other.sounds.isEmpty())
    }

}
