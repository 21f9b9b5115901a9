@file:JvmName("MainKt")

package dev.sytevo.admr

/**
 * Plugin instance.
 */
lateinit var PLUGIN_INSTANCE: Main
