// Stand-in Bukkit player, who prints what is sent to them.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	String name;
	List<String> permissions;
	String location = "0 0 0";

	public Player(String name, List<String> permissions) { this.name = name; this.permissions = permissions; }

	public String getName() { return name; }
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void sendMessage(String message) { System.out.println(name + ": " + message); }
	/**
	 * Location is a plain string here, not Bukkit's Location object.
	 */
	public String getLocation() { return location; }

	public void teleport(String location) {
		this.location = location;
		System.out.println(name + " is teleported to " + location);
	}
}
