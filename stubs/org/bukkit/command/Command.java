// Stand-in Bukkit command.
package org.bukkit.command;

public record Command(String getLabel) {}
