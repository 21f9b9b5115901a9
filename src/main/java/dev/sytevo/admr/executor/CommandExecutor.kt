package dev.sytevo.admr.executor

import dev.sytevo.admr.manager.FileManager
import dev.sytevo.admr.manager.RewardManager
import dev.sytevo.admr.manager.SettingsManager
import org.bukkit.command.Command
import org.bukkit.command.CommandSender
import org.bukkit.entity.Player

/**
 * Executor of the admr command, which reloads the plugin.
 */
object CommandExecutor : org.bukkit.command.CommandExecutor {

    /**
     * On command method.
     */
    override fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>): Boolean {
        val message = when {
            //Only players can reload.
            sender !is Player -> SettingsManager.noConsole
            //Reload permission.
            !sender.hasPermission(SettingsManager.reloadPermission) -> SettingsManager.noPermission
            else -> {
                //Reload files, settings and rewards.
                FileManager.reload()
                SettingsManager.reload()
                RewardManager.reload()
                SettingsManager.reloaded
            }
        }
        // The prefix is read after any reload, so a changed prefix already shows in the reload
        // reply.
        sender.sendMessage("${SettingsManager.prefix} $message")
        // Always true, so Bukkit never shows the usage text, and arguments are ignored.
        return true
    }

}
