//Stand-in for the Minecraft server and its Bukkit API: only what ADMR calls.
package org.bukkit

import java.io.File
import org.bukkit.command.CommandSender
import org.bukkit.command.ConsoleCommandSender
import org.bukkit.command.PluginCommand
import org.bukkit.entity.Player
import org.bukkit.event.entity.PlayerDeathEvent
import org.bukkit.plugin.PluginManager
import org.bukkit.plugin.java.JavaPlugin
import org.yaml.snakeyaml.Yaml

class Location(val blockX: Int, val blockY: Int, val blockZ: Int)

enum class Sound { ENTITY_EXPERIENCE_ORB_PICKUP, ENTITY_PLAYER_LEVELUP }

enum class ChatColor(private val code: Char) {
    GREEN('a'), RED('c');

    override fun toString() = "§$code"

    companion object {
        /**
         * This keeps the case of the code letter, so &A gives §A, unlike Bukkit, which lowercases
         * it to §a.
         */
        fun translateAlternateColorCodes(char: Char, text: String) =
            Regex(Regex.escape("$char") + "(?i)(?=[0-9a-fk-orx])").replace(text, "§")
    }
}

object Bukkit {
    lateinit var server: Server
    fun dispatchCommand(sender: CommandSender, line: String) = server.dispatchCommand(sender, line)
    fun getConsoleSender() = server.consoleSender
    fun getOnlinePlayers() = server.players.values
}

class Server(private val folder: File) {
    val pluginManager = PluginManager()
    val consoleSender = ConsoleCommandSender()
    val players = LinkedHashMap<String, Player>()
    val commands = HashMap<String, PluginCommand>()
    val ran = ArrayList<String>()

    fun load(): JavaPlugin {
        Bukkit.server = this
        val description: Map<String, Any> = Yaml().load(javaClass.getResourceAsStream("/plugin.yml"))
        (description["commands"] as Map<*, *>).keys.forEach { commands["$it"] = PluginCommand("$it") }
        val plugin = Class.forName("${description["main"]}").getDeclaredConstructor().newInstance() as JavaPlugin
        plugin.dataFolder = File(folder, "${description["name"]}")
        plugin.onLoad()
        plugin.onEnable()
        return plugin
    }

    fun join(name: String, permissions: Set<String>) =
        Player(name, permissions, Location(16 * players.size, 64, -16 * players.size)).also { players[name] = it }

    fun dispatchCommand(sender: CommandSender, line: String): Boolean {
        val words = line.split(" ")
        // A command not named in plugin.yml is recorded in ran, printed and answered with true,
        // whereas Bukkit reports an unknown command and returns false.
        val command = commands[words[0]] ?: return ran.add(line).also { println("> $line") }
        return command.execute(sender, words[0], words.drop(1).toTypedArray())
    }
}

fun main() {
    val server = Server(File("plugins"))
    val plugin = server.load()
    generateSequence(::readLine).map { it.trim().split(Regex("\\s+")) }.filter { it[0].isNotEmpty() }.forEach { words ->
        val player = server.players[words.getOrElse(1) { "" }]
        when (words[0]) {
            "join" -> server.join(words[1], words.drop(2).toSet())
            "kill" -> server.pluginManager.callEvent(PlayerDeathEvent(player!!.also { it.killer = server.players[words.getOrElse(2) { "" }] }))
            "as" -> server.dispatchCommand(player!!, words.drop(2).joinToString(" "))
            else -> server.dispatchCommand(server.consoleSender, words.joinToString(" "))
        }
    }
    plugin.onDisable()
}
