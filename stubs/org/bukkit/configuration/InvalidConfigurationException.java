// Stand-in Bukkit configuration exception.
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {}
