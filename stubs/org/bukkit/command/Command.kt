//Stand-in for the Minecraft server and its Bukkit API: only what ADMR calls.
package org.bukkit.command

open class CommandSender(val name: String) {
    val messages = ArrayList<String>()

    fun sendMessage(message: String) {
        messages.add(message)
        println("[$name] $message")
    }
}

class ConsoleCommandSender : CommandSender("CONSOLE")

interface CommandExecutor {
    fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>): Boolean
}

open class Command(val name: String)

class PluginCommand(name: String) : Command(name) {
    private var executor: CommandExecutor? = null

    fun setExecutor(executor: CommandExecutor) {
        this.executor = executor
    }

    /**
     * Unlike Bukkit, this runs no permission test and sends no usage message on false.
     */
    fun execute(sender: CommandSender, label: String, args: Array<String>) = executor!!.onCommand(sender, this, label, args)
}
