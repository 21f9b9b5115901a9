package dev.sytevo.admr.manager

import org.bukkit.ChatColor
import org.bukkit.configuration.ConfigurationSection

/**
 * Manager plugin settings.
 */
object SettingsManager {

    /**
     * Plugin prefix.
     */
    var prefix: String = "&6&lADMR &8→"

    /**
     * Death message.
     */
    var deathMessage: String =
        "&a%victim% &7has been killed by &c%murder% &7on &6%date% &7at coordinates &3X: &b%x% &3Y: &b%y% &3Z: &b%z%."

    /**
     * No permission message.
     */
    var noPermission: String = "&cYou don't have permission to do this."

    /**
     * Reloaded message.
     */
    var reloaded: String = "&aPlugin reloaded! &7Check the console for any errors!"

    /**
     * No console message.
     */
    var noConsole: String = "&cYou can't execute this command from the console."

    /**
     * Date format.
     */
    var dateFormat: String = "dd/MM/yyyy HH:mm:ss"

    /**
     * Reload permission.
     */
    var reloadPermission: String = "admr.reload"

    /**
     * Loading settings method.
     */
    fun load() {
        //Options section.
        val options: ConfigurationSection? = FileManager.config.getConfigurationSection("options")
        // Only keys present as strings overwrite a value. A missing key keeps the current one,
        // which after a reload is the earlier loaded value, not the default above. The date
        // pattern is not checked here; a bad one fails only when a death message is built.
        if (options != null) {
            options.also {
                //Reload permission.
                if (it.isString("reloadPermission")) reloadPermission = it.getString("reloadPermission")!!
                //Date format.
                if (it.isString("dateFormat")) dateFormat = it.getString("dateFormat")!!
            }
        }else {
            //Create the config section.
            FileManager.config.createSection("options")
        }
        //Messages section.
        val messages: ConfigurationSection? = FileManager.config.getConfigurationSection("messages")
        // Messages are colorized when read, options are not. A missing section is created here but
        // not saved.
        if (messages != null) {
            messages.also {
                //Plugin prefix.
                if (it.isString("prefix")) prefix = it.getString("prefix")!!.colorize()
                //Death message.
                if (it.isString("deathMessage")) deathMessage = it.getString("deathMessage")!!.colorize()
                //No permission.
                if (it.isString("noPermission")) noPermission = it.getString("noPermission")!!.colorize()
                //Reloaded message.
                if (it.isString("reloaded")) reloaded = it.getString("reloaded")!!.colorize()
                //No console.
                if (it.isString("noConsole")) noConsole = it.getString("noConsole")!!.colorize()
            }
        }else {
            //Create the config section.
            FileManager.config.createSection("messages")
        }
    }

    /**
     * Reload settings method.
     */
    fun reload() {
        //Load.
        load()
    }

}

/**
 * To color a [String] with color codes.
 */
internal fun String.colorize(): String {
    // Turns '&' codes into Minecraft color codes, e.g. "&aPlugin" becomes "§aPlugin". An '&' that
    // is not followed by a valid code character stays as it is.
    return ChatColor.translateAlternateColorCodes('&', this)
}
